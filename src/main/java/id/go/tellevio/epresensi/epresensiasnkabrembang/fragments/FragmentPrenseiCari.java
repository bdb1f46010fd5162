/*
 * Fragment that only inflates fragment_tabs_presensi_cari and returns it, with no data loading and
 * no listeners attached.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;

public class FragmentPrenseiCari extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_presensi_cari,container,false);

        return view;
    }
}
