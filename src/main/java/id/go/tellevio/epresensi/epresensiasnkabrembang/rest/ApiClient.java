/*
 * Lazily builds and caches Retrofit clients for the attendance server. Each v1 getter builds the
 * shared instance only while it is null, so later calls reuse the first one whatever they ask for.
 * Every v1 URL constant works out to the same path, so the only lasting difference between first
 * callers is the lenient Gson in getClient. postLocation keeps a separate instance, so its base
 * never mixes with the others. ApiInterface services made from these resolve paths such as "index"
 * against that base.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out one Retrofit instance for the attendance API, and one for postLocation. Once it is
 * built, every other getter returns that same object.
 */
public class ApiClient {

    /**
     * Scheme, host and port of the attendance server, from the system property "epresensi.server".
     */
    public static final String SERVER = System.getProperty("epresensi.server", "https://attendance.example");

    /**
     * These constants are computed once when the class loads, so epresensi.server must be set
     * before ApiClient is first used; changing the property later has no effect.
     */
    public static final String URL_PRESENSI_BULAN_INI = SERVER + "/njempol2018/mobile/v1/";
    public static final String URL_PRESENSI_SEMUA_REKAP = SERVER + "/njempol2018/mobile/v1/";
    /**
     * This is the only base outside v1, and in this class only postLocation uses it.
     */
    public static final String URL_PRESENSI_LOCATION = SERVER + "/njempol2018/mobile/location/";
    public static final String URL_PRESENSI_BULAN_DETAIL = SERVER + "/njempol2018/mobile/v1/";

    /**
     * Each base ends in "/", which Retrofit requires, so a relative path such as "presensi"
     * becomes .../mobile/v1/presensi.
     */
    public static final String BASE_URL_KU = SERVER + "/njempol2018/mobile/v1/";
    // Shared by every getter below but postLocation: whichever is called first fixes the converter
    private static Retrofit retrofit=null;
    // postLocation's own, on the location base
    private static Retrofit retrofitLocation=null;

    //profile
    public static Retrofit getProfile() {
        // A second call finds the field already set and returns it without rebuilding, even if it
        // was built by another getter.
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL_KU)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    //dashboard
    public static Retrofit getDashboard() {
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL_KU)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getClient() {
        // The lenient Gson, which accepts malformed JSON such as unquoted names, is created on
        // every call but used only if this call builds retrofit. If another getter ran first,
        // replies are parsed with the default strict Gson.
        Gson gson = new GsonBuilder().setLenient().create();

        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL_KU)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getPresensiBulanIni() {
        if(retrofit == null){
            // This URL only matters when this getter is called first, and it equals BASE_URL_KU,
            // so the result is the same as getProfile's.
            retrofit=new Retrofit.Builder()
                    .baseUrl(URL_PRESENSI_BULAN_INI)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getPresensiSemuaRekap() {
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(URL_PRESENSI_SEMUA_REKAP)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getPresensiBulanDetail() {
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(URL_PRESENSI_BULAN_DETAIL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * getIjin, getLog, getLogDetail and getLaporan match getProfile line for line, and each
     * returns the same object as the other v1 getters.
     */
    public static Retrofit getIjin() {
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL_KU)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getLog() {
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL_KU)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getLogDetail() {
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL_KU)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getLaporan() {
        if(retrofit == null){
            retrofit=new Retrofit.Builder()
                    .baseUrl(BASE_URL_KU)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }


    /**
     * Builds on the location base whatever getter was called first, so "lokasifp" resolves under
     * location and the others stay under v1.
     */
    public static Retrofit postLocation() {
        // Because this has its own null check, calls to the v1 getters never replace it, and
        // postLocation never touches the shared instance.
        if(retrofitLocation == null){
            retrofitLocation=new Retrofit.Builder()
                    .baseUrl(URL_PRESENSI_LOCATION)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitLocation;
    }

}
