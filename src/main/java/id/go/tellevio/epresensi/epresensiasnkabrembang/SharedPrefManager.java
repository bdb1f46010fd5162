package id.go.tellevio.epresensi.epresensiasnkabrembang;

import android.content.Context;
import android.content.SharedPreferences;

import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Users;

/**
 * Keeps the signed-in user in SharedPreferences. The first context given is kept, since screens
 * ask for the instance in field initialisers, before they have a context of their own.
 */
public class SharedPrefManager {
    private static final String SHARED_PREF_NAME = "epresensi";
    private static final String KEY_PIN = "pin";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ANDROID_ID = "android_id";

    private static SharedPrefManager mInstance;
    private final Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    public void userLogin(Users user) {
        getPreferences().edit()
                .putString(KEY_PIN, user.getPin())
                .putString(KEY_EMAIL, user.getEmail())
                .putString(KEY_TOKEN, user.getToken())
                .putString(KEY_ANDROID_ID, user.getAndroid_id())
                .apply();
    }

    /**
     * Every value is null while nobody has signed in.
     */
    public Users getUser() {
        SharedPreferences preferences = getPreferences();
        return new Users(
                preferences.getString(KEY_PIN, null),
                preferences.getString(KEY_EMAIL, null),
                preferences.getString(KEY_TOKEN, null),
                preferences.getString(KEY_ANDROID_ID, null)
        );
    }

    private SharedPreferences getPreferences() {
        return mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }
}
