/*
 * Stand-in for the attendance server, which can't be had here. It serves, on 127.0.0.1, the calls
 * that the app makes under /njempol2018/mobile/v1/, and the monthly reports as PDF files, working
 * each answer out from a JSON data file (see stubs/attendance.json). Its rules: work starts 07:30
 * and ends 16:00 Monday to Friday; Saturday and Sunday are days off.
 */
package attendance;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class AttendanceServer {
    static final String API = "/njempol2018/mobile/v1/";
    static final String REPORTS = "/laporan/";
    private static final LocalTime START = LocalTime.of(7, 30);
    private static final LocalTime END = LocalTime.of(16, 0);
    private static final DateTimeFormatter SCAN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    private final HttpServer server;
    private final JsonArray users;
    private final LocalDate today;

    /**
     * Serves the users of the data file on the given port (0 for any free one), taking today as
     * the last day that has passed.
     */
    public AttendanceServer(int port, Path data, LocalDate today) throws IOException {
        String json = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
        users = new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("users");
        this.today = today;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, this::api);
        server.createContext(REPORTS, this::report);
        server.start();
    }

    /**
     * Scheme, host and port, the value of the app's "epresensi.server" setting.
     */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        JsonObject user = find("token", exchange.getRequestHeaders().getFirst("token"));
        if (user == null) {
            send(exchange, 401, "application/json", "{\"info\":\"token tidak dikenal\"}");
            return;
        }
        Map<String, String> form = form(exchange.getRequestBody());
        JsonObject answer = new JsonObject();
        switch (exchange.getRequestURI().getPath().substring(API.length())) {
            case "logrekap":
                answer.add("rekap_log", logRekap(user));
                break;
            case "log":
                answer.add("data_log", log(user, YearMonth.parse(form.get("bulan"))));
                break;
            case "presensi":
                YearMonth month = form.containsKey("bulan") ? YearMonth.parse(form.get("bulan")) : YearMonth.from(today);
                JsonArray days = new JsonArray();
                days(user, month).forEach(days::add);
                answer.add("presensi", days);
                break;
            case "presensitotal":
                answer.add("akumulasi_ijin", presensiTotal(user));
                break;
            case "ijin":
                ijin(user, answer);
                break;
            case "report":
                String pin = user.get("pin").getAsString();
                answer.addProperty("report_file", "laporan_" + pin + "_" + form.get("bulan") + ".pdf");
                answer.addProperty("link_report_file", address() + REPORTS + pin + "/" + form.get("bulan") + ".pdf");
                break;
            default:
                send(exchange, 404, "text/plain", "not found");
                return;
        }
        send(exchange, 200, "application/json", answer.toString());
    }

    /**
     * GET /laporan/PIN/YYYY-MM.pdf: that user's report of that month, made now.
     */
    private void report(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(REPORTS.length()).split("/");
        JsonObject user = parts.length == 2 && parts[1].endsWith(".pdf") ? find("pin", parts[0]) : null;
        if (user == null) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        YearMonth month = YearMonth.parse(parts[1].substring(0, parts[1].length() - 4));
        List<String> lines = new ArrayList<>();
        lines.add("Laporan Presensi Bulan " + month);
        lines.add("PIN " + parts[0]);
        lines.add("");
        List<JsonObject> days = days(user, month);
        for (JsonObject day : days) {
            lines.add(day.get("tgl").getAsString() + "  " + day.get("var_ket_kode").getAsString()
                    + "  masuk " + text(day, "var_var_fm") + " (TL " + text(day, "var_tl") + ")"
                    + "  pulang " + text(day, "var_var_fp") + " (PL " + text(day, "var_tp") + ")"
                    + "  " + text(day, "nama_ijin"));
        }
        JsonObject total = total(month, days);
        lines.add("");
        lines.add("Hadir " + total.get("hari_hadir") + " hari, Absen " + total.get("hari_absen")
                + " hari, Terlambat " + total.get("menit_terlambat") + " menit, Pulang "
                + total.get("menit_pulang") + " menit, Akumulasi " + total.get("menit_akumlasi") + " menit");
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        byte[] pdf = pdf(lines);
        exchange.sendResponseHeaders(200, pdf.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
    }

    private JsonArray logRekap(JsonObject user) {
        Map<YearMonth, Integer> counts = new HashMap<>();
        for (JsonObject scan : scans(user)) {
            counts.merge(YearMonth.from(time(scan)), 1, Integer::sum);
        }
        JsonArray rows = new JsonArray();
        for (YearMonth month : new TreeSet<>(counts.keySet()).descendingSet()) {
            JsonObject row = new JsonObject();
            row.addProperty("bulan", month.toString());
            row.addProperty("jumlah", counts.get(month));
            rows.add(row);
        }
        return rows;
    }

    private JsonArray log(JsonObject user, YearMonth month) {
        JsonArray rows = new JsonArray();
        for (JsonObject scan : scans(user)) {
            if (YearMonth.from(time(scan)).equals(month)) {
                JsonObject row = new JsonObject();
                row.addProperty("tanggal", time(scan).toLocalDate().toString());
                row.addProperty("scan_date", HH_MM.format(time(scan)));
                copy(scan, "sn", row, "sn");
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * One row per day from the 1st to the month's last day, or to today.
     */
    private List<JsonObject> days(JsonObject user, YearMonth month) {
        // Each day's scan times, in time order
        Map<LocalDate, List<LocalTime>> scanTimes = new HashMap<>();
        for (JsonObject scan : scans(user)) {
            LocalDateTime time = time(scan);
            scanTimes.computeIfAbsent(time.toLocalDate(), date -> new ArrayList<>()).add(time.toLocalTime());
        }
        List<JsonObject> rows = new ArrayList<>();
        LocalDate last = month.atEndOfMonth().isBefore(today) ? month.atEndOfMonth() : today;
        for (LocalDate day = month.atDay(1); !day.isAfter(last); day = day.plusDays(1)) {
            List<LocalTime> times = scanTimes.getOrDefault(day, Collections.emptyList());
            JsonObject leave = null;
            for (JsonElement ijin : user.getAsJsonArray("ijin")) {
                if (day.toString().equals(text(ijin.getAsJsonObject(), "tgl"))) {
                    leave = ijin.getAsJsonObject();
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("tgl", day.toString());
            if (!times.isEmpty()) {
                row.addProperty("var_var_fm", HH_MM.format(times.get(0)));
                row.addProperty("var_tl", minutes(START, times.get(0)));
            }
            if (times.size() > 1) {
                LocalTime out = times.get(times.size() - 1);
                row.addProperty("var_var_fp", HH_MM.format(out));
                row.addProperty("var_tp", minutes(out, END));
            }
            if (leave != null) {
                copy(leave, "jenis", row, "nama_ijin");
                copy(leave, "status", row, "status_ket");
            }
            boolean dayOff = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
            row.addProperty("var_ket_kode", !times.isEmpty() ? "H" : leave != null ? "I" : dayOff ? "R" : "TK");
            rows.add(row);
        }
        return rows;
    }

    /**
     * One row per month with scans or leave, newest first.
     */
    private JsonArray presensiTotal(JsonObject user) {
        TreeSet<YearMonth> months = new TreeSet<>();
        for (JsonObject scan : scans(user)) {
            months.add(YearMonth.from(time(scan)));
        }
        for (JsonElement ijin : user.getAsJsonArray("ijin")) {
            String tgl = text(ijin.getAsJsonObject(), "tgl");
            if (!tgl.isEmpty()) {
                months.add(YearMonth.from(LocalDate.parse(tgl)));
            }
        }
        JsonArray rows = new JsonArray();
        for (YearMonth month : months.descendingSet()) {
            rows.add(total(month, days(user, month)));
        }
        return rows;
    }

    private static JsonObject total(YearMonth month, List<JsonObject> days) {
        int hadir = 0, absen = 0, terlambat = 0, pulang = 0;
        for (JsonObject day : days) {
            String kode = day.get("var_ket_kode").getAsString();
            hadir += kode.equals("H") ? 1 : 0;
            absen += kode.equals("TK") ? 1 : 0;
            terlambat += day.has("var_tl") ? day.get("var_tl").getAsInt() : 0;
            pulang += day.has("var_tp") ? day.get("var_tp").getAsInt() : 0;
        }
        JsonObject row = new JsonObject();
        row.addProperty("bulan", month.toString());
        row.addProperty("hari_hadir", hadir);
        row.addProperty("hari_absen", absen);
        row.addProperty("menit_terlambat", terlambat);
        row.addProperty("menit_pulang", pulang);
        row.addProperty("menit_akumlasi", terlambat + pulang);
        return row;
    }

    private static void ijin(JsonObject user, JsonObject answer) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonArray daftar = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("ijin")) {
            JsonObject ijin = element.getAsJsonObject();
            counts.merge(ijin.has("jenis") ? ijin.get("jenis").getAsString() : null, 1, Integer::sum);
            JsonObject row = new JsonObject();
            copy(ijin, "id", row, "absent_id");
            copy(ijin, "tgl", row, "tgl");
            copy(ijin, "jenis", row, "jenis_ijin");
            copy(ijin, "ket", row, "ket");
            copy(ijin, "status", row, "status_ket");
            daftar.add(row);
        }
        JsonArray akumulasi = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject row = new JsonObject();
            if (count.getKey() != null) {
                row.addProperty("absent_name", count.getKey());
            }
            row.addProperty("jumlah", count.getValue());
            akumulasi.add(row);
        }
        answer.add("akumulasi_ijin", akumulasi);
        answer.add("daftar_ijin", daftar);
    }

    private JsonObject find(String key, String value) {
        for (JsonElement user : users) {
            if (value != null && value.equals(text(user.getAsJsonObject(), key))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The user's scans in time order.
     */
    private static List<JsonObject> scans(JsonObject user) {
        List<JsonObject> scans = new ArrayList<>();
        for (JsonElement scan : user.getAsJsonArray("scans")) {
            scans.add(scan.getAsJsonObject());
        }
        scans.sort(Comparator.comparing(AttendanceServer::time));
        return scans;
    }

    private static LocalDateTime time(JsonObject scan) {
        return LocalDateTime.parse(scan.get("time").getAsString(), SCAN_TIME);
    }

    private static long minutes(LocalTime from, LocalTime to) {
        return Math.max(0, Duration.between(from, to).toMinutes());
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    /**
     * A field missing from the data stays missing in the answer.
     */
    private static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (from.has(key)) {
            to.add(as, from.get(key));
        }
    }

    private static Map<String, String> form(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = body.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] pdf(List<String> lines) throws IOException {
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            // An ID from the lines, not the clock: the same rows give the same file
            document.setDocumentId((long) lines.hashCode());
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 9);
                content.setLeading(12);
                content.newLineAtOffset(40, 800);
                for (String line : lines) {
                    content.showText(line);
                    content.newLine();
                }
                content.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
