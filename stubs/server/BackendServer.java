/*
 * Stand-in for the app's betting and account backend (the "MGP" REST services behind
 * Configuration.mgp_endpoint / base_service_endpoint, the sport modules' Retrofit Services, the
 * virtual library's RemoteVirtual and the password-recovery services), which can't be reached here.
 * A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver, Gson for JSON) that computes
 * its answers from the requests and a small data set in stubs/server/data (see Store).
 * Not part of the app: tests start it in-process, the README's start command runs main().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request, as the area dispatchers see it. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;
        final HttpExchange ex;

        Req(HttpExchange ex, String path, String body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.body = body;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            }
        }

        String q(String name) { return query.get(name); }

        int qi(String name, int def) {
            try { return Integer.parseInt(query.get(name)); } catch (Exception e) { return def; }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** Body as JSON object; a form body (a=b&c=d) is read into one as well. */
        JsonObject json() {
            if (body == null || body.trim().isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (Exception ignored) {
                // not JSON: fall through to form parsing
            }
            JsonObject o = new JsonObject();
            for (String kv : body.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) o.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            return o;
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** An answer: status, content type, extra headers, bytes. */
    static final class Res {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Res json(int status, Object body) {
            String s = body instanceof String ? (String) body : GSON.toJson(body);
            return new Res(status, "application/json;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }

        Res with(String header, String value) {
            headers.put(header, value);
            return this;
        }
    }

    /** An area of the backend: answers the paths it knows, null for the others. */
    interface Area {
        Res handle(Req r) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final List<Area> areas = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(this);
        areas.add(new AccountApi(store));
        areas.add(new SportApi(store));
        areas.add(new BetApi(store));
        areas.add(new VirtualApi(store));
        areas.add(new SiteApi(store));
        pool = Executors.newFixedThreadPool(8, job -> {
            Thread t = new Thread(job, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    private static BackendServer shared;

    /**
     * One server per class loader (per Robolectric sandbox), started on a free port at first use.
     * The app reads its endpoints once, when its network classes load, so tests that share a JVM
     * should share this instance (and call reset() for a fresh account) rather than start one each.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) shared = start(0);
        return shared;
    }

    /** Back to the data set's state: the account as shipped, no sessions, tickets or reservations. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            String path = ex.getRequestURI().getPath();
            // an endpoint configured with an "/mgp" context path lands here too
            if (path.startsWith("/mgp/")) path = path.substring(4);
            path = path.replaceAll("/{2,}", "/");
            Req r = new Req(ex, path, read(ex.getRequestBody()));
            res = null;
            synchronized (store) {
                for (Area a : areas) {
                    res = a.handle(r);
                    if (res != null) break;
                }
            }
            if (res == null) res = Res.json(404, error(-1, "Servizio non trovato: " + path));
        } catch (Exception e) {
            res = Res.json(500, error(-1, "Errore del server: " + e));
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", res.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, head ? -1 : (res.bytes.length == 0 ? -1 : res.bytes.length));
        if (!head && res.bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.bytes);
            }
        }
        ex.close();
    }

    static JsonObject error(int code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("codeDescription", description);
        o.addProperty("description", description);
        return o;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Starts on args[0], -Dbackend.port or 8089, and blocks. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089);
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (data: " + s.store.dataDir() + ")");
        Thread.currentThread().join();
    }
}
