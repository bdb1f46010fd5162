/*
 * Tests PresensiActivity, whose ViewPager holds this month's days, a per-month summary list and,
 * on page 2, a search tab. setUp signs in and builds a fresh activity for each test. Day rows show
 * arrival and departure with late and early minutes, a status label in green_600 for "disetujui"
 * and red_600 for "ditolak", and a green dot whose alpha is 255 on a present day and 0 on an
 * absent one; summary rows open PresensiDetailActivity for their month.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentPrenseiCari;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static id.go.tellevio.epresensi.epresensiasnkabrembang.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PresensiActivityTest {
    private PresensiActivity activity;

    @Before
    public void setUp() {
        signIn();
        activity = Robolectric.buildActivity(PresensiActivity.class).setup().get();
    }

    @Test
    public void thisMonthsDaysWithBothTabsLoadedAndNoDialogLeft() throws Exception {
        // Both lists are loaded first because the no-dialog check at the end only holds once both
        // tabs' requests have returned.
        RecyclerView days = loaded(activity.findViewById(R.id.recyclerViewPresensiBulananIni), 20000);
        loaded(activity.findViewById(R.id.recyclerViewPresensiSemuaRekap), 2000);

        // Today, the stand-in's 2026-11-20, ends the month
        assertEquals(20, days.getAdapter().getItemCount());
        // TL 15 is 07:45 against a 07:30 start; PL is 0 because 16:10 is after the 16:00 end.
        assertEquals("Masuk : 07:45 (TL : 15 menit)\nPulang : 16:10 (PL : 0 menit)",
                text(row(days, 1), R.id.textPresensiBulanIni_masuk));
        assertStatus(row(days, 3), "disetujui", R.color.green_600);
        assertStatus(row(days, 4), "ditolak", R.color.red_600);
        // Row 5 has neither scans nor leave: code TK, a fully transparent dot and a hidden status
        // label.
        assertEquals("TK", text(row(days, 5), R.id.textPresensiBulanIni_ket_kode));
        assertEquals(0, dot(row(days, 5)));
        assertEquals(View.GONE, row(days, 5).findViewById(R.id.textPresensiBulanIni_statusket).getVisibility());

        assertTrue(noDialogShows());
    }

    @Test
    public void aPresentDayKeepsItsGreenDotAfterScrolling() throws Exception {
        RecyclerView days = loaded(activity.findViewById(R.id.recyclerViewPresensiBulananIni), 300);
        // Alpha 255 is fully opaque: row 1 is a present day, checked before any scrolling.
        assertEquals(255, dot(row(days, 1)));

        // The last day is bound to a row that showed days off and days absent on the way
        for (int position = 0; position < 20; position++) {
            // Moving one position at a time recycles rows through days off and absences, whose
            // alpha 0 must not stay on the last, present day.
            days.scrollToPosition(position);
            loaded(days, 300);
        }
        assertEquals("H", text(row(days, 19), R.id.textPresensiBulanIni_ket_kode));
        assertEquals(255, dot(row(days, 19)));
    }

    @Test
    public void eachMonthsTotalsOpenTheirDaysAndTheSearchTabShows() throws Exception {
        RecyclerView months = loaded(activity.findViewById(R.id.recyclerViewPresensiSemuaRekap), 2000);

        assertEquals(2, months.getAdapter().getItemCount());
        View november = row(months, 0);
        assertEquals("Bulan : 2026-11", text(november, R.id.textPresensiSemuaRekap_tanggal));
        assertEquals("Hadir : 3 Hari, Absen : 10 Hari", text(november, R.id.textPresensiSemuaRekap_masuk));
        assertEquals("Terlambat : 15 Menit, Pulang : 10 Menit", text(november, R.id.textPresensiSemuaRekap_pulang));
        // 25 is the 15 late minutes plus the 10 early ones.
        assertEquals("Akumulasi : 25 Menit", text(november, R.id.textPresensiSemuaRekap_akumulasi));
        assertEquals("Hadir : 1 Hari, Absen : 19 Hari", text(row(months, 1), R.id.textPresensiSemuaRekap_masuk));

        november.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PresensiDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The month goes to the detail screen as the "bulan" string extra, in yyyy-MM form.
        assertEquals("2026-11", opened.getStringExtra("bulan"));

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The search fragment or its view may not exist until the pager moves to page 2, so both
        // are awaited before checking that the view is attached.
        waitFor(() -> search() != null && search().getView() != null);
        assertNotNull(search().getView().getParent());
    }

    /**
     * First FragmentPrenseiCari among the activity's fragments, or null while the pager has not
     * added one.
     */
    private Fragment search() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentPrenseiCari) {
                return fragment;
            }
        }
        return null;
    }

    private static int dot(View row) {
        return ((ImageView) row.findViewById(R.id.dotHijau)).getImageAlpha();
    }

    /**
     * The colour resource is resolved through the row's context and compared with the label's
     * current text colour.
     */
    private static void assertStatus(View row, String status, int colour) {
        TextView statusKet = row.findViewById(R.id.textPresensiBulanIni_statusket);
        assertEquals(View.VISIBLE, statusKet.getVisibility());
        assertEquals(status, statusKet.getText().toString());
        assertEquals(ContextCompat.getColor(row.getContext(), colour), statusKet.getCurrentTextColor());
    }
}
