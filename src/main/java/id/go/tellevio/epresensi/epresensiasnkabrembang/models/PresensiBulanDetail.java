/*
 * Wraps the presensi list of Presensi rows, the same shape as PresensiBulanIni; the list stays
 * null until set.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import java.util.List;

public class PresensiBulanDetail {
    List<Presensi> presensi;

    public List<Presensi> getPresensi() {
        return presensi;
    }

    public PresensiBulanDetail setPresensi(List<Presensi> presensi) {
        this.presensi = presensi;
        return this;
    }
}
