// Stand-in for the hotel back-end (the hotel's server the app calls over HTTP at <ip>:8910/api/...):
// a small in-memory server seeded from stubs/server/seed.json, with the same routes, headers and JSON
// keys as the app's hotelproclient and services. JDK only. Run it from /work/main with
// `java stubs/server/HotelServer.java [port] [seed file]` (listens on 127.0.0.1:8910), or from a test
// with `HotelServer.start(8910)`. Every start reseeds; operation dates in the seed are day offsets
// from the day the server starts.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HotelServer {
    public static final int DEFAULT_PORT = 8910;
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private final HttpServer http;
    private final LocalDate today = LocalDate.now();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>(); // token -> user
    private final List<Map<String, Object>> users, locations, roomTypes, rooms, operations, enums;

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed at stubs/server/seed.json. */
    public static HotelServer start(int port) throws IOException {
        return start(port, seedPath());
    }

    public static HotelServer start(int port, Path seed) throws IOException {
        return new HotelServer(port, seed);
    }

    public static void main(String[] args) throws IOException {
        HotelServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                args.length > 1 ? Paths.get(args[1]) : seedPath());
        System.out.println("Hotel server stand-in on http://127.0.0.1:" + s.port() + "/api/");
    }

    private static Path seedPath() {
        Path p = Paths.get(DEFAULT_SEED);
        return Files.exists(p) ? p : Paths.get("seed.json");
    }

    @SuppressWarnings("unchecked")
    private HotelServer(int port, Path seed) throws IOException {
        Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(seed, StandardCharsets.UTF_8)).value();
        users = list(data, "Users");
        locations = list(data, "Locations");
        roomTypes = list(data, "RoomTypes");
        rooms = list(data, "Rooms");
        operations = list(data, "Operations");
        enums = list(data, "Enums");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> data, String key) {
        Object v = data.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // ---- routing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.endsWith("/") && path.length() > 1) path = path.substring(0, path.length() - 1);
            String method = ex.getRequestMethod().toUpperCase();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!path.startsWith("/api/")) { text(ex, 404, "Unknown route"); return; }
            String route = path.substring(5);
            // the last segment may carry parameters in the path: name=value&name=value
            Map<String, String> params = new HashMap<>();
            int slash = route.lastIndexOf('/');
            if (route.indexOf('=', slash + 1) >= 0) {
                for (String pair : route.substring(slash + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
                route = slash < 0 ? "" : route.substring(0, slash);
            }
            String key = method + " " + route + (params.isEmpty() ? "" : " " + String.join(",", new java.util.TreeSet<>(params.keySet())));
            switch (key) {
                case "GET version": json(ex, 200, "{\"Name\":\"Hotel server stand-in\",\"Version\":\"1.0\"}"); return;
                case "GET users": json(ex, 200, Json.write(usersOut())); return;
                case "POST users/login": login(ex, body); return;
                case "POST users/logout": case "GET rooms": case "GET user/locations": case "GET enums enumName":
                case "GET operations fromDate,toDate": case "POST rooms roomId,status": break;
                default: text(ex, 404, "Unknown route"); return;
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            Map<String, Object> user = token == null ? null : tokens.get(token);
            if (user == null) { text(ex, 401, "Unauthorized"); return; }
            switch (key) {
                case "POST users/logout": tokens.remove(token); json(ex, 200, "true"); return;
                case "GET rooms": json(ex, 200, Json.write(roomsOut())); return;
                case "GET user/locations": json(ex, 200, Json.write(userLocations(user))); return;
                case "GET enums enumName": enumByName(ex, params.get("enumName")); return;
                case "GET operations fromDate,toDate": operations(ex, params.get("fromDate"), params.get("toDate")); return;
                default: setStatus(ex, params.get("roomId"), params.get("status"));
            }
        } catch (RuntimeException e) {
            text(ex, 500, "Server error: " + e);
        } finally {
            ex.close();
        }
    }

    // ---- routes ----

    private List<Object> usersOut() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : users) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", u.get("Id"));
            m.put("UserName", u.get("UserName"));
            m.put("Role", u.get("Role"));
            out.add(m);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private void login(HttpExchange ex, String body) throws IOException {
        Object parsed;
        try {
            parsed = new Json(body).value();
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed instanceof Map) {
            Map<String, Object> req = (Map<String, Object>) parsed;
            Object name = req.get("userName"), password = req.get("password");
            for (Map<String, Object> u : users) {
                if (name instanceof String && name.equals(u.get("UserName"))
                        && password instanceof String && password.equals(u.get("Password"))) {
                    byte[] b = new byte[24];
                    random.nextBytes(b);
                    String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
                    tokens.put(token, u);
                    json(ex, 200, Json.write(token));
                    return;
                }
            }
        }
        text(ex, 401, "Wrong user name or password");
    }

    private List<Object> roomsOut() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rooms) out.add(roomOut(r));
        return out;
    }

    private Map<String, Object> roomOut(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        Object typeId = m.remove("RoomTypeId");
        m.put("RoomType", find(roomTypes, "Id", typeId));
        return m;
    }

    @SuppressWarnings("unchecked")
    private List<Object> userLocations(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        List<Object> ids = (List<Object>) user.getOrDefault("Locations", List.of());
        for (Map<String, Object> l : locations) if (ids.contains(l.get("LocationId"))) out.add(l);
        return out;
    }

    private void enumByName(HttpExchange ex, String name) throws IOException {
        Map<String, Object> e = find(enums, "EnumName", name);
        if (e == null) text(ex, 404, "Unknown enum " + name);
        else json(ex, 200, Json.write(e));
    }

    private void operations(HttpExchange ex, String from, String to) throws IOException {
        LocalDate f, t;
        try {
            f = LocalDate.parse(from);
            t = LocalDate.parse(to);
        } catch (DateTimeParseException e) {
            text(ex, 400, "Dates must be yyyy-MM-dd");
            return;
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : operations) {
            LocalDate of = today.plusDays(((Number) o.get("FromDay")).longValue());
            LocalDate ot = today.plusDays(((Number) o.get("ToDay")).longValue());
            if (of.isAfter(t) || ot.isBefore(f)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("OperationId", o.get("OperationId"));
            m.put("State", o.get("State"));
            m.put("FromDate", of + "T" + o.get("FromTime"));
            m.put("ToDate", ot + "T" + o.get("ToTime"));
            m.put("RoomId", o.get("RoomId"));
            m.put("Number", o.get("Number"));
            m.put("TitularName", o.get("TitularName"));
            m.put("Guests", o.getOrDefault("Guests", List.of()));
            out.add(m);
        }
        json(ex, 200, Json.write(out));
    }

    private void setStatus(HttpExchange ex, String roomId, String status) throws IOException {
        long id, st;
        try {
            id = Long.parseLong(roomId);
            st = Long.parseLong(status);
        } catch (NumberFormatException e) {
            text(ex, 400, "roomId and status must be numbers");
            return;
        }
        Map<String, Object> room = find(rooms, "RoomId", id);
        if (room == null) { text(ex, 404, "Unknown room " + roomId); return; }
        room.put("Status", st);
        json(ex, 200, Json.write(roomOut(room)));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) {
            Object v = m.get(key);
            if (v != null && (v.equals(value) || v instanceof Number && value instanceof Number
                    && ((Number) v).longValue() == ((Number) value).longValue())) return m;
        }
        return null;
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body);
    }

    private static void text(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", body);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    // ---- minimal JSON: objects -> LinkedHashMap, arrays -> ArrayList, numbers -> Long/Double ----

    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            Object v = read();
            ws();
            if (i < s.length()) throw error();
            return v;
        }

        private Object read() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (peek('}')) return m;
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, read());
                    ws();
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (peek(']')) return l;
                do l.add(read()); while (skipWsPeek(','));
                ws();
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[] {"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error();
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error();
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private boolean skipWsPeek(char c) {
            ws();
            return peek(c);
        }

        private void expect(char c) {
            if (!peek(c)) throw error();
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("Bad JSON at " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
