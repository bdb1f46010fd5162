/*
 * Describes one shift schedule decoded by Gson. Snake-case JSON keys such as shift_id and
 * jam_masuk map onto camel-case fields, and all nine values, including times and limits, stay
 * Strings. Setters return this, and Dashboard exposes the object through getJadwal_jam.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Jadwal_jam {
    /**
     * The SerializedName values, not the field names, must match the JSON keys. Renaming shiftId
     * is safe, but changing "shift_id" is not.
     */
    @Expose
    @SerializedName("shift_id")
    private String shiftId;

    @Expose
    @SerializedName("kode")
    private String kode;

    @Expose
    @SerializedName("shift_name")
    private String shiftName;

    /**
     * awal and akhir are kept apart from jam_masuk and jam_pulang, and no code here checks their
     * order or relation.
     */
    @Expose
    @SerializedName("awal")
    private String awal;

    @Expose
    @SerializedName("akhir")
    private String akhir;

    @Expose
    @SerializedName("jam_masuk")
    private String jamMasuk;

    @Expose
    @SerializedName("jam_pulang")
    private String jamPulang;

    /**
     * The scan limits are plain text; nothing here validates a time format, so comparing them to a
     * clock time means parsing them first.
     */
    @Expose
    @SerializedName("batas_scan_masuk")
    private String batasScanMasuk;

    @Expose
    @SerializedName("batas_scan_pulang")
    private String batasScanPulang;

    public String getShiftId() {
        return shiftId;
    }

    public Jadwal_jam setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public String getKode() {
        return kode;
    }

    public Jadwal_jam setKode(String kode) {
        this.kode = kode;
        return this;
    }

    public String getShiftName() {
        return shiftName;
    }

    public Jadwal_jam setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public String getAwal() {
        return awal;
    }

    public Jadwal_jam setAwal(String awal) {
        this.awal = awal;
        return this;
    }

    public String getAkhir() {
        return akhir;
    }

    public Jadwal_jam setAkhir(String akhir) {
        this.akhir = akhir;
        return this;
    }

    public String getJamMasuk() {
        return jamMasuk;
    }

    public Jadwal_jam setJamMasuk(String jamMasuk) {
        this.jamMasuk = jamMasuk;
        return this;
    }

    public String getJamPulang() {
        return jamPulang;
    }

    public Jadwal_jam setJamPulang(String jamPulang) {
        this.jamPulang = jamPulang;
        return this;
    }

    public String getBatasScanMasuk() {
        return batasScanMasuk;
    }

    public Jadwal_jam setBatasScanMasuk(String batasScanMasuk) {
        this.batasScanMasuk = batasScanMasuk;
        return this;
    }

    public String getBatasScanPulang() {
        return batasScanPulang;
    }

    public Jadwal_jam setBatasScanPulang(String batasScanPulang) {
        this.batasScanPulang = batasScanPulang;
        return this;
    }
}
