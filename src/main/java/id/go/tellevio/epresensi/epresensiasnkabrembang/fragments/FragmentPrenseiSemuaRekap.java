/*
 * Fetches a PresensiSemuaRekap answer for the stored user's token and lists its getAkumulasi_ijin
 * entries in a RecyclerView. onCreateView inflates the layout, sets a vertical
 * LinearLayoutManager, starts the first load, and hooks the swipe gesture to the same load. Each
 * load opens a progress dialog and sends the request asynchronously. Its callback then either
 * swaps in a new PresensiSemuaRekapAdapter or logs the failure, and it closes the dialog in both
 * cases.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.tellevio.epresensi.epresensiasnkabrembang.ProgressDialogLoader;
import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.PresensiSemuaRekapAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiSemuaRekapDetail;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiSemuaRekap;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shows each month's totals (PresensiSemuaRekapDetail) in a pull-to-refresh list. The list is
 * reloaded from the server each time the view is built or swiped.
 */
public class FragmentPrenseiSemuaRekap extends Fragment {
    /**
     * Assigned in onCreateView, so it holds the most recently built instance of this fragment.
     */
    public static FragmentPrenseiSemuaRekap ma;
    /**
     * Read once when the fragment object is constructed, before it is attached; every later
     * request reuses this user's token.
     */
    Users user = SharedPrefManager.getInstance(getContext()).getUser();
    Calendar myCalendar = Calendar.getInstance();
    ApiInterface apiService;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview =  inflater.inflate(R.layout.fragment_tabs_presensi_semua_rekap, container, false);

        mRecyclerView = rootview.findViewById(R.id.recyclerViewPresensiSemuaRekap);
        // Declared final so the anonymous refresh listener below can stop this spinner.
        final SwipeRefreshLayout dorefresh = rootview.findViewById(R.id.swipeRefreshSemuaRekap);

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        ma = this;

        // Runs on every view creation, so each rebuilt view fetches fresh data from the server.
        showDataPresensiSemuaRekap();

        setHasOptionsMenu(true);

        dorefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshItem();
                    }

                    void refreshItem() {
                        showDataPresensiSemuaRekap();
                        // Runs right after the request is queued, not when it completes, because
                        // enqueue returns at once. The swipe spinner stops immediately, and the
                        // progress dialog shows the wait instead.
                        onItemLoad();
                    }

                    void onItemLoad() {
                        dorefresh.setRefreshing(false);
                    }

                }
        );

        return rootview;
    }

    public void showDataPresensiSemuaRekap() {
        apiService = ApiClient.getPresensiSemuaRekap().create(ApiInterface.class);
        // Opened before the request is sent. Both callback paths dismiss it, so a non-success
        // status still closes it by way of onFailure.
        ProgressDialogLoader.progressdialog_creation(getActivity(),"Loading");
        Call<PresensiSemuaRekap> call = apiService.getPresensiSemuaRekap(user.getToken());
        call.enqueue(new Callback<PresensiSemuaRekap>() {
            @Override
            public void onResponse(Call<PresensiSemuaRekap>call, Response<PresensiSemuaRekap> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Reached only for a successful status; this list replaces whatever the previous
                // load showed.
                List<PresensiSemuaRekapDetail> akumulasi_ijin = response.body().getAkumulasi_ijin();
                Log.d("Retrofit POST", "Jumlah data : " +String.valueOf(akumulasi_ijin.size()));
                // Builds a new adapter on each load rather than updating the old one. Retrofit on
                // Android delivers this callback on the main thread, so setting the adapter here
                // is allowed.
                mAdapter = new PresensiSemuaRekapAdapter(akumulasi_ijin);
                mRecyclerView.setAdapter(mAdapter);
                ProgressDialogLoader.progressdialog_dismiss();
            }

            @Override
            public void onFailure(Call<PresensiSemuaRekap> call, Throwable t) {
                // Log error here since request failed
                Log.e("Retrofit Get", t.toString());
                ProgressDialogLoader.progressdialog_dismiss();
            }
        });
    }
}
