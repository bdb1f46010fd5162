/*
 * Drives the log screens with Robolectric: LogActivity lists one row per month with its scan
 * count, a tap on a month starts LogDetailActivity for that month, and the detail list shows each
 * scan with a date header only on the first scan of each date. Each test signs in during setUp,
 * builds the activity with setup() and hands each list to the shared loaded helper before reading
 * its rows. The tests also cover reloading on a swipe, headers staying right as rows are rebound
 * while scrolling, and an empty label for a month with no name.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.LogAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Log_rekap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static id.go.tellevio.epresensi.epresensiasnkabrembang.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {
    /**
     * November's scans: a date header only where the date changes
     */
    private static final int[] HEADERS = {View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE};

    @Before
    public void setUp() {
        // Runs before any screen is built, so the screens' requests carry the signed-in user's
        // token.
        signIn();
    }

    @Test
    public void listsEachMonthsScanCountAndATapOpensThatMonthsScans() throws Exception {
        LogActivity activity = Robolectric.buildActivity(LogActivity.class).setup().get();
        RecyclerView months = loaded(activity.findViewById(R.id.recyclerViewLog), 2000);

        // Two months, newest first: row 0 is 2026-11 with six scans, the same six the detail list
        // shows below.
        assertEquals(2, months.getAdapter().getItemCount());
        assertEquals("Bulan : 2026-11", text(row(months, 0), R.id.textLogBulan));
        assertEquals("Jumlah Log : 6", text(row(months, 0), R.id.textLogJumlah));
        assertEquals("Jumlah Log : 2", text(row(months, 1), R.id.textLogJumlah));

        row(months, 0).performClick();
        // The shadow only records the started intent, so the detail screen is built from it by
        // hand below.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogDetailActivity.class.getName(), opened.getComponent().getClassName());

        // Building from the recorded intent keeps the extras LogActivity put in, which give the
        // detail title its month.
        LogDetailActivity detail = Robolectric.buildActivity(LogDetailActivity.class, opened).setup().get();
        RecyclerView scans = loaded(detail.findViewById(R.id.recyclerViewLogDetail), 4000);
        assertEquals("Log Bulan 2026-11", detail.getSupportActionBar().getTitle());
        assertEquals(6, scans.getAdapter().getItemCount());
        assertEquals("ID : FP-01 - 07:45", text(row(scans, 0), R.id.textLogScan));
        assertEquals("ID : FP-02 - 12:01", text(row(scans, 1), R.id.textLogScan));
        for (int i = 0; i < HEADERS.length; i++) {
            assertEquals("row " + i, HEADERS[i], row(scans, i).findViewById(R.id.LayoutTanggal).getVisibility());
        }
        assertEquals("Tanggal : 2026-11-03", text(row(scans, 3), R.id.textLogTanggal));
    }

    @Test
    public void swipeToRefreshLoadsTheListAgain() throws Exception {
        LogActivity activity = Robolectric.buildActivity(LogActivity.class).setup().get();
        RecyclerView months = loaded(activity.findViewById(R.id.recyclerViewLog), 2000);
        // A reload is detected by the list getting a new adapter instance, not by its row count,
        // which stays 2.
        RecyclerView.Adapter first = months.getAdapter();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLog);

        swipe(refresh);

        // The reload answers later, so the test waits for the adapter to change before asserting.
        waitFor(() -> months.getAdapter() != first);
        assertNotSame(first, months.getAdapter());
        assertEquals(2, months.getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void dateHeadersStayRightWhenScrollingBackUp() throws Exception {
        LogDetailActivity detail = Robolectric.buildActivity(LogDetailActivity.class,
                november(LogDetailActivity.class)).setup().get();
        RecyclerView scans = loaded(detail.findViewById(R.id.recyclerViewLogDetail), 100);

        // Down to the last scan, then back up, where rows are bound from the bottom
        for (int dy : new int[]{30, -30}) {
            // Each step checks every attached child, so a recycled row that kept the header
            // visibility of its previous position fails at once.
            for (int step = 0; step < 20; step++) {
                scans.scrollBy(0, dy);
                for (int i = 0; i < scans.getChildCount(); i++) {
                    View row = scans.getChildAt(i);
                    int position = scans.getChildAdapterPosition(row);
                    assertEquals("row " + position, HEADERS[position], row.findViewById(R.id.LayoutTanggal).getVisibility());
                }
            }
        }
    }

    @Test
    public void aMonthWithoutANameShowsAnEmptyRow() throws Exception {
        LogActivity activity = Robolectric.buildActivity(LogActivity.class).setup().get();
        RecyclerView months = loaded(activity.findViewById(R.id.recyclerViewLog), 2000);

        // Swaps in two hand-made rows; the first has a count but no bulan, and must show an empty
        // label rather than the "Bulan : " prefix.
        months.setAdapter(new LogAdapter(Arrays.asList(new Log_rekap().setJumlah("3"),
                new Log_rekap().setBulan("2026-11").setJumlah("6"))));
        loaded(months, 2000);
        assertEquals("", text(row(months, 0), R.id.textLogBulan));
        assertEquals("Bulan : 2026-11", text(row(months, 1), R.id.textLogBulan));
    }
}
