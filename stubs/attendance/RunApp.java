/*
 * Does the host's part, as Android would on a device: starts the attendance server stand-in on a
 * free loopback port with stubs/attendance.json (or the file named by the system property
 * "stub.data"), points the app at it, launches MainActivity under Robolectric, saves a picture of
 * the screen to target/screen.png and prints the texts on it. Run: mvn -q test -Dtest=RunApp
 */
package attendance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.LocalDate;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        AttendanceServer server = new AttendanceServer(0,
                Paths.get(System.getProperty("stub.data", "stubs/attendance.json")), LocalDate.now());
        System.setProperty("epresensi.server", server.address());
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A screen that hands over to another (MainActivity to sign-in) has it started
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (activity.isFinishing() && next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }

            View screen = activity.getWindow().getDecorView();
            DisplayMetrics display = activity.getResources().getDisplayMetrics();
            screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, display.widthPixels, display.heightPixels);
            Bitmap picture = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            System.out.println(activity.getClass().getSimpleName() + " (picture in target/screen.png):");
            printTexts(screen);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? "  " + text.getText() : "  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
