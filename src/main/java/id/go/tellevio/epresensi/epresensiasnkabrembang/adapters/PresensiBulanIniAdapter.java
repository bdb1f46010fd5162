/*
 * Shows one row per Presensi record. onBindViewHolder builds a single multi-line text from up to
 * three parts, in the order arrival, departure and leave, and it shows or hides the leave-status
 * views. The ket_kode text then decides whether the code background and the dot are shown. Each
 * bind sets every text, visibility and alpha it touches, so a reused holder keeps none of another
 * record's state. The one exception is the status colour, which is set only while those views are
 * visible.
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

public class PresensiBulanIniAdapter extends RecyclerView.Adapter<PresensiBulanIniAdapter.MyViewHolder> {

    List<Presensi> mPresensiList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textPresensiBulanIni_tanggal, textPresensiBulanIni_masuk, textPresensiBulanIni_pulang, textPresensiBulanIni_ket_kode, textPresensiBulanIni_status, textPresensiBulanIni_statusket;
        public ImageView backgroundKetKode, dotHijau;

        public MyViewHolder(View view) {
            super(view);

            textPresensiBulanIni_tanggal = view.findViewById(R.id.textPresensiBulanIni_tanggal);
            textPresensiBulanIni_masuk = view.findViewById(R.id.textPresensiBulanIni_masuk);
            textPresensiBulanIni_pulang = view.findViewById(R.id.textPresensiBulanIni_pulang);
            textPresensiBulanIni_ket_kode = view.findViewById(R.id.textPresensiBulanIni_ket_kode);
            textPresensiBulanIni_status = view.findViewById(R.id.textPresensiBulanIni_status);
            textPresensiBulanIni_statusket = view.findViewById(R.id.textPresensiBulanIni_statusket);
            backgroundKetKode = view.findViewById(R.id.backgroundKetKode);
            dotHijau = view.findViewById(R.id.dotHijau);
        }
    }


    @Override
    public PresensiBulanIniAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_presensi_bulan_ini, parent, false);

        // Return a new holder instance
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.textPresensiBulanIni_tanggal.setText("" + mPresensiList.get(position).getTgl());

        // Starts empty and gains one line per part present, e.g. fm "07:30" with tl 5 and fp
        // "16:00" with tp 0 gives "Masuk : 07:30 (TL : 5 menit)" and then "Pulang : 16:00 (PL : 0
        // menit)" on the next line.
        String Masuk = "";
        if (mPresensiList.get(position).getVar_var_fm() != null) {
            Masuk = "Masuk : " + mPresensiList.get(position).getVar_var_fm() + " (TL : " + mPresensiList.get(position).getVar_tl() + " menit)";

        }

        if (mPresensiList.get(position).getVar_var_fp() != null) {
            String MasukTmp = "Pulang : " + mPresensiList.get(position).getVar_var_fp() + " (PL : " + mPresensiList.get(position).getVar_tp() + " menit)";

            // A departure line goes below an arrival line if there is one; with no arrival time it
            // stands alone.
            if (Masuk != "") {
                Masuk += "\n" + MasukTmp;
            } else {
                Masuk = MasukTmp;
            }


        }



        // With no leave name both status views are hidden, and the other branch makes them visible
        // again, which matters when a holder is reused.
        if (mPresensiList.get(position).getNama_ijin() == null) {
            holder.textPresensiBulanIni_status.setVisibility(View.GONE);
            holder.textPresensiBulanIni_statusket.setVisibility(View.GONE);
        } else {
            String MasukTmp = "Ijin : " + mPresensiList.get(position).getNama_ijin() + " (" + mPresensiList.get(position).getStatus_ket() + ")";
            // Only statusket gets text here; the status view is only shown or hidden and is never
            // given text in this adapter.
            holder.textPresensiBulanIni_statusket.setText(mPresensiList.get(position).getStatus_ket());

            holder.textPresensiBulanIni_status.setVisibility(View.VISIBLE);
            holder.textPresensiBulanIni_statusket.setVisibility(View.VISIBLE);

            if (Masuk != "") {
                Masuk += "\n" + MasukTmp;
            } else {
                Masuk = MasukTmp;
            }

            // Any status containing "disetujui" is coloured green_600 and every other status
            // red_600; getStatus_ket must not be null here, since contains is called on it.
            if (mPresensiList.get(position).getStatus_ket().contains("disetujui")) {
                holder.textPresensiBulanIni_statusket.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_600));

            } else {
                holder.textPresensiBulanIni_statusket.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red_600));

            }

            holder.textPresensiBulanIni_statusket.refreshDrawableState();

        }


        holder.textPresensiBulanIni_masuk.setText(Masuk);

        holder.textPresensiBulanIni_ket_kode.setText(mPresensiList.get(position).getVar_ket_kode());



        // "T" is tested before "R", so a code containing both takes the first branch; these two
        // branches hide the background and dot by setting alpha to 0, and any other code sets them
        // back to 255.
        if (mPresensiList.get(position).getVar_ket_kode().contains("T")) {
            holder.backgroundKetKode.setAlpha(0);
            holder.dotHijau.setAlpha(0);
        } else if (mPresensiList.get(position).getVar_ket_kode().contains("R")) {
            // Replaces the text set above from Masuk, so these rows show none of their arrival,
            // departure or leave lines.
            holder.textPresensiBulanIni_masuk.setText("Libur / Turun Piket");
            holder.backgroundKetKode.setAlpha(0);
            holder.dotHijau.setAlpha(0);
        } else {
            holder.backgroundKetKode.setAlpha(255);
            holder.dotHijau.setAlpha(255);
        }

    }

    @Override
    public int getItemCount() {
        return mPresensiList.size();
    }

    public PresensiBulanIniAdapter(List<Presensi> mPresensiList) {
        this.mPresensiList = mPresensiList;
    }

}
