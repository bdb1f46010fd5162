/*
 * Bundles an info string, a Profile, the my_info, my_tgl and my_url strings, the schedule in
 * Jadwal_jam with its jadwal_kode, the totals in Akumulasi_presensi, a Token and four version
 * strings. Its fields carry no Gson annotations, unlike the nested Jadwal_jam and
 * Akumulasi_presensi. Most setters return this for chaining, while setToken returns void.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

public class Dashboard {
    private String info;

    private Profile profile;

    /**
     * my_tgl and my_url have getters but no setters here; of the three my_ fields, only my_info
     * can be set from code.
     */
    private String my_info;
    private String my_tgl;
    private String my_url;

    private Jadwal_jam jadwal_jam;

    private Akumulasi_presensi akumulasi_presensi;

    private String jadwal_kode;
    private Token token;
    /**
     * All four version values stay Strings, so comparing version_number numerically needs parsing
     * first. As text, "10" sorts before "9".
     */
    private String version_number;
    private String version_wajib_ganti;
    private String version_info;
    private String version_name;

    public String getInfo() {
        return info;
    }

    public Dashboard setInfo(String info) {
        this.info = info;
        return this;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getMy_info() {
        return my_info;
    }

    public String getMy_tgl() {
        return my_tgl;
    }

    public String getMy_url() {
        return my_url;
    }

    public Dashboard setProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    public Jadwal_jam getJadwal_jam() {
        return jadwal_jam;
    }

    public Dashboard setJadwal_jam(Jadwal_jam jadwal_jam) {
        this.jadwal_jam = jadwal_jam;
        return this;
    }

    public Akumulasi_presensi getAkumulasi_presensi() {
        return akumulasi_presensi;
    }

    public Dashboard setAkumulasi_presensi(Akumulasi_presensi akumulasi_presensi) {
        this.akumulasi_presensi = akumulasi_presensi;
        return this;
    }

    public String getJadwal_kode() {
        return jadwal_kode;
    }

    public Dashboard setJadwal_kode(String jadwal_kode) {
        this.jadwal_kode = jadwal_kode;
        return this;
    }

    public String getVersion_number() {
        return version_number;
    }

    public Dashboard setVersion_number(String version_number) {
        this.version_number = version_number;
        return this;
    }

    public String getVersion_wajib_ganti() {
        return version_wajib_ganti;
    }

    public Dashboard setVersion_wajib_ganti(String version_wajib_ganti) {
        this.version_wajib_ganti = version_wajib_ganti;
        return this;
    }

    public Dashboard setMy_info(String my_info) {
        this.my_info = my_info;
        return this;
    }

    public String getVersion_info() {
        return this.version_info;
    }

    public Dashboard setVersion_info(String version_info) {
        this.version_info = version_info;
        return this;
    }

    public String getVersion_name() {
        return this.version_name;
    }

    public Dashboard setVersion_name(String version_name) {
        this.version_name = version_name;
        return this;
    }

    public Token getToken() {
        return token;
    }

    /**
     * Returns void, so a chain of Dashboard setters must end with setToken.
     */
    public void setToken(Token token) {
        this.token = token;
    }
}
