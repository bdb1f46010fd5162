/*
 * Declares the server endpoints as Retrofit calls. Each method POSTs to a path relative to the
 * base of the client it is created from and parses the reply into the named model. All but
 * getProfile send the session token as a "token" header. Methods with @Field parameters carry
 * @FormUrlEncoded, which Retrofit requires before it will accept form fields.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.rest;

import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Absen;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Cek_mobile;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.CheckLocation;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Dashboard;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Ijin;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Laporan;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Log;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Log_bulan;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiBulanDetail;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiBulanIni;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.PresensiSemuaRekap;
import id.go.tellevio.epresensi.epresensiasnkabrembang.models.Profile;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths are relative to the base URL of the ApiClient Retrofit that the service is created from.
 */
public interface ApiInterface {
    /**
     * Here the token goes in the form body rather than a header, and the reply from "index" is
     * parsed as a Profile.
     */
    @FormUrlEncoded
    @POST("index")
    Call<Profile> getProfile(
                          @Field("token") String token
    );

    @POST("index")
    Call<Dashboard> getDashboardku(@Header("token") String token
    );

    @POST("ijin")
    Call<Ijin> getAkumulasiIjin(@Header("token") String token
    );

    @POST("logrekap")
    Call<Log> getLogRekapku(@Header("token") String token
    );

    /**
     * getPresensiBulanDetail posts to this same "presensi" path, adds a bulan form field, and
     * parses the reply as PresensiBulanDetail.
     */
    @POST("presensi")
    Call<PresensiBulanIni> getPresensiBulanIni(@Header("token") String token);

    @POST("presensitotal")
    Call<PresensiSemuaRekap> getPresensiSemuaRekap(@Header("token") String token);

    @FormUrlEncoded
    @POST("presensi")
    Call<PresensiBulanDetail> getPresensiBulanDetail(@Header("token") String token,
                                                     @Field("bulan") String bulan
    );

    @FormUrlEncoded
    @POST("log")
    Call<Log_bulan> getLogBulanDetail(@Header("token") String token,
                                @Field("bulan") String bulan
    );

    @FormUrlEncoded
    @POST("report")
    Call<Laporan> getLaporan(@Header("token") String token,
                                      @Field("bulan") String bulan
    );

    @FormUrlEncoded
    @POST("lokasifp")
    Call<CheckLocation> postLocation(@Header("token") String token,
                                     @Field("latitude") Double lat,
                                     @Field("longitude") Double lon
    );

    /**
     * The server sees the username under the form key "pin".
     */
    @FormUrlEncoded
    @POST("postpresensi")
    Call<Absen> postAbsen(
            @Header("token") String token,
            @Field("pin") String username,
            @Field("sn") String sn,
            @Field("latitude") Double lat,
            @Field("longitude") Double lon,
            @Field("mobile_id") String mobile_id
    );

    /**
     * postMobileID and postWFH both parse into Cek_mobile, but only postMobileID sends the pin.
     */
    @FormUrlEncoded
    @POST("cekandroid")
    Call<Cek_mobile> postMobileID(@Header("token") String token,
                                      @Field("pin") String username,
                                   @Field("mobile_id") String mobile_id
            );

    @FormUrlEncoded
    @POST("wfh")
    Call<Cek_mobile> postWFH(@Header("token") String token,
                                    @Field("mobile_id") String mobile_id
    );

}
