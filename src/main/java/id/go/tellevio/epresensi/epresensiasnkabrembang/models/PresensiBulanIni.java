/*
 * Wraps a presensi list of Presensi rows, shaped like PresensiBulanDetail; it is null until set,
 * and the setter returns this.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import java.util.List;

public class PresensiBulanIni {
    List<Presensi> presensi;

    public List<Presensi> getPresensi() {
        return presensi;
    }

    public PresensiBulanIni setPresensi(List<Presensi> presensi) {
        this.presensi = presensi;
        return this;
    }
}
