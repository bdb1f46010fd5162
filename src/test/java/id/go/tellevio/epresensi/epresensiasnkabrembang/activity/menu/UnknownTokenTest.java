package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static id.go.tellevio.epresensi.epresensiasnkabrembang.TestServer.*;
import static org.junit.Assert.assertNull;

/**
 * The server answers a token it doesn't know with HTTP 401: each screen takes that as a failed
 * request, closes its dialog and shows no list.
 */
@RunWith(RobolectricTestRunner.class)
public class UnknownTokenTest {
    private int answers;

    @Test
    public void everyScreenClosesItsDialogAndShowsNoList() throws Exception {
        signIn("unknown");
        open(LogActivity.class, R.id.recyclerViewLog);
        open(LogDetailActivity.class, R.id.recyclerViewLogDetail);
        open(PresensiActivity.class, R.id.recyclerViewPresensiBulananIni, R.id.recyclerViewPresensiSemuaRekap);
        open(PresensiDetailActivity.class, R.id.recyclerViewPresensiDetail);
        open(IjinActivity.class, R.id.recyclerViewIjinAkumulasi, R.id.recyclerViewIjinDaftarIjin);
        open(LaporanActivity.class, R.id.recyclerViewLaporan);
        open(LaporanUnduhActivity.class);
        open(LaporanDownload2Activity.class);
    }

    /**
     * Opens the screen for November and waits until each of its requests has failed.
     */
    private void open(Class<? extends Activity> screen, int... lists) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, november(screen)).setup().get();
        int failed = answers += Math.max(1, lists.length);
        waitFor(() -> ShadowLog.getLogsForTag("Retrofit Get").size() == failed && noDialogShows());
        for (int list : lists) {
            assertNull(((RecyclerView) activity.findViewById(list)).getAdapter());
        }
    }
}
