package id.go.tellevio.epresensi.epresensiasnkabrembang;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import attendance.AttendanceServer;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * One attendance server stand-in for the whole test run, serving the tests' own data with
 * 2026-11-20 as today, and what the tests do as a user would.
 */
public final class TestServer {
    public static final AttendanceServer SERVER = start();

    private static AttendanceServer start() {
        try {
            AttendanceServer server = new AttendanceServer(0,
                    Paths.get("src/test/resources/attendance-test.json"), LocalDate.of(2026, 11, 20));
            // Set before the app's first call: ApiClient keeps its first Retrofit for the run
            System.setProperty("epresensi.server", server.address());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void signIn() {
        signIn("t1");
    }

    public static void signIn(String token) {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication())
                .userLogin(new Users("111", "", token, "android-id"));
    }

    /**
     * What opens a month's screen for November 2026.
     */
    public static Intent november(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bulan", "2026-11");
    }

    /**
     * Runs the main looper until the condition holds, as answers come on other threads.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Waits for the list's answer and lays it out high enough to hold the given number of rows.
     */
    public static RecyclerView loaded(RecyclerView list, int height) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A swipe down on the list: SwipeRefreshLayout hands it to its listener.
     */
    public static void swipe(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static boolean noDialogShows() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }
}
