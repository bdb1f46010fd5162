/*
 * Fetches the signed-in user's monthly attendance totals and shows one row per month. showLaporan
 * runs once from onCreate and again on each swipe down. Every run shows the shared progress dialog
 * and sends the stored token; on a successful answer it replaces the list's adapter before closing
 * the dialog. Any error status or network failure only logs and closes the dialog, leaving
 * whatever list was already shown. In LaporanAdapter's dialog the positive button opens
 * LaporanDownload2Activity and the negative one opens LaporanUnduhActivity.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import id.go.tellevio.epresensi.epresensiasnkabrembang.ProgressDialogLoader;
import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.LaporanAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiSemuaRekap;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiSemuaRekapDetail;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists the months of getPresensiSemuaRekap with LaporanAdapter, whose dialog opens a month's
 * report. A swipe-to-refresh reloads them.
 */
public class LaporanActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private Toolbar toolbar;

    ApiInterface apiService;
    /**
     * Read once when the activity is built, so every load of this screen, refreshes included,
     * sends the same token.
     */
    Users user = SharedPrefManager.getInstance(this).getUser();

    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan);

        mRecyclerView = findViewById(R.id.recyclerViewLaporan);
        final SwipeRefreshLayout dorefresh = findViewById(R.id.swipeRefreshLaporan);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        /**
         * INITIALIZE TOOLBAR
         */
        initToolbar();

        showLaporan();

        /**
         * REFRESH DATA
         */
        dorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLaporan();
                // The spinner is stopped at once, while the request is still running; the progress
                // dialog is what shows the wait.
                dorefresh.setRefreshing(false);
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
        actionBar.setTitle(R.string.menu3);
        Tools.setSystemBarColor(this);
    }

    /**
     * MENAMPILKAN DAFTAR LAPORAN
     */
    public void showLaporan() {
        // A new service is made for every load from what ApiClient.getPresensiSemuaRekap returns.
        apiService = ApiClient.getPresensiSemuaRekap().create(ApiInterface.class);

        // Replaces any dialog that an earlier, unfinished load left on screen; whichever answer
        // comes first then closes it.
        ProgressDialogLoader.progressdialog_creation(this,"Loading");

        Call<PresensiSemuaRekap> call = apiService.getPresensiSemuaRekap(user.getToken());

        call.enqueue(new Callback<PresensiSemuaRekap>() {
            @Override
            public void onResponse(Call<PresensiSemuaRekap> call, Response<PresensiSemuaRekap> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    // Handing the error to onFailure keeps logging and dialog closing in one
                    // place.
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<PresensiSemuaRekapDetail> bulan = response.body().getAkumulasi_ijin();
                // A fresh adapter replaces the whole list, so a refresh never appends to the rows
                // shown before.
                mRecyclerView.setAdapter(new LaporanAdapter(bulan));

                ProgressDialogLoader.progressdialog_dismiss();
            }

            @Override
            public void onFailure(Call<PresensiSemuaRekap> call, Throwable t) {
                Log.e("Retrofit Get", t.toString());

                ProgressDialogLoader.progressdialog_dismiss();
            }
        });
    }

    /**
     * BUTTON BACK CLICK
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back and returns to the menu that opened this screen.
        onBackPressed();
        return true;
    }
}
