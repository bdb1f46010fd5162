/*
 * Shows the log entries of one month as a list fetched from the server, with the month taken from
 * the "bulan" string extra of the launching intent. onCreate binds the list and calls initToolbar,
 * which puts the month in the title. It then calls showLogDetail, which sends the stored user's
 * token together with that month in an asynchronous request under a progress dialog. The callback
 * swaps in an adapter built from the returned entries or logs the error, and either way closes the
 * dialog. Pulling the list down repeats the request for the same month.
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
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.LogDetailAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Log_bulan;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LogDetailActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private Toolbar toolbar;

    ApiInterface apiService;
    /**
     * Taken once at construction, so every request of this instance carries the same token.
     */
    Users user = SharedPrefManager.getInstance(this).getUser();

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_detail);

        mRecyclerView = findViewById(R.id.recyclerViewLogDetail);
        SwipeRefreshLayout dorefresh = findViewById(R.id.swipeRefreshLogDetail);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        /**
         * INITIALIZE TOOLBAR
         */
        initToolbar();

        /**
         * DATA RECYCLERVIEW LOG DETAIL
         */
        showLogDetail();

        /**
         * REFRESH DATA
         */
        dorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItem();
            }

            void refreshItem() {
                /**
                 * Update Data
                 */
                showLogDetail();
                // The spinner is stopped as soon as the request is queued, not when its answer
                // comes back; the progress dialog covers the wait.
                onItemLoad();
            }

            void onItemLoad() {
                dorefresh.setRefreshing(false);
            }
        });
    }

    /**
     * TOOLBAR FUNCTION
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The activity needs extras: if it was started without any, getExtras returns null and the
        // title line throws; a missing "bulan" key gives a null that prints as "null" in the
        // title.
        Bundle bundle = getIntent().getExtras();

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Log Bulan "+bundle.getString("bulan"));
        Tools.setSystemBarColor(this);
    }

    /**
     * MENAMPILKAN DETAIL DATA LOG
     */
    public void showLogDetail() {
        apiService = ApiClient.getLogDetail().create(ApiInterface.class);
        // The month is read again from the intent on each call, so a refresh asks for the same
        // month the activity was opened with.
        Bundle bulan = getIntent().getExtras(); String dataBulan = bulan.getString("bulan");

        /**
         * Method progress dialog
         */
        ProgressDialogLoader.progressdialog_creation(this,"Loading");

        Call<Log_bulan> call = apiService.getLogBulanDetail(user.getToken(), dataBulan);

        /**
         * Menampilkan Rekap Log Bulanan menggunakan RecyclerView
         */
        call.enqueue(new Callback<Log_bulan>() {
            @Override
            public void onResponse(Call<Log_bulan> call, Response<Log_bulan> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    // Sends error statuses through the same handler as a lost connection, so the
                    // dialog is closed on every outcome.
                    onFailure(call, new HttpException(response));
                    return;
                }
                List data_log = response.body().getData_log();
                Log.d("Retrofit POST", "Jumlah data : " + String.valueOf(data_log.size()));

                // Each success builds a new adapter from the month's list and replaces the old one
                // instead of appending to it.
                mAdapter = new LogDetailAdapter(data_log);
                mRecyclerView.setAdapter(mAdapter);

                ProgressDialogLoader.progressdialog_dismiss();
            }

            @Override
            public void onFailure(Call<Log_bulan> call, Throwable t) {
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
        onBackPressed();
        return true;
    }
}
