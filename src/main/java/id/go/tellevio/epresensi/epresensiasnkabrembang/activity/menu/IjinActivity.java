package id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu;

import android.support.v4.app.Fragment;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentIjinAkumulasi;
import id.go.tellevio.epresensi.epresensiasnkabrembang.fragments.FragmentIjinDaftarIjin;

/**
 * Leave in two tabs: the count per kind of leave, and each leave.
 */
public class IjinActivity extends TabsActivity {

    public IjinActivity() {
        super(R.string.menu2,
                new Fragment[]{new FragmentIjinAkumulasi(), new FragmentIjinDaftarIjin()},
                new String[]{"Akumulasi", "Daftar Ijin"});
    }
}
