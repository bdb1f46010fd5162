package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentPrenseiBulanIni;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentPrenseiCari;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentPrenseiSemuaRekap;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

/**
 * Attendance in three tabs: this month's days, each month's totals, and the search tab.
 */
public class PresensiActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private Toolbar toolbar;

    private final Fragment[] tabs = {new FragmentPrenseiBulanIni(), new FragmentPrenseiSemuaRekap(), new FragmentPrenseiCari()};
    private final String[] titles = {"Bulan Ini", "Semua Rekap", "Cari"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        /**
         * INITIALIZE TOOLBAR
         */
        initToolbar();

        /**
         * TABS
         */
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * TOOLBAR FUNCTION
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(R.string.menu1);
        Tools.setSystemBarColor(this);
    }

    /**
     * BUTTON BACK CLICK
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
