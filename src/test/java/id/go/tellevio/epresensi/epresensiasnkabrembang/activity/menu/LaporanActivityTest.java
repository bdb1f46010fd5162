/*
 * Drives the report screens against the test server. chooseInDialog opens LaporanActivity, checks
 * November's row, taps it and presses a button of its dialog, then returns the intent that button
 * started. The negative button leads to the preview screen, whose WebView must load the report
 * address. The positive button leads to the download screen, whose saved file must match the bytes
 * that fetch reads straight from the server.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static id.go.tellevio.epresensi.epresensiasnkabrembang.TestServer.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaporanActivityTest {
    /**
     * The path under the server's address where the report of PIN 111 for 2026-11 is served;
     * signIn stores that PIN.
     */
    private static final String REPORT = "/laporan/111/2026-11.pdf";

    @Before
    public void setUp() {
        // Each test signs in with token t1 first, because every screen here sends the stored
        // token.
        signIn();
    }

    @Test
    public void listsEachMonthAndPreviewShowsItsReport() throws Exception {
        Intent preview = chooseInDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(LaporanUnduhActivity.class.getName(), preview.getComponent().getClassName());

        LaporanUnduhActivity activity = Robolectric.buildActivity(LaporanUnduhActivity.class, preview).setup().get();
        WebView webView = activity.findViewById(R.id.webViewLaporan);
        // The WebView loads only after the month's request answers on another thread, so the test
        // runs the main looper until then.
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals(SERVER.address() + REPORT, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Laporan Bulan 2026-11", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void downloadSavesTheServedReportAndClosesItsDialog() throws Exception {
        Intent download = chooseInDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LaporanDownload2Activity.class.getName(), download.getComponent().getClassName());

        LaporanDownload2Activity activity = Robolectric.buildActivity(LaporanDownload2Activity.class, download).setup().get();
        TextView name = activity.findViewById(R.id.textReportFile);
        File saved = new File(Environment.getExternalStorageDirectory(), "data/downloadedfile.pdf");
        // Waiting for both the file name and no shown dialog lets every dialog close, the
        // download's included, before the saved file is read.
        waitFor(() -> name.length() > 0 && noDialogShows());
        assertEquals("laporan_111_2026-11.pdf", name.getText().toString());
        assertArrayEquals(fetch(SERVER.address() + REPORT), Files.readAllBytes(saved.toPath()));
    }

    /**
     * Opens the report list, checks its first month and taps it, then a button of its dialog.
     */
    private static Intent chooseInDialog(int button) throws Exception {
        LaporanActivity activity = Robolectric.buildActivity(LaporanActivity.class).setup().get();
        RecyclerView months = loaded(activity.findViewById(R.id.recyclerViewLaporan), 2000);
        assertEquals(2, months.getAdapter().getItemCount());
        View november = row(months, 0);
        assertEquals("Bulan : 2026-11", text(november, R.id.textPresensiSemuaRekap_tanggal));
        assertEquals("Hadir : 3 Hr, Absen : 10 Hr", text(november, R.id.textPresensiSemuaRekap_masuk));
        // T and PL add up: 15 + 10 gives the 25 minutes of the total.
        assertEquals("T : 15 Menit, PL : 10 Menit Total : 25 Menit", text(november, R.id.textPresensiSemuaRekap_pulang));

        november.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The intent is only peeked here, which leaves it in place for getNextStartedActivity to
        // return.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static byte[] fetch(String address) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new URL(address).openStream()) {
            byte[] buffer = new byte[4096];
            // Reads until read returns -1, writing only the n bytes that each read filled.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }
}
