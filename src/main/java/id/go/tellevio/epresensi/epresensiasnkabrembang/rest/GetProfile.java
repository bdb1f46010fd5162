/*
 * Gson target for a profile reply whose JSON keys differ from its field names. Each SerializedName
 * chooses the key to read, and each setter returns this so calls can chain.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Profile;

import java.util.List;

public class GetProfile {
    /**
     * The "first_name" value is read into an Integer, so it must be a JSON number or numeric
     * string; any other text makes Gson throw while parsing.
     */
    @SerializedName("first_name")
    @Expose
    private Integer nip;

    @SerializedName("last_name")
    @Expose
    private String instansi;

    /**
     * "cab_name" must hold a JSON array of Profile objects; if the key is absent, the field stays
     * null.
     */
    @SerializedName("cab_name")
    @Expose
    private List<Profile> listDataProfil = null;

    public Integer getNip() {
        return nip;
    }

    public GetProfile setNip(Integer nip) {
        this.nip = nip;
        return this;
    }

    public String getInstansi() {
        return instansi;
    }

    public GetProfile setInstansi(String instansi) {
        this.instansi = instansi;
        return this;
    }

    public List<Profile> getListDataProfil() {
        return listDataProfil;
    }

    public GetProfile setListDataProfil(List<Profile> listDataProfil) {
        this.listDataProfil = listDataProfil;
        return this;
    }

}
