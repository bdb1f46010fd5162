/*
 * Adapter that lists monthly summaries, one PresensiSemuaRekapDetail per row. Each row shows day
 * counts and minute totals, and its two logo images are coloured by the month number at the end of
 * bulan. Tapping a row starts PresensiDetailActivity with that row's bulan as the "bulan" extra.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.PresensiDetailActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiSemuaRekapDetail;

import java.util.List;

public class PresensiSemuaRekapAdapter  extends RecyclerView.Adapter<PresensiSemuaRekapAdapter.MyViewHolder> {
    List<PresensiSemuaRekapDetail> mPresensiSemuaRekapList ;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textPresensiSemuaRekap_tanggal, textPresensiSemuaRekap_masuk, textPresensiSemuaRekap_pulang, textPresensiSemuaRekap_akumulasi;
        public ImageView LogoTgl_1, LogoTgl_2;


        public MyViewHolder(View view) {
            super(view);

            textPresensiSemuaRekap_tanggal = view.findViewById(R.id.textPresensiSemuaRekap_tanggal);
            textPresensiSemuaRekap_masuk = view.findViewById(R.id.textPresensiSemuaRekap_masuk);
            textPresensiSemuaRekap_pulang = view.findViewById(R.id.textPresensiSemuaRekap_pulang);
            textPresensiSemuaRekap_akumulasi = view.findViewById(R.id.textPresensiSemuaRekap_akumulasi);
            LogoTgl_1 = view.findViewById(R.id.LogoTgl_1);
            LogoTgl_2 = view.findViewById(R.id.LogoTgl_2);
        }
    }


    public PresensiSemuaRekapAdapter(List<PresensiSemuaRekapDetail> mPresensiSemuaRekapList) {
        this.mPresensiSemuaRekapList = mPresensiSemuaRekapList;
    }

    @Override
    public PresensiSemuaRekapAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_presensi_semua_rekap, parent, false);

        return new PresensiSemuaRekapAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The last two characters of "bulan" are the month number, used to pick the colour
        String bulan = mPresensiSemuaRekapList.get(position).getBulan();
        // bulan needs at least two characters ending in digits, or substring or parseInt throws.
        String bln = bulan.substring(bulan.length() - 2);
        Integer angka = Integer.parseInt(bln);
        // The parsed number is used directly as an index into mColors: "…01" gives index 1 and
        // "…12" gives index 12.
        holder.LogoTgl_1.setBackgroundColor(getColor(angka));
        holder.LogoTgl_2.setBackgroundColor(getColor(angka));

        holder.textPresensiSemuaRekap_tanggal.setText("Bulan : "+mPresensiSemuaRekapList.get(position).getBulan());
        holder.textPresensiSemuaRekap_masuk.setText("Hadir : "+mPresensiSemuaRekapList.get(position).getHari_hadir()+" Hari, Absen : "+mPresensiSemuaRekapList.get(position).getHari_absen()+" Hari");
        holder.textPresensiSemuaRekap_pulang.setText("Terlambat : "+mPresensiSemuaRekapList.get(position).getMenit_terlambat()+" Menit, Pulang : "+mPresensiSemuaRekapList.get(position).getMenit_pulang()+" Menit");
        holder.textPresensiSemuaRekap_akumulasi.setText("Akumulasi : "+mPresensiSemuaRekapList.get(position).getMenit_akumlasi()+" Menit");

        // Handling click event
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(view.getContext(), PresensiDetailActivity.class);
                // Only bulan is passed, so the detail screen has to rebuild the rest of the month
                // from that string.
                i.putExtra("bulan", mPresensiSemuaRekapList.get(position).getBulan());
                view.getContext().startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mPresensiSemuaRekapList.size();
    }


    /**
     * 13 entries, indices 0 to 12, cover every month 1 to 12 plus 0; any larger number throws
     * ArrayIndexOutOfBoundsException in getColor.
     */
    public String[] mColors = {
            "#0288D1",
            "#512DA8",
            "#FBC02D",
            "#E57373",
            "#F57C00",
            "#AFB42B",
            "#7d669e",
            "#53bbb4",
            "#51b46d",
            "#e0ab18",
            "#C2185B",
            "#9575CD",
            "#FF8F00"
    };

    /**
     * Color.parseColor turns a "#RRGGBB" string into an opaque ARGB int for setBackgroundColor.
     */
    public int getColor(Integer angka) {
        return Color.parseColor(mColors[angka]);
    }
}
