/*
 * Stand-in for the backend's database: the platform data seeded from stubs/server/seed.json
 * (areas, dictionaries, shippers' goods sources, operators, banks, texts) and, per driver account,
 * everything the app stores through the API (documents, vehicles, ships, waybills, bills, wallet).
 * All in memory; a restart starts from the seed again.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** In-memory state of the stand-in backend. Callers hold its monitor. */
final class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long DAY = 24L * 3600 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One driver (truck driver or ship user) and what the app stored for it. */
    static final class Account {
        int id;
        int userId;
        String mobile;
        String name;
        String passwordSha1;
        String roleType = "1";
        int type = 1;
        Long lastLoginTime;
        String headerPortrait;
        boolean disabled;
        /** Identity card, driving licence and qualification as submitted (null until then). */
        JsonObject personal;
        JsonObject driverLicense;
        JsonObject qualification;
        /** Ship user's identity data and seaworthiness certificate. */
        JsonObject shipPersonal;
        JsonObject adaptation;
        boolean faceVerified;
        boolean sign;
        boolean license;
        JsonObject vehicleContract;
        Integer wornMedal;
        boolean autoRule;
        final List<JsonObject> vehicles = new ArrayList<>();
        final List<JsonObject> ships = new ArrayList<>();
        final List<JsonObject> operators = new ArrayList<>();
        final List<JsonObject> invites = new ArrayList<>();
        final List<JsonObject> pageEvents = new ArrayList<>();
        final List<JsonObject> sdkRecords = new ArrayList<>();
        final List<JsonObject> tracks = new ArrayList<>();
        final List<JsonObject> complaints = new ArrayList<>();
        final List<JsonObject> exceptions = new ArrayList<>();
        final List<JsonObject> evaluations = new ArrayList<>();
        final List<JsonObject> infoFees = new ArrayList<>();
        final List<JsonObject> bids = new ArrayList<>();
        final List<JsonObject> transfers = new ArrayList<>();
        final Map<String, JsonObject> updates = new LinkedHashMap<>();
        /** Wallet: null until opened. */
        JsonObject wallet;
        /** Pending payment order (tranType:amount) and its SMS code. */
        String payCode;
        String payOrder;
        /** The transfer a face check was last done for. */
        String faceBillNo;
    }

    // platform data
    JsonObject seed = new JsonObject();
    final List<JsonObject> goods = new ArrayList<>();
    final List<JsonObject> shipGoods = new ArrayList<>();
    final List<JsonObject> waybills = new ArrayList<>();
    final List<JsonObject> bills = new ArrayList<>();
    final List<JsonObject> refuels = new ArrayList<>();

    // accounts and sessions
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    final Map<String, String> verifyTokens = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();

    private int nextId = 1000;
    private long nextNo = 1;

    int newId() {
        return ++nextId;
    }

    /** A business number such as YD20240101000001. */
    String newNo(String prefix) {
        return prefix + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())
                + String.format("%06d", nextNo++);
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    static String token() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    /** The platform's clock; the system property stub.clockOffset (ms) moves it, e.g. past a deadline. */
    static long now() {
        return System.currentTimeMillis() + Long.getLong("stub.clockOffset", 0L);
    }

    // ------------------------------------------------------------------ seed

    /** Reads stub.seed, else stubs/server/seed.json, else seed.json on the class path. */
    void loadSeed() throws IOException {
        String text = null;
        String prop = System.getProperty("stub.seed");
        Path p = Paths.get(prop != null ? prop : "stubs/server/seed.json");
        if (Files.isRegularFile(p)) {
            text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in != null) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        if (text == null) {
            throw new IOException("seed.json not found (set -Dstub.seed=path)");
        }
        seed = JsonParser.parseString(text).getAsJsonObject();
        long t = now();
        for (JsonElement e : arr(seed, "goods")) {
            goods.add(goodsFromSeed(e.getAsJsonObject(), t));
        }
        for (JsonElement e : arr(seed, "shipGoods")) {
            shipGoods.add(goodsFromSeed(e.getAsJsonObject(), t));
        }
    }

    /** A deep copy with "{base}" in strings replaced by the server's base URL. */
    static JsonElement based(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}")) {
            return new JsonPrimitive(e.getAsString().replace("{base}", StubServer.baseUrl()));
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), based(x.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(based(x));
            }
            return a;
        }
        return e;
    }

    /** Seed values written "@days+N" (or -N) become epoch millis N days from now. */
    static JsonElement days(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@days")) {
            long n = Long.parseLong(e.getAsString().substring(5).replace("+", ""));
            return new JsonPrimitive(now() + n * DAY);
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), days(x.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(days(x));
            }
            return a;
        }
        return e;
    }

    /**
     * Seeded goods give times as offsets in hours from now (orderTimeHours, loadHours,
     * arriveHours, biddingHours); the rest is kept as written, with an id and order number added.
     */
    private JsonObject goodsFromSeed(JsonObject g, long t) {
        JsonObject o = g.deepCopy();
        o.addProperty("id", newId());
        if (!o.has("orderNo")) {
            o.addProperty("orderNo", newNo("DD"));
        }
        o.addProperty("orderTime", t + (long) (dbl(g, "orderTimeHours", -1) * 3600_000L));
        o.addProperty("createTime", t + (long) (dbl(g, "orderTimeHours", -1) * 3600_000L));
        o.addProperty("requireLastEntruckingTime", t + (long) (dbl(g, "loadHours", 24) * 3600_000L));
        o.addProperty("requireLastArrivalTime", t + (long) (dbl(g, "arriveHours", 72) * 3600_000L));
        if (g.has("biddingHours")) {
            o.addProperty("biddingDeadline", t + (long) (dbl(g, "biddingHours", 0) * 3600_000L));
        }
        o.remove("orderTimeHours");
        o.remove("loadHours");
        o.remove("arriveHours");
        o.remove("biddingHours");
        if (!o.has("canAllocationGoodsWeight")) {
            o.addProperty("canAllocationGoodsWeight", dbl(o, "goodsWeight", 0));
        }
        o.addProperty("status", 1);
        return o;
    }

    // ------------------------------------------------------------------ accounts

    Account newAccount(String mobile) {
        Account a = new Account();
        a.id = newId();
        a.userId = newId();
        a.mobile = mobile;
        accounts.put(mobile, a);
        return a;
    }

    Account byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Account a = tokens.get(token);
        return a == null || a.disabled ? null : a;
    }

    Account byId(int id) {
        for (Account a : accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    String login(Account a) {
        tokens.values().removeIf(x -> x == a);
        String t = token();
        tokens.put(t, a);
        return t;
    }

    void logout(Account a) {
        tokens.values().removeIf(x -> x == a);
    }

    /** Makes and logs an SMS code for a mobile; the log line is how a tester receives it. */
    String sendSms(String mobile, String purpose) {
        String code = digits(6);
        smsCodes.put(mobile, code);
        System.out.println("[stub] SMS to " + mobile + " (" + purpose + "): code " + code);
        return code;
    }

    /** Checks and consumes an SMS code. */
    boolean checkSms(String mobile, String code) {
        if (mobile == null || code == null) {
            return false;
        }
        String c = smsCodes.get(mobile);
        if (c != null && c.equals(code.trim())) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ json helpers

    static JsonElement tree(Object o) {
        if (o == null) {
            return JsonNull.INSTANCE;
        }
        if (o instanceof JsonElement) {
            return (JsonElement) o;
        }
        return GSON.toJsonTree(o);
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    static JsonObject objOf(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** First present, non-null value among the keys, as text. */
    static String str(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) {
                if (e.isJsonPrimitive()) {
                    JsonPrimitive p = e.getAsJsonPrimitive();
                    if (p.isNumber()) {
                        double d = p.getAsDouble();
                        if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                            return Long.toString((long) d);
                        }
                    }
                    return p.getAsString();
                }
                return e.toString();
            }
        }
        return null;
    }

    static double dbl(JsonObject o, String k, double def) {
        String s = str(o, k);
        if (s == null) {
            return def;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int num(JsonObject o, String k, int def) {
        return (int) dbl(o, k, def);
    }

    static long lng(JsonObject o, String k, long def) {
        return (long) dbl(o, k, def);
    }

    static int toInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * A date field as epoch millis: millis, yyyyMMdd, yyyy-MM-dd (or with /, .) are understood;
     * "长期" (no end) gives Long.MAX_VALUE; absent or unreadable gives -1.
     */
    static long time(JsonObject o, String k) {
        String s = str(o, k);
        if (empty(s)) {
            return -1;
        }
        s = s.trim();
        if (s.equals("长期")) {
            return Long.MAX_VALUE;
        }
        String d = s.replaceAll("[-/.年月日]", "");
        try {
            if (d.matches("\\d{8}")) {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMdd");
                return f.parse(d).getTime();
            }
            if (s.matches("\\d{9,}(\\.0+)?")) {
                return (long) Double.parseDouble(s);
            }
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, 10)).getTime();
            }
        } catch (java.text.ParseException | NumberFormatException e) {
            return -1;
        }
        return -1;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copies every non-null value of src into dst. */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                dst.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return dst;
    }

    /** Rounds money to cents. */
    static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A {list, total, pageNum, pageSize, pages, hasNextPage, ...} page of the given items. */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonObject p = new JsonObject();
        p.add("list", arr(all.subList(from, to)));
        p.addProperty("total", all.size());
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        int pages = (all.size() + pageSize - 1) / pageSize;
        p.addProperty("pages", pages);
        p.addProperty("size", to - from);
        p.addProperty("isFirstPage", pageNum == 1);
        p.addProperty("isLastPage", pageNum >= pages);
        p.addProperty("hasPreviousPage", pageNum > 1);
        p.addProperty("hasNextPage", to < all.size());
        return p;
    }

    static String sha1(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
