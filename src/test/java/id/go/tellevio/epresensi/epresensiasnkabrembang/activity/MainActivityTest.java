/*
 * Walks the sign-in path end to end under Robolectric. A start screen with no token sends the user
 * to the login form, and a blank PIN is refused without storing anything. A filled form stores the
 * user and opens the menu, and the menu's four buttons carry their labels and open their screens.
 * assertOpens checks one button at a time.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.IjinActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.LaporanActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.LogActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.activity.menu.PresensiActivity;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signInRefusesAnEmptyPinThenStoresTheUserAndOpensTheMenu() {
        SharedPrefManager prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        // Every value is null, which clears the token that an earlier test may have stored, since
        // the start screen looks only at the token.
        prefs.userLogin(new Users(null, null, null, null));

        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup runs the start screen through create, start and resume; with no token it has
        // already finished and asked for LoginActivity.
        assertTrue(start.isFinishing());
        Intent toLogin = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        EditText pin = login.findViewById(R.id.editPin);
        ((EditText) login.findViewById(R.id.editToken)).setText("t1");
        // Only the token is filled, so the click must stop at the PIN check.
        login.findViewById(R.id.buttonLogin).performClick();
        assertNotNull(pin.getError());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // A null token shows that the refused click stored nothing.
        assertNull(prefs.getUser().getToken());

        pin.setText("111");
        login.findViewById(R.id.buttonLogin).performClick();
        Intent toMenu = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMenu.getComponent().getClassName());
        Users user = prefs.getUser();
        assertEquals("111", user.getPin());
        assertEquals("t1", user.getToken());
        // The expected ID is read the same way LoginActivity reads it, so the test does not depend
        // on the ID's value.
        assertEquals(Settings.Secure.getString(login.getContentResolver(), Settings.Secure.ANDROID_ID),
                user.getAndroid_id());

        MainActivity menu = Robolectric.buildActivity(MainActivity.class, toMenu).setup().get();
        // The stored token keeps this start screen open and shows the menu.
        assertFalse(menu.isFinishing());
        assertOpens(menu, R.id.buttonPresensi, "Presensi", PresensiActivity.class);
        assertOpens(menu, R.id.buttonIjin, "Ijin", IjinActivity.class);
        assertOpens(menu, R.id.buttonLaporan, "Laporan", LaporanActivity.class);
        assertOpens(menu, R.id.buttonLog, "Log", LogActivity.class);
    }

    private static void assertOpens(MainActivity menu, int id, String label, Class<?> screen) {
        Button button = menu.findViewById(id);
        assertEquals(label, button.getText().toString());
        button.performClick();
        // getNextStartedActivity also removes the intent it returns, so each call sees only the
        // screen its own click started.
        assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
