/*
 * Holds one month of an attendance summary, filled by Gson from the key named in each
 * SerializedName. Every value is kept as a String, so callers must parse the day counts and
 * minutes themselves. Each setter returns this so calls can chain.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PresensiSemuaRekapDetail {
    @SerializedName("bulan")
    @Expose
    private String bulan;

    /**
     * Gson reads a JSON number into a String field as its text, so a reply of 21 here arrives as
     * "21".
     */
    @SerializedName("hari_hadir")
    @Expose
    private String hari_hadir;

    @SerializedName("hari_absen")
    @Expose
    private String hari_absen;

    @SerializedName("menit_terlambat")
    @Expose
    private String menit_terlambat;

    @SerializedName("menit_pulang")
    @Expose
    private String menit_pulang;

    /**
     * The key is spelled "menit_akumlasi" to match the server's JSON; changing the spelling to
     * "menit_akumulasi" would leave this field null.
     */
    @SerializedName("menit_akumlasi")
    @Expose
    private String menit_akumlasi;

    public String getBulan() {
        return bulan;
    }

    public PresensiSemuaRekapDetail setBulan(String bulan) {
        this.bulan = bulan;
        return this;
    }

    public String getHari_hadir() {
        return hari_hadir;
    }

    public PresensiSemuaRekapDetail setHari_hadir(String hari_hadir) {
        this.hari_hadir = hari_hadir;
        return this;
    }

    public String getHari_absen() {
        return hari_absen;
    }

    public PresensiSemuaRekapDetail setHari_absen(String hari_absen) {
        this.hari_absen = hari_absen;
        return this;
    }

    public String getMenit_terlambat() {
        return menit_terlambat;
    }

    public PresensiSemuaRekapDetail setMenit_terlambat(String menit_terlambat) {
        this.menit_terlambat = menit_terlambat;
        return this;
    }

    public String getMenit_pulang() {
        return menit_pulang;
    }

    public PresensiSemuaRekapDetail setMenit_pulang(String menit_pulang) {
        this.menit_pulang = menit_pulang;
        return this;
    }

    public String getMenit_akumlasi() {
        return menit_akumlasi;
    }

    public PresensiSemuaRekapDetail setMenit_akumlasi(String menit_akumlasi) {
        this.menit_akumlasi = menit_akumlasi;
        return this;
    }
}
