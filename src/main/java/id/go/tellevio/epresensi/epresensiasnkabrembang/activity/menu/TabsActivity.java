/*
 * Base for screens made of tabs. A subclass's constructor passes a title resource, the tab
 * fragments and their titles. onCreate then loads activity_tabs, sets the toolbar with that title
 * and hands the fragments to a FragmentPagerAdapter. The adapter returns the fragment at each
 * position and the title at the same index.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

/**
 * A screen of tabs: a ViewPager with a PagerTabStrip over the fragments that the screen names.
 */
public abstract class TabsActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private Toolbar toolbar;

    private final int title;
    private final Fragment[] tabs;
    /**
     * Needs an entry for every tab: the count comes from tabs alone, so a shorter titles array
     * fails in getPageTitle.
     */
    private final String[] titles;

    protected TabsActivity(int title, Fragment[] tabs, String[] titles) {
        this.title = title;
        this.tabs = tabs;
        this.titles = titles;
    }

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
                // The pager asks for a position only when its fragment manager holds no fragment
                // for it. With the default offscreen limit of one, opening on position 0 builds
                // positions 0 and 1, which is why both tabs of IjinActivity load at once.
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
        actionBar.setTitle(title);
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
