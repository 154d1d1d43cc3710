// Stand-in for the app's back end (test code): one HTTP request as the stand-in received it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the stand-in received: verb, path (no leading slash, no query), raw query, headers, body,
 * and the host the app named (header X-Original-Host), plus the status the stand-in answered.
 * Tests read it through StubServer.requests() / lastRequest(path).
 */
public final class Recorded {
    public final String method;
    public final String path;
    public final String rawQuery;
    public final String originalHost;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    volatile int responseCode;

    Recorded(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.rawQuery = rawQuery;
        TreeMap<String, List<String>> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        h.putAll(headers);
        this.headers = Collections.unmodifiableMap(h);
        this.body = body;
        String host = header("X-Original-Host");
        this.originalHost = host == null ? null : host.toLowerCase();
    }

    /** The status line code the stand-in answered with. */
    public int responseCode() {
        return responseCode;
    }

    /** First value of a request header (case-insensitive), or null. */
    public String header(String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Decoded query parameter, or null when absent. */
    public String query(String name) {
        return params(rawQuery).get(name);
    }

    /** Field of an application/x-www-form-urlencoded body, or null. */
    public String form(String name) {
        return params(bodyText()).get(name);
    }

    /** The body parsed as a JSON object (an empty object when the body is not one). */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(bodyText());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Parts of a multipart/form-data body. */
    public List<Part> parts() {
        List<Part> out = new ArrayList<>();
        String ct = header("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = ct.substring(b + 9).replace("\"", "").trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        // ISO-8859-1 keeps one char per byte, so offsets found in the text are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) break;
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(start, headEnd);
            byte[] content = new byte[next - (headEnd + 4)];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            out.add(new Part(attr(head, "name"), attr(head, "filename"), content));
            pos = next + 2;
        }
        return out;
    }

    public static final class Part {
        public final String name;
        public final String fileName;
        public final byte[] content;

        Part(String name, String fileName, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.content = content;
        }
    }

    private static String attr(String head, String key) {
        String k = key + "=\"";
        int i = head.indexOf(k);
        while (i > 0 && Character.isLetter(head.charAt(i - 1))) i = head.indexOf(k, i + 1);
        if (i < 0) return null;
        int end = head.indexOf('"', i + k.length());
        return end < 0 ? null : head.substring(i + k.length(), end);
    }

    static Map<String, String> params(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
