/*
 * Fills TabsActivity with three attendance tabs and their titles.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.support.v4.app.Fragment;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentPrenseiBulanIni;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentPrenseiCari;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentPrenseiSemuaRekap;

/**
 * Attendance in three tabs: this month's days, each month's totals, and the search tab.
 */
public class PresensiActivity extends TabsActivity {

    /**
     * Fragments and titles pair by index, so "Cari" labels FragmentPrenseiCari. Each activity
     * instance makes its own three fragments. The pager builds the first two at once and the third
     * only when its neighbour is shown.
     */
    public PresensiActivity() {
        super(R.string.menu1,
                new Fragment[]{new FragmentPrenseiBulanIni(), new FragmentPrenseiSemuaRekap(), new FragmentPrenseiCari()},
                new String[]{"Bulan Ini", "Semua Rekap", "Cari"});
    }
}
