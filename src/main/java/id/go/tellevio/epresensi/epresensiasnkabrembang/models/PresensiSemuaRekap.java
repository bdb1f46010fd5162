/*
 * Holds the monthly rows that ApiInterface.getPresensiSemuaRekap reads from "presensitotal"; the
 * setter returns this so calls can chain.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import java.util.List;

public class PresensiSemuaRekap {
    /**
     * With no SerializedName here, Gson fills this from the JSON key "akumulasi_ijin", and it
     * stays null if the key is absent.
     */
    List<PresensiSemuaRekapDetail> akumulasi_ijin;

    public List<PresensiSemuaRekapDetail> getAkumulasi_ijin() {
        return akumulasi_ijin;
    }

    public PresensiSemuaRekap setAkumulasi_ijin(List<PresensiSemuaRekapDetail> akumulasi_ijin) {
        this.akumulasi_ijin = akumulasi_ijin;
        return this;
    }
}
