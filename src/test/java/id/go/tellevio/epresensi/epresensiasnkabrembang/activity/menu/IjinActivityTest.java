/*
 * Checks both leave tabs against the test server's data. The first tab lists three kinds of leave
 * with their day counts. The second lists four leaves with date, kind, note and status. Rows with
 * a missing kind or id show empty texts.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static id.go.tellevio.epresensi.epresensiasnkabrembang.TestServer.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IjinActivityTest {

    @Test
    public void countsEachKindOfLeaveAndListsEachLeave() throws Exception {
        signIn();
        IjinActivity activity = Robolectric.buildActivity(IjinActivity.class).setup().get();
        // Both lists exist right after setup because the pager builds the tab next to the first
        // one. The heights leave room for all rows, so every row has a view holder.
        RecyclerView kinds = loaded(activity.findViewById(R.id.recyclerViewIjinAkumulasi), 2000);
        RecyclerView leave = loaded(activity.findViewById(R.id.recyclerViewIjinDaftarIjin), 4000);

        assertEquals(3, kinds.getAdapter().getItemCount());
        assertEquals("Sakit", text(row(kinds, 0), R.id.textNamaAbsen));
        assertEquals("Total 2 Hari", text(row(kinds, 0), R.id.textJumlahAbsen));
        assertEquals("Total 1 Hari", text(row(kinds, 1), R.id.textJumlahAbsen));
        // A leave without a kind
        assertEquals("", text(row(kinds, 2), R.id.textNamaAbsen));
        assertEquals("", text(row(kinds, 2), R.id.textJumlahAbsen));

        assertEquals(4, leave.getAdapter().getItemCount());
        View first = row(leave, 0);
        assertEquals("Tanggal 2026-11-04", text(first, R.id.textDaftarIjinTanggal));
        assertEquals("Ijin Sakit", text(first, R.id.textDaftarIjinJenisIjin));
        // The note label ends in a line break before the note itself.
        assertEquals("Keterangan : \nDemam", text(first, R.id.textDaftarIjinKeterangan));
        assertEquals("Status : disetujui", text(first, R.id.textDaftarIjinStatusKeterangan));
        // A leave without an id
        assertEquals("", text(row(leave, 2), R.id.textDaftarIjinTanggal));
        assertEquals("", text(row(leave, 2), R.id.textDaftarIjinStatusKeterangan));
    }
}
