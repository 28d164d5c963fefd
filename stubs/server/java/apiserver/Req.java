// Stand-in for the app's API server: one request as handlers read it (query, body, parameters, user).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class Req {
    public final HttpExchange exchange;
    public final String method;
    public final String path;
    /** The raw body (multipart uploads read it). */
    public final byte[] bytes;
    /** The JSON body, or null. */
    public final JsonElement body;
    /** Query, form and top-level JSON body values by name, case-insensitive (as the server binds them). */
    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    Req(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        bytes = ex.getRequestBody().readAllBytes();
        parse(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(bytes, StandardCharsets.UTF_8);
        body = type.contains("json") && !text.trim().isEmpty() ? new JsonParser().parse(text) : null;
        if (type.contains("x-www-form-urlencoded")) parse(text);
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    private void parse(String query) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            params.putIfAbsent(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** The user whose token the Authorization: Bearer header carries, or null. */
    public JsonObject user() {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? ApiServer.userOf(auth.substring(7).trim()) : null;
    }

    /** The user, or the request is answered 401. */
    public JsonObject requireUser() {
        JsonObject u = user();
        if (u == null) throw new ApiServer.Unauthorized();
        return u;
    }
}
