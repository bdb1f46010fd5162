package id.go.tellevio.epresensi.epresensiasnkabrembang;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog that covers a screen's requests. Two tabs of one screen may load at
 * once: each creation replaces the dialog on screen, and each dismissal closes whatever shows.
 */
public class ProgressDialogLoader {
    private static ProgressDialog progressDialog;

    public static void progressdialog_creation(Context context, String message) {
        progressdialog_dismiss();
        progressDialog = ProgressDialog.show(context, "", message, true);
    }

    public static void progressdialog_dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
