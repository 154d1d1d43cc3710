// Stand-in for the app's back end (test code): the HTTP server, its routes, and what tests call.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own back end, on 127.0.0.1. The app's HTTP client sends every host it names
 * (api.example, apis.service.example, api.service.example, api.wallet-service.example,
 * docs.example:86, images.example:86, invoices.example:86, media.example, ...) here when the system
 * property branebex.server is set, with the original host in header X-Original-Host. Routing is by
 * path; the host decides only where two hosts share one (otp/send).
 *
 * <pre>
 *   StubServer server = new StubServer().start();
 *   System.setProperty("branebex.server", server.url());
 *   ... server.lastOtpFor("9876543210"), server.markPaid(txnId), server.lastRequest("accounts/login") ...
 *   server.stop();
 * </pre>
 */
public final class StubServer {
    private interface Handler {
        Backend.Reply handle(Recorded r, Matcher m);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private final Backend backend;
    private final List<Route> routes = new ArrayList<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());
    private final Map<String, Integer> failing = new ConcurrentHashMap<>();   // path -> HTTP status
    private HttpServer http;
    private ExecutorService pool;

    /** Seeded from stubs/server/stubserver/seed.json (tests run in the project directory). */
    public StubServer() {
        this(seed -> { });
    }

    /** Seeded from seed.json as a test changed it (e.g. more plans, another balance). */
    public StubServer(Consumer<JsonObject> edit) {
        JsonObject seed = JsonParser.parseString(readDefaultSeed()).getAsJsonObject();
        edit.accept(seed);
        backend = new Backend(seed);
        Backend b = backend;
        // accounts and sessions (apis.service.example, api.example, api.service.example)
        route("POST", "otp/send", b::sendOtp);
        route("POST", "accounts/login", b::login);
        route("GET", "accounts/business-roles", b::businessRoles);
        route("POST", "accounts/logout", b::logout);
        route("POST", "homeassure/register", b::registerPushToken);
        route("POST", "accounts/forgotpassword", b::forgotPassword);
        route("POST", "accounts/resetpassword", b::resetPassword);
        route("GET", "accounts/users", b::userDetails);
        route("PATCH", "accounts/user/(\\d+)", b::updateBankDetails);
        // catalogue and documents (api.example, docs.example:86)
        route("GET", "app/documents", b::appDocument);
        route("GET", "branebex/documents", b::document);
        route("GET", "accounts/business-types", b::businessTypes);
        route("GET", "catalog/brands", b::brands);
        route("GET", "catalog/categories", b::categories);
        route("GET", "locations", b::locations);
        route("GET", "zopperassure/promoters", b::promoters);
        route("GET", "zopperassure/sku-details", b::skus);
        route("GET", "careplan/premium", b::premium);
        // plans, cart, payments, report
        route("POST", "careplan/kit", b::submitKit);
        route("GET", "careplan/kits", b::kits);
        route("GET", "careplan/noauth/kitstatuses", b::kitStatuses);
        route("GET", "careplan/kit/paymentstatus", b::paymentStatus);
        route("GET", "careplan/kit/(\\d+)", b::kitDetail);
        route("PATCH", "careplan/kit/(\\d+)", b::updateKit);
        route("POST", "careplan/cart/view-from-cart", b::viewCart);
        route("POST", "careplan/cart/add-to-cart", b::addToCart);
        route("POST", "careplan/cart/remove-from-cart", b::removeFromCart);
        route("POST", "careplan/pay/cart", b::payCart);
        route("GET", "careplan/user/performance/trend", b::performance);
        route("GET", "pay/(\\d+)", b::paymentPage);
        // wallet (api.wallet-service.example, api.example, api.service.example)
        route("POST", "wallet/?", b::createWallet);
        route("GET", "wallet/wallets", b::wallets);
        route("POST", "wallet/recharge", b::recharge);
        route("GET", "wallet/(\\d+)/transactions", b::transactions);
        route("POST", "wallet/payout", b::payout);
        // files (images.example:86, images-service.assets.example:86, invoices.example:86, media.example)
        route("POST", "homeassure/media", b::uploadMedia);
        route("GET", "homeassure/noauth/media/([^/]+)", b::media);
        route("GET", "finance/download-invoice", b::invoice);
        route("GET", "assets/images/([^/]+)", b::asset);
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts on a free port of 127.0.0.1. */
    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        synchronized (backend) {
            backend.baseUrl = url();
        }
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    /** "http://127.0.0.1:<port>" (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            java.net.URI uri = ex.getRequestURI();
            // "//homeassure/..." (a base URL ending in "/" plus a path starting with one) parses as an authority.
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + (uri.getRawPath() == null ? "" : uri.getRawPath()) : uri.getRawPath();
            String path = raw.replaceAll("/{2,}", "/").replaceFirst("^/", "");
            Recorded r = new Recorded(ex.getRequestMethod().toUpperCase(), decodePath(path), uri.getRawQuery(),
                    ex.getRequestHeaders(), body);
            requests.add(r);
            Backend.Reply reply = dispatch(r);
            r.responseCode = reply.code;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        } catch (RuntimeException e) {
            byte[] msg = ("{\"status\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            ex.getResponseBody().write(msg);
        } finally {
            ex.close();
        }
    }

    private Backend.Reply dispatch(Recorded r) {
        Integer down = failing.get(r.path);
        if (down != null)
            return Backend.Reply.text(down, "application/json", "{\"status\":" + down + ",\"message\":\"Service unavailable\"}");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (route.method.equals(r.method)) {
                synchronized (backend) {
                    return route.handler.handle(r, m);
                }
            }
        }
        synchronized (backend) {
            return pathKnown ? Backend.Reply.text(405, "application/json", "{\"status\":405,\"message\":\"Method not allowed\"}")
                    : backend.notFound("Not found: " + r.path);
        }
    }

    // ------------------------------------------------------------------ what the server received

    /** Every request so far, in arrival order. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Requests to a path (no leading slash, no query), e.g. "accounts/login". */
    public List<Recorded> requests(String path) {
        List<Recorded> out = new ArrayList<>();
        String p = path.replaceFirst("^/", "");
        for (Recorded r : requests()) if (r.path.equals(p)) out.add(r);
        return out;
    }

    /** The last request to a path, or null. */
    public Recorded lastRequest(String path) {
        List<Recorded> l = requests(path);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public void clearRequests() {
        requests.clear();
    }

    // ------------------------------------------------------------------ what a test does as a user / the gateway

    /** From now on the server answers every request to this path (as in requests(path)) with this HTTP error status. */
    public void failRequests(String path, int httpStatus) {
        failing.put(path.replaceFirst("^/", ""), httpStatus);
    }

    /** The last code the server "sent" to a phone number or user id (login, reset or bank OTP), as read from the user's messages. */
    public String lastOtpFor(String phoneOrUserId) {
        synchronized (backend) {
            return backend.lastOtp.get(phoneOrUserId);
        }
    }

    /** Ends every session of a user, so the app's next call gets 401. */
    public void expireSessions(String login) {
        synchronized (backend) {
            JsonObject u = backend.userByLogin(login);
            if (u == null) throw new IllegalArgumentException("No user " + login);
            backend.tokens.values().removeAll(Collections.singleton(Backend.intv(u, "id")));
        }
    }

    /** Sets the app-update document: version without dots (1.0.23 -> 1023), and whether it is forced. */
    public void setAppUpdate(long version, boolean forceUpdate) {
        synchronized (backend) {
            JsonObject doc = backend.documents.getAsJsonObject("partner");
            doc.addProperty("version", version);
            doc.addProperty("force_update", forceUpdate);
        }
    }

    /** The payment gateway's side: the payment behind this link (txn_id) succeeds. */
    public void markPaid(int txnId) {
        synchronized (backend) {
            backend.markPaid(txnId);
        }
    }

    /** Pays the latest open payment link that covers this plan. */
    public int markKitPaid(int kitId) {
        synchronized (backend) {
            List<Integer> ids = new ArrayList<>(backend.links.keySet());
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject l = backend.links.get(ids.get(i));
                if (!"created".equals(Backend.str(l, "status"))) continue;
                for (JsonElement k : l.getAsJsonArray("kits"))
                    if (k.getAsInt() == kitId) {
                        backend.markPaid(ids.get(i));
                        return ids.get(i);
                    }
            }
            throw new IllegalStateException("No open payment link for plan " + kitId);
        }
    }

    /** The latest payment link: {txn_id, kind cart|recharge, amount, wallet_id, wallet_amount, user, status created|paid, url, kits}. */
    public JsonObject lastPaymentLink() {
        synchronized (backend) {
            JsonObject last = null;
            for (JsonObject l : backend.links.values()) last = l;
            return last == null ? null : last.deepCopy();
        }
    }

    /** A plan as the server keeps it (id, code, status, paid, premium, customer, product, ...), or null. */
    public JsonObject kit(int id) {
        synchronized (backend) {
            JsonObject k = backend.kitById(id);
            return k == null ? null : k.deepCopy();
        }
    }

    /** The plan ids in a user's cart. */
    public List<Integer> cartOf(int userId) {
        synchronized (backend) {
            return backend.carts.containsKey(userId) ? new ArrayList<>(backend.carts.get(userId)) : new ArrayList<Integer>();
        }
    }

    /** The wallet of a business with its transactions, or null. */
    public JsonObject walletOf(int business) {
        synchronized (backend) {
            JsonObject w = backend.walletOf(business);
            return w == null ? null : w.deepCopy();
        }
    }

    /** Payouts to bank accounts so far: {wallet_id, user, amount, charge, tax, total, bank_*}. */
    public List<JsonObject> payouts() {
        synchronized (backend) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : backend.payouts) out.add(p.deepCopy());
            return out;
        }
    }

    /** The push token registered for a user id, or null. */
    public String pushTokenOf(int userId) {
        synchronized (backend) {
            return backend.pushTokens.get(userId);
        }
    }

    /** A user as the server keeps it (password, bank details, ...), or null. */
    public JsonObject user(String login) {
        synchronized (backend) {
            JsonObject u = backend.userByLogin(login);
            return u == null ? null : u.deepCopy();
        }
    }

    /** Bytes of an uploaded file by the url the upload answered ("/homeassure/noauth/media/1.jpg"), or null. */
    public byte[] uploaded(String url) {
        synchronized (backend) {
            return backend.media.get(url.replaceFirst("^.*?/?(homeassure/noauth/media/)", "$1"));
        }
    }

    // ------------------------------------------------------------------ helpers

    private static String readDefaultSeed() {
        try {
            return new String(Files.readAllBytes(new File("stubs/server/stubserver/seed.json").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed.json", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decodePath(String raw) {
        try {
            return java.net.URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return raw;
        }
    }
}
