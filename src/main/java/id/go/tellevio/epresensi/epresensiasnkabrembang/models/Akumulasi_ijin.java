/*
 * Holds one named count, absent_name with its jumlah, each bound by Gson to a JSON key spelled
 * like the field; setters return this so calls can be chained.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Akumulasi_ijin {
    @Expose
    @SerializedName("absent_name")
    private String absent_name;

    /**
     * jumlah stays a String as sent, so parse it before doing any arithmetic.
     */
    @Expose
    @SerializedName("jumlah")
    private String jumlah;

    public String getAbsent_name() {
        return absent_name;
    }

    public Akumulasi_ijin setAbsent_name(String absent_name) {
        this.absent_name = absent_name;
        return this;
    }

    public String getJumlah() {
        return jumlah;
    }

    public Akumulasi_ijin setJumlah(String jumlah) {
        this.jumlah = jumlah;
        return this;
    }
}
