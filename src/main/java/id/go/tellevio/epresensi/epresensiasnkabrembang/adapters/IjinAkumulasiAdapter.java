/*
 * Shows a list of Akumulasi_ijin records in a RecyclerView, one row per record, each inflated from
 * item_ijn_akumulasi. onCreateViewHolder inflates a row, and its holder looks up the two text
 * views once. onBindViewHolder then fills them from the record at the bound position. The list is
 * kept by reference rather than copied, so later changes to it show only after the caller notifies
 * the adapter.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Akumulasi_ijin;

import java.util.List;

public class IjinAkumulasiAdapter extends RecyclerView.Adapter<IjinAkumulasiAdapter.MyViewHolder> {

    List<Akumulasi_ijin> mAkumulasiIjinList;

    /**
     * Caches the row's text views so that each bind only sets text and does not search the view
     * tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textNamaAbsen, textJumlahAbsen;
        public ImageView backgroundKetKode;

        public MyViewHolder(View view) {
            super(view);

            textNamaAbsen = view.findViewById(R.id.textNamaAbsen);
            textJumlahAbsen = view.findViewById(R.id.textJumlahAbsen);
        }
    }


    @Override
    public IjinAkumulasiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ijn_akumulasi, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {



        // When absent_name is null the texts are emptied, so a recycled holder shows none of its
        // previous row.
        if ( mAkumulasiIjinList.get(position).getAbsent_name() != null )
        {
            holder.textNamaAbsen.setText(mAkumulasiIjinList.get(position).getAbsent_name()+"");
            // The count is shown as a day total, e.g. a jumlah of 3 shows "Total 3 Hari".
            holder.textJumlahAbsen.setText("Total "+mAkumulasiIjinList.get(position).getJumlah()+ " Hari");
        } else {
            holder.textNamaAbsen.setText("");
            holder.textJumlahAbsen.setText("");
        }

    }




    @Override
    public int getItemCount() {
        // The row count is the held list's size at the moment of each call, so an empty list shows
        // no rows.
        return mAkumulasiIjinList.size();
    }

    public IjinAkumulasiAdapter(List<Akumulasi_ijin> mAkumulasiIjinList) {
        this.mAkumulasiIjinList = mAkumulasiIjinList;
    }
}
