/*
 * Loads the report's address into the screen's WebView once LaporanBulanActivity hands over the
 * month's report.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.webkit.WebView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Laporan;

/**
 * Previews the month's report: the WebView loads its address.
 */
public class LaporanUnduhActivity extends LaporanBulanActivity {

    public LaporanUnduhActivity() {
        super(R.layout.activity_laporan_unduh);
    }

    @Override
    protected void onLaporan(Laporan laporan) {
        WebView webView = findViewById(R.id.webViewLaporan);
        // Nothing shows in the WebView until the report request succeeds.
        webView.loadUrl(laporan.getLink_report_file());
    }
}
