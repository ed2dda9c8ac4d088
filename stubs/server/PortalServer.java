/*
 * Stand-in for the portal's server: the app's Retrofit/OkHttp APIs (core/api: PublicApiContract, PublicApi's
 * hand-built search URLs, TrackerApi, CreditosApi) call a server that can't be had, so this small HTTP server
 * answers the endpoints they call on 127.0.0.1, with real logic over the data file stubs/server/portal-data.json
 * (listings, advertisers, locations, users, boards, conversations, alerts, gated communities, the news site's
 * sections): searches filter, sort and page the data; saving changes the in-memory copy; users are known by the token
 * their login returned.
 * It also stands in for the media bucket the app uploads logos to: the upload addresses it hands out are HTTPS ones of
 * this server (a second port, with the certificate of stubs/server/portal-tls.p12, made once with keytool for
 * 127.0.0.1 and localhost; stubs/server/portal-trust.p12 holds the certificate alone, what a device's owner installs),
 * and the bytes PUT there are what /fotos/KEY serves.
 * Unknown endpoints answer 404 with a JSON error. Listings.java and Accounts.java hold the handlers.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PortalServer {

    /** The data file's place in the project; the system property "dorvetix.server.data" names another. */
    public static final String DATA_FILE = "stubs/server/portal-data.json";
    /** The media bucket's certificate and key (for 127.0.0.1 and localhost), and the certificate alone as a trust store; both of password STORE_PASSWORD. */
    public static final String KEY_STORE = "stubs/server/portal-tls.p12", TRUST_STORE = "stubs/server/portal-trust.p12", STORE_PASSWORD = "dorvetix";

    private static PortalServer shared;

    final JsonObject data;
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** What the tracker and other write-only endpoints received, newest last. */
    final List<JsonObject> events = new ArrayList<>();
    /** What was PUT to the media bucket, by its key. */
    final Map<String, Raw> uploads = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private HttpsServer https;
    private String baseUrl;
    private String bucketUrl;
    private int nextId = 100000;

    public PortalServer() {
        this(loadData());
    }

    public PortalServer(JsonObject data) {
        this.data = data;
        new Listings(this).register();
        new Accounts(this).register();
        // An uploaded key's bytes; any other name a placeholder.
        get("/fotos/{name}", r -> uploads.containsKey(r.path(0)) ? uploads.get(r.path(0)) : new Raw(photo(r.path(0)), "image/png"));
        // While the data holds a maintenance notice (maintenance(text)), the status answers 503 with it.
        get("/health/status", r -> data.has("mantenimiento") ? new Raw(gson.toJson(data.get("mantenimiento")).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", 503) : null);
        // The web pages the app shows in its web views (AppSettings' guarantees URLs): plain pages.
        get("/garantias", r -> new Raw(page("Garantías de alquiler"), "text/html; charset=utf-8"));
        get("/garantias-para-inquilinos", r -> new Raw(page("Garantías para inquilinos"), "text/html; charset=utf-8"));
        // The news site's sections (AppSettings' news URL): a plain page each of the data's sections.
        get("/noticias/{seccion}", r -> {
            for (JsonElement e : list("noticias")) {
                if (r.path(0).equals(str(e.getAsJsonObject(), "Seccion"))) return new Raw(page(str(e.getAsJsonObject(), "Titulo")), "text/html; charset=utf-8");
            }
            throw new HttpError(404, "No existe la sección " + r.path(0));
        });
    }

    /** One server per JVM, started on first call; returns its base URL. */
    public static synchronized String startShared() throws IOException {
        if (shared == null) {
            shared = new PortalServer();
            shared.start();
        }
        return shared.baseUrl;
    }

    public static synchronized PortalServer shared() {
        return shared;
    }

    /** Back to the data as a server started now holds them (the data file's): what was saved since and the logins given are gone. */
    public void reset() {
        JsonObject fresh = new PortalServer().data;
        synchronized (data) {
            for (String key : new ArrayList<>(data.keySet())) data.remove(key);
            for (Map.Entry<String, JsonElement> e : fresh.entrySet()) data.add(e.getKey(), e.getValue());
            events.clear();
            tokens.clear();
            uploads.clear();
            synchronized (this) {
                nextId = 100000;
            }
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:40123 */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "portal-server")));
        http.start();
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept, "portal-server-accept").start();
        baseUrl = "http://127.0.0.1:" + front.getLocalPort();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::handle);
        https.setExecutor(http.getExecutor());
        https.start();
        bucketUrl = "https://127.0.0.1:" + https.getAddress().getPort() + "/media-bucket.example";
        return baseUrl;
    }

    private static SSLContext tls() throws IOException {
        try (InputStream in = Files.newInputStream(file(KEY_STORE).toPath())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            // The JDK's TLS sets up its named groups once, with the security providers of the time: here, before
            // Robolectric puts Conscrypt first (whose EC parameters refuse the JDK's binary-field curves).
            context.createSSLEngine();
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    // The app's search URLs join parameters with a raw "|" (OkHttp leaves it unencoded), which the JDK's
    // HttpServer refuses (java.net.URI). The server's port is therefore a small relay: it percent-encodes
    // such characters in each request line and passes the connection on to the HttpServer.

    private ServerSocket front;

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Socket back = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
                daemon(() -> pipe(back, client), "portal-server-out").start();
                daemon(() -> relayRequests(client, back), "portal-server-in").start();
            } catch (IOException e) {
                if (front.isClosed()) return;
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            in.transferTo(out);
        } catch (IOException ignored) {
        } finally {
            closeBoth(from, to);
        }
    }

    private static void relayRequests(Socket client, Socket back) {
        try {
            InputStream in = new java.io.BufferedInputStream(client.getInputStream());
            OutputStream out = new java.io.BufferedOutputStream(back.getOutputStream());
            while (true) {
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                int c, state = 0;
                while (state < 4 && (c = in.read()) >= 0) {
                    head.write(c);
                    state = (c == '\r' && (state == 0 || state == 2)) || (c == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
                }
                if (state < 4) return;
                String text = head.toString(StandardCharsets.ISO_8859_1);
                int eol = text.indexOf("\r\n");
                StringBuilder line = new StringBuilder();
                for (char ch : text.substring(0, eol).toCharArray()) {
                    line.append("|{}^`\\".indexOf(ch) >= 0 ? String.format("%%%02X", (int) ch) : String.valueOf(ch));
                }
                out.write((line + text.substring(eol)).getBytes(StandardCharsets.ISO_8859_1));
                String lower = text.toLowerCase(Locale.ROOT);
                if (lower.contains("transfer-encoding: chunked")) {
                    out.flush();
                    in.transferTo(back.getOutputStream());
                    return;
                }
                Matcher m = Pattern.compile("content-length:\\s*(\\d+)").matcher(lower);
                long length = m.find() ? Long.parseLong(m.group(1)) : 0;
                for (long i = 0; i < length; i++) {
                    int b = in.read();
                    if (b < 0) return;
                    out.write(b);
                }
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeBoth(client, back);
        }
    }

    private static void closeBoth(Socket a, Socket b) {
        try {
            a.close();
        } catch (IOException ignored) {
        }
        try {
            b.close();
        } catch (IOException ignored) {
        }
    }

    public String url() {
        return baseUrl;
    }

    /** The media bucket's HTTPS address, e.g. https://127.0.0.1:40124/media-bucket.example */
    String bucketUrl() {
        return bucketUrl;
    }

    static JsonObject loadData() {
        try {
            String named = System.getProperty("dorvetix.server.data");
            if (named != null) return parse(Files.readString(new File(named).toPath()));
            InputStream in = PortalServer.class.getResourceAsStream("/server/portal-data.json");
            if (in != null) {
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
            return parse(Files.readString(file(DATA_FILE).toPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A file of the project (e.g. DATA_FILE), looked for from the working directory up. */
    public static File file(String path) {
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, path);
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("No " + path + " above " + System.getProperty("user.dir"));
    }

    private static JsonObject parse(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    // Routing

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            // "{id...}" takes a number, so "/Avisos/{id}" leaves "/Avisos/Activos" to its own route.
            this.pattern = Pattern.compile(path.replaceAll("\\{id\\w*}", "(-?\\\\d+)").replaceAll("\\{\\w+}", "([^/]+)") + "/?", Pattern.CASE_INSENSITIVE);
            this.handler = handler;
        }
    }

    void get(String path, Handler h) { routes.add(new Route("GET", path, h)); }
    void post(String path, Handler h) { routes.add(new Route("POST", path, h)); }
    void put(String path, Handler h) { routes.add(new Route("PUT", path, h)); }
    void patch(String path, Handler h) { routes.add(new Route("PATCH", path, h)); }
    void delete(String path, Handler h) { routes.add(new Route("DELETE", path, h)); }

    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Raw {
        final byte[] bytes;
        final String type;
        final int status;

        Raw(byte[] bytes, String type) {
            this(bytes, type, 200);
        }

        Raw(byte[] bytes, String type, int status) {
            this.bytes = bytes;
            this.type = type;
            this.status = status;
        }
    }

    /** A web page's answer that sends the browser on to another page (302). */
    static class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    /** One request: its path values, its query (split at "&" and "|", names without case), body and user. */
    class Req {
        final String method;
        final String path;
        final List<String> pathValues = new ArrayList<>();
        final List<String[]> pairs = new ArrayList<>();
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final String body;
        final byte[] bytes;
        final String type;
        final String headerToken;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                // A "|" joins parameters as "&" does (the relay sent it as %7C).
                for (String part : raw.replaceAll("%7[Cc]", "|").split("[&|]")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = decode(eq < 0 ? part : part.substring(0, eq));
                    String v = eq < 0 ? "" : decode(part.substring(eq + 1));
                    pairs.add(new String[]{k, v});
                    query.merge(k, v, (a, b) -> a + "," + b);
                }
            }
            bytes = ex.getRequestBody().readAllBytes();
            body = new String(bytes, StandardCharsets.UTF_8);
            type = ex.getRequestHeaders().getFirst("Content-Type");
            headerToken = ex.getRequestHeaders().getFirst("AuthenticationToken");
        }

        String path(int i) {
            return pathValues.get(i);
        }

        int pathInt(int i) {
            try {
                return Integer.parseInt(pathValues.get(i));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Id no válido: " + pathValues.get(i));
            }
        }

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int def) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v.split(",")[0]);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonElement json() {
            if (body == null || body.isBlank()) return new JsonObject();
            return JsonParser.parseString(body);
        }

        JsonObject obj() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String token() {
            String t = query.get("authenticationToken");
            return t != null && !t.isEmpty() ? t : headerToken;
        }

        /** The user of the request's token, or null. */
        JsonObject user() {
            String t = token();
            Integer id = t == null ? null : tokens.get(t);
            return id == null ? null : byId("usuarios", "Id", id);
        }

        /** The user of the request's token; a missing or unknown token answers 401. */
        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) throw new HttpError(401, "Se requiere iniciar sesión");
            return u;
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            Object result = null;
            boolean found = false;
            synchronized (data) {
                for (Route route : routes) {
                    if (!route.method.equals(r.method)) continue;
                    Matcher m = route.pattern.matcher(r.path);
                    if (!m.matches()) continue;
                    for (int i = 1; i <= m.groupCount(); i++) r.pathValues.add(decode(m.group(i)));
                    found = true;
                    result = route.handler.handle(r);
                    break;
                }
            }
            if (!found) throw new HttpError(404, "No existe " + r.method + " " + r.path);
            if (result == null) {
                status = 204;
                out = new byte[0];
            } else if (result instanceof Redirect) {
                status = 302;
                ex.getResponseHeaders().set("Location", ((Redirect) result).location);
                out = ("<a href=\"" + ((Redirect) result).location + "\">Continuar</a>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (result instanceof Raw) {
                out = ((Raw) result).bytes;
                type = ((Raw) result).type;
                status = ((Raw) result).status;
            } else {
                out = gson.toJson(result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = error(e.status, e.getMessage());
        } catch (RuntimeException | IOException e) {
            status = 500;
            out = error(500, String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, status == 204 ? -1 : out.length);
            if (status != 204) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    private byte[] error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Title", message);
        o.addProperty("Detail", message);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** A placeholder photo for any file name: a solid colour picked from the name. */
    private static byte[] photo(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f));
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    // Data helpers

    static byte[] page(String title) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Puts the portal under maintenance (the status answers 503 with this notice, as ServerStatus reads it) or, with null, ends it. */
    public void maintenance(String texttoshow) {
        synchronized (data) {
            if (texttoshow == null) data.remove("mantenimiento");
            else data.add("mantenimiento", obj("sitio", "Dorvetix", "texttoshow", texttoshow, "timetofinish", "2 horas", "urllogo", ""));
        }
    }

    /** What the server keeps under one list of its data (e.g. what the app sent to it), as JSON text. */
    public String saved(String name) {
        synchronized (data) {
            return list(name).toString();
        }
    }

    JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    JsonObject byId(String list, String field, int id) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsInt() == id) return o;
        }
        return null;
    }

    JsonObject need(String list, String field, int id) {
        JsonObject o = byId(list, field, id);
        if (o == null) throw new HttpError(404, "No existe " + list + " " + id);
        return o;
    }

    synchronized int newId(String list, String field) {
        int max = nextId;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) max = Math.max(max, o.get(field).getAsInt());
        }
        nextId = max + 1;
        return nextId;
    }

    JsonObject event(String kind, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("Tipo", kind);
        o.addProperty("Fecha", now());
        o.add("Datos", body == null ? JsonNull.INSTANCE : body);
        events.add(o);
        return o;
    }

    /** What the write-only endpoints received of one kind (e.g. "usersession"), each as JSON text, oldest first. */
    public List<String> received(String kind) {
        List<String> out = new ArrayList<>();
        synchronized (data) {
            for (JsonObject e : events) if (kind.equals(str(e, "Tipo"))) out.add(e.toString());
        }
        return out;
    }

    String newToken(int userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String field, int def) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? def : (int) e.getAsDouble();
    }

    static double dbl(JsonObject o, String field, double def) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject entity(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.add(k, new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add(k, new JsonPrimitive((Boolean) v));
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    /** Lower case without accents, for matching typed text. */
    static String fold(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    static JsonArray page(List<JsonObject> all, int start, int rows) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, start); i < all.size() && i < start + rows; i++) a.add(all.get(i));
        return a;
    }

    String photoUrl(String file) {
        return baseUrl + "/fotos/" + file;
    }
}
