/*
 * Stand-in for the today-in-history API, which can't be had here: a small HTTP server on the JDK.
 * It answers GET requests with the query parameters appkey, month and day from a plain data file,
 * one event a line: "month-day<TAB>year<TAB>title" (lines starting with # are skipped).
 *
 *   java stubs/todayhistory/TodayHistoryServer.java [data file] [port]
 *
 * Defaults: stubs/today_history.txt and port 8089, the port of the app's today_history_base_url.
 */
package todayhistory;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TodayHistoryServer {
    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/today_history.txt");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        start(data, port);
        System.out.println("today-in-history stub on http://127.0.0.1:" + port + "/ with " + data);
    }

    public static HttpServer start(Path data, int port) throws IOException {
        List<String[]> events = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] parts = line.split("\t", 3);
            if (parts.length == 3 && !line.startsWith("#")) events.add(parts);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer(events, query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    static String answer(List<String[]> events, Map<String, String> params) {
        String appkey = params.get("appkey");
        if (appkey == null || appkey.isEmpty()) return "{\"msg\":\"appkey is missing\"}";
        int month;
        int day;
        try {
            month = Integer.parseInt(params.get("month"));
            day = Integer.parseInt(params.get("day"));
        } catch (NumberFormatException e) {
            return "{\"msg\":\"month and day must be numbers\"}";
        }
        if (month < 1 || month > 12 || day < 1 || day > 31) return "{\"msg\":\"month or day out of range\"}";
        StringBuilder json = new StringBuilder("{\"msg\":\"ok\",\"result\":[");
        String date = month + "-" + day;
        boolean first = true;
        for (String[] e : events) {
            if (!e[0].equals(date)) continue;
            if (!first) json.append(',');
            first = false;
            json.append("{\"year\":").append(Integer.parseInt(e[1].trim()))
                    .append(",\"month\":").append(month).append(",\"day\":").append(day)
                    .append(",\"title\":\"").append(e[2].replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
        }
        return json.append("]}").toString();
    }
}
