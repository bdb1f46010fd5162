package id.go.tellevio.epresensi.epresensiasnkabrembang.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;

public class Tools {

    /**
     * Colours the status bar with the theme's dark primary colour, where the system lets an app
     * do so (Android 5.0 on).
     */
    public static void setSystemBarColor(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(act, R.color.colorPrimaryDark));
        }
    }
}
