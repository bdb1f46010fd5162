/*
 * Holds one dated row of the presensi list used by both PresensiBulanIni and PresensiBulanDetail.
 * Gson fills its eight String fields from JSON keys spelled exactly like the fields, including the
 * doubled var_var_ prefix. Setters return this for chaining.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Presensi {
    @Expose
    @SerializedName("tgl")
    private String tgl;

    /**
     * The key really is "var_var_fm". A key named var_fm would leave this field unset, and the
     * getter would return null.
     */
    @Expose
    @SerializedName("var_var_fm")
    private String var_var_fm;

    @Expose
    @SerializedName("var_var_fp")
    private String var_var_fp;

    /**
     * var_tl and var_tp stay text as sent, so parse them before using them as numbers or times.
     */
    @Expose
    @SerializedName("var_tl")
    private String var_tl;

    @Expose
    @SerializedName("var_tp")
    private String var_tp;

    /**
     * nama_ijin, status_ket and var_ket_kode are independent values, and Gson leaves any of them
     * null when its key is missing.
     */
    @Expose
    @SerializedName("nama_ijin")
    private String nama_ijin;

    @Expose
    @SerializedName("status_ket")
    private String status_ket;

    @Expose
    @SerializedName("var_ket_kode")
    private String var_ket_kode;

    public String getTgl() {
        return tgl;
    }

    public Presensi setTgl(String tgl) {
        this.tgl = tgl;
        return this;
    }

    public String getVar_var_fm() {
        return var_var_fm;
    }

    public Presensi setVar_var_fm(String var_var_fm) {
        this.var_var_fm = var_var_fm;
        return this;
    }

    public String getVar_var_fp() {
        return var_var_fp;
    }

    public Presensi setVar_var_fp(String var_var_fp) {
        this.var_var_fp = var_var_fp;
        return this;
    }

    public String getVar_tl() {
        return var_tl;
    }

    public Presensi setVar_tl(String var_tl) {
        this.var_tl = var_tl;
        return this;
    }

    public String getVar_tp() {
        return var_tp;
    }

    public Presensi setVar_tp(String var_tp) {
        this.var_tp = var_tp;
        return this;
    }

    public String getNama_ijin() {
        return nama_ijin;
    }

    public Presensi setNama_ijin(String nama_ijin) {
        this.nama_ijin = nama_ijin;
        return this;
    }

    public String getStatus_ket() {
        return status_ket;
    }

    public Presensi setStatus_ket(String status_ket) {
        this.status_ket = status_ket;
        return this;
    }

    public String getVar_ket_kode() {
        return var_ket_kode;
    }

    public Presensi setVar_ket_kode(String var_ket_kode) {
        this.var_ket_kode = var_ket_kode;
        return this;
    }
}
