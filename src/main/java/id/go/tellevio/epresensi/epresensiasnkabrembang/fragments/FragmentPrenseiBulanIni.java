/*
 * Fragment that fetches the signed-in user's attendance for the current month and lists it with
 * PresensiBulanIniAdapter. onCreateView sets up the list and loads it at once, and a
 * pull-to-refresh repeats the load. showDataPresensiBulanIni opens a progress dialog and enqueues
 * getPresensiBulanIni with the stored token. On success it swaps in an adapter built from the
 * presensi list. On failure it logs, and in both cases the dialog closes.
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
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.PresensiBulanIniAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiBulanIni;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentPrenseiBulanIni extends Fragment {
    /**
     * Set to the most recently created view's instance, so other code can reach it statically.
     */
    public static FragmentPrenseiBulanIni ma;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ApiInterface apiService;
    /**
     * Read once when the fragment object is built, so a token change after that is not seen by
     * this instance.
     */
    Users user = SharedPrefManager.getInstance(getContext()).getUser();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_presensi_bulan_ini,container,false);
        mRecyclerView = view.findViewById(R.id.recyclerViewPresensiBulananIni);

        final SwipeRefreshLayout dorefresh = view.findViewById(R.id.swipeRefresh);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        ma = this;
        showDataPresensiBulanIni();

        // onItemLoad stops the swipe spinner right after the request is queued, not when it
        // returns; the progress dialog covers the wait.
        dorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItem();

            }
            void refreshItem()
            {
                showDataPresensiBulanIni();
                onItemLoad();
            }
            void onItemLoad()
            {
                dorefresh.setRefreshing(false);
            }

        });

        return view;
    }



    public void showDataPresensiBulanIni() {
        // A new service is created on every load from ApiClient.getPresensiBulanIni().
        apiService = ApiClient.getPresensiBulanIni().create(ApiInterface.class);
        ProgressDialogLoader.progressdialog_creation(getActivity(),"Loading");

        Call<PresensiBulanIni> presensiBulanIniCall = apiService.getPresensiBulanIni(user.getToken());

        presensiBulanIniCall.enqueue(new Callback<PresensiBulanIni>() {
            @Override
            public void onResponse(Call<PresensiBulanIni> call, Response<PresensiBulanIni> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Each success builds a fresh adapter from the presensi list, replacing the old
                // rows.
                List daftarpresensi = response.body().getPresensi();
                Log.d("Retrofit POST", "Jumlah data : "+String.valueOf(daftarpresensi.size()));
                mAdapter = new PresensiBulanIniAdapter(daftarpresensi);
                mRecyclerView.setAdapter(mAdapter);
                ProgressDialogLoader.progressdialog_dismiss();
            }

            @Override
            public void onFailure(Call<PresensiBulanIni> call, Throwable t) {
                // A failed load only logs and closes the dialog, so the list keeps whatever it
                // showed before.
                Log.e("Retrofit Get", t.toString());
                ProgressDialogLoader.progressdialog_dismiss();
            }
        });
    }
}
