/*
 * Holds a set of counts and totals that Gson decodes from the keys h, t, tl, tp, akumulasi,
 * akumulasi_hari and tpp_terpotong. Each value is kept as its raw String, and the setters return
 * this for chaining. Dashboard reaches it through getAkumulasi_presensi.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Akumulasi_presensi  {
    /**
     * The JSON key is only "h". Renaming the field is harmless, but changing the SerializedName
     * value breaks decoding.
     */
    @Expose
    @SerializedName("h")
    private String hadir;

    @Expose
    @SerializedName("t")
    private String tidakHadir;

    @Expose
    @SerializedName("tl")
    private String terlambat;

    @Expose
    @SerializedName("tp")
    private String pulangAwal;

    /**
     * akumulasi and akumulasiHari arrive under separate keys, and nothing here relates one to the
     * other.
     */
    @Expose
    @SerializedName("akumulasi")
    private String akumulasi;

    @Expose
    @SerializedName("akumulasi_hari")
    private String akumulasiHari;

    /**
     * Kept as a String, so whatever number format the server sends passes through unparsed.
     */
    @Expose
    @SerializedName("tpp_terpotong")
    private String tppTerpotong;

    public String getHadir() {
        return hadir;
    }

    public Akumulasi_presensi setHadir(String hadir) {
        this.hadir = hadir;
        return this;
    }

    public String getTidakHadir() {
        return tidakHadir;
    }

    public Akumulasi_presensi setTidakHadir(String tidakHadir) {
        this.tidakHadir = tidakHadir;
        return this;
    }

    public String getTerlambat() {
        return terlambat;
    }

    public Akumulasi_presensi setTerlambat(String terlambat) {
        this.terlambat = terlambat;
        return this;
    }

    public String getPulangAwal() {
        return pulangAwal;
    }

    public Akumulasi_presensi setPulangAwal(String pulangAwal) {
        this.pulangAwal = pulangAwal;
        return this;
    }

    public String getAkumulasi() {
        return akumulasi;
    }

    public Akumulasi_presensi setAkumulasi(String akumulasi) {
        this.akumulasi = akumulasi;
        return this;
    }

    public String getAkumulasiHari() {
        return akumulasiHari;
    }

    public Akumulasi_presensi setAkumulasiHari(String akumulasiHari) {
        this.akumulasiHari = akumulasiHari;
        return this;
    }

    public String getTppTerpotong() {
        return tppTerpotong;
    }

    public Akumulasi_presensi setTppTerpotong(String tppTerpotong) {
        this.tppTerpotong = tppTerpotong;
        return this;
    }
}
