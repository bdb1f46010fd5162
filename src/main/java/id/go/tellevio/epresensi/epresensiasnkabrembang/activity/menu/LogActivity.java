/*
 * Shows the signed-in user's log summary as a scrolling list fetched from the server. onCreate
 * lays out the list, sets up the toolbar, then calls showLog, which asks ApiClient for a service,
 * raises a progress dialog and queues an asynchronous request with the stored user's token. The
 * callback either replaces the list's adapter with one built from the returned entries or logs the
 * error, and both paths close the dialog. Pulling down on the list runs showLog again.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import id.go.tellevio.epresensi.epresensiasnkabrembang.ProgressDialogLoader;
import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.LogAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Log;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LogActivity extends AppCompatActivity  {
    private ActionBar actionBar;
    private Toolbar toolbar;

    ApiInterface apiService;
    /**
     * Read once when the activity object is constructed, so every request from this instance,
     * refreshes included, sends the same token.
     */
    Users user = SharedPrefManager.getInstance(this).getUser();

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);

        mRecyclerView = findViewById(R.id.recyclerViewLog);
        SwipeRefreshLayout dorefresh = findViewById(R.id.swipeRefreshLog);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        /**
         * INITIALIZE TOOLBAR
         */
        initToolbar();

        /**
         * DATA RECYCLERVIEW LOG
         */
        showLog();

        /**
         * REFRESH DATA
         */
        dorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItem();
            }

            // showLog only queues the request, so the swipe spinner is cleared right away rather
            // than when the answer arrives; the progress dialog is what stays up until the
            // callback runs.
            void refreshItem() {
                /**
                 * Update Data
                 */
                showLog();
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

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(R.string.menu4);
        Tools.setSystemBarColor(this);
    }

    /**
     * MENAMPILKAN DATA LOG
     */
    public void showLog() {
        // A fresh service is built on each call, so a refresh goes through exactly the same path
        // as the first load.
        apiService = ApiClient.getLog().create(ApiInterface.class);

        /**
         * Method progress dialog
         */
        ProgressDialogLoader.progressdialog_creation(this,"Loading");

        Call<Log> call = apiService.getLogRekapku(user.getToken());

        /**
         * Menampilkan Log menggunakan RecyclerView
         */
        call.enqueue(new Callback<Log>() {
            @Override
            public void onResponse(Call<Log> call, Response<Log> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    // Routing the error through onFailure keeps one place that logs and closes the
                    // dialog opened above.
                    onFailure(call, new HttpException(response));
                    return;
                }
                List data_log = response.body().getRekap_log();
                // Fully qualified because the imported model class named Log hides
                // android.util.Log in this file.
                android.util.Log.d("Retrofit POST", "Jumlah data : " + String.valueOf(data_log.size()));

                // A new adapter replaces the old one on every successful load, so the list shows
                // only the latest answer, never a merge with earlier data.
                mAdapter = new LogAdapter(data_log);
                mRecyclerView.setAdapter(mAdapter);

                ProgressDialogLoader.progressdialog_dismiss();
            }

            @Override
            public void onFailure(Call<Log> call, Throwable t) {
                android.util.Log.e("Retrofit Get", t.toString());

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
