/*
 * Holds one rekap_log row pairing a bulan with its jumlah, both Gson-bound Strings. jumlah must be
 * parsed before summing, and the setters chain by returning this.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Log_rekap {
	@Expose
	@SerializedName("bulan")
	private String bulan;

	@Expose
	@SerializedName("jumlah")
	private String jumlah;

	public String getBulan() {
		return bulan;
	}

	public Log_rekap setBulan(String bulan) {
		this.bulan = bulan;
		return this;
	}

	public String getJumlah() {
		return jumlah;
	}

	public Log_rekap setJumlah(String jumlah) {
		this.jumlah = jumlah;
		return this;
	}
}
