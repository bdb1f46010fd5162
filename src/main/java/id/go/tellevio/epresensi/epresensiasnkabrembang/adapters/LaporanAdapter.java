/*
 * Lists monthly attendance summaries as rows, each with a colour tile picked from a fixed palette
 * by the month number at the end of the bulan string. Tapping a row opens a dialog whose two
 * buttons start LaporanDownload2Activity or LaporanUnduhActivity, passing that row's bulan as an
 * extra. The nested DownloadFileFromURL task is not used by the row binding. A caller builds it
 * with a Context and runs it with a URL. It then writes the fetched bytes to a fixed PDF path on
 * external storage while a progress dialog is shown.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.LaporanDownload2Activity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.LaporanUnduhActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiSemuaRekapDetail;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class LaporanAdapter extends RecyclerView.Adapter<LaporanAdapter.MyViewHolder> {

    /**
     * Thirteen colours indexed directly by month number through getColor, so month "01" gets
     * "#512DA8" and month "12" gets "#FF8F00".
     */
    public String[] mColors = {
            "#0288D1", "#512DA8", "#FBC02D",
            "#E57373", "#F57C00", "#AFB42B",
            "#7d669e", "#53bbb4", "#51b46d",
            "#e0ab18", "#C2185B", "#9575CD",
            "#FF8F00"
    };

    List<PresensiSemuaRekapDetail> mPresensiSemuaRekapList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textPresensiSemuaRekap_tanggal, textPresensiSemuaRekap_masuk, textPresensiSemuaRekap_pulang;
        public ImageView LogoBulan;

        public MyViewHolder(View view) {
            super(view);

            textPresensiSemuaRekap_tanggal = view.findViewById(R.id.textPresensiSemuaRekap_tanggal);
            textPresensiSemuaRekap_masuk = view.findViewById(R.id.textPresensiSemuaRekap_masuk);
            textPresensiSemuaRekap_pulang = view.findViewById(R.id.textPresensiSemuaRekap_pulang);
            LogoBulan = view.findViewById(R.id.LogoBulan);

        }
    }


    @Override
    public LaporanAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_laporan_semua_rekap, parent, false);


        // Return a new holder instance
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Month number taken from the last two characters of "bulan" selects the colour
        String bulan = mPresensiSemuaRekapList.get(position).getBulan();
        // A bulan ending in "04" gives 4 and so the colour at index 4, "#F57C00". parseInt throws
        // NumberFormatException if the last two characters are not digits, and substring throws if
        // bulan is shorter than two characters.
        Integer bln = Integer.parseInt(bulan.substring(bulan.length() - 2));
        holder.LogoBulan.setBackgroundColor(getColor(bln));


        holder.textPresensiSemuaRekap_tanggal.setText("Bulan : " + mPresensiSemuaRekapList.get(position).getBulan());
        holder.textPresensiSemuaRekap_masuk.setText("Hadir : " + mPresensiSemuaRekapList.get(position).getHari_hadir() + " Hr, Absen : " + mPresensiSemuaRekapList.get(position).getHari_absen() + " Hr");




        // Late minutes, early-leave minutes and their total all come straight from the model;
        // nothing is summed here.
        holder.textPresensiSemuaRekap_pulang.setText("T : " + mPresensiSemuaRekapList.get(position).getMenit_terlambat() + " Menit, PL : " + mPresensiSemuaRekapList.get(position).getMenit_pulang() + " Menit Total : " + mPresensiSemuaRekapList.get(position).getMenit_akumlasi()+ " Menit");


        // The listener keeps the position given at bind time and reads the list again when
        // clicked, so it uses whatever record is at that index by then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Download opens LaporanDownload2Activity and Preview opens LaporanUnduhActivity;
                // both get the row's bulan under the "bulan" key.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

// Set the dialog title
                builder.setTitle("Laporan Presensi Bulan "+ mPresensiSemuaRekapList.get(position).getBulan())

                        .setMessage(R.string.alertlaporan)
                        .setPositiveButton("Download", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent LaporanDetail = new Intent(view.getContext(), LaporanDownload2Activity.class);
                                LaporanDetail.putExtra("bulan", mPresensiSemuaRekapList.get(position).getBulan());
                                LaporanDetail.putExtra("url",  mPresensiSemuaRekapList.get(position).getBulan());
                                view.getContext().startActivity(LaporanDetail);



                            }
                        })

                        .setNegativeButton("Preview", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent LaporanDetail = new Intent(view.getContext(), LaporanUnduhActivity.class);
                                LaporanDetail.putExtra("bulan", mPresensiSemuaRekapList.get(position).getBulan());
                                view.getContext().startActivity(LaporanDetail);
                            }
                        });

                builder.show();


            }
        });

    }





    @Override
    public int getItemCount() {
        return mPresensiSemuaRekapList.size();
    }

    public LaporanAdapter(List<PresensiSemuaRekapDetail> mPresensiSemuaRekapList) {
        this.mPresensiSemuaRekapList = mPresensiSemuaRekapList;
    }

    /**
     * Color.parseColor turns the hex text into an int colour. An index outside 0 to 12 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getColor(Integer position) {
        return Color.parseColor(mColors[position]);
    }


    /**
     * AsyncTask that copies the resource at f_url[0] to data/downloadedfile.pdf on external
     * storage, making the data folder where it is missing. It shows an indeterminate progress
     * dialog while it runs and closes it when done.
     */
    public static class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Used only to build the progress dialog in onPreExecute.
         */
        private Context context;
        private ProgressDialog progressDialog1;

        public DownloadFileFromURL(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // If show throws, the error is swallowed and progressDialog1 stays null, which
                // onPostExecute checks before dismissing.
                progressDialog1 = ProgressDialog.show(context, "", "Please wait...", true);
                progressDialog1.setIndeterminate(true);

            } catch (Throwable e) {
            }
        }


        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only the first argument is used; the URL is opened once through the connection
                // for the length and again by openStream for the data.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();


                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file SDCard
                new File(Environment.getExternalStorageDirectory(), "data").mkdirs();
                // Each run overwrites the same file, data/downloadedfile.pdf, under the external
                // storage root, and the mkdirs call just before creates the data folder if it is
                // missing.
                OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/data/downloadedfile.pdf");

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Progress is the bytes read so far as a percentage of the reported length,
                    // computed in long so total * 100 does not overflow int, e.g. 512 of 2048
                    // bytes gives "25".
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                return null;

            } catch (Exception e) {
                Log.e("Error Download: ", e.getMessage());


            }
            // Success and failure both return null, so onPostExecute cannot tell them apart by its
            // argument.
            return null;

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The percentage strings from publishProgress arrive here, and only the superclass
            // method runs, so nothing on screen shows them.
            super.onProgressUpdate(progress);

        }


        @Override
        protected void onPostExecute(String message) {
            // Runs on the UI thread after doInBackground, whether the copy finished or an
            // exception was logged.
            if (progressDialog1 != null) {
                progressDialog1.dismiss();
            }
        }

    }

}
