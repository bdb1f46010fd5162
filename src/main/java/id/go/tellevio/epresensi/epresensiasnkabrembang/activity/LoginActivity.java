/*
 * Collects a PIN and a token, checks that neither is blank, and stores them with the device's
 * Android ID as the signed-in user through SharedPrefManager. The button's listener calls
 * userLogin, which checks and saves before it opens MainActivity. That screen then finds a token
 * and shows the menu instead of sending the user back here.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import id.go.tellevio.epresensi.epresensiasnkabrembang.R;
import id.go.tellevio.epresensi.epresensiasnkabrembang.SharedPrefManager;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;
import id.go.tellevio.epresensi.epresensiasnkabrembang.utils.Tools;

/**
 * Plain stand-in for the sign-in service, which is not rebuilt here: a form for the PIN and the
 * token that the attendance server issued, stored as the signed-in user.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText editPin, editToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        Tools.setSystemBarColor(this);

        editPin = findViewById(R.id.editPin);
        editToken = findViewById(R.id.editToken);

        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userLogin();
            }
        });
    }

    /**
     * The PIN is checked before the token, so when both are blank only the PIN field gets the
     * error and the focus. Values are trimmed first, so a PIN of only spaces counts as blank.
     */
    private void userLogin() {
        String pin = editPin.getText().toString().trim();
        String token = editToken.getText().toString().trim();

        if (pin.isEmpty()) {
            editPin.setError(getString(R.string.required));
            editPin.requestFocus();
            return;
        }
        if (token.isEmpty()) {
            editToken.setError(getString(R.string.required));
            editToken.requestFocus();
            return;
        }

        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The email is stored as an empty string rather than null.
        SharedPrefManager.getInstance(getApplicationContext()).userLogin(new Users(pin, "", token, androidId));

        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this form from the back stack, so Back from the menu does not return
        // to it.
        finish();
    }
}
