// Stand-in for the app's API server: routes by path, state from seed.json, tokens, the JSON envelope, files.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    /** Each module registers its routes here, one line each. */
    private static final Runnable[] MODULES = {
            LibraryApi::register,
            StudyApi::register,
            LiveApi::register,
            AppApi::register,
            AppMainApi::register,
    };

    public interface Handler {
        /** Returns the body: an envelope (ok/page/error), any object Gson writes, or a File to send; null gives 404. */
        Object handle(Req r) throws Exception;
    }

    /** Thrown by Req.requireUser(): answered with 401. */
    static class Unauthorized extends RuntimeException {
    }

    public static final File DIR = new File(System.getProperty("apiserver.dir", "stubs/server"));
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, JsonObject> TOKENS = new HashMap<>();
    /** The state: seed.json as loaded at start, changed by the handlers. */
    public static JsonObject data;
    private static HttpServer server;
    private static ExecutorService pool;

    static {
        route("/file/download", r -> file(r.param("id")));
        for (Runnable m : MODULES) m.run();
    }

    public static void route(String path, Handler h) {
        ROUTES.put(path, h);
    }

    /** Registers /api/services/app/<Service>/<Method>. */
    public static void app(String serviceAndMethod, Handler h) {
        route("/api/services/app/" + serviceAndMethod, h);
    }

    /** Starts on the port (0: a free one) with fresh state and no tokens; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        data = GSON.fromJson(new String(Files.readAllBytes(new File(DIR, "seed.json").toPath()), StandardCharsets.UTF_8), JsonObject.class);
        TOKENS.clear();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ApiServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** Starts on a free port and points the app at it (api.server); returns that address. */
    public static String startForApp() throws IOException {
        String url = "http://127.0.0.1:" + start(0);
        System.setProperty("api.server", url);
        return url;
    }

    /** Stops the server and unsets api.server. */
    public static synchronized void stop() {
        System.clearProperty("api.server");
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in on http://127.0.0.1:" + port + " (run the app with -Dapi.server=http://127.0.0.1:" + port + ")");
    }

    public static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("result", GSON.toJsonTree(result));
        return o;
    }

    public static JsonObject page(Object items, int total) {
        JsonObject p = new JsonObject();
        p.add("items", GSON.toJsonTree(items));
        p.addProperty("totalCount", total);
        return ok(p);
    }

    /** One page of the list, as SkipCount and MaxResultCount (default 0 and 10) ask. */
    public static JsonObject page(JsonArray all, Req r) {
        return page(slice(all, r.intParam("SkipCount", 0), r.intParam("MaxResultCount", 10)), all.size());
    }

    public static JsonArray slice(JsonArray all, int skip, int count) {
        JsonArray out = new JsonArray();
        for (int i = skip; i < Math.min(all.size(), skip + count); i++) out.add(all.get(i));
        return out;
    }

    public static JsonObject error(String message, String details, int code) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("details", details);
        e.addProperty("code", code);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("error", e);
        return o;
    }

    /** The seed's list under key (created empty if absent). */
    public static JsonArray list(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The first object of list(key) whose field equals value, or null. */
    public static JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new token for the user (login); Req.user() finds the user by it. */
    public static synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, user);
        return token;
    }

    static synchronized JsonObject userOf(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    /** A file in stubs/server/files by name, or null. */
    public static File file(String name) {
        File f = new File(DIR, "files/" + name);
        return name != null && f.isFile() ? f : null;
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req(ex);
            Handler h = ROUTES.get(r.path);
            synchronized (ApiServer.class) {
                // A path no route names: a file that seed data names by its last segment.
                out = h != null ? h.handle(r) : file(r.path.substring(r.path.lastIndexOf('/') + 1));
            }
            if (out == null) {
                status = 404;
                out = error("No such path: " + r.path, "", 404);
            }
        } catch (Unauthorized e) {
            status = 401;
            out = error("Current user did not login to the application!", "", 401);
        } catch (Exception e) {
            status = 500;
            out = error(String.valueOf(e), "", 500);
        }
        byte[] bytes = out instanceof File ? Files.readAllBytes(((File) out).toPath()) : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof File ? "application/octet-stream" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
