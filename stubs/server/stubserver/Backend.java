// Stand-in for the app's back end (test code): in-memory state and one handler per endpoint.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;

import javax.imageio.ImageIO;

/**
 * The back end's state (seeded from seed.json) and its endpoints. Every answer is computed from the
 * request and this state. Envelope: HTTP 200 with {"status","message","data"}; business errors
 * keep HTTP 200 and put 400/403/404 in "status" (the app reads the body status); a missing or
 * unknown "Token <token>" gives HTTP 401. All methods run under the StubServer's lock.
 */
final class Backend {
    static final int PENDING = 2, ACTIVE = 1, CANCELLED = 3, DISCREPANT = 13;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();

    final JsonObject documents, roles, businessTypes, categories, brands, kitStatuses, locations, assets;
    private final JsonArray promoters, skus, premiums;
    final List<JsonObject> users = new ArrayList<>(), wallets = new ArrayList<>(), kits = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();                  // token -> user id
    final Map<Integer, Set<Integer>> carts = new HashMap<>();             // user id -> kit ids
    private final Map<String, String> pendingOtps = new HashMap<>();      // purpose:key -> code
    final Map<String, String> lastOtp = new HashMap<>();                  // key -> last code "sent"
    final Map<Integer, String> pushTokens = new HashMap<>();              // user id -> push token
    final Map<Integer, JsonObject> links = new LinkedHashMap<>();         // txn id -> payment link
    final List<JsonObject> payouts = new ArrayList<>();
    final Map<String, byte[]> media = new LinkedHashMap<>();              // media path -> bytes
    private int nextKitId = 1, nextWalletId = 1, nextLinkId = 1, nextTxn = 1, nextMedia = 1;
    String baseUrl = "";

