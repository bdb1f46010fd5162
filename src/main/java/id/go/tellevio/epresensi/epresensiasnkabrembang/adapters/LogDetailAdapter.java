package id.go.tellevio.epresensi.epresensiasnkabrembang.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Log_bulan_detail;

import java.util.List;

/**
 * Adapter for individual scan entries. It shows the date header only when a row's date differs
 * from the one before it.
 */
public class LogDetailAdapter extends RecyclerView.Adapter<LogDetailAdapter.MyViewHolder> {

    List<Log_bulan_detail> mLogBulanDetail;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textLogTanggal, textLogScan, textLogTest;
        public LinearLayout LayoutTanggal;


        public MyViewHolder(View view) {
            super(view);

            textLogTanggal = view.findViewById(R.id.textLogTanggal);
            textLogScan = view.findViewById(R.id.textLogScan);
            textLogTest = view.findViewById(R.id.textLogTest);
            LayoutTanggal = view.findViewById(R.id.LayoutTanggal);

        }
    }


    @Override
    public LogDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_log_detail, parent, false);


        // Return a new holder instance
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // A row with a null date shows empty texts, as a new holder does, not a recycled one's.
        if (mLogBulanDetail.get(position).getTanggal() != null) {

            // The comparison is with the row at position - 1, whatever order rows are bound in.
            // The first row always shows its header unless its date is empty.
            // Date of the row before, used to hide repeated date headers
            String TanggalStr = position > 0 ? String.valueOf(mLogBulanDetail.get(position - 1).getTanggal()) : "";
            if (mLogBulanDetail.get(position).getTanggal().contentEquals(TanggalStr)) {
                holder.LayoutTanggal.setVisibility(View.GONE);
            } else {
                holder.LayoutTanggal.setVisibility(View.VISIBLE);
            }
            holder.textLogTanggal.setText("Tanggal : " + mLogBulanDetail.get(position).getTanggal());
            // Example: sn "A1" and scan_date "08:00" show "ID : A1 - 08:00".
            holder.textLogScan.setText("ID : " + mLogBulanDetail.get(position).getSn() + " - " + mLogBulanDetail.get(position).getScan_date());


        } else {
            holder.LayoutTanggal.setVisibility(View.VISIBLE);
            holder.textLogTanggal.setText("");
            holder.textLogScan.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return mLogBulanDetail.size();
    }

    public LogDetailAdapter(List<Log_bulan_detail> mLogBulanDetail) {
        this.mLogBulanDetail = mLogBulanDetail;
    }

}
