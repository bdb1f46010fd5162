/*
 * Shows one month's attendance records as a list fetched from the server, with the month taken
 * from the "bulan" string extra of the launching intent. onCreate binds the summary text views, an
 * image view and the list, then calls initToolbar, which names the month in the title. It next
 * calls showDataPresensiBulanDetail, which sends the stored user's token and the month in an
 * asynchronous request while a progress dialog is shown. On success the list gets a new adapter
 * over the returned records; on an error status or a failed call the error is logged. Both
 * outcomes close the dialog, and a pull-down refresh repeats the same request.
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
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.ProgressDialogLoader;
import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.PresensiDetailAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiBulanDetail;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class PresensiDetailActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private Toolbar toolbar;

    ApiInterface apiService;
    /**
     * Fetched once when the activity object is built, so this instance keeps sending that token on
     * every load and refresh.
     */
    Users user = SharedPrefManager.getInstance(this).getUser();

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    TextView
            textPresensiBulanIni_tanggal,
            textPresensiBulanIni_masuk,
            textPresensiBulanIni_pulang,
            textPresensiBulanIni_status,
            textPresensiBulanIni_ket_kode;

    ImageView
            backgroundKetKode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presensi_detail);

        // These lookups must follow setContentView, because findViewById searches the layout that
        // call inflated.
        textPresensiBulanIni_tanggal = findViewById(R.id.textPresensiBulanIni_tanggal);
        textPresensiBulanIni_masuk = findViewById(R.id.textPresensiBulanIni_masuk);
        textPresensiBulanIni_pulang = findViewById(R.id.textPresensiBulanIni_pulang);
        textPresensiBulanIni_status = findViewById(R.id.textPresensiBulanIni_status);
        textPresensiBulanIni_ket_kode = findViewById(R.id.textPresensiBulanIni_ket_kode);

        backgroundKetKode = findViewById(R.id.backgroundKetKode);

        mRecyclerView = findViewById(R.id.recyclerViewPresensiDetail);
        SwipeRefreshLayout dorefresh = findViewById(R.id.swipeRefreshPresensiDetail);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        /**
         * INITIALIZE TOOLBAR
         */
        initToolbar();

        /*
         * Show Data Presensi Bulan
         */
        showDataPresensiBulanDetail();

        /**
         * REFRESH DATA
         */
        dorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItem();
            }

            // The refresh only queues the request, so the spinner is turned off at once while the
            // progress dialog stays until the callback answers.
            void refreshItem() {
                /**
                 * Update Data
                 */
                showDataPresensiBulanDetail();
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
        // Needs the intent to carry extras; without them getExtras returns null and the setTitle
        // line throws, and a missing "bulan" key shows as "null" in the title.
        Bundle bundle = getIntent().getExtras();

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Presensi Bulan "+bundle.getString("bulan"));
        Tools.setSystemBarColor(this);
    }

    /**
     * Menampilkan list data bulanan
     */
    public void showDataPresensiBulanDetail(){
        apiService = ApiClient.getPresensiBulanDetail().create(ApiInterface.class);
        // Same month as the title: both read "bulan" from the unchanged launching intent, so each
        // refresh asks for the month the screen was opened with.
        Bundle bulan = getIntent().getExtras(); String dataBulan = bulan.getString("bulan");

        /**
         * Method progress dialog
         */
        ProgressDialogLoader.progressdialog_creation(this,"Loading");

        Call<PresensiBulanDetail> call = apiService.getPresensiBulanDetail(
                user.getToken(), dataBulan
        );

        /**
         * Menampilkan Rekap Presensi Bulanan menggunakan RecyclerView
         */
        call.enqueue(new Callback<PresensiBulanDetail>() {
            @Override
            public void onResponse(Call<PresensiBulanDetail> call, Response<PresensiBulanDetail> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    // Turns an error status into an HttpException carrying the response, so
                    // onFailure logs its status and closes the dialog like any failed call.
                    onFailure(call, new HttpException(response));
                    return;
                }
                List data_presensi = response.body().getPresensi();
                Log.d("Retrofit POST", "Jumlah data : " + String.valueOf(data_presensi.size()));

                // The whole adapter is replaced each time, so a refresh shows exactly the newest
                // list from the server.
                mAdapter = new PresensiDetailAdapter(data_presensi);
                mRecyclerView.setAdapter(mAdapter);

                ProgressDialogLoader.progressdialog_dismiss();
            }

            @Override
            public void onFailure(Call<PresensiBulanDetail> call, Throwable t) {
                Log.e("Retrofit Get", t.toString());

                // Without this the dialog opened before the call would stay on screen after an
                // error.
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
