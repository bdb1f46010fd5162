package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentIjinAkumulasi;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentIjinDaftarIjin;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

/**
 * Leave in two tabs: the count per kind of leave, and each leave.
 */
public class IjinActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private Toolbar toolbar;

    private final Fragment[] tabs = {new FragmentIjinAkumulasi(), new FragmentIjinDaftarIjin()};
    private final String[] titles = {"Akumulasi", "Daftar Ijin"};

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
        actionBar.setTitle(R.string.menu2);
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
