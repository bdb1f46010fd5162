package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

/**
 * Bundles a user's pin, email, token and android_id. They are set once in the constructor and have
 * no setters, and each value is stored as passed, null included.
 */
public class Users {
    private String pin;
    private String email;
    private String token;
    private String android_id;

    public Users(String pin,String email, String token, String android_id) {

        this.pin = pin;
        this.email=email;
        this.token = token;
        this.android_id = android_id;
    }

    public String getPin() {
        return pin;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getAndroid_id() {
        return android_id;
    }
}
