/*
 * Routes the start of the app. With no stored token it opens LoginActivity and closes itself;
 * otherwise it loads the menu layout and wires each of its four buttons to open one screen. Only
 * the token decides, so a stored user whose other values are null still reaches the menu.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.IjinActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.LaporanActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.LogActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.PresensiActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

/**
 * The start: without a stored user it hands over to LoginActivity, else it shows the menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first call keeps the application's context for every later screen
        if (SharedPrefManager.getInstance(getApplicationContext()).getUser().getToken() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here means Back from the login form leaves the app instead of showing an
            // empty start screen.
            finish();
            // Returning stops the menu from being built for a screen that is already finishing.
            return;
        }
        setContentView(R.layout.activity_main);

        /**
         * INITIALIZE TOOLBAR
         */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        Tools.setSystemBarColor(this);

        /**
         * MENU
         */
        openOnClick(R.id.buttonPresensi, PresensiActivity.class);
        openOnClick(R.id.buttonIjin, IjinActivity.class);
        openOnClick(R.id.buttonLaporan, LaporanActivity.class);
        openOnClick(R.id.buttonLog, LogActivity.class);
    }

    /**
     * The screen class is final so the listener can capture it. MainActivity is not finished, so
     * Back from any opened screen returns to this menu.
     */
    private void openOnClick(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
