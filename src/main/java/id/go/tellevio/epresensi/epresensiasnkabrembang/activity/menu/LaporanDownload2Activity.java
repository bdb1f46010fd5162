/*
 * Shows the report's file name, then starts LaporanAdapter's DownloadFileFromURL task on the
 * report's address, with this screen as its context.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.LaporanAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Laporan;

/**
 * Downloads the month's report: shows its file name, and DownloadFileFromURL saves its address to
 * external storage.
 */
public class LaporanDownload2Activity extends LaporanBulanActivity {

    public LaporanDownload2Activity() {
        super(R.layout.activity_laporan_download);
    }

    @Override
    protected void onLaporan(Laporan laporan) {
        TextView textReportFile = findViewById(R.id.textReportFile);
        textReportFile.setText(laporan.getReport_file());

        // The name is set first, so it shows while the download is still running.
        new LaporanAdapter.DownloadFileFromURL(this).execute(laporan.getLink_report_file());
    }
}
