/*
 * Base for the two screens that show one month's report. onCreate sets the subclass's layout,
 * titles the toolbar with the month from the "bulan" extra, and asks getLaporan for that month
 * with the stored token. On a successful answer it closes the progress dialog and hands the body
 * to onLaporan. On any failure it only logs and closes the dialog, so onLaporan never runs and the
 * screen keeps its empty views.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import id.go.tellevio.epresensi.epresensiasnkabrembang.ProgressDialogLoader;
import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Laporan;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The report of the month named by the "bulan" extra: getLaporan gives its file name and address,
 * which the screen then uses in onLaporan.
 */
public abstract class LaporanBulanActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private Toolbar toolbar;

    ApiInterface apiService;
    /**
     * Read once at construction, so the request sends the token that was stored when the screen
     * was built.
     */
    Users user = SharedPrefManager.getInstance(this).getUser();

    private final int layout;

    /**
     * Subclasses pass their layout from a no-argument constructor, since the system creates
     * activities through that constructor. The layout needs a view with the id toolbar for
     * initToolbar.
     */
    protected LaporanBulanActivity(int layout) {
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because initToolbar and the subclass's onLaporan look up views
        // in it.
        setContentView(layout);

        /**
         * INITIALIZE TOOLBAR
         */
        initToolbar();

        showLaporan();
    }

    /**
     * TOOLBAR FUNCTION
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The screen must be started with extras: without them getExtras returns null and the
        // title line fails. With "bulan" set to "2026-11", the title reads "Laporan Bulan
        // 2026-11".
        Bundle bundle = getIntent().getExtras();

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Laporan Bulan "+bundle.getString("bulan"));
        Tools.setSystemBarColor(this);
    }

    /**
     * MENAMPILKAN LAPORAN
     */
    public void showLaporan() {
        apiService = ApiClient.getLaporan().create(ApiInterface.class);
        Bundle bulan = getIntent().getExtras(); String dataBulan = bulan.getString("bulan");

        ProgressDialogLoader.progressdialog_creation(this,"Loading");

        Call<Laporan> call = apiService.getLaporan(user.getToken(), dataBulan);

        call.enqueue(new Callback<Laporan>() {
            @Override
            public void onResponse(Call<Laporan> call, Response<Laporan> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Closing the dialog before onLaporan means that a dialog onLaporan opens is not
                // closed by this call.
                ProgressDialogLoader.progressdialog_dismiss();

                onLaporan(response.body());
            }

            @Override
            public void onFailure(Call<Laporan> call, Throwable t) {
                Log.e("Retrofit Get", t.toString());

                ProgressDialogLoader.progressdialog_dismiss();
            }
        });
    }

    /**
     * Called on the main thread with the month's report once the progress dialog is closed.
     */
    protected abstract void onLaporan(Laporan laporan);

    /**
     * BUTTON BACK CLICK
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
