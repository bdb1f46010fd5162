/*
 * Lists monthly scan-log summaries, one row per Log_rekap, each showing the month's count and a
 * colour tile chosen by the month number at the end of bulan. Tapping a row starts
 * LogDetailActivity with that row's bulan under the "bulan" extra key. The palette is indexed
 * directly by month number through getColor, so that number must fall between 0 and 12.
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
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.LogDetailActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Log_rekap;

import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.MyViewHolder> {

    public String[] mColors = {
            "#0288D1", "#512DA8", "#FBC02D",
            "#E57373", "#F57C00", "#AFB42B",
            "#7d669e", "#53bbb4", "#51b46d",
            "#e0ab18", "#C2185B", "#9575CD",
            "#FF8F00"
    };

    List<Log_rekap> mLogRekap;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textLogBulan,textLogJumlah;
        public ImageView LogoBulan;

        public MyViewHolder(View view) {
            super(view);

            textLogBulan = view.findViewById(R.id.textLogBulan);
            textLogJumlah = view.findViewById(R.id.textLogJumlah);
            LogoBulan = view.findViewById(R.id.LogoBulan);

        }
    }


    @Override
    public LogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_log, parent, false);


        // Return a new holder instance
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // A record with a null bulan gets no new text or colour, so the holder keeps whatever its
        // views last showed; the click listener below is still set for it.
        if (mLogRekap.get(position).getBulan() != null) {

            // Month number taken from the last two characters of "bulan" selects the colour
            String bulan = mLogRekap.get(position).getBulan();
            // A bulan ending in "11" gives 11, so getColor returns index 11, "#9575CD".
            Integer bln = Integer.parseInt(bulan.substring(bulan.length() - 2));

            holder.textLogBulan.setText("Bulan : " + mLogRekap.get(position).getBulan());
            holder.textLogJumlah.setText("Jumlah Log : " + mLogRekap.get(position).getJumlah());
            holder.LogoBulan.setBackgroundColor(getColor(bln));

        }

        // Each bind replaces the earlier listener; it reads the record at the bound position only
        // when clicked and passes a null bulan on as it is.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                Intent LaporanDetail = new Intent(view.getContext(), LogDetailActivity.class);
                LaporanDetail.putExtra("bulan", mLogRekap.get(position).getBulan());
                view.getContext().startActivity(LaporanDetail);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLogRekap.size();
    }

    public LogAdapter(List<Log_rekap> mLogRekap) {
        this.mLogRekap = mLogRekap;
    }

    /**
     * An index outside the 13-entry palette throws ArrayIndexOutOfBoundsException.
     */
    public int getColor(Integer position) {
        return Color.parseColor(mColors[position]);
    }

}
