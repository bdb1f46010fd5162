/*
 * Pairs a report_file value with link_report_file, both raw Strings with chained setters; nothing
 * here checks that the link is valid or matches the file.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

public class Laporan {
    private String report_file;

    private String link_report_file;

    public String getReport_file() {
        return report_file;
    }

    public Laporan setReport_file(String report_file) {
        this.report_file = report_file;
        return this;
    }

    public String getLink_report_file() {
        return link_report_file;
    }

    public Laporan setLink_report_file(String link_report_file) {
        this.link_report_file = link_report_file;
        return this;
    }
}
