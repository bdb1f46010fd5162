/*
 * Holds one entry of the daftar_ijin list in Ijin. Gson binds its nine String fields to JSON keys
 * spelled like the fields. Every value stays the server's raw text, so ids and the tgl date must
 * be parsed by whoever uses them. Setters return this for chaining.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Daftar_ijin {
    @Expose
    @SerializedName("absent_id")
    private String absent_id;

    @Expose
    @SerializedName("emp_id_auto")
    private String emp_id_auto;

    /**
     * status_ket and stts are separate keys; nothing here ties one to the other, so read each
     * where it is needed.
     */
    @Expose
    @SerializedName("status_ket")
    private String status_ket;

    @Expose
    @SerializedName("stts")
    private String stts;

    @Expose
    @SerializedName("ket")
    private String ket;

    /**
     * filepath is stored exactly as sent; nothing here checks that it is a path or turns it into a
     * URL.
     */
    @Expose
    @SerializedName("filepath")
    private String filepath;

    @Expose
    @SerializedName("jenis_ijin")
    private String jenis_ijin;

    /**
     * tgl is plain text with no date format enforced here.
     */
    @Expose
    @SerializedName("tgl")
    private String tgl;

    @Expose
    @SerializedName("usul_id")
    private String usul_id;

    /**
     * The accessors follow a different order from the fields, but each pair still reads and writes
     * only its own field.
     */
    public String getUsul_id() {
        return usul_id;
    }

    public Daftar_ijin setUsul_id(String usul_id) {
        this.usul_id = usul_id;
        return this;
    }

    public String getTgl() {
        return tgl;
    }

    public Daftar_ijin setTgl(String tgl) {
        this.tgl = tgl;
        return this;
    }

    public String getJenis_ijin() {
        return jenis_ijin;
    }

    public Daftar_ijin setJenis_ijin(String jenis_ijin) {
        this.jenis_ijin = jenis_ijin;
        return this;
    }

    public String getAbsent_id() {
        return absent_id;
    }

    public Daftar_ijin setAbsent_id(String absent_id) {
        this.absent_id = absent_id;
        return this;
    }

    public String getFilepath() {
        return filepath;
    }

    public Daftar_ijin setFilepath(String filepath) {
        this.filepath = filepath;
        return this;
    }

    public String getKet() {
        return ket;
    }

    public Daftar_ijin setKet(String ket) {
        this.ket = ket;
        return this;
    }

    public String getStts() {
        return stts;
    }

    public Daftar_ijin setStts(String stts) {
        this.stts = stts;
        return this;
    }

    public String getStatus_ket() {
        return status_ket;
    }

    public Daftar_ijin setStatus_ket(String status_ket) {
        this.status_ket = status_ket;
        return this;
    }

    public String getEmp_id_auto() {
        return emp_id_auto;
    }

    public Daftar_ijin setEmp_id_auto(String emp_id_auto) {
        this.emp_id_auto = emp_id_auto;
        return this;
    }

}
