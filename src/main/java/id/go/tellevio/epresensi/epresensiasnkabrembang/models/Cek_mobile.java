/*
 * Groups a pin, a mobile_id, a nested Hasil and an info string behind plain getters and setters
 * without Gson annotations. These setters return void, so unlike several sibling models they
 * cannot be chained.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

public class Cek_mobile {
    private String pin;
    private String mobile_id;
    private Hasil hasil;
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getMobile_id() {
        return mobile_id;
    }

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    public Hasil getHasil() {
        return hasil;
    }

    public void setHasil(Hasil hasil) {
        this.hasil = hasil;
    }
}
