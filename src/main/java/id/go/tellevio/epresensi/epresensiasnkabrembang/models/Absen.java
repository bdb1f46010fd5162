/*
 * Carries a pin, an sn and a mobile_id with a latitude/longitude pair and a nested Hasil result,
 * all exposed through plain getters and setters.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

public class Absen {
    String pin;
    String sn;
    String mobile_id;
    /**
     * Boxed Double, so an unset coordinate is null rather than 0.0; callers that unbox it must
     * check for null first.
     */
    Double latitude;
    Double longitude;
    private Hasil hasil;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMobile_id() {
        return mobile_id;
    }

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Hasil getHasil() {
        return hasil;
    }

    public void setHasil(Hasil hasil) {
        this.hasil = hasil;
    }
}
