/*
 * Lists Daftar_ijin records, one row per record, each inflated from item_ijin_daftar_ijin. The
 * holder finds the four text views once, when a row is inflated. onBindViewHolder then writes the
 * date, leave type, note and status of the record at the bound position into them. The adapter
 * reads the caller's list directly, so the list's size at each call to getItemCount decides how
 * many rows exist.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Daftar_ijin;

import java.util.List;

public class IjinDaftarIjinAdapter extends RecyclerView.Adapter<IjinDaftarIjinAdapter.MyViewHolder> {

    List<Daftar_ijin> mDaftarIjinList;

    /**
     * Keeps references to the four labels so that binding only sets their text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textDaftarIjinTanggal, textDaftarIjinJenisIjin, textDaftarIjinKeterangan, textDaftarIjinStatusKeterangan;
        public ImageView backgroundKetKode;

        public MyViewHolder(View view) {
            super(view);

            textDaftarIjinTanggal = view.findViewById(R.id.textDaftarIjinTanggal);
            textDaftarIjinJenisIjin = view.findViewById(R.id.textDaftarIjinJenisIjin);
            textDaftarIjinKeterangan = view.findViewById(R.id.textDaftarIjinKeterangan);
            textDaftarIjinStatusKeterangan = view.findViewById(R.id.textDaftarIjinStatusKeterangan);
        }
    }


    @Override
    public IjinDaftarIjinAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ijin_daftar_ijin, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {



        // Only absent_id is checked, and a row without it shows empty texts. Any other null field
        // is printed as the text "null", because string concatenation does that.
        if ( mDaftarIjinList.get(position).getAbsent_id() != null )
        {
            holder.textDaftarIjinTanggal.setText("Tanggal "+mDaftarIjinList.get(position).getTgl());
            holder.textDaftarIjinJenisIjin.setText("Ijin "+mDaftarIjinList.get(position).getJenis_ijin());
            // The note starts on its own line below the "Keterangan :" label, e.g. a ket of "X"
            // shows "Keterangan :" with "X" on the next line.
            holder.textDaftarIjinKeterangan.setText("Keterangan : \n"+mDaftarIjinList.get(position).getKet());
            holder.textDaftarIjinStatusKeterangan.setText("Status : "+mDaftarIjinList.get(position).getStatus_ket());
        } else {
            // All four texts are cleared together, so none of them keeps a value from a record
            // bound to this holder earlier.
            holder.textDaftarIjinTanggal.setText("");
            holder.textDaftarIjinJenisIjin.setText("");
            holder.textDaftarIjinKeterangan.setText("");
            holder.textDaftarIjinStatusKeterangan.setText("");
        }

    }




    @Override
    public int getItemCount() {
        // The list's size is read on every call, so additions or removals change the row count
        // once the adapter is notified.
        return mDaftarIjinList.size();
    }

    public IjinDaftarIjinAdapter(List<Daftar_ijin> mDaftarIjinList) {
        this.mDaftarIjinList = mDaftarIjinList;
    }
}
