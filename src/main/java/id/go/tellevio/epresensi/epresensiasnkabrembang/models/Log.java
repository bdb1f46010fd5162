/*
 * Wraps the rekap_log list of Log_rekap rows, null until set. Its name clashes with
 * android.util.Log, so code using both must qualify one of them.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import java.util.List;

public class Log {
    List<Log_rekap> rekap_log;

    public List<Log_rekap> getRekap_log() {
        return rekap_log;
    }

    public Log setRekap_log(List<Log_rekap> rekap_log) {
        this.rekap_log = rekap_log;
        return this;
    }
}
