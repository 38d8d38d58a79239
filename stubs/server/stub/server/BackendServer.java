/*
 * Stand-in for the app's backend server, which can't be had. A small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every path the app posts to (CoreService, token, member,
 * pay, system and the recycle-book paths of the EasyHttp screens) with the JSON envelope the app
 * reads: {"head":{"rtnCode":"000000","rtnMsg":...},"body":...}; a refused request answers another
 * rtnCode with a readable message. The data live in memory, seeded from seed.json beside this file
 * (a test resource); every endpoint reads and changes that store. Captcha codes go to standard
 * output (the SMS stand-in). PUT /oss/<key> stores a file and GET /oss/<key> returns it (the OSS
 * stand-in). Payments are never marked paid here: the pay endpoints only create unpaid orders.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Serves the app's JSON API from one in-memory store, and every handler reads and changes the same
 * db object. The constructor parses the seed, rewrites its relative dates and price lists
 * (expandSeed), fills the path-to-handler map (register), and only then starts the HTTP server.
 * Each request is routed by its path with leading slashes dropped; its body is read as JSON or as
 * a form, and the handler runs inside synchronized(this), so two handlers never interleave. A
 * handler's return value becomes the envelope body through Gson, a thrown Fail becomes a refusal
 * carrying its message, and any other runtime exception gives a 500 reply. The /oss/ paths skip
 * the routes and the lock and use a concurrent map of their own.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ZoneId ZONE = ZoneId.systemDefault(); // the app, on the same machine, dates in this zone
    /**
     * Milliseconds in 24 hours. Relative dates (daysAgo, price pairs, the dateSelect periods,
     * isNew, usedDaysNumber) add or subtract whole multiples of this, not calendar days.
     */
    private static final long DAY = 86_400_000L;
    /**
     * rtnCode of a handled request. REFUSED marks a Fail, while serve writes 000404 for an unknown
     * path and 999999 for a crash.
     */
    private static final String OK = "000000";
    private static final String REFUSED = "000001";

    /**
     * One endpoint. It gets the request body, already reduced to a JSON object by parse, and
     * returns any value Gson can turn into a tree. Returning null leaves the body out of the
     * reply, because envelope skips JSON null.
     */
    interface Api {
        Object call(JsonObject body);
    }

    /**
     * Thrown by handlers to refuse a request with a message for the user. serve catches it inside
     * the lock and answers HTTP 200 with REFUSED. Any rows the handler changed or added before
     * throwing stay in the store.
     */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /**
     * The whole store. Each top-level member is an array of row objects named by collection (see
     * table), plus the ossFiles object from the seed. Handlers change these row objects in place.
     */
    private final JsonObject db;
    /**
     * Keys are paths without leading slashes, with the xunxun/api/ prefix that on adds. The map is
     * filled in the constructor before http.start and is only read after that.
     */
    private final Map<String, Api> routes = new HashMap<>();
    /**
     * The object store behind the /oss/ paths. It is a ConcurrentHashMap because ossFile runs
     * outside the lock, on any of the executor's threads.
     */
    private final Map<String, byte[]> oss = new ConcurrentHashMap<>();
    /**
     * Holds the latest code sent to each phone, so a new send replaces an older code. takeCaptcha
     * removes a code once it is used, while checkCaptcha only compares. It is a plain HashMap,
     * used only inside the lock.
     */
    private final Map<String, String> captchas = new HashMap<>();
    /**
     * One counter for every generated id, so ids are unique across all tables. The first call
     * after start gives prefix plus 1001, and with seeded prices that first call is a "pr" id from
     * expandSeed.
     */
    private final AtomicInteger seq = new AtomicInteger(1000);
    private final Random random = new Random();
    /**
     * Four daemon threads handle exchanges, so at most four run at once, and they never keep the
     * JVM alive on their own; main joins its own thread to keep it running.
     */
    private final ExecutorService executor;
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // expandSeed has to run before the server starts, so that every handler sees absolute
        // times and price records rather than the seed's daysAgo and prices shortcuts.
        expandSeed();
        register();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        // Port 0 asks the system for any free port, which port() then reports. Binding to the
        // loopback address keeps the server off other network interfaces. A backlog of 0 uses the
        // system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context covers every path, and serve does its own dispatch by path.
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        // The loop below calls url(), which reads the bound port, so it can only run after the
        // server is bound and started.
        http.start();
        // seeded device photos are addressed from this server's own URL, as the banners' images are
        for (JsonObject v : rows("devices"))
            for (JsonElement e : v.getAsJsonArray("attachments"))
                for (String k : new String[]{"url", "fileUrl"}) e.getAsJsonObject().addProperty(k, s(e.getAsJsonObject(), k).replace("{server}", url()));
    }

    /**
     * Wraps the checked IOException (a port already in use, for example) in IllegalStateException,
     * so callers and tests need no throws clause.
     */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * stop(0) closes at once without waiting for exchanges in progress, and shutdownNow then
     * interrupts the handler threads.
     */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The in-memory store (collections by name), for tests that must set up a state by code. */
    public JsonObject data() {
        // Handlers lock on this server object, so a test that changes the store while requests may
        // be running can synchronize on the server too.
        return db;
    }

    public static void main(String[] args) throws InterruptedException {
        // The port comes from the first argument, or is 8080. Joining the current thread never
        // returns, which keeps the JVM alive, because the server's threads are all daemons.
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        // Every step sits in this try so that a runtime failure anywhere, in parsing or in a
        // handler, still ends the exchange with a reply.
        try {
            // Only the path is used; the query string is ignored, so every parameter has to come
            // in the body.
            String path = ex.getRequestURI().getPath();
            byte[] raw = read(ex.getRequestBody());
            // substring(5) strips the "/oss/" prefix, so a request to /oss/a/b.png stores or reads
            // the key a/b.png.
            if (path.startsWith("/oss/")) {
                ossFile(ex, path.substring(5), raw);
                return;
            }
            // Leading slashes are stripped, so /xunxun/api/token/login and
            // //xunxun/api/token/login both find the route xunxun/api/token/login.
            Api api = routes.get(path.replaceFirst("^/+", ""));
            if (api == null) {
                // An unknown path gets HTTP 404, but still as an envelope with code 000404, so the
                // app can read its message.
                send(ex, 404, envelope("000404", "no such endpoint: " + path, null));
                return;
            }
            // Parsing happens outside the lock. A malformed JSON body makes Gson throw a runtime
            // exception, which lands in the 500 branch below.
            JsonObject body = parse(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject out;
            // Only one handler runs at a time, because they all read and change db, captchas and
            // rows shared across requests, which are plain Gson objects and a HashMap.
            synchronized (this) {
                try {
                    // The result is turned into a JSON tree here, still inside the lock, because
                    // handlers often return the stored row objects themselves.
                    out = envelope(OK, "success", GSON.toJsonTree(api.call(body)));
                } catch (Fail f) {
                    // A refusal answers HTTP 200 with REFUSED, the Fail's message and no body.
                    out = envelope(REFUSED, f.getMessage(), null);
                }
            }
            send(ex, 200, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope("999999", "server error: " + e, null));
        }
    }

    /**
     * PUT or POST stores the raw body under the key, replacing any earlier object, and answers 200
     * with no body. Any other method reads the object back. The content type is image/png for a
     * key ending in .png and image/jpeg for every other key, whatever was stored.
     */
    private void ossFile(HttpExchange ex, String key, byte[] raw) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            oss.put(key, raw);
            respond(ex, 200, "text/plain", new byte[0]);
        } else if (oss.containsKey(key)) {
            respond(ex, 200, key.endsWith(".png") ? "image/png" : "image/jpeg", oss.get(key));
        } else {
            respond(ex, 404, "text/plain", ("no such object: " + key).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Decides by the first non-blank character: text starting with { is JSON, and anything else is
     * read as key=value pairs. A JSON body whose body member is an object is unwrapped to it, so
     * the app's own {head, body} envelope and a bare object give the same fields:
     * {"head":{},"body":{"uid":"u1"}} yields {"uid":"u1"}. An empty body gives an empty object.
     */
    private static JsonObject parse(byte[] raw, String contentType) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject o = new JsonObject();
        if (text.startsWith("{")) {
            JsonObject all = new JsonParser().parse(text).getAsJsonObject();
            return all.has("body") && all.get("body").isJsonObject() ? all.getAsJsonObject("body") : all;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pairs without '=' and pairs with an empty key. A repeated key keeps its
            // last value, because addProperty replaces the earlier one.
            if (eq > 0) {
                try {
                    // Form values all become JSON strings, so numbers arrive as text; s, d and i
                    // read them the same way as JSON numbers.
                    o.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return o;
    }

    /**
     * head is always present. body is added only when there is one, so a refusal, an error or a
     * null result gives a reply with head alone.
     */
    private static JsonObject envelope(String code, String msg, JsonElement body) {
        JsonObject head = new JsonObject();
        head.addProperty("rtnCode", code);
        head.addProperty("rtnMsg", msg);
        JsonObject out = new JsonObject();
        out.add("head", head);
        if (body != null && !body.isJsonNull()) out.add("body", body);
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        respond(ex, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // With HttpServer, a length of -1 means no body, while 0 would mean a chunked body of
        // unknown length. That is why an empty reply passes -1.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        // The body stream is closed after writing, and ex.close() ends the exchange whether or not
        // there was a body.
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Collects the whole request body, 8 KB at a time, until read reports the end of the
        // stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- store helpers

    static String s(JsonObject o, String k) {
        // Every field read goes through here. A missing object, a missing key or a JSON null all
        // read as "". A primitive reads as its text (5 gives "5", true gives "true"), and an array
        // or object reads as its JSON text. Callers test isEmpty() to mean "not given", so an
        // empty string and an absent field are treated the same.
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Any text that is not a number, including the "" of a missing field, reads as 0, so a missing
     * price and a price of 0 look the same.
     */
    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * def applies only when the field is missing or empty. Otherwise the value goes through d and
     * is truncated, so "7.9" gives 7 and "abc" gives 0, not def.
     */
    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        return v.isEmpty() ? def : (int) d(o, k);
    }

    /**
     * Reads the number as a double and truncates it; timestamps in milliseconds are far below
     * 2^53, so they come back exact.
     */
    static long l(JsonObject o, String k) {
        return (long) d(o, k);
    }

    /** True when the request leaves the filter empty or the row has that value. */
    static boolean eq(JsonObject row, String k, String want) {
        // The comparison is on text, so a stored number 1 matches a wanted "1". A row without the
        // field matches only when the filter is empty.
        return want.isEmpty() || want.equals(s(row, k));
    }

    /**
     * Case-sensitive substring search over the listed fields. An empty query matches every row,
     * and otherwise a row matches when any one of the fields contains the query.
     */
    static boolean like(JsonObject row, String q, String... keys) {
        if (q.isEmpty()) return true;
        for (String k : keys) if (s(row, k).contains(q)) return true;
        return false;
    }

    /**
     * Builds an object from alternating name and value arguments, each value converted by Gson, so
     * strings, numbers, booleans, lists, maps and JsonElements can all be passed.
     */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], GSON.toJsonTree(kv[n + 1]));
        return o;
    }

    /** Copies the given fields that the source has (non-null) into the target. */
    static JsonObject put(JsonObject into, JsonObject from, String... keys) {
        // A field the source lacks or holds as null leaves the target's current value, which is
        // how partial updates keep old values. deepCopy stops the target from sharing nested
        // arrays or objects with the source.
        for (String k : keys) {
            JsonElement e = from.get(k);
            if (e != null && !e.isJsonNull()) into.add(k, e.deepCopy());
        }
        return into;
    }

    /** A copy of the first object with the fields of the later ones added over it. */
    static JsonObject merge(JsonObject... parts) {
        // Later parts win on equal keys: merge(v, p) in partnerRow gives the partner order's id,
        // status and createTime in place of the demand's.
        JsonObject out = new JsonObject();
        for (JsonObject part : parts) part.entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        return out;
    }

    JsonArray table(String c) {
        // A collection missing from the seed is created empty on first use, so reading it gives no
        // rows and the first add stores into it.
        if (!db.has(c)) db.add(c, new JsonArray());
        return db.getAsJsonArray(c);
    }

    List<JsonObject> rows(String c) {
        // The list is new but holds the stored row objects themselves. Sorting or filtering it
        // leaves the table's order alone, while changing a row changes the store.
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(c)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) {
        return rows(c).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String c, String k, String v) {
        // An empty value finds nothing, so a request that leaves out an id cannot match a row that
        // has no id either. Otherwise the first row in table order whose field equals v as text is
        // returned.
        if (v.isEmpty()) return null;
        for (JsonObject o : rows(c)) if (v.equals(s(o, k))) return o;
        return null;
    }

    JsonObject need(String c, String k, String v, String missing) {
        JsonObject o = find(c, k, v);
        // The missing text becomes the refusal message shown to the user.
        if (o == null) throw new Fail(missing);
        return o;
    }

    JsonObject add(String c, JsonObject o) {
        // Appends the object itself and returns it, so a caller's later changes to it go straight
        // into the stored row.
        table(c).add(o);
        return o;
    }

    int remove(String c, Predicate<JsonObject> p) {
        int n = 0;
        // Removes through the iterator so rows can be dropped while walking the array. The return
        // value is the number of rows removed.
        for (Iterator<JsonElement> it = table(c).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String day(long ms) {
        // The calendar date in ZONE as yyyy-MM-dd text. Comparing these strings follows date
        // order, which books, searched and the check-in history rely on.
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate().toString();
    }

    static long dayStart(String day) {
        try {
            // Only the first ten characters are read, so a date followed by a time uses its date
            // part. Text shorter than ten characters or not a date becomes a Fail, a refusal, not
            // a 500.
            return LocalDate.parse(day.substring(0, 10)).atStartOfDay(ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new Fail("日期格式不正确: " + day);
        }
    }

    static List<JsonObject> sortDesc(List<JsonObject> l, String k) {
        // Sorts the given list in place, largest first, by the field read as a number; rows
        // without the field read 0 and go last. List.sort is stable, so rows with equal values
        // keep their table order.
        l.sort(Comparator.comparingLong((JsonObject o) -> l(o, k)).reversed());
        return l;
    }

    /** A page of rows as the app's PageWrappedEntity reads it; page counts from 0. */
    static JsonObject page(List<JsonObject> all, JsonObject b) {
        // A missing, zero or negative size falls back to 10, and a negative page is treated as 0.
        int size = i(b, "size", 10) > 0 ? i(b, "size", 10) : 10;
        int page = Math.max(0, i(b, "page", 0));
        // Rounds the division up: 23 rows with size 10 give 3 pages, and 0 rows give 0 pages.
        int pages = (all.size() + size - 1) / size;
        JsonArray content = new JsonArray();
        // Takes rows page × size up to (page + 1) × size: page 2 with size 10 over 23 rows gives
        // rows 20 to 22, and a page past the end gives an empty content.
        for (int n = page * size; n < Math.min(all.size(), (page + 1) * size); n++) content.add(all.get(n));
        // last is page >= pages − 1, so with no rows page 0 is both first and last.
        return obj("content", content, "totalPages", pages, "totalElements", all.size(), "number", page,
                "size", size, "first", page == 0, "last", page >= pages - 1, "empty", content.size() == 0,
                "numberOfElements", content.size());
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    String dictName(String type, String code) {
        // The display name (cname) of a code within one dictionary type, or "" when there is none.
        for (JsonObject o : rows("dictionary")) if (type.equals(s(o, "type")) && code.equals(s(o, "code"))) return s(o, "cname");
        return "";
    }

    String name(String c, String code) {
        // The name of the row with that code in a place collection such as provinces, cities or
        // regions, or "" when none matches.
        JsonObject o = find(c, "code", code);
        return o == null ? "" : s(o, "name");
    }

    /** Seed conveniences: "daysAgo" becomes dates relative to today, goods' "prices" become price records. */
    private void expandSeed() {
        // 10:00 today, or just now before that (a seed row is never newer than what the app adds)
        long today = Math.min(dayStart(day(now())) + 10 * 3_600_000L, now() - 1000);
        // Any array in the store may carry daysAgo on its rows. The field is removed and becomes
        // createTime and updateTime, unless the seed already gives them, plus the date fields the
        // arrival and recycle-book filters read. For example, daysAgo 3 gives today's 10:00 (or
        // one second before now, if that is earlier) minus 3 × DAY.
        for (Map.Entry<String, JsonElement> c : db.entrySet()) {
            if (!c.getValue().isJsonArray()) continue;
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("daysAgo")) continue;
                long t = today - o.remove("daysAgo").getAsLong() * DAY;
                if (!o.has("createTime")) o.addProperty("createTime", t);
                if (!o.has("updateTime")) o.addProperty("updateTime", t);
                if (c.getKey().equals("arrivals")) o.addProperty("arrivedTime", day(t));
                if (c.getKey().equals("recycleBooks")) o.addProperty("bizTime", day(t));
            }
        }
        // ossFiles maps keys to Base64 bytes, which are loaded into the OSS store so that seeded
        // image URLs answer from the start.
        if (db.has("ossFiles"))
            for (Map.Entry<String, JsonElement> f : db.getAsJsonObject("ossFiles").entrySet()) oss.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        // Each entry of a goods' prices is a pair [daysAgo, price], added in seed order through
        // addPrice. Each change is measured against the stored record with the latest bizDate, so
        // pairs listed oldest first give each day's change: [[2, 100], [1, 120]] gives 100 with
        // flag 2 and no change, then 120 with priceDif 20 and flag 1.
        for (JsonObject g : rows("goods")) {
            JsonElement prices = g.remove("prices");
            if (prices == null) continue;
            for (JsonElement p : prices.getAsJsonArray()) {
                JsonArray pair = p.getAsJsonArray();
                long t = today - pair.get(0).getAsLong() * DAY;
                addPrice(g, pair.get(1).getAsDouble(), t, "", "");
            }
        }
    }

    // ---------------------------------------------------------------- domain helpers

    JsonObject user(String id) {
        // Id look-ups that refuse with a message when nothing matches. Handlers call them first to
        // check ids before they change anything.
        return need("users", "id", id, "用户不存在");
    }

    JsonObject factory(String fid) {
        return need("factories", "fid", fid, "品牌不存在");
    }

    List<JsonObject> recordsOf(String gid) {
        // A goods' price records sorted oldest first by bizDate, so the last one is the current
        // price. The sort is stable, so of two records with the same bizDate the one added later
        // counts as latest.
        List<JsonObject> l = where("priceRecords", r -> gid.equals(s(r, "gid")));
        l.sort(Comparator.comparingLong(r -> l(r, "bizDate")));
        return l;
    }

    /** Adds a price record of a good, with its change against the latest one before it. */
    JsonObject addPrice(JsonObject g, double price, long t, String remark, String publishId) {
        List<JsonObject> before = recordsOf(s(g, "gid"));
        // priceDif holds the size of the change and priceFlag its direction: 1 up, 0 down, 2
        // unchanged or first record. For example, 95 after 100 gives priceDif 5 and flag 0.
        double dif = before.isEmpty() ? 0 : price - d(before.get(before.size() - 1), "price");
        // bizDate, effectTime, pubilishDate and createTime all hold the same timestamp t, and
        // effectDate and pubilishDateStr hold its date text in ZONE.
        return add("priceRecords", obj("prid", nextId("pr"), "gid", s(g, "gid"), "fid", s(g, "fid"), "price", price,
                "priceDif", Math.abs(dif), "priceFlag", dif > 0 ? 1 : dif < 0 ? 0 : 2, "bizDate", t, "effectTime", t,
                "pubilishDate", t, "effectDate", day(t), "pubilishDateStr", day(t), "adjustRemark", remark,
                "goodsLevel", s(g, "goodsLevel"), "goodsName", s(g, "goodsName"), "goodsUnit", s(g, "goodsUnit"),
                "type", s(g, "categoryCode"), "enterFlag", "1", "publishId", publishId, "createTime", t));
    }

    JsonObject latest(JsonObject g) {
        List<JsonObject> l = recordsOf(s(g, "gid"));
        // A goods without records gives an empty object, which callers read as price 0, bizDate 0
        // and, through i's default, flag 2.
        return l.isEmpty() ? new JsonObject() : l.get(l.size() - 1);
    }

    List<JsonObject> goodsOf(String fid) {
        return where("goods", g -> fid.equals(s(g, "fid")));
    }

    boolean follows(String uid, String fid) {
        // True when the user follows any goods of the factory. An empty uid never follows, which
        // is how cards built without a user show isFocus "0".
        return !uid.isEmpty() && !where("priceFollows", f -> uid.equals(s(f, "uid")) && fid.equals(s(f, "fid"))).isEmpty();
    }

    void follow(String uid, JsonObject g) {
        // Follows are kept per goods, and following a goods already followed does nothing. The row
        // copies the factory's current name as fname, which addUserCustom may later replace with
        // an alias. A goods whose fid names no factory makes factory() refuse.
        if (!where("priceFollows", f -> uid.equals(s(f, "uid")) && s(g, "gid").equals(s(f, "gid"))).isEmpty()) return;
        JsonObject f = factory(s(g, "fid"));
        add("priceFollows", obj("uid", uid, "gid", s(g, "gid"), "fid", s(f, "fid"), "fname", s(f, "name"),
                "industry", s(f, "industry"), "regionCode", s(f, "region"), "provinceCode", s(f, "provinceCode"),
                "cityCode", s(f, "cityCode"), "goodsCode", s(g, "goodsCode"), "goodsName", s(g, "goodsName"),
                "goodsLevel", s(g, "goodsLevel"), "createTime", now(), "updateTime", now()));
    }

    /** A goods row with its latest price and change (the fields of the app's price list items). */
    JsonObject goodsPrice(JsonObject g) {
        // Joins the goods row, its factory and its price records into one list item. Fields the
        // latest record lacks are simply not added, because put skips them.
        JsonObject f = factory(s(g, "fid"));
        JsonObject r = latest(g);
        List<JsonObject> all = recordsOf(s(g, "gid"));
        // The price before the latest one, or the latest itself when there is at most one record,
        // so a goods with a single price shows oldPrice equal to latestPrice.
        JsonObject old = all.size() > 1 ? all.get(all.size() - 2) : r;
        JsonObject o = put(new JsonObject(), g, "gid", "fid", "goodsName", "goodsCode", "goodsLevel", "goodsUnit",
                "categoryName", "categoryCode", "industry");
        put(o, r, "priceDif", "priceFlag", "pubilishDate", "effectTime", "effectDate", "adjustRemark", "createTime", "updateTime");
        o.addProperty("fname", s(f, "name"));
        o.addProperty("nameShort", s(f, "nameShort"));
        o.addProperty("industryCode", s(f, "industry"));
        o.addProperty("latestPrice", d(r, "price"));
        o.addProperty("oldPrice", d(old, "price"));
        o.addProperty("oldDate", l(old, "bizDate"));
        // priceUp is true only for flag 1, and isShow is "1" only when the latest change is not
        // zero.
        o.addProperty("priceUp", i(r, "priceFlag", 2) == 1);
        o.addProperty("isShow", d(r, "priceDif") > 0 ? "1" : "0");
        o.addProperty("remark", s(r, "adjustRemark"));
        return o;
    }

    /** A factory with its goods' latest prices (the app's factory price cards), named as the user's follow of it names it. */
    JsonObject factoryCard(JsonObject f, String uid) {
        // The card's name is the fname of the user's first follow row for this factory, which
        // holds any alias; without one it is the factory's own name. With uid "" no follow row
        // matches.
        String fid = s(f, "fid"), name = where("priceFollows", p -> uid.equals(s(p, "uid")) && fid.equals(s(p, "fid"))).stream()
                .map(p -> s(p, "fname")).findFirst().orElse(s(f, "name"));
        JsonArray infos = new JsonArray();
        JsonObject newest = new JsonObject();
        for (JsonObject g : goodsOf(fid)) {
            JsonObject r = latest(g);
            // >= keeps the last goods among those sharing the newest date. newest starts empty
            // (bizDate 0), so a factory without goods gives 0 or "" in every date field.
            if (l(r, "bizDate") >= l(newest, "bizDate")) newest = r;
            // unitPrice is the latest price truncated to whole units, as text: 1234.6 gives
            // "1234".
            infos.add(obj("unitPrice", String.valueOf((long) d(r, "price")), "goodsLevel", s(g, "goodsLevel"),
                    "categoryName", s(g, "categoryName"), "goodsName", s(g, "goodsName")));
        }
        // isNew is "1" when the newest change is less than 24 hours old. goodsInfo counts the
        // factory's goods, not its price records.
        return obj("fid", fid, "fname", name, "nameShort", s(f, "nameShort"), "goodsInfoMaps", infos,
                "effectTime", l(newest, "effectTime"), "effectDate", s(newest, "effectDate"),
                "pubilishDate", l(newest, "pubilishDate"), "adjustRemark", s(newest, "adjustRemark"),
                "priceFlag", i(newest, "priceFlag", 2), "priceDif", d(newest, "priceDif"),
                "isNew", now() - l(newest, "bizDate") < DAY ? "1" : "0", "industry", s(f, "industry"),
                "industryName", dictName("industry", s(f, "industry")), "isFocus", follows(uid, fid) ? "1" : "0",
                "goodsInfo", infos.size() + "个品类");
    }

    List<JsonObject> factoriesFor(JsonObject b) {
        String q = s(b, "queryString"), name = s(b, "factoryName");
        // Each filter is optional. The two searches both look at the name or the short name, and a
        // factory must match both when both are given.
        List<JsonObject> l = where("factories", f -> eq(f, "industry", s(b, "industry")) && eq(f, "region", s(b, "region"))
                && eq(f, "provinceCode", s(b, "provinceCode")) && like(f, q, "name", "nameShort") && like(f, name, "name", "nameShort"));
        // Newest price change first. The sort key is a full card, built with uid "" for each
        // comparison, so follows have no effect on the order.
        l.sort(Comparator.comparingLong((JsonObject f) -> l(factoryCard(f, ""), "effectTime")).reversed());
        return l;
    }

    /** Up/down counts of goods' latest changes in 7 buckets (>100, 50-100, <50 up; 0; <50, 50-100, >100 down). */
    JsonObject upDownCount(List<JsonObject> goods) {
        return changeCount(goods.stream().map(this::latest).collect(Collectors.toList()));
    }

    /** Up/down counts of the given price records' changes, in the buckets above. */
    JsonObject changeCount(List<JsonObject> records) {
        // Sorts each record into one of the seven buckets and totals them. Buckets 0 to 2 count as
        // up, 3 as unchanged, and 4 to 6 as down.
        int[] buckets = new int[7];
        int up = 0, down = 0, un = 0;
        for (JsonObject r : records) {
            int n = bucket(r);
            buckets[n]++;
            // For example, changes of +120, +30, 0 and −60 fill buckets 0, 2, 3 and 5, which gives
            // up 2, unchanged 1 and down 1.
            if (n < 3) up++;
            else if (n > 3) down++;
            else un++;
        }
        JsonArray list = new JsonArray();
        // The list always has seven entries in bucket order, each carrying its count and the flag
        // the price records use: 1, 2 or 0.
        for (int n = 0; n < 7; n++) list.add(obj("count", buckets[n], "flag", n < 3 ? "1" : n == 3 ? "2" : "0"));
        return obj("upCount", "" + up, "downCount", "" + down, "unDifCount", "" + un, "currentDate", day(now()), "upAndDownList", list);
    }

    /** The bucket (bar index) of one price record's change. */
    int bucket(JsonObject r) {
        double dif = d(r, "priceDif");
        // band is 0 above 100, 1 from 50 to 100, and 2 below 50. A fall mirrors it as 6 − band, so
        // a fall of 100 lands in bucket 5 and a fall of 101 in bucket 6. A change of zero, or any
        // flag other than 0 and 1, lands in 3.
        int flag = i(r, "priceFlag", 2), band = dif > 100 ? 0 : dif >= 50 ? 1 : 2;
        return dif <= 0 ? 3 : flag == 1 ? band : flag == 0 ? 6 - band : 3;
    }

    /** Average price of the goods per day over the last months given by dateSelect. */
    JsonObject chart(List<JsonObject> goods, String months) {
        // dateSelect counts back in months of 30 days, so "3" keeps records from the last 90 days.
        // Anything that is not all digits, "" included, keeps every record.
        long from = months.matches("\\d+") ? now() - Long.parseLong(months) * 30 * DAY : 0;
        // Keyed by the yyyy-MM-dd text of effectDate, so the TreeMap returns the days in calendar
        // order, and x and y stay aligned.
        Map<String, List<Double>> byDay = new java.util.TreeMap<>();
        for (JsonObject g : goods)
            for (JsonObject r : recordsOf(s(g, "gid")))
                if (l(r, "bizDate") >= from) byDay.computeIfAbsent(s(r, "effectDate"), k -> new ArrayList<>()).add(d(r, "price"));
        List<String> x = new ArrayList<>(byDay.keySet());
        // Each day's value is the mean of all the chosen goods' prices on that day, rounded to two
        // decimals: 100, 101 and 101 give 100.67.
        List<Double> y = byDay.values().stream().map(v -> Math.round(v.stream().mapToDouble(Double::doubleValue).average().orElse(0) * 100) / 100.0)
                .collect(Collectors.toList());
        return obj("xData", x, "yData", y);
    }

    JsonObject userView(JsonObject u) {
        // Works on a deep copy: the login key and the raw point totals are dropped from the reply
        // and derived fields are added, while the stored user is not changed.
        JsonObject v = u.deepCopy();
        v.remove("loginKey");
        v.remove("integralTotal");
        v.remove("integralUsed");
        String end = s(u, "validEndDate");
        // Counts whole days from today to validEndDate. An end date of today gives 0 days but
        // hasPaidUser 1, while an end date of yesterday gives left −1, hasPaidUser 0 and 0 days.
        long left = end.isEmpty() ? 0 : (dayStart(end) - dayStart(day(now()))) / DAY;
        v.addProperty("hasPaidUser", left >= 0 && !end.isEmpty() ? 1 : 0);
        v.addProperty("memberDaysRemaining", Math.max(0, left));
        v.addProperty("integralNumRemaining", i(u, "integralTotal", 0) - i(u, "integralUsed", 0));
        // The sign-up day counts as day 1: a user created 30 hours ago shows 2.
        v.addProperty("usedDaysNumber", (now() - l(u, "createTime")) / DAY + 1);
        v.addProperty("signedFlag", checkedInToday(s(u, "id")) ? 1 : 0);
        v.addProperty("password", s(u, "password"));
        return v;
    }

    boolean checkedInToday(String uid) {
        // Compares calendar dates in ZONE, so a check-in just before midnight and one just after
        // fall on different days.
        return !where("checkIns", c -> uid.equals(s(c, "userId")) && day(now()).equals(day(l(c, "createTime")))).isEmpty();
    }

    boolean complete(JsonObject u) {
        // A profile counts as complete only when all five fields are non-empty. login reports this
        // as isSetUserInfo.
        for (String k : new String[]{"nickname", "address", "identityName", "mobileNumber", "industryName"})
            if (s(u, k).isEmpty()) return false;
        return true;
    }

    JsonObject auth(String uid, String type) {
        // The newest application of the user with that type, or of any type when type is "". Older
        // applications stay in the table and are not looked at.
        List<JsonObject> l = sortDesc(where("auths", a -> uid.equals(s(a, "uid")) && eq(a, "userType", type)), "createTime");
        return l.isEmpty() ? null : l.get(0);
    }

    void takeCaptcha(String phone, String code) {
        // Refuses an empty code or any code other than the latest one sent to that phone. On
        // success the code is removed, so each code works only once.
        if (code.isEmpty() || !code.equals(captchas.get(phone))) throw new Fail("验证码错误或已失效");
        captchas.remove(phone);
    }

    JsonObject newUser(String phone) {
        long t = now();
        // The nickname ends with the last four characters of the phone. The password starts empty,
        // so login hands this user a generated loginKey instead.
        return add("users", obj("id", nextId("u"), "username", phone, "mobileNumber", phone, "password", "",
                "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "status", 1, "statusName", "正常",
                "channel", 1, "level", "1", "identityCode", "", "identityName", "", "industryCode", "", "industryName", "",
                "address", "", "factoryAuthenticationStatus", 0, "loginCount", 0, "msgFlag", true,
                "integralTotal", 0, "integralUsed", 0, "createTime", t, "updateTime", t, "createTimeStr", day(t)));
    }

    void addIntegral(JsonObject u, int n) {
        u.addProperty("integralTotal", i(u, "integralTotal", 0) + n);
    }

    void spendIntegral(JsonObject u, int n) {
        // Refuses when total minus used is less than n, and changes nothing then. Spending raises
        // integralUsed and leaves the total alone.
        if (i(u, "integralTotal", 0) - i(u, "integralUsed", 0) < n) throw new Fail("积分不足");
        u.addProperty("integralUsed", i(u, "integralUsed", 0) + n);
    }

    /** Extends the membership by the meal's days, from today or from the current end. */
    void extendMember(JsonObject u, JsonObject meal) {
        String end = s(u, "validEndDate");
        LocalDate today = LocalDate.now(ZONE);
        // A membership still running is extended from its end date; a missing or expired one
        // starts from today, which also resets validStartDate. For example, an end ten days ahead
        // plus a 30-day meal gives an end 40 days ahead. A meal without days counts as 30.
        LocalDate from = end.isEmpty() || LocalDate.parse(end).isBefore(today) ? today : LocalDate.parse(end);
        if (end.isEmpty() || LocalDate.parse(end).isBefore(today)) u.addProperty("validStartDate", today.toString());
        u.addProperty("validEndDate", from.plusDays(i(meal, "days", 30)).toString());
        u.addProperty("hasPaidUser", 1);
    }

    // ---------------------------------------------------------------- logistics helpers

    JsonObject demand(String id) {
        // The demand order with that id, or a refusal when there is none.
        return need("demandOrders", "id", id, "用车需求不存在");
    }

    /**
     * The nodes a driver reports, in this fixed order. A driver order's nodeVOList holds one entry
     * per node reached, so its size is the index of the next node expected, and NODE_NAMES gives
     * the name at the same index.
     */
    static final String[] NODES = {"02", "03", "04", "05", "07"};
    static final String[] NODE_NAMES = {"到达发货地", "出发", "到厂", "上传凭证", "结束"};
    /**
     * Demand status codes and their display names, filled once in the static block below.
     */
    static final Map<String, String> DEMAND_STATUS = new LinkedHashMap<>();
    static {
        String[] s = {"02", "待支付", "03", "待抢单", "04", "抢单中", "05", "进行中", "06", "已取消", "07", "已完成", "08", "待审核"};
        for (int n = 0; n < s.length; n += 2) DEMAND_STATUS.put(s[n], s[n + 1]);
    }

    /** Moves a paid demand order on from its grabs and driver orders (not while unpaid or cancelled). */
    void refreshDemand(JsonObject v) {
        String st = s(v, "status");
        // Status 02 (waiting for payment) and 06 are left alone, so only paid and not cancelled
        // demands move on from their grabs and driver orders.
        if (st.equals("02") || st.equals("06")) return;
        List<JsonObject> drivers = where("driverOrders", o -> s(v, "id").equals(s(o, "vdoid")));
        boolean audit = drivers.stream().anyMatch(o -> s(o, "auditStatus").equals("01"));
        boolean done = !drivers.isEmpty() && drivers.stream().allMatch(o -> s(o, "status").equals("07"));
        // While vehicles are still needed, the status is 03 with none accepted or 04 with some.
        // Once none are needed: any driver order awaiting audit (01) gives 08; all driver orders
        // at 07, with at least the required count, give 07; anything else gives 05. For example, 3
        // required, 3 accepted, and driver orders at 07, 07 and 05 with none awaiting audit give
        // 05.
        String next = i(v, "alsoNeedVehicleNum", 0) > 0 ? (i(v, "acceptedVehicleNum", 0) > 0 ? "04" : "03") : audit ? "08"
                : done && drivers.size() >= i(v, "requiredVehicleNum", 0) ? "07" : "05";
        v.addProperty("status", next);
        v.addProperty("statusName", DEMAND_STATUS.get(next));
        v.addProperty("updateTime", now());
        // The demand's partner orders follow it: 03 once the demand reaches 07, and 01 otherwise.
        for (JsonObject p : where("partnerOrders", p -> s(v, "id").equals(s(p, "vdoid")))) {
            p.addProperty("status", next.equals("07") ? "03" : "01");
            p.addProperty("partnerOrderStatusName", next.equals("07") ? "已完成" : "进行中");
        }
    }

    /** A partner (or individual driver) order joined with its demand, as the app's partner list rows. */
    JsonObject partnerRow(JsonObject p, String selectType) {
        JsonObject v = demand(s(p, "vdoid"));
        // merge puts the partner order's fields over the demand's, so the row's id, status and
        // createTime are the partner order's. The demand's contact and creation time are set back
        // explicitly below.
        JsonObject row = merge(v, p);
        row.addProperty("contactUser", s(v, "contactUser"));
        row.addProperty("contactMobilenum", s(v, "contactMobilenum"));
        row.addProperty("demandOrderTime", l(v, "createTime"));
        // Vehicles grabbed but not yet reported, as text; viewLogisticsPartnerOrderInfo writes it
        // back as a number.
        row.addProperty("alsoNeedReportVehicleNum", "" + (i(p, "grabVehicleNum", 0) - i(p, "reportVehicleNum", 0)));
        row.addProperty("selectType", selectType);
        return row;
    }

    /** A driver order with its demand's places and goods, as the app's driver order rows and details. */
    JsonObject driverRow(JsonObject o) {
        // As in partnerRow, the driver order's fields win over its demand's, so id, status and
        // createTime are the driver order's.
        JsonObject v = demand(s(o, "vdoid"));
        JsonObject row = merge(v, o);
        row.addProperty("statusNames", s(o, "statusName"));
        return row;
    }

    JsonObject driverOrder(String vdoid, String poid, JsonObject b) {
        // driverId comes from the request, else from the user registered with driverMobile, else
        // stays "". A new driver order is awaiting audit (01) and has no nodes yet.
        JsonObject driver = find("users", "mobileNumber", s(b, "driverMobile"));
        return add("driverOrders", obj("id", nextId("do"), "vdoid", vdoid, "poid", poid,
                "driverId", s(b, "driverId").isEmpty() ? (driver == null ? "" : s(driver, "id")) : s(b, "driverId"),
                "licenseno", s(b, "licenseno"), "driverName", s(b, "driverName"), "driverMobile", s(b, "driverMobile"),
                "dispatchDate", s(b, "dispatchDate"), "status", "01", "statusName", "待出车", "auditStatus", "01",
                "auditStatusName", "待审核", "auditReason", "", "nodeVOList", new JsonArray(), "createTime", now(), "updateTime", now()));
    }

    static List<JsonObject> attachments(JsonObject b, String owner) {
        // Each attachment of the request becomes a stored row owned by owner, with a fresh
        // eight-character id and fileUrl stored under both url and fileUrl. A missing or non-array
        // attachments field gives an empty list.
        List<JsonObject> l = new ArrayList<>();
        if (b.has("attachments") && b.get("attachments").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("attachments")) {
                JsonObject a = e.getAsJsonObject();
                l.add(obj("businessId", owner, "name", s(a, "fileName"), "id", UUID.randomUUID().toString().substring(0, 8),
                        "url", s(a, "fileUrl"), "fileUrl", s(a, "fileUrl")));
            }
        return l;
    }

    // ---------------------------------------------------------------- recycle book helpers

    List<JsonObject> books(JsonObject b) {
        // The user's books of the type, between optional dates compared as yyyy-MM-dd text on
        // their first ten characters, with both bounds inclusive. A missing userId or type matches
        // every book.
        String from = s(b, "bizStartTime"), to = s(b, "bizEndTime");
        return where("recycleBooks", k -> eq(k, "userId", s(b, "userId")) && eq(k, "type", s(b, "type"))
                && (from.isEmpty() || s(k, "bizTime").compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || s(k, "bizTime").substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) <= 0));
    }

    static List<JsonObject> lines(JsonObject book) {
        List<JsonObject> l = new ArrayList<>();
        if (book.has("bookSubList")) for (JsonElement e : book.getAsJsonArray("bookSubList")) l.add(e.getAsJsonObject());
        return l;
    }

    /**
     * Checks and copies the request's lines. Each line must name an existing catalog and takes
     * that catalog's name. A line without an amount gets price × count as text: price 2.5 and
     * count 4 give "10.0". A missing, non-array or empty list is refused.
     */
    JsonArray bookLines(JsonObject b) {
        JsonArray out = new JsonArray();
        if (!b.has("bookSubList") || !b.get("bookSubList").isJsonArray()) throw new Fail("请添加记账明细");
        for (JsonElement e : b.getAsJsonArray("bookSubList")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject c = need("recycleCatalogs", "id", s(line, "catalogId"), "品类不存在");
            line.addProperty("name", s(c, "catalogName"));
            if (s(line, "amount").isEmpty()) line.addProperty("amount", "" + d(line, "price") * d(line, "count"));
            out.add(line);
        }
        if (out.size() == 0) throw new Fail("请添加记账明细");
        return out;
    }

    static double round(double v) {
        // Rounds to two decimals: 12.3456 gives 12.35.
        return Math.round(v * 100) / 100.0;
    }

    // ---------------------------------------------------------------- endpoints

    private void on(String path, Api api) {
        // Every route lives under xunxun/api/, and registering the same path again replaces the
        // earlier handler.
        routes.put("xunxun/api/" + path, api);
    }

    void register() {
        // Each group only adds entries to routes, so the order of these calls has no effect. All
        // of them run before the server starts.
        startAndSignIn();
        users();
        places();
        prices();
        devices();
        information();
        logistics();
        member();
        pay();
        recycleBook();
    }

    void startAndSignIn() {
        on("token/login", this::login);
        on("token/addLoginCount", b -> {
            JsonObject u = user(s(b, "uid"));
            u.addProperty("loginCount", i(u, "loginCount", 0) + 1);
            return new JsonObject();
        });
        // The phone must be 1 followed by ten digits. With status 02 the phone must also belong to
        // a registered user.
        on("sysCaptcha/sendCaptcha", b -> {
            String phone = s(b, "mobile");
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号不合法");
            if ("02".equals(s(b, "status")) && find("users", "mobileNumber", phone) == null) throw new Fail("该手机号未注册");
            // A six-digit code, zero-padded, so 42 becomes "000042". It replaces any earlier code
            // for that phone.
            String code = String.format("%06d", random.nextInt(1_000_000));
            captchas.put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            return new JsonObject();
        });
        // Only compares, and leaves the code in place for the login or password change that later
        // consumes it through takeCaptcha.
        on("sysCaptcha/checkCaptcha", b -> {
            boolean ok = !s(b, "captcha").isEmpty() && s(b, "captcha").equals(captchas.get(s(b, "mobile")));
            return obj("status", ok ? "0" : "1", "msg", ok ? "验证成功" : "验证码错误");
        });
        on("users/detail", b -> userView(user(s(b, "userId"))));
        on("users/getBusinessCount", b -> {
            String uid = s(b, "userId");
            // Called only so that an unknown user is refused.
            user(uid);
            // Followed factories are counted once each, although follow rows are kept per goods,
            // and followed devices are added to that count.
            long focus = where("priceFollows", f -> uid.equals(s(f, "uid"))).stream().map(f -> s(f, "fid")).distinct().count()
                    + where("deviceFollows", f -> uid.equals(s(f, "userId"))).size();
            // The work waiting for the user: the user's own demands at 02 or 08, the user's driver
            // orders not yet at 07, and the user's partner orders with vehicles still to report.
            int handle = where("demandOrders", v -> uid.equals(s(v, "publishUid")) && (eq(v, "status", "02") || eq(v, "status", "08"))).size()
                    + where("driverOrders", o -> uid.equals(s(o, "driverId")) && !s(o, "status").equals("07")).size()
                    + where("partnerOrders", p -> uid.equals(s(p, "partnerId")) && i(p, "grabVehicleNum", 0) > i(p, "reportVehicleNum", 0)).size();
            int published = where("pricePublishes", p -> uid.equals(s(p, "publishUid"))).size()
                    + where("devices", v -> uid.equals(s(v, "supplierId"))).size();
            return obj("focusCount", focus, "toHandleOrderCount", handle, "publishCount", published);
        });
        on("logistics/identityAuth/getUserAuthenticationStatus", b -> {
            // Uses the newest application of the selected type, else the newest of any type. A
            // user with no application gets status 0.
            JsonObject a = auth(s(b, "uid"), s(b, "selectType"));
            if (a == null) a = auth(s(b, "uid"), "");
            return a == null ? obj("uid", s(b, "uid"), "status", 0, "userType", "", "rejectReason", "")
                    : put(new JsonObject(), a, "uid", "rejectReason", "id", "status", "userType");
        });
        on("system/updateVersion", b -> {
            // The newest release for the app type and version type, ordered by releaseDate read as
            // a number.
            List<JsonObject> l = sortDesc(where("versions", v -> eq(v, "appType", s(b, "appType")) && eq(v, "versionType", s(b, "versionType"))), "releaseDate");
            if (l.isEmpty()) throw new Fail("暂无版本信息");
            return l.get(0);
        });
        on("system/addModuleCount", b -> {
            String code = s(b, "moduleCode");
            if (!code.matches("0[1-8]")) throw new Fail("模块编码不正确");
            add("moduleVisits", obj("userId", s(b, "userId"), "moduleCode", code, "createTime", now()));
            return new JsonObject();
        });
        on("dictionary/list", b -> {
            // The type defaults to industry. Rows are ordered by sortNumber, and a missing value
            // counts as 0.
            String type = s(b, "type").isEmpty() ? "industry" : s(b, "type");
            List<JsonObject> l = where("dictionary", o -> type.equals(s(o, "type")));
            l.sort(Comparator.comparingInt(o -> i(o, "sortNumber", 0)));
            return l;
        });
        // The type filter compares numbers, so "1" matches 1. {server} in url and image is
        // replaced on every request, so seeded links point at whatever port this server bound.
        on("banner/list", b -> where("banners", o -> s(b, "type").isEmpty() || i(o, "type", 0) == i(b, "type", 0)).stream()
                .map(o -> obj("id", s(o, "id"), "title", s(o, "title"), "url", s(o, "url").replace("{server}", url()), "desp", s(o, "desp"),
                        "image", s(o, "image").replace("{server}", url()))).collect(Collectors.toList()));
    }

    Object login(JsonObject b) {
        // login_type 01 signs in with a captcha held in the password field and creates the user on
        // the first sign-in. Any other type needs the stored password or the stored loginKey.
        String phone = s(b, "username"), secret = s(b, "password");
        JsonObject u = find("users", "mobileNumber", phone);
        boolean fresh = false;
        if ("01".equals(s(b, "login_type"))) {
            takeCaptcha(phone, secret);
            if (u == null) {
                u = newUser(phone);
                fresh = true;
            }
        } else if (u == null || secret.isEmpty() || !(secret.equals(s(u, "password")) || secret.equals(s(u, "loginKey")))) {
            throw new Fail("账号或密码错误");
        }
        // The reply's password is the real password when one is set, otherwise a loginKey
        // generated once and kept, which is accepted later in place of a password.
        String key = s(u, "password");
        if (key.isEmpty()) {
            if (s(u, "loginKey").isEmpty()) u.addProperty("loginKey", UUID.randomUUID().toString().replace("-", ""));
            key = s(u, "loginKey");
        }
        u.addProperty("loginCount", i(u, "loginCount", 0) + 1);
        u.addProperty("lastLoginTime", now());
        // auth_status is the status of the newest application of any type, or "0" when there is
        // none. hasNewUser is Y for a user just created, or one whose newUser field is "true",
        // until addUserCustoms removes that field.
        JsonObject a = auth(s(u, "id"), "");
        return obj("access_token", UUID.randomUUID().toString(), "auth_status", a == null ? "0" : s(a, "status"),
                "auth_user_id", s(u, "id"), "hasNewUser", fresh || "true".equals(s(u, "newUser")) ? "Y" : "N", "password", key,
                "hasSetPassword", !s(u, "password").isEmpty(), "isSetUserInfo", complete(u),
                "hasRecommendUser", !s(u, "recommendUser").isEmpty());
    }

    void users() {
        on("users/validUserInfo", b -> {
            JsonObject u = find("users", "mobileNumber", s(b, "mobileNumber"));
            // userFlag is 1 when no user has the phone, 2 when the user has no password, and 0
            // when the user has one.
            return obj("userFlag", u == null ? 1 : s(u, "password").isEmpty() ? 2 : 0);
        });
        on("users/update", b -> {
            JsonObject u = user(s(b, "id"));
            String phone = s(b, "mobileNumber");
            JsonObject other = find("users", "mobileNumber", phone);
            // The phone may change only to one no other user holds. A request without a phone
            // finds nothing, because find ignores an empty value.
            if (other != null && other != u) throw new Fail("该手机号已被使用");
            // Fields absent from the request keep their stored values. The names derived from
            // codes below are rebuilt from the stored codes every time.
            put(u, b, "avatarUrl", "nickname", "mobileNumber", "provinceCode", "cityCode", "industryCode",
                    "identityCode", "companyName", "recommendUser", "msgFlag", "address");
            u.addProperty("provinceName", name("provinces", s(u, "provinceCode")));
            u.addProperty("cityName", name("cities", s(u, "cityCode")));
            u.addProperty("industryName", dictName("industry", s(u, "industryCode")));
            u.addProperty("identityName", dictName("identity", s(u, "identityCode")));
            u.addProperty("fullAddress", s(u, "provinceName") + s(u, "cityName") + s(u, "address"));
            u.addProperty("specificAddress", s(u, "address"));
            u.addProperty("updateTime", now());
            // The reply is a cut of userView, so hasPaidUser comes from validEndDate at this
            // moment.
            return put(new JsonObject(), userView(u), "id", "mobileNumber", "nickname", "avatarUrl", "channel",
                    "industryCode", "companyName", "level", "hasPaidUser", "status");
        });
        on("users/changePassword", b -> {
            JsonObject u = need("users", "mobileNumber", s(b, "mobileNumber"), "该手机号未注册");
            // A code replaces the old-password check; without a code, oldPassword must equal the
            // stored password.
            if (!s(b, "code").isEmpty()) takeCaptcha(s(b, "mobileNumber"), s(b, "code"));
            else if (!s(b, "oldPassword").equals(s(u, "password"))) throw new Fail("原密码错误");
            if (s(b, "newPassword").length() < 6) throw new Fail("密码至少6位");
            u.addProperty("password", s(b, "newPassword"));
            // Removing loginKey stops the key handed out earlier from working.
            u.remove("loginKey");
            return new JsonObject();
        });
        on("users/factoryAuthentication", b -> {
            JsonObject u = user(s(b, "id"));
            // Sets the user's factory authentication to status 1 with an empty reject reason, and
            // stores an application row with the submitted factory, contacts and attachments.
            if (s(b, "factoryName").isEmpty()) throw new Fail("请填写工厂名称");
            put(u, b, "factoryId", "factoryName", "factoryShortName");
            u.addProperty("factoryAuthenticationStatus", 1);
            u.addProperty("factoryRejectReason", "");
            JsonObject a = put(obj("id", nextId("fa"), "uid", s(u, "id"), "createTime", now()), b,
                    "factoryId", "factoryName", "factoryShortName", "contactName", "contactMobileNumber");
            a.add("attachments", GSON.toJsonTree(attachments(b, s(a, "id"))));
            add("factoryAuths", a);
            return new JsonObject();
        });
    }

    void places() {
        on("location-region/list", b -> rows("regions"));
        // Provinces of the region. When industryCode is given as a comma-separated list, only
        // provinces with at least one factory in one of those industries are kept.
        on("location-province/list", b -> where("provinces", p -> eq(p, "regionCode", s(b, "regionCode"))
                && (s(b, "industryCode").isEmpty() || !where("factories", f -> s(p, "code").equals(s(f, "provinceCode"))
                && java.util.Arrays.asList(s(b, "industryCode").split(",")).contains(s(f, "industry"))).isEmpty())));
        on("location-city/list", b -> where("cities", c -> eq(c, "provinceCode", s(b, "provinceCode"))));
        // Both filters are optional; districts match on pcode and ccode against the given province
        // and city codes.
        on("locationAreas/list", b -> where("districts", c -> eq(c, "pcode", s(b, "provinceCode")) && eq(c, "ccode", s(b, "cityCode"))));
    }

    void prices() {
        on("price/factory/getIndustryList", b -> {
            // the industries; checked: the one whose code is given, else those the user follows
            String code = s(b, "code"), uid = s(b, "userId");
            // With no code, the checked industries are those copied into the user's follow rows,
            // so each industry with at least one followed goods is checked.
            Set<String> checked = code.isEmpty() ? where("priceFollows", f -> uid.equals(s(f, "uid"))).stream()
                    .map(f -> s(f, "industry")).collect(Collectors.toSet()) : java.util.Collections.singleton(code);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows("dictionary"))
                if (s(o, "type").equals("industry")) out.add(obj("code", s(o, "code"), "cname", s(o, "cname")));
            out.forEach(o -> o.addProperty("isChecked", checked.contains(s(o, "code")) ? "1" : "0"));
            return out;
        });
        on("price/factoryGoods/goodLevelList", b -> {
            // Goods grouped by category name in the order first met. Gson writes the map as a JSON
            // object keyed by category name.
            Map<String, List<JsonObject>> out = new LinkedHashMap<>();
            for (JsonObject g : where("goods", g -> eq(g, "fid", s(b, "fid")) && eq(g, "industry", s(b, "industry")))) {
                JsonObject o = put(new JsonObject(), g, "fid", "goodsLevel", "categoryCode", "goodsCode", "categoryName", "goodsName", "industry");
                o.addProperty("fname", s(factory(s(g, "fid")), "name"));
                o.addProperty("industryCode", s(g, "industry"));
                out.computeIfAbsent(s(g, "categoryName"), k -> new ArrayList<>()).add(o);
            }
            return out;
        });
        // isFollowCheck tells whether the user follows any goods of the factory, not this
        // particular goods.
        on("price/factoryGoods/list", b -> where("goods", g -> eq(g, "fid", s(b, "fid")) && eq(g, "industry", s(b, "industry"))
                && like(g, s(b, "goodsName"), "goodsName") && eq(g, "goodsLevel", s(b, "goodsLevel"))).stream().map(this::goodsPrice)
                .peek(o -> o.addProperty("isFollowCheck", follows(s(b, "userId"), s(o, "fid"))))
                .peek(o -> o.addProperty("goodsLevelAlias", s(o, "goodsName") + " " + s(o, "goodsLevel"))).collect(Collectors.toList()));
        on("price/factoryGoods/getIndustryUpAndDownCount", b -> upDownCount(where("goods", g -> eq(g, "industry", s(b, "industry")))));
        on("price/factoryGoods/factoryGoodLevelList", this::levelFollows);
        on("price/industry-index/getPriceforChart", b -> {
            // The industry chart wants yData as a list of series, so the one average series is
            // wrapped in an outer array below.
            JsonObject c = chart(where("goods", g -> eq(g, "industry", s(b, "industry")) && eq(g, "goodsLevel", s(b, "goodsLevel"))), s(b, "dateSelect"));
            JsonArray y = new JsonArray();
            y.add(c.get("yData"));
            c.add("yData", y);
            return c;
        });
        on("price/industry-index/industryIndexGoodsList", b -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject g : where("goods", g -> eq(g, "industry", s(b, "industryCode")) && eq(g, "categoryName", s(b, "categoryName")))) {
                JsonObject f = factory(s(g, "fid"));
                String province = name("provinces", s(f, "provinceCode"));
                // The province filter compares names, not codes.
                if (!s(b, "provinceName").isEmpty() && !province.equals(s(b, "provinceName"))) continue;
                // one row a province, then a category of the given province, then a level of the given category
                String key = s(b, "provinceName").isEmpty() ? s(f, "provinceCode") : s(b, "categoryName").isEmpty() ? s(g, "categoryCode") : s(g, "goodsLevel");
                // putIfAbsent keeps the first goods met for each key, so its level and category
                // stand for the whole group.
                out.putIfAbsent(key, obj("provinceCode", s(f, "provinceCode"),
                        "provinceName", province, "goodsLevel", s(g, "goodsLevel"), "categoryCode", s(g, "categoryCode"), "categoryName", s(g, "categoryName")));
            }
            return out.values();
        });
        on("price/goods-price-record/history/list", this::history);
        on("price/goods-price-record/findGoodsPriceRecordList", b -> {
            // The 20 newest price records, by bizDate, across every goods the user follows.
            Set<String> gids = where("priceFollows", f -> s(b, "userId").equals(s(f, "uid"))).stream().map(f -> s(f, "gid")).collect(Collectors.toSet());
            List<JsonObject> l = sortDesc(where("priceRecords", r -> gids.contains(s(r, "gid"))), "bizDate");
            return l.subList(0, Math.min(20, l.size())).stream().map(r -> put(new JsonObject(), r, "gid", "bizDate", "price", "prid", "type"))
                    .collect(Collectors.toList());
        });
        on("price/goods-price-record/getFactoryHistoryGoodsUpAndDownCount", b -> {
            // every change of the factory's goods of that level over the last months given by dateSelect
            long from = s(b, "dateSelect").matches("\\d+") ? now() - Long.parseLong(s(b, "dateSelect")) * 30 * DAY : 0;
            // The filter runs on the records themselves, so each change counts, not only each
            // goods' latest one.
            return changeCount(where("priceRecords", r -> eq(r, "fid", s(b, "fid")) && eq(r, "goodsLevel", s(b, "goodsLevel")) && l(r, "bizDate") >= from));
        });
        on("price/goods-price-record/getFactoryHistoryGoodsPriceforChart", b -> {
            JsonObject c = chart(where("goods", g -> eq(g, "fid", s(b, "fid")) && eq(g, "goodsLevel", s(b, "goodsLevel"))), s(b, "dateSelect"));
            return c.getAsJsonArray("xData").size() == 0 ? null : c; // no body when the period has no price
        });
        on("user-custom-price/addUserCustom", b -> {
            // Replaces the user's follows of this factory. The listed goods are all looked up
            // before anything is removed, so an unknown gid refuses with the old follows intact.
            // Then the listed goods are followed, or every goods of the factory when none are
            // listed.
            String uid = s(user(s(b, "uid")), "id"), fid = s(factory(s(b, "fid")), "fid");
            List<JsonObject> chosen = new ArrayList<>();
            if (b.has("factoryGoods") && b.get("factoryGoods").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("factoryGoods")) chosen.add(need("goods", "gid", s(e.getAsJsonObject(), "gid"), "品类不存在"));
            remove("priceFollows", f -> uid.equals(s(f, "uid")) && fid.equals(s(f, "fid")));
            (chosen.isEmpty() ? goodsOf(fid) : chosen).forEach(g -> follow(uid, g));
            // The alias overwrites fname on every follow row of this factory, and factoryCard then
            // shows it as the factory's name.
            if (!s(b, "fnameAlias").isEmpty())
                where("priceFollows", f -> uid.equals(s(f, "uid")) && fid.equals(s(f, "fid"))).forEach(f -> f.addProperty("fname", s(b, "fnameAlias")));
            return new JsonObject();
        });
        on("user-custom-price/addUserCustomList", b -> {
            String uid = s(user(s(b, "uid")), "id");
            // Adds follows for every goods of each listed factory and keeps existing follows. An
            // unknown fid refuses midway, after the earlier factories' follows have been added.
            for (String fid : s(b, "fids").split(",")) if (!fid.trim().isEmpty()) goodsOf(s(factory(fid.trim()), "fid")).forEach(g -> follow(uid, g));
            return new JsonObject();
        });
        on("user-custom-price/addUserCustoms", b -> {
            String uid = s(user(s(b, "uid")), "id");
            Set<String> provinces = new LinkedHashSet<>();
            for (String p : s(b, "provinceCodes").split(",")) if (!p.trim().isEmpty()) provinces.add(p.trim());
            if (provinces.isEmpty()) throw new Fail("请选择省份");
            List<String> industries = java.util.Arrays.asList(s(b, "industries").split(","));
            // Follows every goods of the factories in the given provinces, limited to the listed
            // industries when the request gives any.
            for (JsonObject f : where("factories", f -> provinces.contains(s(f, "provinceCode"))
                    && (s(b, "industries").isEmpty() || industries.contains(s(f, "industry"))))) goodsOf(s(f, "fid")).forEach(g -> follow(uid, g));
            user(uid).remove("newUser"); // preferences chosen: login no longer reports a new user
            return new JsonObject();
        });
        on("user-custom-price/removeUserCustom", b -> {
            remove("priceFollows", f -> s(b, "uid").equals(s(f, "uid")) && s(b, "fid").equals(s(f, "fid")));
            return new JsonObject();
        });
        on("user-custom-price/removeUserCustomList", b -> {
            Set<String> fids = new LinkedHashSet<>();
            // Entries are trimmed, and follows whose fid is in the set are removed for that uid.
            for (String fid : s(b, "fids").split(",")) fids.add(fid.trim());
            remove("priceFollows", f -> s(b, "uid").equals(s(f, "uid")) && fids.contains(s(f, "fid")));
            return new JsonObject();
        });
        on("user-custom-price/removeAllUserCustomList", b -> {
            remove("priceFollows", f -> s(b, "uid").equals(s(f, "uid")));
            return new JsonObject();
        });
        on("user-custom-price/list", b -> where("priceFollows", f -> s(b, "uid").equals(s(f, "uid")) && eq(f, "fid", s(b, "fid"))));
        // selfFlag "true" keeps only factories the user follows, and each card carries the user's
        // alias and focus.
        on("user-custom-price/findFactoryForUserCustom", b -> where("factories", f -> eq(f, "industry", s(b, "industry"))
                && eq(f, "region", s(b, "regionCode")) && eq(f, "provinceCode", s(b, "provinceCode"))
                && (!"true".equals(s(b, "selfFlag")) || follows(s(b, "uid"), s(f, "fid")))).stream()
                .map(f -> factoryCard(f, s(b, "uid"))).collect(Collectors.toList()));
        on("price/factoryGoods/findGoodsUpAndDownList", b -> {
            // the home ticker sends the industry as queryString; the detail list (isHomePage "0") sends the search text, and "3" for 持平 (the records' 2)
            boolean home = !"0".equals(s(b, "isHomePage"));
            String industry = !home || s(b, "queryString").isEmpty() ? s(b, "industry") : s(b, "queryString");
            String q = home ? "" : s(b, "queryString"), flag = "3".equals(s(b, "priceFlag")) ? "2" : s(b, "priceFlag");
            // Each goods is first turned into its latest-price row, so the flag and text filters
            // apply to those derived fields: the latest change and the factory names.
            List<JsonObject> l = where("goods", g -> eq(g, "industry", industry)).stream().map(this::goodsPrice)
                    .filter(o -> eq(o, "priceFlag", flag) && like(o, q, "fname", "nameShort", "goodsName")).collect(Collectors.toList());
            // Newest effective time first; goods without any price read 0 and go last.
            sortDesc(l, "effectTime");
            l.forEach(o -> {
                o.addProperty("industry", dictName("industry", s(o, "industryCode")));
                JsonArray set = new JsonArray();
                set.add(s(o, "fid"));
                o.add("fidSet", set);
            });
            return page(l, b);
        });
        // Only industry and queryString reach factoriesFor. The cards are built with the user, so
        // isFocus and names reflect the user's follows.
        on("price/factoryGoods/findGoodsPriceList", b -> page(factoriesFor(obj("industry", s(b, "industry"), "queryString", s(b, "queryString")))
                .stream().map(f -> factoryCard(f, s(b, "userId"))).collect(Collectors.toList()), b));
        on("price/factoryGoods/getFactoryGoodsInfo", b -> {
            JsonObject f = factory(s(b, "fid"));
            JsonObject card = factoryCard(f, s(b, "userId"));
            // viewType "all" ignores the level filter. The other filters are optional.
            List<JsonObject> infos = where("goods", g -> s(f, "fid").equals(s(g, "fid")) && eq(g, "categoryName", s(b, "categoryName"))
                    && eq(g, "goodsName", s(b, "goodsName")) && ("all".equals(s(b, "viewType")) || eq(g, "goodsLevel", s(b, "goodsLevel"))))
                    .stream().map(this::goodsPrice).collect(Collectors.toList());
            return put(obj("infoList", infos), card, "fname", "effectDate", "effectTime", "isFocus", "pubilishDate", "adjustRemark");
        });
        on("price/factoryGoods/findFactoryGoodsUpAndDownCountList", b -> {
            boolean focus = "Focus".equals(s(b, "isAllOrFocus"));
            // priceDifFlag is the index of the up/down index bar tapped: factories with a goods' latest change in that bucket
            List<JsonObject> l = factoriesFor(b).stream().filter(f -> !focus || follows(s(b, "userId"), s(f, "fid")))
                    .filter(f -> s(b, "priceDifFlag").isEmpty() || goodsOf(s(f, "fid")).stream()
                            .anyMatch(g -> String.valueOf(bucket(latest(g))).equals(s(b, "priceDifFlag"))))
                    .map(f -> factoryCard(f, s(b, "userId"))).collect(Collectors.toList());
            // allFollow repeats isFocus as a boolean.
            l.forEach(c -> c.addProperty("allFollow", c.get("isFocus").getAsString().equals("1")));
            return page(l, b);
        });
        on("price/factory/list", b -> where("factories", f -> eq(f, "industry", s(b, "industry")) && eq(f, "region", s(b, "regionCode"))
                && eq(f, "provinceCode", s(b, "provinceCode")) && eq(f, "cityCode", s(b, "cityCode")) && like(f, s(b, "name"), "name", "nameShort")));
        // Every factory as a generic row: id is the fid, subject the name, description the short
        // name, and type the industry code.
        on("price/factory/findAll", b -> page(rows("factories").stream().map(f -> obj("id", s(f, "fid"), "subject", s(f, "name"),
                "description", s(f, "nameShort"), "provinceCode", s(f, "provinceCode"), "cityCode", s(f, "cityCode"),
                "type", s(f, "industry"), "typeName", dictName("industry", s(f, "industry")), "createTime", l(f, "createTime")))
                .collect(Collectors.toList()), b));
        on("price/factory/publishFactoryPrice", this::publishPrice);
        // The publisher's price publications, newest created first.
        on("user-publish/findPublishedFactoryPriceRecordList", b -> page(sortDesc(where("pricePublishes",
                p -> s(b, "publishUid").equals(s(p, "publishUid"))), "createTime"), b));
        on("user-publish/getPublishedFactoryPriceInfo", b -> need("pricePublishes", "id", s(b, "id"), "发布记录不存在"));
        on("user-publish/findUserPublishFactoryList", b -> {
            JsonObject u = user(s(b, "userId"));
            // The user's own factories are those the user has published prices for, plus factoryId
            // once factory authentication has status 2.
            Set<String> own = where("pricePublishes", p -> s(u, "id").equals(s(p, "publishUid"))).stream().map(p -> s(p, "fid")).collect(Collectors.toSet());
            if (i(u, "factoryAuthenticationStatus", 0) == 2) own.add(s(u, "factoryId"));
            return page(factoriesFor(b).stream().filter(f -> own.contains(s(f, "fid"))).map(f -> factoryCard(f, s(u, "id"))).collect(Collectors.toList()), b);
        });
        on("user-publish/findUserPublishArrivedVehicleFactoryList", b -> page(factoriesFor(b).stream().map(f -> {
            // For each factory, "today" is the current calendar date in ZONE. arrivedNum and
            // isToday count this user's arrivals, and vehicleNum counts everyone's.
            String today = day(now());
            List<JsonObject> mine = where("arrivals", a -> s(f, "fid").equals(s(a, "fid")) && s(b, "userId").equals(s(a, "userId")) && today.equals(s(a, "arrivedTime")));
            int total = where("arrivals", a -> s(f, "fid").equals(s(a, "fid")) && today.equals(s(a, "arrivedTime"))).stream().mapToInt(a -> i(a, "arrivedNum", 0)).sum();
            return obj("fid", s(f, "fid"), "fname", s(f, "name"), "arrivedNum", mine.stream().mapToInt(a -> i(a, "arrivedNum", 0)).sum(),
                    "bizDate", today, "bizTime", today, "isToday", mine.isEmpty() ? "0" : "1", "vehicleNum", total,
                    "regionCode", s(f, "region"), "regionName", name("regions", s(f, "region")),
                    "provinceCode", s(f, "provinceCode"), "provinceName", name("provinces", s(f, "provinceCode")));
        }).collect(Collectors.toList()), b));
        on("user-publish/publishArrivedVehicleInfo", b -> {
            user(s(b, "userId"));
            factory(s(b, "fid"));
            // The count must be a positive whole number; "0", "" and text that is not a number are
            // refused.
            if (i(b, "arrivedNum", 0) <= 0) throw new Fail("到货车数必须大于0");
            // arrivedTime defaults to today and is cut to its date part, so the store keeps at
            // most one row per user, factory and day.
            String when = s(b, "arrivedTime").isEmpty() ? day(now()) : s(b, "arrivedTime").substring(0, 10);
            // a new count replaces the user's count of that factory and day
            remove("arrivals", a -> s(b, "fid").equals(s(a, "fid")) && s(b, "userId").equals(s(a, "userId")) && when.equals(s(a, "arrivedTime")));
            add("arrivals", obj("id", nextId("ar"), "fid", s(b, "fid"), "userId", s(b, "userId"), "arrivedNum", i(b, "arrivedNum", 0),
                    "arrivedTime", when, "createTime", now()));
            return new JsonObject();
        });
        on("factory-arrivalvehicle-record/getProvinceListForArrivedVehicle", b -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            // Provinces with any arrival at a factory of industry 00001, one row each, in the
            // order first met. An arrival whose fid names no factory makes factory() refuse the
            // whole request.
            for (JsonObject a : rows("arrivals")) {
                JsonObject f = factory(s(a, "fid"));
                if (eq(f, "industry", "00001")) out.putIfAbsent(s(f, "provinceCode"), obj("provinceCode", s(f, "provinceCode"), "provinceName", name("provinces", s(f, "provinceCode")),
                        "regionCode", s(f, "region"), "regionName", name("regions", s(f, "region"))));
            }
            return out.values();
        });
        on("factory-arrivalvehicle-record/getFactoryArrivalVehicleCountforChart", b -> {
            List<JsonObject> out = new ArrayList<>();
            // For each factory of industry 00001 in the province, arrivals are summed per day.
            // Factories without arrivals are left out.
            for (JsonObject f : where("factories", f -> eq(f, "provinceCode", s(b, "provinceCode")) && eq(f, "industry", "00001"))) {
                Map<String, Integer> perDay = new java.util.TreeMap<>();
                for (JsonObject a : where("arrivals", a -> s(f, "fid").equals(s(a, "fid")))) perDay.merge(s(a, "arrivedTime"), i(a, "arrivedNum", 0), Integer::sum);
                if (perDay.isEmpty()) continue;
                String last = ((java.util.TreeMap<String, Integer>) perDay).lastKey();
                // vehicleNum is the total of the latest day with arrivals, and the x labels use /
                // in place of -.
                out.add(obj("fname", s(f, "name"), "vehicleNum", "" + perDay.get(last), "arrivedTime", last,
                        "xData", perDay.keySet().stream().map(d -> d.replace('-', '/')).collect(Collectors.toList()), "yData", perDay.values().stream().map(Integer::doubleValue).collect(Collectors.toList())));
            }
            return out;
        });
    }

    /**
     * Groups the matching goods by category and name, and marks each goods 01 when the user
     * follows it and 03 when not. A group is 01 when all its goods are followed, 02 when some are,
     * and 03 when none are. For example, two followed out of three gives 02.
     */
    Object levelFollows(JsonObject b) {
        String uid = s(b, "uid");
        Set<String> mine = where("priceFollows", f -> uid.equals(s(f, "uid"))).stream().map(f -> s(f, "gid")).collect(Collectors.toSet());
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject g : where("goods", g -> eq(g, "fid", s(b, "fid")) && eq(g, "categoryName", s(b, "categoryName")) && eq(g, "goodsName", s(b, "goodsName")))) {
            JsonObject item = put(new JsonObject(), g, "fid", "gid", "goodsLevel", "categoryCode", "goodsCode", "categoryName", "goodsName");
            item.addProperty("fname", s(factory(s(g, "fid")), "name"));
            item.addProperty("isCheckedFlag", mine.contains(s(g, "gid")) ? "01" : "03");
            JsonObject group = groups.computeIfAbsent(s(g, "categoryName") + "/" + s(g, "goodsName"), k -> {
                JsonObject o = put(new JsonObject(), item, "fid", "fname", "categoryCode", "goodsCode", "categoryName", "goodsName");
                o.add("factoryGoodsVOList", new JsonArray());
                return o;
            });
            group.getAsJsonArray("factoryGoodsVOList").add(item);
        }
        for (JsonObject group : groups.values()) {
            long on = 0;
            JsonArray items = group.getAsJsonArray("factoryGoodsVOList");
            for (JsonElement e : items) if (s(e.getAsJsonObject(), "isCheckedFlag").equals("01")) on++;
            group.addProperty("isCheckedFlag", on == items.size() ? "01" : on > 0 ? "02" : "03");
        }
        return groups.values();
    }

    /**
     * A factory's price history as a grid: dates newest first, with one record per matching goods
     * in goods order at each date.
     */
    Object history(JsonObject b) {
        JsonObject f = factory(s(b, "fid"));
        List<JsonObject> goods = where("goods", g -> s(f, "fid").equals(s(g, "fid")) && eq(g, "categoryName", s(b, "categoryName"))
                && eq(g, "goodsName", s(b, "goodsName")) && eq(g, "goodsLevel", s(b, "goodsLevel")));
        // Keyed by exact effectTime, newest first, so two publications on the same day at
        // different times become separate columns.
        Map<Long, Map<String, JsonObject>> byTime = new java.util.TreeMap<>(Comparator.reverseOrder());
        List<JsonObject> latest = new ArrayList<>();
        for (JsonObject g : goods) {
            // A goods with two records at the same effectTime keeps the one later in recordsOf
            // order.
            for (JsonObject r : recordsOf(s(g, "gid"))) byTime.computeIfAbsent(l(r, "effectTime"), k -> new HashMap<>()).put(s(g, "gid"), r);
            // A copy, so that adding fid leaves the stored record unchanged.
            JsonObject r = latest(g).deepCopy();
            r.addProperty("fid", s(f, "fid"));
            latest.add(r);
        }
        // one record per goods, in the goods' order, for each date (an empty one where that goods had no price that day)
        JsonArray prices = new JsonArray();
        byTime.forEach((t, byGoods) -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : goods) list.add(byGoods.getOrDefault(s(g, "gid"), obj("gid", s(g, "gid"), "price", 0, "priceDif", 0, "priceFlag", 2)));
            prices.add(obj("effectTime", t, "priceRecordList", list));
        });
        return obj("head", obj("fname", s(f, "name"), "fid", s(f, "fid"), "isFocus", follows(s(b, "userId"), s(f, "fid")) ? "1" : "0"),
                "date", new ArrayList<>(byTime.keySet()), "price", prices, "goods", latest);
    }

    Object publishPrice(JsonObject b) {
        // The factory and the user are checked first. After that, each line is checked as its
        // record is added, so a bad line refuses after the earlier lines' records are stored, and
        // the publication row is added only at the end.
        JsonObject f = factory(s(b, "id"));
        JsonObject u = user(s(b, "publishUid"));
        if (!b.has("factoryGoods") || b.getAsJsonArray("factoryGoods").size() == 0) throw new Fail("请填写价格");
        // An effectDate gives 10:00 of that day in ZONE; without one, the time of the request is
        // used.
        long t = s(b, "effectDate").isEmpty() ? now() : dayStart(s(b, "effectDate")) + 10 * 3_600_000L;
        String id = nextId("pp");
        JsonArray records = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("factoryGoods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = need("goods", "gid", s(line, "gid"), "品类不存在");
            if (!s(g, "fid").equals(s(f, "fid"))) throw new Fail("品类不属于该品牌");
            if (d(line, "latestPrice") <= 0) throw new Fail("价格必须大于0");
            // The publication's id goes into each record as publishId. adjustDetail becomes the
            // records' remark.
            JsonObject r = addPrice(g, d(line, "latestPrice"), t, s(b, "adjustDetail"), id);
            records.add(put(new JsonObject(), r, "bizDate", "type", "enterFlag", "price", "priceFlag", "prid", "priceDif", "gid", "createTime", "goodsLevel"));
        }
        add("pricePublishes", obj("id", id, "fid", s(f, "fid"), "fname", s(f, "name"), "publishTitle", s(f, "name") + " " + day(t) + " 调价",
                "bizDate", day(t), "effectTime", t, "publishRemark", s(b, "adjustDetail"), "publishUid", s(u, "id"),
                "publishUname", s(u, "nickname"), "publishMobilenum", s(u, "mobileNumber"), "priceRecordVOS", records,
                "createTime", now(), "updateTime", now()));
        return new JsonObject();
    }

    void devices() {
        on("equipment/list", b -> {
            String uid = s(b, "userId");
            // status defaults to 1 when the request gives none, and rows are ordered by creatTime,
            // newest first. isFocus is looked up by the user/device key that deviceFollows rows
            // carry.
            List<JsonObject> l = sortDesc(where("devices", v -> i(v, "status", 0) == i(b, "status", 1) && eq(v, "type", s(b, "type"))
                    && eq(v, "provinceCode", s(b, "provinceCode")) && eq(v, "cityCode", s(b, "cityCode")) && eq(v, "areaCode", s(b, "areaCode"))
                    && like(v, s(b, "queryString"), "title", "name", "info", "manufacturer")), "creatTime");
            return page(l.stream().map(v -> {
                JsonObject o = v.deepCopy();
                // View records stay on the stored device and are left out of list rows.
                o.remove("viewRecords");
                o.addProperty("isFocus", find("deviceFollows", "key", uid + "/" + s(v, "id")) == null ? "0" : "1");
                return o;
            }).collect(Collectors.toList()), b);
        });
        on("equipment/detail", b -> {
            JsonObject v = need("devices", "id", s(b, "id"), "设备不存在");
            String uid = s(b, "userId");
            // A viewer who is signed in and is not the supplier counts as a view and adds a view
            // record. The reply is the stored row, view records included.
            if (!uid.isEmpty() && !uid.equals(s(v, "supplierId"))) {
                v.addProperty("viewNumber", i(v, "viewNumber", 0) + 1);
                record(v, uid, "01", "浏览");
            }
            return v;
        });
        on("equipment/getMobile", b -> {
            JsonObject v = need("devices", "id", s(b, "id"), "设备不存在");
            // Each call counts as a contact and records the uid as given.
            v.addProperty("contactNumber", i(v, "contactNumber", 0) + 1);
            record(v, s(b, "uid"), "02", "联系卖家");
            return new JsonObject();
        });
        on("equipment/saveOrUpdate", b -> {
            // An id that matches an existing device edits it, and only with the same supplierId.
            // Anything else creates a new device, which needs a known supplier, a title and a
            // name.
            JsonObject v = find("devices", "id", s(b, "id"));
            if (v != null && !s(v, "supplierId").equals(s(b, "supplierId"))) throw new Fail("只能修改自己发布的设备");
            if (v == null) {
                user(s(b, "supplierId"));
                if (s(b, "title").isEmpty() || s(b, "name").isEmpty()) throw new Fail("请填写设备标题和名称");
                v = add("devices", obj("id", nextId("e"), "creatTime", now(), "createTime", now(), "viewNumber", 0, "contactNumber", 0,
                        "viewRecords", new JsonArray()));
            }
            put(v, b, "title", "name", "price", "type", "info", "provinceCode", "cityCode", "areaCode", "addressDetail", "equipmentStatus",
                    "supplierId", "supplierCompany", "supplierName", "supplierMobile", "manufacturer", "buyYear");
            int status = i(b, "status", 0);
            // A missing or 0 status becomes 1. 3 and 4 get their own names, and every other value
            // gets the default name.
            v.addProperty("status", status == 0 ? 1 : status);
            v.addProperty("statusName", status == 3 ? "已下架" : status == 4 ? "已售出" : "在售");
            v.addProperty("typeName", dictName("equipment_type", s(v, "type")));
            v.addProperty("equipmentStatusName", dictName("equipment_status", s(v, "equipmentStatus")));
            v.addProperty("provinceName", name("provinces", s(v, "provinceCode")));
            v.addProperty("cityName", name("cities", s(v, "cityCode")));
            JsonObject district = find("districts", "code", s(v, "areaCode"));
            v.addProperty("areaName", district == null ? "" : s(district, "name"));
            v.addProperty("address", s(v, "provinceName") + s(v, "cityName") + s(v, "areaName") + s(v, "addressDetail"));
            // Attachments are replaced only when the request carries the field.
            if (b.has("attachments")) v.add("attachments", GSON.toJsonTree(attachments(b, s(v, "id"))));
            v.addProperty("updateTime", now());
            return new JsonObject();
        });
        on("user-custom-equipment/focusSingleEquipment", b -> {
            JsonObject v = need("devices", "id", s(b, "id"), "设备不存在");
            // Follow rows are keyed user/device, so following the same device twice leaves one
            // row.
            String key = s(user(s(b, "userId")), "id") + "/" + s(v, "id");
            if (find("deviceFollows", "key", key) == null)
                add("deviceFollows", obj("key", key, "userId", s(b, "userId"), "id", s(v, "id"), "name", s(v, "name"), "type", s(v, "type"), "createTime", now()));
            return new JsonObject();
        });
        on("user-custom-equipment/cancleFocusSingleEquipment", b -> {
            remove("deviceFollows", f -> (s(b, "userId") + "/" + s(b, "id")).equals(s(f, "key")));
            return new JsonObject();
        });
        on("user-publish/findPublishedEquipmentRecordList", b -> page(sortDesc(where("devices", v -> s(b, "publishUid").equals(s(v, "supplierId"))), "creatTime"), b));
    }

    void record(JsonObject device, String uid, String type, String typeName) {
        if (!device.has("viewRecords")) device.add("viewRecords", new JsonArray());
        JsonObject u = find("users", "id", uid);
        // Appends the record to the device row itself. An unknown uid is described with the fixed
        // visitor text.
        device.getAsJsonArray("viewRecords").add(obj("id", nextId("vr"), "uid", uid, "bid", s(device, "id"), "bizType", type, "bizTypeName", typeName,
                "bizModule", "04", "bizModuleName", "再生设备", "createTime", now(),
                "description", (u == null ? "访客" : s(u, "nickname")) + typeName));
    }

    void information() {
        on("articles/list", b -> {
            long from = s(b, "publishStartTime").isEmpty() ? 0 : dayStart(s(b, "publishStartTime"));
            // The end bound adds one day, so the end date includes its whole day. dayStart refuses
            // a malformed date.
            long to = s(b, "publishEndTime").isEmpty() ? Long.MAX_VALUE : dayStart(s(b, "publishEndTime")) + DAY;
            return page(sortDesc(where("articles", a -> eq(a, "type", s(b, "type"))
                    && like(a, s(b, "queryString"), "subject", "description", "content")
                    && l(a, "publishDate") >= from && l(a, "publishDate") < to), "publishDate"), b);
        });
        on("information/list", b -> {
            long from = s(b, "publishStartTime").isEmpty() ? 0 : dayStart(s(b, "publishStartTime"));
            long to = s(b, "publishEndTime").isEmpty() ? Long.MAX_VALUE : dayStart(s(b, "publishEndTime")) + DAY;
            return page(sortDesc(where("informations", a -> eq(a, "type", s(b, "type")) && eq(a, "industry", s(b, "industry"))
                    && like(a, s(b, "queryString"), "title", "description", "keywords")
                    && l(a, "publishTime") >= from && l(a, "publishTime") < to), "publishTime"), b);
        });
        on("user-custom-information/list", b -> where("infoCustoms", c -> s(b, "uid").equals(s(c, "uid"))));
        on("user-custom-information/update", b -> {
            String uid = s(user(s(b, "uid")), "id");
            // Replaces all of the user's information preferences with the entries sent; a missing
            // or empty list clears them.
            remove("infoCustoms", c -> uid.equals(s(c, "uid")));
            if (b.has("dictionary") && b.get("dictionary").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("dictionary"))
                    add("infoCustoms", obj("uid", uid, "code", s(e.getAsJsonObject(), "code"), "cname", s(e.getAsJsonObject(), "cname")));
            return new JsonObject();
        });
    }

    void logistics() {
        // The three identity types share authenticate: 01 for the demand side, 02 for partners and
        // 03 for drivers, each with its own required fields.
        on("logistics/identityAuth/demandAuthentication", b -> authenticate(b, "01", "contactUser", "contactMobilenum", "province", "city", "area", "address"));
        on("logistics/identityAuth/partnerAuthentication", b -> authenticate(b, "02", "contactUser", "contactMobilenum", "province", "city", "area",
                "address", "company", "companyNumber"));
        on("logistics/identityAuth/driverAuthentication", b -> authenticate(b, "03", "contactUser", "contactMobilenum", "licenseno", "vehicleType"));
        on("logistics/identityAuth/getAuthedDriverInfo", b -> {
            // The driver's newest 03 application is returned as stored, attachments included.
            JsonObject a = auth(s(b, "driverId"), "03");
            if (a == null) throw new Fail("未找到司机认证信息");
            return a;
        });
        on("logistics/order/publishLogisticsVehicleDemand", this::publishDemand);
        on("logistics/order/getLogisticsVehicleDemandOrderList", b -> {
            String st = s(b, "status");
            Set<String> wanted = new LinkedHashSet<>();
            // 00 and 11 stand for groups: 00 means 03 or 04, and 11 means 03, 04 or 05. Any other
            // non-empty status matches exactly, and an empty one matches all.
            if (st.equals("00")) { wanted.add("03"); wanted.add("04"); }
            else if (st.equals("11")) { wanted.add("03"); wanted.add("04"); wanted.add("05"); }
            else if (!st.isEmpty()) wanted.add(st);
            return page(sortDesc(where("demandOrders", v -> (wanted.isEmpty() || wanted.contains(s(v, "status"))) && eq(v, "publishUid", s(b, "publishUid"))
                    && searched(v, b)), "createTime"), b);
        });
        on("logistics/order/getLogisticsVehicleDemandOrderInfo", b -> {
            // A copy, so adding sysCurrentTime leaves the stored demand unchanged.
            JsonObject v = demand(s(b, "id")).deepCopy();
            v.addProperty("sysCurrentTime", now());
            return v;
        });
        on("logistics/order/updateLogisticsVehicleDemandOrderInfo", b -> {
            JsonObject v = demand(s(b, "id"));
            if (!s(v, "publishUid").equals(s(b, "publishUid"))) throw new Fail("无权操作该订单");
            if (!"02".equals(s(v, "status"))) throw new Fail("订单不是待支付状态");
            // Needs a pay order for this demand with paid true. refreshDemand then works the
            // status out from the vehicle counts, which gives 03 while nothing has been taken.
            boolean paid = where("payOrders", o -> o.get("paid").getAsBoolean() && s(v, "id").equals(s(o, "bizId"))).size() > 0;
            if (!paid) throw new Fail("订单未支付");
            v.addProperty("tradeNo", s(b, "tradeNo"));
            v.addProperty("status", "03");
            refreshDemand(v);
            return new JsonObject();
        });
        on("logistics/order/cancleLogisticsVehicleDemandOrder", b -> {
            JsonObject v = demand(s(b, "id"));
            if (!s(v, "publishUid").equals(s(b, "publishUid"))) throw new Fail("无权操作该订单");
            // Only while at 02 or 03, that is, before any vehicle has been taken.
            if (!s(v, "status").matches("0[23]")) throw new Fail("该订单已有人抢单,不能取消");
            v.addProperty("status", "06");
            v.addProperty("statusName", DEMAND_STATUS.get("06"));
            v.addProperty("remark", s(b, "cancelReason"));
            return new JsonObject();
        });
        on("logistics/order/scrambleLogisticsVehicleDemandOrder", b -> {
            // A partner takes n vehicles, between 1 and the number still needed. The partner order
            // copies company and contact from the partner's newest 02 application.
            JsonObject v = grabbable(s(b, "id"), s(b, "partnerId"), "02");
            int n = i(b, "vehicleNum", 0);
            if (n <= 0 || n > i(v, "alsoNeedVehicleNum", 0)) throw new Fail("上报车辆数超过还需车辆数");
            JsonObject a = auth(s(b, "partnerId"), "02");
            add("partnerOrders", obj("id", nextId("po"), "vdoid", s(v, "id"), "partnerId", s(b, "partnerId"), "grabVehicleNum", n,
                    "reportVehicleNum", 0, "grabTime", now(), "status", "01", "partnerOrderStatusName", "进行中", "company", s(a, "company"),
                    "companyNumber", s(a, "companyNumber"), "contactUser", s(a, "contactUser"), "contactMobilenum", s(a, "contactMobilenum"), "createTime", now()));
            take(v, n);
            return new JsonObject();
        });
        on("logistics/order/scrambleLogisticsVehicleDemandOrderForDriver", b -> {
            // An individual driver takes one vehicle. The driver order has no partner order, so
            // its poid is "".
            JsonObject v = grabbable(s(b, "vdoid"), s(b, "driverId"), "03");
            if (i(v, "alsoNeedVehicleNum", 0) <= 0) throw new Fail("该需求车辆已满");
            driverOrder(s(v, "id"), "", b);
            take(v, 1);
            return new JsonObject();
        });
        on("logistics/order/reportLogisticsVehicleInfo", b -> {
            // A partner reports one vehicle per call, up to the number it grabbed. Each report
            // creates a driver order under this partner order.
            JsonObject p = need("partnerOrders", "id", s(b, "poid"), "抢单记录不存在");
            if (!s(p, "partnerId").equals(s(b, "partnerId"))) throw new Fail("无权操作该订单");
            if (i(p, "reportVehicleNum", 0) >= i(p, "grabVehicleNum", 0)) throw new Fail("车辆已全部上报");
            if (s(b, "driverName").isEmpty() || s(b, "licenseno").isEmpty()) throw new Fail("请填写司机和车牌");
            driverOrder(s(p, "vdoid"), s(p, "id"), b);
            p.addProperty("reportVehicleNum", i(p, "reportVehicleNum", 0) + 1);
            refreshDemand(demand(s(p, "vdoid")));
            return new JsonObject();
        });
        on("logistics/order/againReportLogisticsVehicleInfo", b -> {
            JsonObject o = need("driverOrders", "id", s(b, "doid"), "司机订单不存在");
            // Only a rejected (04) driver order can be reported again. It goes back to awaiting
            // audit, and a driverMobile of a registered user replaces driverId.
            if (!"04".equals(s(o, "auditStatus"))) throw new Fail("只能重新上报被驳回的车辆");
            put(o, b, "licenseno", "driverName", "driverMobile", "dispatchDate");
            JsonObject driver = find("users", "mobileNumber", s(b, "driverMobile"));
            if (driver != null) o.addProperty("driverId", s(driver, "id"));
            o.addProperty("auditStatus", "01");
            o.addProperty("auditStatusName", "待审核");
            o.addProperty("updateTime", now());
            refreshDemand(demand(s(o, "vdoid")));
            return new JsonObject();
        });
        on("logistics/order/auditDriverOrderInfo", b -> {
            JsonObject o = need("driverOrders", "id", s(b, "doid"), "司机订单不存在");
            JsonObject v = demand(s(o, "vdoid"));
            // Only the demand's publisher can audit, and only an order at 01. auditStatus 03
            // passes the order, and any other value rejects it.
            if (!s(v, "publishUid").equals(s(b, "operator"))) throw new Fail("只有需求方可以审核");
            if (!"01".equals(s(o, "auditStatus"))) throw new Fail("该车辆不在待审核状态");
            boolean pass = "03".equals(s(b, "auditStatus"));
            o.addProperty("auditStatus", pass ? "03" : "04");
            o.addProperty("auditStatusName", pass ? "审核通过" : "审核驳回");
            o.addProperty("auditReason", s(b, "auditReason"));
            put(o, b, "arrivalContactUser", "arrivalContactMobilenum");
            o.addProperty("updateTime", now());
            refreshDemand(v);
            return new JsonObject();
        });
        on("logistics/order/reportDriverNodeInfo", b -> {
            JsonObject o = need("driverOrders", "id", s(b, "doid"), "司机订单不存在");
            if (!s(o, "driverId").equals(s(b, "driverId"))) throw new Fail("无权操作该订单");
            JsonArray nodes = o.getAsJsonArray("nodeVOList");
            String node = s(b, "node");
            // Nodes must come in NODES order and only after the audit has passed; node 05 sends
            // the order back to audit. If that audit rejects it, 05 may be sent again and replaces
            // the fourth entry. For example, with 02, 03 and 04 reported, the next node must be
            // 05, which is NODE_NAMES[3].
            boolean redo = node.equals("05") && nodes.size() == 4 && "04".equals(s(o, "auditStatus"));
            if (!redo && (nodes.size() >= NODES.length || !NODES[nodes.size()].equals(node))) throw new Fail("请按顺序上报节点");
            if (!"03".equals(s(o, "auditStatus")) && !redo) throw new Fail("用车需求方还未审核通过");
            // A resend writes the 05 entry again, at index 3.
            int n = redo ? 3 : nodes.size();
            JsonObject entry = obj("id", nextId("nd"), "doid", s(o, "id"), "node", node, "nodeName", NODE_NAMES[n], "bizTime", now(),
                    "status", 1, "attachments", attachments(b, s(o, "id")));
            if (redo) nodes.set(3, entry); else nodes.add(entry);
            o.addProperty("status", node);
            o.addProperty("statusName", NODE_NAMES[n]);
            if (node.equals("05")) {
                o.addProperty("auditStatus", "01");
                o.addProperty("auditStatusName", "待审核");
            }
            o.addProperty("updateTime", now());
            refreshDemand(demand(s(o, "vdoid")));
            return new JsonObject();
        });
        on("logistics/order/getLogisticsPartnerOrderList", b -> {
            String type = s(b, "selectType");
            // The partner's orders, filtered by the demand's search fields, the status and the
            // selectType rules of partnerSelect, with the newest grab first.
            List<JsonObject> l = sortDesc(where("partnerOrders", p -> s(b, "reportId").equals(s(p, "partnerId"))
                    && searched(demand(s(p, "vdoid")), b) && eq(p, "status", s(b, "status")) && partnerSelect(p, type)), "grabTime");
            return page(l.stream().map(p -> partnerRow(p, type)).collect(Collectors.toList()), b);
        });
        on("logistics/order/viewLogisticsPartnerOrderInfo", b -> {
            JsonObject p = need("partnerOrders", "id", s(b, "poid"), "抢单记录不存在");
            JsonObject row = partnerRow(p, s(b, "selectType"));
            row.addProperty("partnerName", s(p, "company"));
            row.addProperty("alsoNeedReportVehicleNum", i(row, "alsoNeedReportVehicleNum", 0));
            row.add("driverOrderVOList", array(where("driverOrders", o -> s(p, "id").equals(s(o, "poid"))
                    && (!"03".equals(s(b, "selectType")) || "04".equals(s(o, "auditStatus"))))));
            return row;
        });
        on("logistics/order/viewLogisticsDemandOrderInfo", b -> {
            JsonObject v = demand(s(b, "id"));
            List<JsonObject> out = new ArrayList<>();
            // Each partner order with its driver orders comes first. Then each individual driver
            // order is shaped as a one-vehicle partner row, so the app reads both kinds the same
            // way.
            for (JsonObject p : where("partnerOrders", p -> s(v, "id").equals(s(p, "vdoid")))) {
                JsonObject row = put(new JsonObject(), p, "id", "vdoid", "partnerId", "grabVehicleNum", "reportVehicleNum", "grabTime",
                        "status", "contactUser", "contactMobilenum", "company");
                row.addProperty("alsoNeedReportVehicleNum", i(p, "grabVehicleNum", 0) - i(p, "reportVehicleNum", 0));
                row.addProperty("goods", s(v, "goods"));
                row.add("driverOrderVOList", array(where("driverOrders", o -> s(p, "id").equals(s(o, "poid")))));
                out.add(row);
            }
            for (JsonObject o : where("driverOrders", o -> s(v, "id").equals(s(o, "vdoid")) && s(o, "poid").isEmpty())) {
                JsonArray one = new JsonArray();
                one.add(o);
                out.add(obj("id", s(o, "id"), "vdoid", s(v, "id"), "partnerId", s(o, "driverId"), "grabVehicleNum", 1, "reportVehicleNum", 1,
                        "alsoNeedReportVehicleNum", 0, "grabTime", l(o, "createTime"), "status", s(o, "status"), "contactUser", s(o, "driverName"),
                        "contactMobilenum", s(o, "driverMobile"), "company", "", "goods", s(v, "goods"), "driverOrderVOList", one));
            }
            return out;
        });
        on("logistics/order/getLogisticsDriverOrderList", b -> driverOrders(b, false));
        on("logistics/order/getLogisticsIndividualDriverOrderList", b -> driverOrders(b, true));
        on("logistics/order/viewLogisticsDriverOrderInfo", b -> driverRow(need("driverOrders", "id", s(b, "doid"), "司机订单不存在")));
    }

    Object authenticate(JsonObject b, String type, String... fields) {
        JsonObject u = user(s(b, "uid"));
        // The newest application of any type counts. At status 1 or 2 it refuses, so a user can
        // apply with no application at all or after a rejection.
        JsonObject done = auth(s(u, "id"), "");
        if (done != null && i(done, "status", 0) == 1) throw new Fail("身份认证审核中,请稍后再试");
        if (done != null && i(done, "status", 0) == 2) throw new Fail("已认证过身份");
        // Every listed field must be present and is copied into the application, which starts at
        // status 1.
        for (String f : fields) if (s(b, f).isEmpty()) throw new Fail("输入项不能为空");
        JsonObject a = put(obj("id", nextId("au"), "uid", s(u, "id"), "userType", type, "status", 1, "statusName", "审核中",
                "rejectReason", "", "createTime", now(), "updateTime", now()), b, fields);
        if (type.equals("03")) a.addProperty("vehicleTypeName", dictName("VehicleType", s(b, "vehicleType")));
        a.add("attachments", GSON.toJsonTree(attachments(b, s(a, "id"))));
        add("auths", a);
        return new JsonObject();
    }

    Object publishDemand(JsonObject b) {
        JsonObject u = user(s(b, "publishUid"));
        JsonObject a = auth(s(u, "id"), "01");
        // Needs the user's newest 01 application to be at status 2. The deposit earnestMoney is
        // 200 per vehicle, so 3 vehicles give 600.0.
        if (a == null || i(a, "status", 0) != 2) throw new Fail("请先完成用车需求方身份认证");
        for (String f : new String[]{"useDate", "vehicleType", "vehicleNum", "freight", "birthlandProvince", "destinationProvince", "goods"})
            if (s(b, f).isEmpty()) throw new Fail("输入项不能为空");
        int n = i(b, "vehicleNum", 0);
        if (n <= 0) throw new Fail("车辆数必须大于0");
        // with an id the publisher saves an edit of its own demand, while it waits for the deposit
        JsonObject old = s(b, "id").isEmpty() ? null : demand(s(b, "id"));
        if (old != null && !s(old, "publishUid").equals(s(u, "id"))) throw new Fail("无权操作该订单");
        if (old != null && !"02".equals(s(old, "status"))) throw new Fail("订单不是待支付状态");
        JsonObject v = put(obj("id", old != null ? s(old, "id") : nextId("vdo"), "publishUid", s(u, "id"), "requiredVehicleNum", n, "alsoNeedVehicleNum", n,
                "acceptedVehicleNum", 0, "status", "02", "statusName", DEMAND_STATUS.get("02"), "earnestMoney", 200.0 * n,
                "contactUser", s(a, "contactUser"), "contactMobilenum", s(a, "contactMobilenum"), "remark", "",
                "createTime", now(), "updateTime", now()), b, "useDate", "vehicleType", "freightType", "freight",
                "birthlandProvince", "birthlandCity", "birthlandArea", "birthlandAddress", "destinationProvince", "destinationCity",
                "destinationArea", "destinationAddress", "goods", "arrivalContactUser", "arrivalContactMobilenum");
        v.addProperty("vehicleTypeName", dictName("VehicleType", s(b, "vehicleType")));
        v.addProperty("birthlandAddrFull", s(b, "birthlandProvince") + s(b, "birthlandCity") + s(b, "birthlandArea") + s(b, "birthlandAddress"));
        v.addProperty("destinationAddrFull", s(b, "destinationProvince") + s(b, "destinationCity") + s(b, "destinationArea") + s(b, "destinationAddress"));
        // An edit overwrites every stored field except createTime, which resets counts and status
        // to the new vehicle number and 02.
        if (old == null) add("demandOrders", v);
        else for (Map.Entry<String, JsonElement> e : v.entrySet()) if (!e.getKey().equals("createTime")) old.add(e.getKey(), e.getValue());
        return new JsonObject();
    }

    JsonObject grabbable(String vdoid, String uid, String type) {
        // Checked in this order: the demand exists, the grabber's newest application of the type
        // is at status 2, the grabber is not the publisher, and the demand is at 03 or 04.
        JsonObject v = demand(vdoid);
        JsonObject a = auth(uid, type);
        if (a == null || i(a, "status", 0) != 2) throw new Fail("请先完成" + (type.equals("02") ? "物流商" : "个体货运司机") + "身份认证");
        if (uid.equals(s(v, "publishUid"))) throw new Fail("不能抢自己发布的需求");
        if (!s(v, "status").matches("0[34]")) throw new Fail("该需求当前不可抢单");
        return v;
    }

    void take(JsonObject v, int n) {
        // Moves n vehicles from still needed to accepted and works the status out again. With 3
        // needed and 3 taken, none are needed, so the status leaves 03 and 04.
        v.addProperty("alsoNeedVehicleNum", i(v, "alsoNeedVehicleNum", 0) - n);
        v.addProperty("acceptedVehicleNum", i(v, "acceptedVehicleNum", 0) + n);
        refreshDemand(v);
    }

    boolean searched(JsonObject v, JsonObject b) {
        // Every filter is optional. useDate bounds compare as text, and the freight bounds are
        // inclusive numbers.
        String from = s(b, "useDateBegin"), to = s(b, "useDateEnd");
        return eq(v, "birthlandCity", s(b, "birthlandCity")) && eq(v, "birthlandArea", s(b, "birthlandArea"))
                && eq(v, "destinationCity", s(b, "destinationCity")) && eq(v, "destinationArea", s(b, "destinationArea"))
                && eq(v, "vehicleType", s(b, "vehicleType")) && eq(v, "freightType", s(b, "freightType"))
                && (from.isEmpty() || s(v, "useDate").compareTo(from) >= 0) && (to.isEmpty() || s(v, "useDate").compareTo(to) <= 0)
                && (s(b, "freightLittle").isEmpty() || d(v, "freight") >= d(b, "freightLittle"))
                && (s(b, "freightBig").isEmpty() || d(v, "freight") <= d(b, "freightBig"));
    }

    boolean partnerSelect(JsonObject p, String type) {
        // selectType 01 keeps orders with vehicles still to report; 02 keeps orders with
        // everything reported and nothing rejected; 03 keeps orders with a rejected driver order;
        // any other value keeps all.
        boolean rejected = where("driverOrders", o -> s(p, "id").equals(s(o, "poid")) && "04".equals(s(o, "auditStatus"))).size() > 0;
        boolean open = i(p, "grabVehicleNum", 0) > i(p, "reportVehicleNum", 0);
        return type.equals("01") ? open : type.equals("02") ? !open && !rejected : !type.equals("03") || rejected;
    }

    Object driverOrders(JsonObject b, boolean individual) {
        String type = s(b, "selectType");
        // selectType 00 keeps rejected orders; 01 keeps orders neither finished (07) nor rejected;
        // 02 keeps finished ones; anything else keeps all. individual keeps only orders taken
        // without a partner. Newest update first.
        return page(sortDesc(where("driverOrders", o -> s(b, "driverId").equals(s(o, "driverId")) && (!individual || s(o, "poid").isEmpty())
                && (type.equals("00") ? "04".equals(s(o, "auditStatus")) : type.equals("01") ? !s(o, "status").equals("07") && !"04".equals(s(o, "auditStatus"))
                : !type.equals("02") || s(o, "status").equals("07"))), "updateTime").stream().map(this::driverRow).collect(Collectors.toList()), b);
    }

    void member() {
        on("member/findUserIntegralAndCheckInInfo", b -> {
            JsonObject u = user(s(b, "userId"));
            // The user's check-ins, newest first, which is the order streak expects.
            List<JsonObject> mine = sortDesc(where("checkIns", c -> s(u, "id").equals(s(c, "userId"))), "createTime");
            return obj("id", s(u, "id"), "userId", s(u, "id"), "nickname", s(u, "nickname"), "username", s(u, "username"),
                    "totalNumber", i(u, "integralTotal", 0), "consumeNumber", i(u, "integralUsed", 0),
                    "remainingNumber", i(u, "integralTotal", 0) - i(u, "integralUsed", 0), "totalCheckInNumber", mine.size(),
                    "continueCheckInNumber", streak(mine), "todayCheckInNumber", checkedInToday(s(u, "id")) ? 1 : 0,
                    "status", 1, "statusName", "正常", "createTime", l(u, "createTime"), "updateTime", now(), "createTimeStr", day(l(u, "createTime")));
        });
        on("member/checkIn", b -> {
            JsonObject u = user(s(b, "userId"));
            // One check-in per calendar day. The reward is 5 points plus one for each day of the
            // streak before today, up to 10: day 1 gives 5, day 3 gives 7, and day 6 and later
            // give 10.
            if (checkedInToday(s(u, "id"))) throw new Fail("今天已经签到过了");
            int streak = streak(sortDesc(where("checkIns", c -> s(u, "id").equals(s(c, "userId"))), "createTime")) + 1;
            int points = 5 + Math.min(streak - 1, 5);
            add("checkIns", obj("id", nextId("ci"), "userId", s(u, "id"), "nickname", s(u, "nickname"), "username", s(u, "username"),
                    "type", "01", "number", points, "continueCheckInNumber", streak, "businessStatus", 1, "businessStatusName", "签到",
                    "status", 1, "statusName", "正常", "createTime", now(), "updateTime", now(), "createTimeStr", day(now())));
            addIntegral(u, points);
            return new JsonObject();
        });
        on("member/checkInHistory", b -> {
            String from = s(b, "queryStartTime"), to = s(b, "queryEndTime");
            // The bounds are months (yyyy-MM) compared as text. An empty start matches everything,
            // because any text compares >= "".
            return where("checkIns", c -> s(b, "userId").equals(s(c, "userId")) && day(l(c, "createTime")).substring(0, 7).compareTo(from) >= 0
                    && (to.isEmpty() || day(l(c, "createTime")).substring(0, 7).compareTo(to) <= 0));
        });
        on("member/checkInInfo", b -> {
            // The newest check-in rule by createTime.
            List<JsonObject> l = sortDesc(rows("checkInRules"), "createTime");
            if (l.isEmpty()) throw new Fail("暂无签到规则");
            return l.get(0);
        });
        // Gifts without a status count as status 1 and are listed.
        on("member/getGifts", b -> page(where("gifts", g -> i(g, "status", 1) == 1 && like(g, s(b, "queryString"), "name")), b));
        on("member/getActivityes", b -> page(sortDesc(where("activities", a -> like(a, s(b, "queryString"), "title", "description")
                && like(a, s(b, "title"), "title") && eq(a, "type", s(b, "type"))), "createTime").stream()
                .map(a -> merge(a, obj("imageUrl", s(a, "imageUrl").replace("{server}", url())))).collect(Collectors.toList()), b));
        on("member/getMemberMealList", b -> where("memberMeals", m -> eq(m, "ruleType", s(b, "ruleType")) && eq(m, "memberType", s(b, "memberType"))));
        on("member/exchangeGift", b -> {
            JsonObject u = user(s(b, "userId"));
            JsonObject g = need("gifts", "id", s(b, "giftId"), "礼品不存在");
            // A businessNumber below 1 counts as 1. Stock is checked, then n × needIntegralNumber
            // points are spent (or refused), and only then is the stock lowered.
            int n = Math.max(1, i(b, "businessNumber", 1));
            if (s(b, "businessAddress").isEmpty()) throw new Fail("请填写收货地址");
            if (i(g, "remainingNumber", 0) < n) throw new Fail("礼品库存不足");
            spendIntegral(u, n * i(g, "needIntegralNumber", 0));
            g.addProperty("remainingNumber", i(g, "remainingNumber", 0) - n);
            add("exchanges", obj("id", nextId("ex"), "userId", s(u, "id"), "giftId", s(g, "id"), "number", n,
                    "businessAddress", s(b, "businessAddress"), "createTime", now()));
            return new JsonObject();
        });
        on("member/exchangeMember", b -> {
            JsonObject u = user(s(b, "userId"));
            // Rule type 02 meals cost bizNum points, which are spent before the membership is
            // extended.
            JsonObject meal = meal(s(b, "businessType"), "02", u);
            spendIntegral(u, (int) d(meal, "bizNum"));
            extendMember(u, meal);
            return new JsonObject();
        });
        on("member/updateUserPayMemberInfo", b -> {
            JsonObject u = user(s(b, "uid"));
            // Finds the pay order by tradeNo, else by bizType. It must be a paid member order of
            // this user and not applied before. Marking it applied makes a second call refuse.
            JsonObject o = find("payOrders", "id", s(b, "tradeNo"));
            if (o == null) o = find("payOrders", "id", s(b, "bizType"));
            if (o == null || !"member".equals(s(o, "kind")) || !s(u, "id").equals(s(o, "uid"))) throw new Fail("支付订单不存在");
            if (!o.get("paid").getAsBoolean()) throw new Fail("订单未支付");
            if (o.has("applied")) throw new Fail("订单已处理");
            extendMember(u, need("memberMeals", "id", s(o, "bizId"), "会员套餐不存在"));
            o.addProperty("applied", true);
            return new JsonObject();
        });
    }

    int streak(List<JsonObject> newestFirst) {
        // Counts consecutive days back from today, or from yesterday when the newest check-in is
        // not today, so a streak lasts until today's check-in. Check-ins yesterday and the day
        // before give 2, and a gap of two days gives 0.
        LocalDate expect = LocalDate.now(ZONE);
        if (!newestFirst.isEmpty() && !day(l(newestFirst.get(0), "createTime")).equals(expect.toString())) expect = expect.minusDays(1);
        int n = 0;
        for (JsonObject c : newestFirst) {
            if (!day(l(c, "createTime")).equals(expect.toString())) break;
            n++;
            expect = expect.minusDays(1);
        }
        return n;
    }

    /** The meal of that business type and rule type for the user's member type ("02" when paid). */
    JsonObject meal(String bizType, String ruleType, JsonObject u) {
        // The member type is 02 while userView reports hasPaidUser 1, and 01 otherwise.
        String memberType = i(userView(u), "hasPaidUser", 0) == 1 ? "02" : "01";
        // bizType matches either the meal's bizType or its id, and the first match in table order
        // wins.
        for (JsonObject m : rows("memberMeals"))
            if ((bizType.equals(s(m, "bizType")) || bizType.equals(s(m, "id"))) && ruleType.equals(s(m, "ruleType"))
                    && memberType.equals(s(m, "memberType"))) return m;
        throw new Fail("会员套餐不存在");
    }

    void pay() {
        // Each pair creates the same unpaid pay order, with payType 01 or 02, and differs only in
        // the shape of the payment info returned.
        on("pay/createVehicleDemandTransactionOrderForAli", b -> aliInfo(demandOrder(b, "01")));
        on("pay/createVehicleDemandTransactionOrderForWX", b -> wxInfo(demandOrder(b, "02")));
        on("pay/createMemberPayTransactionOrderForAli", b -> aliInfo(memberOrder(b, "01")));
        on("pay/createMemberPayTransactionOrderForWX", b -> wxInfo(memberOrder(b, "02")));
    }

    JsonObject demandOrder(JsonObject b, String payType) {
        JsonObject v = demand(s(b, "id"));
        // Only the publisher can pay, and only while the demand is at 02. The amount is the
        // demand's earnestMoney.
        if (!s(v, "publishUid").equals(s(b, "publishUid"))) throw new Fail("无权支付该订单");
        if (!"02".equals(s(v, "status"))) throw new Fail("订单不是待支付状态");
        return add("payOrders", obj("id", nextId("PAY"), "kind", "vehicle", "bizId", s(v, "id"), "uid", s(b, "publishUid"),
                "amount", d(v, "earnestMoney"), "payType", payType, "subject", "用车需求保证金", "paid", false, "createTime", now()));
    }

    JsonObject memberOrder(JsonObject b, String payType) {
        JsonObject meal = meal(s(b, "bizType"), "01", user(s(b, "uid")));
        // The amount paid must equal the meal's bizNum within 0.001.
        if (Math.abs(d(meal, "bizNum") - d(b, "payAmount")) > 0.001) throw new Fail("支付金额与套餐不符");
        return add("payOrders", obj("id", nextId("PAY"), "kind", "member", "bizId", s(meal, "id"), "uid", s(b, "uid"),
                "amount", d(meal, "bizNum"), "payType", payType, "subject", s(meal, "bizTypeName"), "paid", false, "createTime", now()));
    }

    String aliInfo(JsonObject o) {
        // The amount is written with two decimals, so 600 gives 600.00. The timestamp is in
        // milliseconds.
        return "out_trade_no=" + s(o, "id") + "&subject=" + s(o, "subject") + "&total_amount=" + String.format("%.2f", d(o, "amount"))
                + "&timestamp=" + l(o, "createTime");
    }

    JsonObject wxInfo(JsonObject o) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // The timestamp here is in seconds. sign is the hex String.hashCode of the order id
        // followed by the nonce, and prepayid and extdata both carry the order id.
        return obj("appid", "stand-in-app", "partnerid", "stand-in-partner", "prepayid", s(o, "id"), "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", String.valueOf(l(o, "createTime") / 1000),
                "sign", Integer.toHexString((s(o, "id") + nonce).hashCode()), "extdata", s(o, "id"));
    }

    void recycleBook() {
        // Catalogs without a status count as status 1 and are listed.
        on("recycleBook/getCatalogList", b -> where("recycleCatalogs", c -> i(c, "status", 1) == 1));
        on("recycleBook/save", b -> {
            user(s(b, "userId"));
            // Type 1 or 2 only. bizTime defaults to today, and the stored book is returned with
            // its lines.
            if (!s(b, "type").matches("[12]")) throw new Fail("记账类型不正确");
            JsonObject book = obj("id", nextId("rb"), "userId", s(b, "userId"), "type", s(b, "type"),
                    "bizTime", s(b, "bizTime").isEmpty() ? day(now()) : s(b, "bizTime"), "remark", s(b, "remark"),
                    "bookSubList", bookLines(b), "createTime", now(), "updateTime", now());
            return add("recycleBooks", book);
        });
        on("recycleBook/edit", b -> {
            JsonObject book = need("recycleBooks", "id", s(b, "bookId"), "记账记录不存在");
            // Only the owner can edit. The lines are replaced as a whole, and bizTime changes only
            // when given.
            if (!s(book, "userId").equals(s(b, "userId"))) throw new Fail("无权修改该记录");
            if (!s(b, "bizTime").isEmpty()) book.addProperty("bizTime", s(b, "bizTime"));
            book.add("bookSubList", bookLines(b));
            book.addProperty("updateTime", now());
            return book;
        });
        on("recycleBook/list", b -> {
            List<JsonObject> l = books(b);
            // Sorted by bizTime text, newest first. Only the content array of the page is
            // returned, without the paging fields.
            l.sort(Comparator.comparing((JsonObject k) -> s(k, "bizTime")).reversed());
            return page(l, b).get("content");
        });
        on("recycleBook/recycleStaticsCount", b -> {
            List<JsonObject> all = books(b);
            // Type 2 books add their amounts to income. Every other book adds its amounts to
            // expense, its counts to count, and count × the catalog's cerQuantity to cer. An
            // unknown catalog adds 0 to cer, because d reads "" from a null row.
            double count = 0, income = 0, expend = 0, cer = 0;
            Set<String> days = new LinkedHashSet<>();
            for (JsonObject k : all) {
                days.add(s(k, "bizTime").substring(0, 10));
                for (JsonObject line : lines(k)) {
                    if (s(k, "type").equals("2")) income += d(line, "amount");
                    else {
                        expend += d(line, "amount");
                        count += d(line, "count");
                        cer += d(line, "count") * d(find("recycleCatalogs", "id", s(line, "catalogId")), "cerQuantity");
                    }
                }
            }
            return obj("recycleCount", round(count), "incomeAmount", round(income), "expendAmount", round(expend),
                    "cerQuantity", round(cer), "recyleDays", days.size(), "recycleNums", all.size());
        });
        on("recycleBook/recycleCatalogCount", b -> {
            Map<String, double[]> sums = new LinkedHashMap<>();
            for (JsonObject k : books(b))
                for (JsonObject line : lines(k)) {
                    // v[0] sums counts of books that are not income, and v[1] sums amounts of
                    // income books. A catalog id that does not exist refuses the whole request.
                    double[] v = sums.computeIfAbsent(s(line, "catalogId"), c -> new double[2]);
                    if (s(k, "type").equals("2")) v[1] += d(line, "amount"); else v[0] += d(line, "count");
                }
            List<JsonObject> out = new ArrayList<>();
            sums.forEach((id, v) -> {
                JsonObject c = need("recycleCatalogs", "id", id, "品类不存在");
                out.add(obj("catalogName", s(c, "catalogName"), "catalogUnit", s(c, "catalogUnit"), "recycleCount", round(v[0]),
                        "incomeAmount", round(v[1]), "cerQuantity", round(v[0] * d(c, "cerQuantity"))));
            });
            return out;
        });
        on("recycleBook/recycleBookChartCount", b -> {
            Map<String, Double> perDay = new java.util.TreeMap<>();
            JsonObject filter = b.deepCopy();
            filter.addProperty("type", s(b, "type"));
            for (JsonObject k : books(filter))
                for (JsonObject line : lines(k))
                    perDay.merge(s(k, "bizTime").substring(5, 10), d(line, "01".equals(s(b, "queryType")) ? "amount" : "count"), Double::sum);
            return obj("xData", new ArrayList<>(perDay.keySet()), "yData", perDay.values().stream().map(BackendServer::round).collect(Collectors.toList()));
        });
    }
}