    Backend(JsonObject seed) {
        documents = seed.getAsJsonObject("documents");
        roles = seed.getAsJsonObject("roles");
        businessTypes = seed.getAsJsonObject("business_types");
        categories = seed.getAsJsonObject("categories");
        brands = seed.getAsJsonObject("brands");
        kitStatuses = seed.getAsJsonObject("kit_statuses");
        locations = seed.getAsJsonObject("locations");
        assets = seed.getAsJsonObject("assets");
        promoters = seed.getAsJsonArray("promoters");
        skus = seed.getAsJsonArray("skus");
        premiums = seed.getAsJsonArray("premiums");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.add(u);
            for (JsonElement t : u.getAsJsonArray("tokens")) tokens.put(t.getAsString(), intv(u, "id"));
            u.remove("tokens");
        }
        for (JsonElement e : seed.getAsJsonArray("wallets")) {
            JsonObject w = e.getAsJsonObject();
            wallets.add(w);
            nextWalletId = Math.max(nextWalletId, intv(w, "wallet_id") + 1);
            for (JsonElement t : w.getAsJsonArray("transactions")) {
                JsonObject tx = t.getAsJsonObject();
                if (!tx.has("created")) tx.addProperty("created", LocalDateTime.now().minusDays(intv(tx, "days_ago")).withNano(0).format(ISO));
                tx.remove("days_ago");
                nextTxn++;
            }
        }
        for (JsonElement e : seed.getAsJsonArray("kits")) {
            JsonObject k = e.getAsJsonObject();
            if (!k.has("soldon")) k.addProperty("soldon", LocalDate.now().minusDays(intv(k, "sold_days_ago")).atTime(11, 0).format(STAMP));
            k.remove("sold_days_ago");
            if (bool(k, "paid")) startWarranty(k);
            kits.add(k);
            nextKitId = Math.max(nextKitId, intv(k, "id") + 1);
        }
        for (Map.Entry<String, JsonElement> c : seed.getAsJsonObject("carts").entrySet()) {
            Set<Integer> ids = new LinkedHashSet<>();
            for (JsonElement id : c.getValue().getAsJsonArray()) ids.add(id.getAsInt());
            carts.put(Integer.parseInt(c.getKey()), ids);
        }
    }

    // ------------------------------------------------------------------ replies

    static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply text(int code, String contentType, String text) {
            return new Reply(code, contentType, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    Reply json(int http, JsonElement body) {
        return Reply.text(http, "application/json; charset=utf-8", gson.toJson(body));
    }

    Reply envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return json(200, o);
    }

    Reply ok(String message, Object data) {
        return envelope(200, message, data);
    }

    Reply fail(int status, String message) {
        return envelope(status, message, null);
    }

    Reply unauthorized() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 401);
        o.addProperty("message", "Invalid token.");
        o.add("data", JsonNull.INSTANCE);
        return json(401, o);
    }

    Reply notFound(String what) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 404);
        o.addProperty("message", what);
        return json(404, o);
    }

    // ------------------------------------------------------------------ accounts, OTP, sessions

    /** The user whose token is in "Authorization: Token <t>", or null. */
    JsonObject caller(Recorded r) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Token ")) return null;
        Integer id = tokens.get(h.substring(6).trim());
        return id == null ? null : userById(id);
    }

    JsonObject userById(int id) {
        for (JsonObject u : users) if (intv(u, "id") == id) return u;
        return null;
    }

    /** By store id (username), e-mail or phone, as the login and reset forms accept. */
    JsonObject userByLogin(String login) {
        if (login == null || login.trim().isEmpty()) return null;
        String l = login.trim();
        for (JsonObject u : users)
            if (l.equalsIgnoreCase(str(u, "username")) || l.equalsIgnoreCase(str(u, "email")) || l.equals(str(u, "phone")))
                return u;
        return null;
    }

    String issueToken(JsonObject u) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), intv(u, "id"));
        return sb.toString();
    }

    private void sendOtp(String purpose, String key, int digits) {
        StringBuilder code = new StringBuilder();
        code.append(1 + random.nextInt(9));
        while (code.length() < digits) code.append(random.nextInt(10));
        pendingOtps.put(purpose + ":" + key, code.toString());
        lastOtp.put(key, code.toString());
    }

    private boolean consumeOtp(String purpose, String key, String code) {
        String want = pendingOtps.get(purpose + ":" + key);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        pendingOtps.remove(purpose + ":" + key);
        return true;
    }

    private static String mask(String phone) {
        return phone.length() <= 4 ? phone : "******" + phone.substring(phone.length() - 4);
    }

    /**
     * POST otp/send: the login screen (apis.service.example, form phone + version, no token) gets a
     * 4-digit login code; the bank-details screen (api.service.example, JSON {phone}, token) gets a
     * 6-digit code. The two hosts share the path, so the original host decides.
     */
    Reply sendOtp(Recorded r, Matcher m) {
        if ("api.service.example".equals(r.originalHost)) {
            JsonObject u = caller(r);
            if (u == null) return unauthorized();
            String phone = str(r.json(), "phone");
            if (phone == null || !phone.equals(str(u, "phone"))) return fail(400, "Phone number does not match your account");
            sendOtp("bank", phone, 6);
            return ok("OTP has been sent to " + mask(phone), null);
        }
        String phone = r.form("phone");
        if (phone == null || phone.trim().length() < 10) return fail(400, "Enter a valid phone number");
        if (userByPhone(phone.trim()) == null) return fail(400, "No account is registered with this phone number");
        sendOtp("login", phone.trim(), 4);
        return ok("OTP has been sent to " + mask(phone.trim()), null);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users) if (phone.equals(str(u, "phone"))) return u;
        return null;
    }

    /** POST accounts/login: form username + otp (phone login) or username + password (store id). */
    Reply login(Recorded r, Matcher m) {
        String username = r.form("username"), otp = r.form("otp"), password = r.form("password");
        JsonObject u;
        if (otp != null) {
            u = username == null ? null : userByPhone(username.trim());
            if (u == null || !consumeOtp("login", username.trim(), otp)) return fail(400, "Invalid OTP");
        } else {
            u = userByLogin(username);
            if (u == null || password == null || !password.equals(str(u, "password")))
                return fail(400, "Unable to log in with provided credentials.");
        }
        return ok("Login successful", profile(u, issueToken(u)));
    }

    /** The UserDetail shape. */
    JsonObject profile(JsonObject u, String token) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "firstname", "lastname", "business", "businessrole", "roles", "phone", "email",
                "manager", "privileges", "bank_account_holder_name", "bank_account_number", "bank_ifsc"})
            p.add(k, u.has(k) ? u.get(k) : JsonNull.INSTANCE);
        if (token != null) p.addProperty("authtoken", token);
        return p;
    }

    Reply businessRoles(Recorded r, Matcher m) {
        return caller(r) == null ? unauthorized() : ok("", roles);
    }

    Reply logout(Recorded r, Matcher m) {
        if (caller(r) == null) return unauthorized();
        tokens.remove(r.header("Authorization").substring(6).trim());
        return ok("Logged out successfully", null);
    }

    /** POST homeassure/register: form token, for the signed-in user. */
    Reply registerPushToken(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        String token = r.form("token");
        if (token == null || token.trim().isEmpty()) return fail(400, "Token is required");
        pushTokens.put(intv(u, "id"), token.trim());
        return ok("Device registered", token.trim());
    }

    /** POST /accounts/forgotpassword: JSON {username, is_app}; a 6-digit code goes to the user. */
    Reply forgotPassword(Recorded r, Matcher m) {
        String username = str(r.json(), "username");
        if (userByLogin(username) == null) return fail(400, "No account found for " + username);
        sendOtp("reset", username.trim(), 6);
        return ok("OTP has been sent to your registered email address", null);
    }

    /** POST accounts/resetpassword: JSON {username, password, code, is_app}. */
    Reply resetPassword(Recorded r, Matcher m) {
        JsonObject b = r.json();
        String username = str(b, "username"), password = str(b, "password");
        JsonObject u = userByLogin(username);
        if (u == null) return fail(400, "No account found for " + username);
        if (password == null || password.isEmpty()) return fail(400, "Password is required");
        if (!consumeOtp("reset", username.trim(), str(b, "code"))) return fail(400, "Invalid or expired OTP");
        u.addProperty("password", password);
        return ok("Password has been reset successfully", null);
    }

    /** GET /accounts/users?id=: the UserList shape {data:{count, results:[...]}}. */
    Reply userDetails(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject other = userById(parseInt(r.query("id"), -1));
        if (other == null || intv(other, "business") != intv(u, "business")) return fail(404, "User not found");
        JsonObject data = new JsonObject();
        data.addProperty("count", 1);
        JsonArray results = new JsonArray();
        results.add(profile(other, null));
        data.add("results", results);
        return ok("", data);
    }

    /** PATCH /accounts/user/{id}: bank details, allowed with header Authorization-otp "<otp>|<contact>". */
    Reply updateBankDetails(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        if (Integer.parseInt(m.group(1)) != intv(u, "id")) return fail(403, "You can only change your own account");
        String otpHeader = r.header("Authorization-otp");
        if (otpHeader == null || !otpHeader.contains("|")) return fail(400, "OTP is required to change bank details");
        String otp = otpHeader.substring(0, otpHeader.indexOf('|')), contact = otpHeader.substring(otpHeader.indexOf('|') + 1);
        if (!(contact.equals(str(u, "phone")) || contact.equalsIgnoreCase(str(u, "email"))) || !consumeOtp("bank", contact, otp))
            return fail(400, "Invalid OTP");
        JsonObject b = r.json();
        String name = str(b, "bank_account_holder_name"), number = str(b, "bank_account_number"), ifsc = str(b, "bank_ifsc");
        if (name == null || name.trim().isEmpty()) return fail(400, "Account holder name is required");
        if (number == null || !number.matches("\\d{6,18}")) return fail(400, "Enter a valid account number");
        if (ifsc == null || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return fail(400, "Enter a valid IFSC code");
        u.addProperty("bank_account_holder_name", name.trim());
        u.addProperty("bank_account_number", number);
        u.addProperty("bank_ifsc", ifsc);
        return ok("Bank account details updated successfully", null);
    }

    // ------------------------------------------------------------------ catalogue and documents

    /** GET app/documents?code= (docs host): the document itself, not wrapped. */
    Reply appDocument(Recorded r, Matcher m) {
        JsonElement doc = documents.get(String.valueOf(r.query("code")));
        return doc == null ? notFound("Document not found") : json(200, doc);
    }

    /** GET branebex/documents?code=: the document as "data". */
    Reply document(Recorded r, Matcher m) {
        JsonElement doc = documents.get(String.valueOf(r.query("code")));
        return doc == null ? fail(404, "Document not found") : ok("", doc);
    }

    Reply businessTypes(Recorded r, Matcher m) {
        return ok("", businessTypes);
    }

    /** GET catalog/brands[?filter={"category":[ids]}]: id -> name. */
    Reply brands(Recorded r, Matcher m) {
        Set<Integer> wanted = null;
        String filter = r.query("filter");
        if (filter != null) {
            try {
                wanted = new LinkedHashSet<>();
                JsonElement cats = JsonParser.parseString(filter).getAsJsonObject().get("category");
                if (cats != null) for (JsonElement c : cats.getAsJsonArray()) wanted.add(c.getAsInt());
            } catch (RuntimeException e) {
                return fail(400, "Invalid filter");
            }
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> b : brands.entrySet()) {
            JsonObject brand = b.getValue().getAsJsonObject();
            boolean match = wanted == null;
            if (!match) for (JsonElement c : brand.getAsJsonArray("categories")) match |= wanted.contains(c.getAsInt());
            if (match) out.addProperty(b.getKey(), str(brand, "name"));
        }
        return ok("", out);
    }

    /** GET catalog/categories?active=<bits>: categories whose "active" mask shares a bit. */
    Reply categories(Recorded r, Matcher m) {
        int active = parseInt(r.query("active"), -1);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> c : categories.entrySet()) {
            JsonObject cat = c.getValue().getAsJsonObject();
            if ((intv(cat, "active") & active) != 0) out.addProperty(c.getKey(), str(cat, "name"));
        }
        return ok("", out);
    }

    Reply locations(Recorded r, Matcher m) {
        return ok("", locations);
    }

    Reply promoters(Recorded r, Matcher m) {
        return ok("", promoters);
    }

    /** GET zopperassure/sku-details?technology=<category>&product_type=<sub-category>. */
    Reply skus(Recorded r, Matcher m) {
        if (caller(r) == null) return unauthorized();
        int category = parseInt(r.query("technology"), -1), type = parseInt(r.query("product_type"), -1);
        JsonArray out = new JsonArray();
        for (JsonElement e : skus) {
            JsonObject s = e.getAsJsonObject();
            if (intv(s, "category") != category || intv(s, "product_type") != type) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "sku", "price", "brand_warranty", "brand_warranty_details"}) item.add(k, s.get(k));
            out.add(item);
        }
        return ok(out.size() == 0 ? "No models found" : "", out);
    }

    /** The premium table row for a product: {premium, retailer_premium}, or null. */
    float[] premiumFor(int category, int warrantyType, float price, int durationMonths) {
        for (JsonElement e : premiums) {
            JsonObject row = e.getAsJsonObject();
            if (intv(row, "category") != category || intv(row, "warranty_type") != warrantyType) continue;
            if (price < num(row, "min_price") || price > num(row, "max_price")) continue;
            JsonElement p = row.getAsJsonObject("premium").get(String.valueOf(durationMonths));
            JsonElement rp = row.getAsJsonObject("retailer_premium").get(String.valueOf(durationMonths));
            if (p != null && rp != null) return new float[]{p.getAsFloat(), rp.getAsFloat()};
        }
        return null;
    }

    /** GET careplan/premium?price&category&duration(months)&business&warrantytype. */
    Reply premium(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        if (parseInt(r.query("business"), -1) != intv(u, "business")) return fail(400, "Invalid business");
        float[] p = premiumFor(parseInt(r.query("category"), -1), parseInt(r.query("warrantytype"), -1),
                (float) parseDouble(r.query("price")), parseInt(r.query("duration"), -1));
        if (p == null) return fail(400, "Plan is not available for this product");
        JsonObject data = new JsonObject();
        data.addProperty("premium", p[0]);
        data.addProperty("retailer_premium", p[1]);
        return ok("Premium calculated", data);
    }

    // ------------------------------------------------------------------ plans (kits), cart, payment

    JsonObject kitById(int id) {
        for (JsonObject k : kits) if (intv(k, "id") == id) return k;
        return null;
    }

    private JsonObject ownKit(JsonObject u, int id) {
        JsonObject k = kitById(id);
        return k != null && intv(k, "store") == intv(u, "business") ? k : null;
    }

    private String categoryName(int id) {
        JsonObject c = categories.getAsJsonObject(String.valueOf(id));
        return c == null ? null : str(c, "name");
    }

    /** POST careplan/kit: the sale of step 3 (Upload_FinalSubmissionData); answers {id, code}. */
    Reply submitKit(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject b = r.json();
        JsonObject customer = b.getAsJsonObject("customer"), product = b.getAsJsonObject("product");
        if (customer == null || product == null) return fail(400, "Customer and product are required");
        if (isBlank(str(customer, "name")) || str(customer, "phone") == null || !str(customer, "phone").matches("\\d{10}"))
            return fail(400, "Enter the customer's name and 10-digit mobile number");
        int category = intv(product, "category"), duration = intv(b, "duration"), type = intv(b, "warranty_type");
        if (categoryName(category) == null) return fail(400, "Unknown category");
        float price = (float) num(product, "price");
        float[] p = premiumFor(category, type, price, duration);
        if (p == null) return fail(400, "Plan is not available for this product");
        JsonObject k = new JsonObject();
        int id = nextKitId++;
        k.addProperty("id", id);
        k.addProperty("code", "EW" + id);
        k.addProperty("status", PENDING);
        k.addProperty("store", intv(u, "business"));
        k.addProperty("soldby", intv(u, "id"));
        k.addProperty("soldon", LocalDateTime.now().format(STAMP));
        k.addProperty("duration", duration);
        k.addProperty("warranty_type", type);
        k.addProperty("premium", p[1]);
        k.addProperty("customer_premium", p[0]);
        k.addProperty("paid", false);
        k.add("customer", customer.deepCopy());
        k.add("product", product.deepCopy());
        k.add("extrainfo", b.has("extrainfo") ? b.get("extrainfo").deepCopy() : new JsonObject());
        k.add("discrepancy_reason", JsonNull.INSTANCE);
        k.add("discrepants", new JsonArray());
        kits.add(k);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("code", "EW" + id);
        return ok("Plan created successfully", data);
    }

    /** One KitsSummaryItem. */
    private JsonObject summary(JsonObject k) {
        JsonObject o = new JsonObject(), kit = new JsonObject(), cust = new JsonObject(), item = new JsonObject();
        JsonObject c = k.getAsJsonObject("customer"), p = k.getAsJsonObject("product");
        o.addProperty("store", intv(k, "store"));
        o.addProperty("warranty_type", intv(k, "warranty_type"));
        for (String f : new String[]{"id", "code", "status", "premium", "soldon", "duration"}) kit.add(f, k.get(f));
        kit.addProperty("customer_premium", Math.round(num(k, "customer_premium")));
        for (String f : new String[]{"name", "phone", "address", "email"}) cust.add(f, c.get(f));
        item.add("price", p.get("price"));
        item.add("serialnumber", p.get("serialnumber"));
        item.add("imeinumber", p.get("imei_number"));
        item.add("model", p.get("model"));
        item.addProperty("category_id", intv(p, "category"));
        item.addProperty("category_name", categoryName(intv(p, "category")));
        o.add("kit", kit);
        o.add("customer", cust);
        o.add("item", item);
        return o;
    }

    private JsonObject summaries(List<JsonObject> list, int total) {
        JsonObject w = new JsonObject();
        JsonArray result = new JsonArray();
        for (JsonObject k : list) result.add(summary(k));
        w.addProperty("count", total);
        w.add("result", result);
        return w;
    }

    /** GET careplan/kits?start(1-based)&limit&filter=<SoldKitsRequest JSON> or ?from&to. */
    Reply kits(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject f = new JsonObject();
        if (r.query("filter") != null) {
            try {
                f = JsonParser.parseString(r.query("filter")).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail(400, "Invalid filter");
            }
        }
        String from = r.query("from") != null ? r.query("from") : str(f, "from");
        String to = r.query("to") != null ? r.query("to") : str(f, "to");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : kits) {
            if (intv(k, "store") != intv(u, "business")) continue;
            JsonObject c = k.getAsJsonObject("customer");
            String day = str(k, "soldon").substring(0, 10);
            if (f.has("status") && f.get("status").isJsonArray() && !contains(f.getAsJsonArray("status"), intv(k, "status"))) continue;
            String ps = str(f, "paymentstatus");
            if (ps != null && Boolean.parseBoolean(ps) != bool(k, "paid")) continue;
            if (str(f, "customer") != null && !lower(str(c, "name")).contains(lower(str(f, "customer")))) continue;
            if (str(f, "phone") != null && !String.valueOf(str(c, "phone")).contains(str(f, "phone"))) continue;
            if (str(f, "code") != null && !lower(str(k, "code")).contains(lower(str(f, "code")))) continue;
            if (from != null && day.compareTo(normDate(from)) < 0) continue;
            if (to != null && day.compareTo(normDate(to)) > 0) continue;
            found.add(k);
        }
        Collections.sort(found, (a, b) -> {
            int c = str(b, "soldon").compareTo(str(a, "soldon"));
            return c != 0 ? c : intv(b, "id") - intv(a, "id");
        });
        int start = Math.max(1, parseInt(r.query("start"), 1)), limit = parseInt(r.query("limit"), found.size());
        List<JsonObject> page = found.subList(Math.min(start - 1, found.size()), Math.min(start - 1 + Math.max(limit, 0), found.size()));
        return ok(found.isEmpty() ? "No plans found" : "", summaries(page, found.size()));
    }

    Reply kitStatuses(Recorded r, Matcher m) {
        return ok("", kitStatuses);
    }

    static String paymentStatus(JsonObject k) {
        return bool(k, "paid") ? "SUCCESS" : intv(k, "status") == CANCELLED ? "FAILED" : "PENDING";
    }

    /** GET careplan/kit/paymentstatus?id=7 or id=7,12,30: [{id, payment_status}]. */
    Reply paymentStatus(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonArray out = new JsonArray();
        for (String s : String.valueOf(r.query("id")).split(",")) {
            JsonObject k = ownKit(u, parseInt(s.trim(), -1));
            if (k == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", intv(k, "id"));
            o.addProperty("payment_status", paymentStatus(k));
            out.add(o);
        }
        return ok("", out);
    }

    /** GET careplan/kit/{id}: the SoldKitDetail shape. */
    Reply kitDetail(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject k = ownKit(u, Integer.parseInt(m.group(1)));
        if (k == null) return fail(404, "Plan not found");
        JsonObject p = k.getAsJsonObject("product"), extra = k.getAsJsonObject("extrainfo");
        JsonObject d = new JsonObject(), product = new JsonObject(), customer = k.getAsJsonObject("customer").deepCopy();
        for (String f : new String[]{"status", "warranty_start_date", "warranty_end_date", "discrepancy_reason", "discrepants",
                "soldby", "duration", "store"}) d.add(f, k.has(f) ? k.get(f) : JsonNull.INSTANCE);
        d.addProperty("soldvalue", num(k, "customer_premium"));
        d.addProperty("distributor", 0);
        d.addProperty("purchasedate", str(p, "purchasedate"));
        JsonObject extraInfo = new JsonObject();
        extraInfo.addProperty("hpc_name", str(extra, "hpc_name"));
        extraInfo.addProperty("hpc_employee_id", str(extra, "hpc_employee_id"));
        extraInfo.addProperty("imei_number", str(p, "imei_number"));
        d.add("extrainfo", extraInfo);
        JsonObject images = new JsonObject();
        images.addProperty("serialno", str(p, "serial_no_image"));
        images.addProperty("imei", str(p, "imeiimage"));
        d.add("extra_images", images);
        d.add("customer", customer);
        product.addProperty("id", intv(k, "id"));
        product.addProperty("status", intv(k, "status"));
        for (String f : new String[]{"category", "brand", "model", "purchasedate", "serialnumber", "invoiceimage", "product_code",
                "product_serial_image", "invoicenumber", "price", "imei_number"}) product.add(f, p.has(f) ? p.get(f) : JsonNull.INSTANCE);
        product.addProperty("premium", num(k, "premium"));
        d.add("product", product);
        JsonObject payment = new JsonObject();
        payment.addProperty("transactionid", intv(k, "transactionid"));
        d.add("payment", payment);
        return ok("", d);
    }

    /** PATCH careplan/kit/{id}: {discrepant_reason} answers the plan's open discrepancy. */
    Reply updateKit(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject k = ownKit(u, Integer.parseInt(m.group(1)));
        if (k == null) return fail(404, "Plan not found");
        String answer = str(r.json(), "discrepant_reason");
        if (isBlank(answer)) return fail(400, "discrepant_reason is required");
        if (intv(k, "status") != DISCREPANT) return fail(400, "Plan has no open discrepancy");
        JsonObject d = new JsonObject();
        d.addProperty("reason", str(k, "discrepancy_reason"));
        d.addProperty("data", answer);
        k.getAsJsonArray("discrepants").add(d);
        k.add("discrepancy_reason", JsonNull.INSTANCE);
        k.addProperty("status", bool(k, "paid") ? ACTIVE : PENDING);
        return ok("Plan updated", null);
    }

    private Integer retailer(Recorded r, JsonObject u) {
        int id = intv(r.json(), "retailer_id");
        return id == intv(u, "id") ? id : null;
    }

    private Set<Integer> cart(int userId) {
        Set<Integer> c = carts.get(userId);
        if (c == null) carts.put(userId, c = new LinkedHashSet<>());
        return c;
    }

    /** POST careplan/cart/view-from-cart {retailer_id}. */
    Reply viewCart(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        if (retailer(r, u) == null) return fail(403, "Not allowed for this retailer");
        List<JsonObject> list = new ArrayList<>();
        for (int id : cart(intv(u, "id"))) list.add(kitById(id));
        return ok(list.isEmpty() ? "Cart is empty" : "", summaries(list, list.size()));
    }

    /** POST careplan/cart/add-to-cart {retailer_id, order_ids}: unpaid, not cancelled plans only. */
    Reply addToCart(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        if (retailer(r, u) == null) return fail(403, "Not allowed for this retailer");
        JsonArray ids = r.json().getAsJsonArray("order_ids");
        if (ids == null || ids.size() == 0) return fail(400, "No plans selected");
        for (JsonElement e : ids) {
            JsonObject k = ownKit(u, e.getAsInt());
            if (k == null || bool(k, "paid") || intv(k, "status") == CANCELLED)
                return fail(400, "Plan " + (k == null ? e.getAsString() : str(k, "code")) + " cannot be added to the cart");
        }
        for (JsonElement e : ids) cart(intv(u, "id")).add(e.getAsInt());
        return ok(ids.size() + " plan(s) added to the cart", null);
    }

    /** POST careplan/cart/remove-from-cart {retailer_id, order_ids}. */
    Reply removeFromCart(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        if (retailer(r, u) == null) return fail(403, "Not allowed for this retailer");
        JsonArray ids = r.json().getAsJsonArray("order_ids");
        boolean removed = false;
        if (ids != null) for (JsonElement e : ids) removed |= cart(intv(u, "id")).remove(e.getAsInt());
        return removed ? ok("Removed from the cart", null) : fail(400, "Plan is not in the cart");
    }

    JsonObject walletOf(int business) {
        for (JsonObject w : wallets) if (intv(w, "business") == business) return w;
        return null;
    }

    private JsonObject walletById(int id) {
        for (JsonObject w : wallets) if (intv(w, "wallet_id") == id) return w;
        return null;
    }

    private void book(JsonObject w, String type, double amount, String comment, int userId) {
        double balance = num(w, "balance") + ("credit".equals(type) ? amount : -amount);
        balance = Math.round(balance * 100) / 100.0;
        w.addProperty("balance", balance);
        JsonObject t = new JsonObject();
        t.addProperty("reference_number", String.format(Locale.ROOT, "TXN%06d", nextTxn++));
        t.addProperty("created", LocalDateTime.now().withNano(0).format(ISO));
        t.addProperty("type", type);
        t.addProperty("amount", Math.round(amount * 100) / 100.0);
        t.addProperty("comment", comment);
        t.addProperty("closing_amount", balance);
        t.addProperty("createdby", userId);
        w.getAsJsonArray("transactions").add(t);
    }

    private void startWarranty(JsonObject k) {
        LocalDate start = LocalDate.parse(str(k, "soldon").substring(0, 10));
        JsonObject p = k.getAsJsonObject("product");
        int brandMonths = p != null && p.has("brand_warranty_duration") ? intv(p, "brand_warranty_duration") : 12;
        start = start.plusMonths(brandMonths);
        k.addProperty("warranty_start_date", start.toString());
        k.addProperty("warranty_end_date", start.plusMonths(intv(k, "duration")).minusDays(1).toString());
    }

    private void settle(JsonObject k, int txn) {
        k.addProperty("paid", true);
        k.addProperty("transactionid", txn);
        if (intv(k, "status") == PENDING) k.addProperty("status", ACTIVE);
        startWarranty(k);
        for (Set<Integer> c : carts.values()) c.remove(intv(k, "id"));
    }

    private JsonObject newLink(String kind, double amount, JsonObject w, int userId) {
        JsonObject l = new JsonObject();
        int id = nextLinkId++;
        l.addProperty("txn_id", id);
        l.addProperty("kind", kind);
        l.addProperty("amount", amount);
        l.addProperty("wallet_id", w == null ? 0 : intv(w, "wallet_id"));
        l.addProperty("wallet_amount", 0);
        l.addProperty("user", userId);
        l.addProperty("status", "created");
        l.addProperty("url", baseUrl + "/pay/" + id);
        l.add("kits", new JsonArray());
        links.put(id, l);
        return l;
    }

    /**
     * POST careplan/pay/cart {warranty_ids, use_wallet}: the wallet pays what it can (whole rupees);
     * when it covers everything the plans are paid at once ("Payment Done"), otherwise a payment
     * link for the rest ("Success"), paid only when a test calls StubServer.markPaid.
     */
    Reply payCart(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject b = r.json();
        JsonArray ids = b.getAsJsonArray("warranty_ids");
        if (ids == null || ids.size() == 0) return fail(400, "No plans selected");
        List<JsonObject> list = new ArrayList<>();
        double total = 0;
        for (JsonElement e : ids) {
            JsonObject k = ownKit(u, e.getAsInt());
            if (k == null) return fail(404, "Plan " + e.getAsString() + " not found");
            if (bool(k, "paid") || intv(k, "status") == CANCELLED) return fail(400, "Plan " + str(k, "code") + " is not payable");
            list.add(k);
            total += num(k, "premium");
        }
        JsonObject w = walletOf(intv(u, "business"));
        double fromWallet = bool(b, "use_wallet") && w != null ? Math.min(Math.floor(num(w, "balance")), total) : 0;
        JsonObject link = newLink("cart", total - fromWallet, w, intv(u, "id"));
        link.addProperty("wallet_amount", fromWallet);
        for (JsonObject k : list) link.getAsJsonArray("kits").add(intv(k, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("txn_id", intv(link, "txn_id"));
        data.addProperty("amount", Math.round(total - fromWallet));
        if (total - fromWallet <= 0) {
            markPaid(intv(link, "txn_id"));
            data.add("paymentlink", JsonNull.INSTANCE);
            return ok("Payment Done", data);
        }
        data.addProperty("paymentlink", str(link, "url"));
        return ok("Success", data);
    }

    /** Settles a payment link as the payment gateway would. */
    void markPaid(int txnId) {
        JsonObject l = links.get(txnId);
        if (l == null) throw new IllegalArgumentException("No payment link " + txnId);
        if ("paid".equals(str(l, "status"))) return;
        l.addProperty("status", "paid");
        JsonObject w = walletById(intv(l, "wallet_id"));
        if ("recharge".equals(str(l, "kind"))) {
            book(w, "credit", num(l, "amount"), "Wallet recharge #" + txnId, intv(l, "user"));
            return;
        }
        StringBuilder codes = new StringBuilder();
        for (JsonElement id : l.getAsJsonArray("kits")) {
            JsonObject k = kitById(id.getAsInt());
            settle(k, txnId);
            codes.append(codes.length() == 0 ? "" : ", ").append(str(k, "code"));
        }
        if (w != null && num(l, "wallet_amount") > 0) book(w, "debit", num(l, "wallet_amount"), "Payment for " + codes, intv(l, "user"));
    }

    /** GET careplan/user/performance/trend?groupby=DATE|YEAR_MONTH&from&to: the caller's sales. */
    Reply performance(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        boolean monthly = "YEAR_MONTH".equalsIgnoreCase(r.query("groupby"));
        String from = r.query("from") == null ? null : normDate(r.query("from"));
        String to = r.query("to") == null ? null : normDate(r.query("to"));
        TreeMap<String, double[]> groups = new TreeMap<>();
        for (JsonObject k : kits) {
            if (intv(k, "soldby") != intv(u, "id")) continue;
            String day = str(k, "soldon").substring(0, 10);
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
            String period = monthly ? day.substring(0, 8) + "01" : day;
            double[] g = groups.get(period);
            if (g == null) groups.put(period, g = new double[9]);
            double mrp = num(k, "customer_premium"), value = num(k, "premium");
            int status = intv(k, "status");
            g[0]++; g[1] += mrp;
            if (status == CANCELLED) { g[2]++; g[3] += mrp; }
            if (status == ACTIVE) { g[4]++; g[5] += mrp; }
            if (bool(k, "paid")) { g[6]++; g[7] += value; g[8] += mrp; }
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, double[]> e : groups.entrySet()) {
            double[] g = e.getValue();
            JsonObject i = new JsonObject();
            i.addProperty("period", e.getKey());
            i.addProperty("sold", (int) g[0]);
            i.addProperty("soldvalue", g[1]);
            i.addProperty("rejected", (int) g[2]);
            i.addProperty("rejectedvalue", g[3]);
            i.addProperty("activated", (int) g[4]);
            i.addProperty("activatedvalue", g[5]);
            i.addProperty("paid_sold", (int) g[6]);
            i.addProperty("paid_soldvalue", Math.round(g[7]));
            i.addProperty("paid_soldvalue_mrp", Math.round(g[8]));
            items.add(i);
        }
        JsonObject data = new JsonObject();
        data.add(String.valueOf(intv(u, "id")), items);
        return ok("", data);
    }

    // ------------------------------------------------------------------ media, invoices, pages

    /** POST homeassure/media (multipart, part "file"): answers {"url": "/homeassure/noauth/media/<n>.<ext>"}. */
    Reply uploadMedia(Recorded r, Matcher m) {
        if (caller(r) == null) return unauthorized();
        for (Recorded.Part p : r.parts()) {
            if (!"file".equals(p.name) || p.content.length == 0) continue;
            String ext = p.fileName != null && p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.') + 1).toLowerCase() : "jpg";
            String path = "homeassure/noauth/media/" + (nextMedia++) + "." + ext;
            media.put(path, p.content);
            JsonObject data = new JsonObject();
            data.addProperty("url", "/" + path);
            return ok("File uploaded", data);
        }
        return fail(400, "No file in the request");
    }

    Reply media(Recorded r, Matcher m) {
        byte[] b = media.get(r.path);
        if (b == null) return notFound("No such file");
        String ext = r.path.substring(r.path.lastIndexOf('.') + 1);
        return new Reply(200, "png".equals(ext) ? "image/png" : "pdf".equals(ext) ? "application/pdf" : "image/jpeg", b);
    }

    /** GET assets/images/<name> (media host): a picture the seed lists, a plain field of its colour. */
    Reply asset(Recorded r, Matcher m) {
        String colour = str(assets, m.group(1));
        if (colour == null) return notFound("No such image");
        BufferedImage img = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.decode(colour)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/jpeg", out.toByteArray());
    }

    /** GET finance/download-invoice?warranty_id= (invoices host): a PDF once the plan is paid. */
    Reply invoice(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject k = ownKit(u, parseInt(r.query("warranty_id"), -1));
        if (k == null || !bool(k, "paid") || intv(k, "status") != ACTIVE) return notFound("Invoice not generated");
        JsonObject c = k.getAsJsonObject("customer"), p = k.getAsJsonObject("product");
        return new Reply(200, "application/pdf", Pdf.page(
                "Tax invoice - extended warranty " + str(k, "code"),
                "Customer: " + str(c, "name") + ", " + str(c, "phone"),
                "Product: " + categoryName(intv(p, "category")) + ", " + str(p, "brand") + " " + str(p, "model"),
                "Serial number: " + str(p, "serialnumber"),
                "Cover: " + str(k, "warranty_start_date") + " to " + str(k, "warranty_end_date"),
                String.format(Locale.ROOT, "Premium: Rs %.2f", num(k, "customer_premium"))));
    }

    /**
     * GET pay/<txn_id>: the payment page a link opens. Unpaid, it waits and reloads; once a test has
     * marked it paid it reports through the page's "Android" bridge, as the app's web view expects.
     */
    Reply paymentPage(Recorded r, Matcher m) {
        JsonObject l = links.get(Integer.parseInt(m.group(1)));
        if (l == null) return Reply.text(404, "text/html; charset=utf-8", "<html><body><h1>Payment link not found</h1></body></html>");
        boolean paid = "paid".equals(str(l, "status"));
        String what = "recharge".equals(str(l, "kind")) ? "Wallet recharge" : "Extended warranty plans " + l.getAsJsonArray("kits");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment #" + intv(l, "txn_id") + "</title>"
                + (paid ? "" : "<meta http-equiv=\"refresh\" content=\"3\">") + "</head><body>"
                + "<h1>Payment #" + intv(l, "txn_id") + "</h1><p id=\"purpose\">" + what + "</p>"
                + String.format(Locale.ROOT, "<p id=\"amount\">Amount: &#8377; %.2f</p>", num(l, "amount"))
                + "<p id=\"status\">" + (paid ? "Paid" : "Awaiting payment") + "</p>"
                + (paid ? "<script>if (window.Android) Android.paymentStatus(1, 'Payment successful');</script>" : "")
                + "</body></html>";
        return Reply.text(200, "text/html; charset=utf-8", html);
    }

    // ------------------------------------------------------------------ wallets

    /** POST wallet/ {amount, security, business}: creates the business's wallet once. */
    Reply createWallet(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject b = r.json();
        if (parseInt(str(b, "business"), -1) != intv(u, "business")) return fail(403, "Not allowed for this business");
        if (walletOf(intv(u, "business")) != null) return ok("Wallet already exists", null);
        JsonObject w = new JsonObject();
        w.addProperty("wallet_id", nextWalletId++);
        w.addProperty("business", intv(u, "business"));
        w.addProperty("user", intv(u, "id"));
        w.addProperty("balance", 0);
        w.addProperty("security", num(b, "security"));
        w.add("transactions", new JsonArray());
        wallets.add(w);
        if (num(b, "amount") > 0) book(w, "credit", num(b, "amount"), "Opening balance", intv(u, "id"));
        return ok("Wallet created successfully", null);
    }

    /** GET wallet/wallets?business=: the WalletDetails shape. */
    Reply wallets(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        if (parseInt(r.query("business"), -1) != intv(u, "business")) return envelope(403, "Not allowed for this business", new JsonArray());
        JsonArray out = new JsonArray();
        JsonObject w = walletOf(intv(u, "business"));
        if (w != null) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"balance", "business", "security", "user", "wallet_id"}) o.add(f, w.get(f));
            out.add(o);
        }
        return ok("", out);
    }

    /** POST wallet/recharge {amount, walletid, flag}: a payment link that credits the wallet when paid. */
    Reply recharge(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject b = r.json();
        JsonObject w = walletById(intv(b, "walletid"));
        if (w == null || intv(w, "business") != intv(u, "business")) return fail(404, "Wallet not found");
        if (num(b, "amount") < 1) return fail(400, "Invalid amount");
        JsonObject link = newLink("recharge", num(b, "amount"), w, intv(u, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("paymentlink", str(link, "url"));
        return ok("Payment link generated", data);
    }

    /**
     * GET wallet/{id}/transactions?start&limit&filter={"type":..} (api.example): the WalletTransactions
     * shape, newest first; with ?download=all|debit|credit (wallet-service host) the same as CSV text.
     */
    Reply transactions(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject w = walletById(Integer.parseInt(m.group(1)));
        if (w == null || intv(w, "business") != intv(u, "business")) return fail(404, "Wallet not found");
        String type = r.query("download");
        if (type == null && r.query("filter") != null) {
            try {
                type = str(JsonParser.parseString(r.query("filter")).getAsJsonObject(), "type");
            } catch (RuntimeException e) {
                return fail(400, "Invalid filter");
            }
        }
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = w.getAsJsonArray("transactions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (type == null || "all".equalsIgnoreCase(type) || type.equalsIgnoreCase(str(t, "type"))) list.add(t);
        }
        if (r.query("download") != null) {
            StringBuilder csv = new StringBuilder("Date,Reference,Type,Amount,Closing balance,Comment\n");
            for (JsonObject t : list)
                csv.append(String.format(Locale.ROOT, "%s,%s,%s,%.2f,%.2f,\"%s\"\n", str(t, "created"), str(t, "reference_number"),
                        str(t, "type"), num(t, "amount"), num(t, "closing_amount"), String.valueOf(str(t, "comment")).replace("\"", "\"\"")));
            return Reply.text(200, "text/csv; charset=utf-8", csv.toString());
        }
        int start = Math.max(1, parseInt(r.query("start"), 1)), limit = parseInt(r.query("limit"), list.size());
        JsonArray page = new JsonArray();
        for (int i = start - 1; i < list.size() && i < start - 1 + limit; i++) page.add(list.get(i));
        return ok(list.isEmpty() ? "No transactions" : "", page);
    }

    /**
     * POST /wallet/payout {amount, wallet_id}: sends money to the user's bank account; the wallet is
     * debited the amount plus the IMPS charge (5 below 1000, 9 below 25000, else 15) and 18% tax on it.
     */
    Reply payout(Recorded r, Matcher m) {
        JsonObject u = caller(r);
        if (u == null) return unauthorized();
        JsonObject b = r.json();
        JsonObject w = walletById(intv(b, "wallet_id"));
        if (w == null || intv(w, "business") != intv(u, "business")) return fail(404, "Wallet not found");
        if (isBlank(str(u, "bank_account_number")) || isBlank(str(u, "bank_ifsc"))) return fail(400, "Add your bank account details first");
        double amount = num(b, "amount");
        if (amount <= 0) return fail(400, "Invalid amount");
        double charge = amount < 1000 ? 5 : amount < 25000 ? 9 : 15, tax = Math.round(charge * 18) / 100.0, total = amount + charge + tax;
        if (total > num(w, "balance")) return fail(400, "Insufficient wallet balance");
        String account = str(u, "bank_account_number");
        book(w, "debit", total, "Payout to bank account XX" + account.substring(Math.max(0, account.length() - 4)), intv(u, "id"));
        JsonObject p = new JsonObject();
        p.addProperty("wallet_id", intv(w, "wallet_id"));
        p.addProperty("user", intv(u, "id"));
        p.addProperty("amount", amount);
        p.addProperty("charge", charge);
        p.addProperty("tax", tax);
        p.addProperty("total", total);
        p.addProperty("bank_account_holder_name", str(u, "bank_account_holder_name"));
        p.addProperty("bank_account_number", account);
        p.addProperty("bank_ifsc", str(u, "bank_ifsc"));
        payouts.add(p);
        return ok("Money sent to the bank account", null);
    }

    // ------------------------------------------------------------------ small helpers

    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intv(JsonObject o, String k) {
        return (int) num(o, k);
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        return s == null ? 0 : parseDouble(s);
    }

    static boolean bool(JsonObject o, String k) {
        return Boolean.parseBoolean(str(o, k));
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double parseDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }

    private static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    /** "2024-3-5" or "2024-03-05..." -> "2024-03-05" (the app sends both). */
    static String normDate(String s) {
        String[] p = s.trim().split("[-T ]");
        if (p.length < 3) return s.trim();
        return String.format(Locale.ROOT, "%04d-%02d-%02d", parseInt(p[0], 0), parseInt(p[1], 0), parseInt(p[2], 0));
    }
}
