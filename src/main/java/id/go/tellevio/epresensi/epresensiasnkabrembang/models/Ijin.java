/*
 * Wraps two lists, the akumulasi_ijin named counts and the daftar_ijin entries; each stays null
 * until set, and the setters return this.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import java.util.List;

public class Ijin {
    List<Akumulasi_ijin> akumulasi_ijin;
    List<Daftar_ijin> daftar_ijin;

    public List<Akumulasi_ijin> getAkumulasi_ijin() {
        return akumulasi_ijin;
    }

    public Ijin setAkumulasi_ijin(List<Akumulasi_ijin> akumulasi_ijin) {
        this.akumulasi_ijin = akumulasi_ijin;
        return this;
    }

    public List<Daftar_ijin> getDaftar_ijin() {
        return daftar_ijin;
    }

    public Ijin setDaftar_ijin(List<Daftar_ijin> daftar_ijin) {
        this.daftar_ijin = daftar_ijin;
        return this;
    }
}
