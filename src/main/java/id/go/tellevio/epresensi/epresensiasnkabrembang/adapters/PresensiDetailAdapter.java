/*
 * Adapter that shows one row per Presensi record from the list given to the constructor.
 * onCreateViewHolder inflates item_presensi_bulan_detail, and MyViewHolder looks up its text and
 * image views once. onBindViewHolder builds a multi-line summary from the record's in, out and
 * leave fields, colours the leave status, and shows or hides the badge images by var_ket_kode. The
 * adapter keeps the caller's list as given, so getItemCount follows its current size.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Presensi;

import java.util.List;

public class PresensiDetailAdapter extends RecyclerView.Adapter<PresensiDetailAdapter.MyViewHolder> {
    List<Presensi> mPresensiList ;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textPresensiDetail_tanggal, textPresensiDetail_masuk, textPresensiDetail_pulang, textPresensiDetail_status, textPresensiDetail_ket_kode, textPresensiDetail_status_ket;
        public ImageView backgroundKetKode, dotHijau;

        /**
         * Looks up every view once per inflated row, so binding never searches the layout again.
         */
        public MyViewHolder(View view) {
            super(view);
            textPresensiDetail_tanggal = view.findViewById(R.id.textPresensiDetail_tanggal);
            textPresensiDetail_masuk = view.findViewById(R.id.textPresensiDetail_masuk);
            textPresensiDetail_pulang = view.findViewById(R.id.textPresensiDetail_pulang);
            textPresensiDetail_status = view.findViewById(R.id.textPresensiDetail_status);
            textPresensiDetail_ket_kode = view.findViewById(R.id.textPresensiDetail_ket_kode);
            textPresensiDetail_status_ket = view.findViewById(R.id.textPresensiDetail_status_ket);
            backgroundKetKode = view.findViewById(R.id.backgroundKetKodePrensiDetail);
            dotHijau = view.findViewById(R.id.dotHijau);
        }
    }

    public PresensiDetailAdapter(List<Presensi> mPresensiList) {
        this.mPresensiList = mPresensiList;
    }

    @Override
    public PresensiDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_presensi_bulan_detail, parent, false);

        return new PresensiDetailAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PresensiDetailAdapter.MyViewHolder holder, final int position) {
        holder.textPresensiDetail_tanggal.setText(" "+mPresensiList.get(position).getTgl());



        // var_ket keeps the "" literal until a part is added, so the reference checks against ""
        // below tell whether a newline separator is needed.
        String var_ket = "";
        if(mPresensiList.get(position).getVar_var_fm()!=null)
        {
            // With var_var_fm "07:30" and var_tl 5, this gives "Masuk : 07:30 (TL : 5 menit)"; a
            // later "Pulang" or "Ijin" part is appended after a newline.
            var_ket = "Masuk : "+mPresensiList.get(position).getVar_var_fm()+" (TL : "+mPresensiList.get(position).getVar_tl()+" menit)";
        }
        if(mPresensiList.get(position).getVar_var_fp()!=null)
        {
            String var_ket_1 = "Pulang : "+mPresensiList.get(position).getVar_var_fp()+" (PL : "+mPresensiList.get(position).getVar_tp()+" menit)";
            if(var_ket!=""){ var_ket = var_ket+"\n"+var_ket_1; } else { var_ket = var_ket_1; }
        }
        // Visibility is set on both branches because holders are recycled, and a row without leave
        // must not keep views shown by an earlier row.
        if(mPresensiList.get(position).getNama_ijin()==null){
            holder.textPresensiDetail_status_ket.setVisibility(View.GONE);
            holder.textPresensiDetail_status.setVisibility(View.GONE);
        }
        else{
            String var_ket_2 = "Ijin : "+mPresensiList.get(position).getNama_ijin()+" ("+mPresensiList.get(position).getStatus_ket()+")";
            if(var_ket!=""){ var_ket = var_ket+"\n"+var_ket_2; } else { var_ket = var_ket_2; }

            holder.textPresensiDetail_status.setText(mPresensiList.get(position).getNama_ijin());
            holder.textPresensiDetail_status_ket.setVisibility(View.VISIBLE);
            holder.textPresensiDetail_status.setVisibility(View.VISIBLE);
            holder.textPresensiDetail_status_ket.setText(mPresensiList.get(position).getStatus_ket());
            // getStatus_ket must be non-null whenever nama_ijin is set, or contains throws; any
            // text without "disetujui" is coloured red.
            if(mPresensiList.get(position).getStatus_ket().contains("disetujui")) {
                holder.textPresensiDetail_status_ket.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_600));
            } else {
                holder.textPresensiDetail_status_ket.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red_600));
            }
            holder.textPresensiDetail_status_ket.refreshDrawableState();
        }
        // This text is set before the code check so that the "R" branch below can overwrite it.
        holder.textPresensiDetail_masuk.setText(var_ket);
        holder.textPresensiDetail_ket_kode.setText(mPresensiList.get(position).getVar_ket_kode());

        // "T" is tested before "R", so a code holding both letters keeps the composed text;
        // getVar_ket_kode must not be null. Alpha 0 hides the images but keeps their layout space,
        // and the else branch restores 255 for recycled holders.
        if (mPresensiList.get(position).getVar_ket_kode().contains("T")){
            holder.backgroundKetKode.setAlpha(0);
            holder.dotHijau.setAlpha(0);
        }
        else if (mPresensiList.get(position).getVar_ket_kode().contains("R")){
            holder.textPresensiDetail_masuk.setText("Libur / Turun Piket");
            holder.backgroundKetKode.setAlpha(0);
            holder.dotHijau.setAlpha(0);
        }
        else{
            holder.backgroundKetKode.setAlpha(255);
            holder.dotHijau.setAlpha(255);
        }

    }

    @Override
    public int getItemCount() {
        return mPresensiList.size();
    }
}
