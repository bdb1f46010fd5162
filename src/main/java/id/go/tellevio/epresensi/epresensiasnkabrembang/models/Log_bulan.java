/*
 * Wraps the data_log list of Log_bulan_detail entries, null until set; the setter returns this for
 * chaining.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import java.util.List;

public class Log_bulan {
    List<Log_bulan_detail> data_log;

    public List<Log_bulan_detail> getData_log() {
        return data_log;
    }

    public Log_bulan setData_log(List<Log_bulan_detail> data_log) {
        this.data_log = data_log;
        return this;
    }
}
