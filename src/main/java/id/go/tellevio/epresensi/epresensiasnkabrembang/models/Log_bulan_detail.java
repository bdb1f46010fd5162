/*
 * Holds one data_log entry with tanggal, scan_date and sn, each bound by Gson to the same-named
 * JSON key and kept as the raw String.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Log_bulan_detail {
	@Expose
	@SerializedName("tanggal")
	private String tanggal;

	/**
	 * tanggal and scan_date are separate keys, and no format or relation between them is enforced
	 * here.
	 */
	@Expose
	@SerializedName("scan_date")
	private String scan_date;

	@Expose
	@SerializedName("sn")
	private String sn;

	public String getTanggal() {
		return tanggal;
	}

	public Log_bulan_detail setTanggal(String tanggal) {
		this.tanggal = tanggal;
		return this;
	}

	public String getScan_date() {
		return scan_date;
	}

	public Log_bulan_detail setScan_date(String scan_date) {
		this.scan_date = scan_date;
		return this;
	}

	public String getSn() {
		return sn;
	}

	public Log_bulan_detail setSn(String sn) {
		this.sn = sn;
		return this;
	}
}
