/*
 * Tests PresensiDetailActivity opened from the shared november intent, which should list one row
 * per day from the 1st up to today. Each kind of day is read from a fixed position: a late
 * arrival, an early departure, two leave rows ("Sakit" with "disetujui", "Cuti" with "ditolak"),
 * an absent day, a Saturday off and today with a single scan. assertLeave holds the checks that
 * both leave rows share.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static id.go.tellevio.epresensi.epresensiasnkabrembang.TestServer.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PresensiDetailActivityTest {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void listsTheDaysOfTheMonth() throws Exception {
        PresensiDetailActivity activity = Robolectric.buildActivity(PresensiDetailActivity.class,
                november(PresensiDetailActivity.class)).setup().get();
        RecyclerView days = loaded(activity.findViewById(R.id.recyclerViewPresensiDetail), 20000);

        // From the 1st to today, the 20th
        assertEquals(20, days.getAdapter().getItemCount());
        assertEquals("Presensi Bulan 2026-11", activity.getSupportActionBar().getTitle());

        // Row 1 is Monday 2026-11-02, arriving 15 minutes after 07:30.
        View late = row(days, 1);
        // The date is expected with a leading space.
        assertEquals(" 2026-11-02", text(late, R.id.textPresensiDetail_tanggal));
        assertEquals("Masuk : 07:45 (TL : 15 menit)\nPulang : 16:10 (PL : 0 menit)",
                text(late, R.id.textPresensiDetail_masuk));
        assertEquals("H", text(late, R.id.textPresensiDetail_ket_kode));
        assertEquals(255, ((ImageView) late.findViewById(R.id.dotHijau)).getImageAlpha());
        // Row 2 arrives on time and leaves 10 minutes before 16:00.
        assertEquals("Masuk : 07:20 (TL : 0 menit)\nPulang : 15:50 (PL : 10 menit)",
                text(row(days, 2), R.id.textPresensiDetail_masuk));

        assertLeave(row(days, 3), "Sakit", "disetujui", R.color.green_600);
        assertLeave(row(days, 4), "Cuti", "ditolak", R.color.red_600);

        View absent = row(days, 5);
        assertEquals("TK", text(absent, R.id.textPresensiDetail_ket_kode));
        assertEquals(0, ((ImageView) absent.findViewById(R.id.dotHijau)).getImageAlpha());
        assertEquals(View.GONE, absent.findViewById(R.id.textPresensiDetail_status_ket).getVisibility());

        // Row 6 is 2026-11-07, a Saturday, expected as code R with the day-off text instead of
        // scan times.
        View saturday = row(days, 6);
        assertEquals("R", text(saturday, R.id.textPresensiDetail_ket_kode));
        assertEquals("Libur / Turun Piket", text(saturday, R.id.textPresensiDetail_masuk));

        // Today's single scan is the arrival only
        assertEquals("Masuk : 07:29 (TL : 0 menit)", text(row(days, 19), R.id.textPresensiDetail_masuk));
    }

    /**
     * Shared checks for a leave row: code I, the kind in the status field, the coloured status
     * label, and a main text of "Ijin : kind (status)" in place of scan times.
     */
    private static void assertLeave(View row, String kind, String status, int colour) {
        assertEquals("I", text(row, R.id.textPresensiDetail_ket_kode));
        assertEquals(kind, text(row, R.id.textPresensiDetail_status));
        TextView statusKet = row.findViewById(R.id.textPresensiDetail_status_ket);
        assertEquals(View.VISIBLE, statusKet.getVisibility());
        assertEquals(status, statusKet.getText().toString());
        assertEquals(ContextCompat.getColor(row.getContext(), colour), statusKet.getCurrentTextColor());
        assertEquals("Ijin : " + kind + " (" + status + ")", text(row, R.id.textPresensiDetail_masuk));
    }
}
