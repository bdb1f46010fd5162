/*
 * Fragment that fetches the signed-in user's leave accumulation and lists it with
 * IjinAkumulasiAdapter. onCreateView sets up the list and starts the first request, and a
 * pull-to-refresh sends the same request again. showDataIjinAkumulasi opens a progress dialog,
 * enqueues getAkumulasiIjin with the stored token, and on an answer or a failure closes the
 * dialog. A successful answer replaces the adapter.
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
import id.go.tellevio.epresensi.epresensiasnkabrembang.adapters.IjinAkumulasiAdapter;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Ijin;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiClient;
import id.go.tellevio.epresensi.epresensiasnkabrembang.rest.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentIjinAkumulasi extends Fragment {
    /**
     * Set to the most recently created view's instance, so other code can reach it statically.
     */
    public static FragmentIjinAkumulasi ma;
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
        View view = inflater.inflate(R.layout.fragment_tabs_ijin_akumulasi,container,false);
        mRecyclerView = view.findViewById(R.id.recyclerViewIjinAkumulasi);

        final SwipeRefreshLayout dorefresh = view.findViewById(R.id.swipeRefresh);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        ma = this;

        showDataIjinAkumulasi();

        // onItemLoad stops the swipe spinner right after the request is queued, not when it
        // returns; the progress dialog covers the wait.
        dorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItem();

            }
            void refreshItem()
            {
                showDataIjinAkumulasi();
                onItemLoad();
            }
            void onItemLoad()
            {
                dorefresh.setRefreshing(false);
            }

        });

        return view;
    }



    public void showDataIjinAkumulasi() {
        // A new service is created on every load from ApiClient.getIjin().
        apiService = ApiClient.getIjin().create(ApiInterface.class);
        ProgressDialogLoader.progressdialog_creation(getActivity(),"Loading");

        Call<Ijin> ijinCall = apiService.getAkumulasiIjin(user.getToken());

        ijinCall.enqueue(new Callback<Ijin>() {
            @Override
            public void onResponse(Call<Ijin> call, Response<Ijin> response) {
                // An error status (401 for an unknown token) has no body: it fails as no answer does
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Each success builds a fresh adapter from the akumulasi_ijin list, replacing the
                // old rows.
                List daftarijin = response.body().getAkumulasi_ijin();
                Log.d("Retrofit POST", "Jumlah data : "+String.valueOf(daftarijin.size()));
                mAdapter = new IjinAkumulasiAdapter(daftarijin);
                mRecyclerView.setAdapter(mAdapter);
                ProgressDialogLoader.progressdialog_dismiss();
            }

            @Override
            public void onFailure(Call<Ijin> call, Throwable t) {
                // A failed load only logs and closes the dialog, so the list keeps whatever it
                // showed before.
                Log.e("Retrofit Get", t.toString());
                ProgressDialogLoader.progressdialog_dismiss();
            }
        });
    }
}
