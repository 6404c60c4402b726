package stubserver;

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

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own back-end (CONTANCES.BaseUrl / ApiInterface.HOST): a small in-memory HTTP server on
 * 127.0.0.1 answering the API from the data set in stubserver/data.json, with users, tickets, SMS codes, favourites,
 * messages, diaries and uploads kept in memory. Lists and details are driven by the "routes" of the data file.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String DAY = "yyyy-MM-dd";

    private final HttpServer http;
    private final String base;
    private final JsonObject db;
    private final Map<String, User> tickets = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> verifyTokens = new HashMap<>();
    private final Map<String, String> oauthBound = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> pngs = new HashMap<>();
    private final JsonArray feedback = new JsonArray();
    private final Random random = new Random();
    private int nextId = 100000;

    /** Session state of one account; its profile fields live in the JsonObject from data.json "users". */
    private static class User {
        final JsonObject o;
        final Map<String, LinkedHashSet<String>> favs = new HashMap<>();
        final Set<String> read = new HashSet<>(), removed = new HashSet<>(), done = new HashSet<>();
        final JsonArray pointLog = new JsonArray();
        String signDay = "";

        User(JsonObject o) {
            this.o = o;
        }

        String id() {
            return o.get("uid").getAsString();
        }
    }

    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone;

    private StubServer(int port) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json");
        db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        in.close();
        for (JsonElement j : db.getAsJsonArray("joins")) {
            JsonArray a = j.getAsJsonArray();
            String[] t = a.get(2).getAsString().split(":");
            for (JsonObject item : col(a.get(0).getAsString())) {
                JsonElement key = item.get(t[1]);
                if (key == null) continue;
                if (key.isJsonArray()) {
                    JsonArray list = new JsonArray();
                    for (JsonElement k : key.getAsJsonArray()) {
                        JsonObject f = find(t[0], k.getAsString());
                        if (f != null) list.add(f.deepCopy());
                    }
                    item.add(a.get(1).getAsString(), list);
                } else {
                    JsonObject f = find(t[0], key.getAsString());
                    if (f != null) item.add(a.get(1).getAsString(), f.deepCopy());
                }
            }
        }
        for (JsonObject u : col("users")) users.put(u.get("uid").getAsString(), new User(u));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            busy.incrementAndGet();
            try {
                handle(ex);
            } finally {
                lastDone = System.currentTimeMillis();
                busy.decrementAndGet();
            }
        });
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** True when no request has been in progress for the given time: tests wait for the app's replies with it. */
    public boolean quietFor(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastDone >= millis;
    }

    /** The last SMS code issued to a mobile number (the server only logs it). */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (ct.contains("multipart/")) {
                text = multipartFirst(body, ct);
                q.put("image", text);
            } else if (ct.contains("x-www-form-urlencoded")) {
                q.putAll(parse(text));
            } else if (text.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet())
                    if (e.getValue().isJsonPrimitive() && !q.containsKey(e.getKey())) q.put(e.getKey(), e.getValue().getAsString());
            }
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
                return;
            }
            if (path.startsWith("/upload/file/") && files.containsKey(path.substring(13))) {
                byte[] f = files.get(path.substring(13));
                send(ex, 200, f.length > 1 && (f[0] & 0xff) == 0xFF ? "image/jpeg" : "image/png", f);
                return;
            }
            JsonElement reply;
            synchronized (this) {
                reply = api(path, q, text);
            }
            if (reply == null && "GET".equals(ex.getRequestMethod())
                    && (path.startsWith("/upload/html") || path.lastIndexOf('/') == 0)) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>page</title></head><body><h3>"
                        + path.replaceAll("[^\\w/.-]", "") + "</h3></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (reply == null) reply = res(404, "not found", null);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).replace("$B", base).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        OutputStream os = ex.getResponseBody();
        os.write(b);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parse(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String p : s.split("&")) {
            int i = p.indexOf('=');
            if (i < 0) m.put(URLDecoder.decode(p, "UTF-8"), "");
            else m.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    /** Content of the first part of a multipart body, as ISO-8859-1 text so the bytes survive. */
    private static String multipartFirst(byte[] body, String ct) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        int start = s.indexOf("\r\n\r\n", s.indexOf(boundary)) + 4;
        int end = s.indexOf("\r\n" + boundary, start);
        return start < 4 || end < 0 ? "" : s.substring(start, end);
    }

    private synchronized byte[] png(String name) throws IOException {
        if (!pngs.containsKey(name)) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            pngs.put(name, out.toByteArray());
        }
        return pngs.get(name);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject res(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return res(200, "信息返回成功", data == null ? new JsonObject() : data);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number
                    ? new JsonPrimitive((Number) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private List<JsonObject> col(String name) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = db.getAsJsonArray(name);
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private String idKey(String col) {
        return db.getAsJsonObject("ids").get(col).getAsString();
    }

    private JsonObject find(String col, String id) {
        for (JsonObject o : col(col)) if (same(s(o.get(idKey(col))), id)) return o;
        return null;
    }

    private static String s(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v.replaceFirst("^[^0-9.\\-]+", "").replaceAll("[^0-9.\\-].*$", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean same(String a, String b) {
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (Exception e) {
            return false;
        }
    }

    /** A comma-joined value (several ticked filter rows) matches any of its parts. */
    private static boolean matches(JsonElement field, String v) {
        if (field == null) return false;
        for (String p : v.split(",")) {
            if (field.isJsonArray()) {
                for (JsonElement e : field.getAsJsonArray()) if (same(s(e), p)) return true;
            } else if (same(s(field), p)) return true;
        }
        return false;
    }

    /** A query value meaning "no filter". */
    private static boolean blank(String v) {
        return v == null || v.isEmpty() || same(v, "0") || same(v, "-1") || "null".equals(v);
    }

    private List<JsonObject> where(String col, String field, String v) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : col(col)) if (blank(v) || matches(o.get(field), v)) l.add(o);
        return l;
    }

    private static String today() {
        return new SimpleDateFormat(DAY).format(new Date());
    }

    /** Copies of items with the caller's favourite flag filled in. */
    private List<JsonObject> out(List<JsonObject> l, User u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) {
            JsonObject c = o.deepCopy();
            if (c.has("is_fav")) {
                boolean fav = false;
                if (u != null) for (String t : new String[]{"single_picture", "multi_picture", "album_picture"})
                    fav |= favs(u, t).contains(s(c.get("picture_id")));
                c.addProperty("is_fav", fav ? 1 : 0);
            }
            r.add(c);
        }
        return r;
    }

    private static List<JsonObject> page(List<JsonObject> l, Map<String, String> q) {
        int size = (int) num(q.containsKey("page_size") ? q.get("page_size") : "0");
        if (size <= 0) return l;
        int p = Math.max(1, (int) num(q.containsKey("page") ? q.get("page") : "1"));
        int from = Math.min(l.size(), (p - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private JsonElement ref(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("@")) {
            String k = e.getAsString().substring(1);
            return ref(db.getAsJsonObject("consts").has(k) ? db.getAsJsonObject("consts").get(k) : db.get(k));
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), ref(en.getValue()));
            return o;
        }
        return e;
    }

    private User user(Map<String, String> q) {
        String t = q.get("ticket");
        return t == null ? null : tickets.get(t);
    }

    private static JsonObject login(Map<String, String> q) {
        String t = q.get("ticket");
        return res(302, t == null || t.isEmpty() ? "请先登录" : "登录失效,请重新登录", null);
    }

    private LinkedHashSet<String> favs(User u, String type) {
        if (!u.favs.containsKey(type)) u.favs.put(type, new LinkedHashSet<String>());
        return u.favs.get(type);
    }

    // ---------------------------------------------------------------- generic lists and details

    private JsonElement route(JsonObject r, Map<String, String> q, User u) {
        if (r.has("data")) {
            JsonElement d = ref(r.get("data"));
            if (r.has("by")) {
                String k = q.get(r.get("by").getAsString());
                JsonObject m = d.getAsJsonObject();
                d = k != null && m.has(k) ? m.get(k) : new JsonArray();
            }
            return ok(d);
        }
        String from = r.get("from").getAsString();
        if (r.has("id")) {
            String[] pf = r.get("id").getAsString().split(":");
            String v = q.get(pf[0]);
            JsonObject found = null;
            if (v != null) for (JsonObject o : col(from)) if (matches(o.get(pf.length > 1 ? pf[1] : pf[0]), v)) found = o;
            if (found == null) return res(404, "内容不存在", null);
            JsonObject c = out(java.util.Collections.singletonList(found), u).get(0);
            return ok(r.has("wrap") ? obj(r.get("wrap").getAsString(), c) : c);
        }
        List<JsonObject> l = col(from);
        if (r.has("filter")) for (JsonElement f : r.getAsJsonArray("filter")) {
            String[] pf = f.getAsString().split(":");
            String v = q.get(pf[0]);
            if (blank(v)) continue;
            if (pf[0].equals("city")) v = v.replaceAll("市$", "");
            List<JsonObject> k = new ArrayList<>();
            for (JsonObject o : l) if (matches(o.get(pf.length > 1 ? pf[1] : pf[0]), v)) k.add(o);
            l = k;
        }
        String kw = q.get(r.has("kw") ? r.get("kw").getAsString() : "keywords");
        double min = num(String.valueOf(q.get("min_price"))), max = num(String.valueOf(q.get("max_price")));
        List<JsonObject> k = new ArrayList<>();
        for (JsonObject o : l) {
            if (kw != null && !kw.isEmpty() && !(s(o.get("name")) + s(o.get("title")) + s(o.get("community"))).contains(kw)) continue;
            double price = num(s(o.get("price")));
            if (min > 0 && price < min || max > 0 && price > max) continue;
            k.add(o);
        }
        l = sort(distances(k, q), q.get("order"), idKey(from));
        JsonArray items = arr(out(page(l, q), u));
        String shape = r.has("shape") ? r.get("shape").getAsString() : "list";
        JsonElement data = shape.equals("array") ? items : shape.equals("listlist") ? obj("list", obj("list", items)) : obj("list", items);
        if (r.has("extra")) for (Map.Entry<String, JsonElement> e : ref(r.get("extra")).getAsJsonObject().entrySet())
            data.getAsJsonObject().add(e.getKey(), e.getValue());
        return ok(data);
    }

    /** Copies of the items that have a place (lng, lat) with their distance from the caller's lng/lat. */
    private static List<JsonObject> distances(List<JsonObject> l, Map<String, String> q) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) {
            if (o.has("lng")) {
                o = o.deepCopy();
                o.addProperty("distance", distance(o, q));
            }
            r.add(o);
        }
        return r;
    }

    /** Great-circle distance from the request's lng/lat to the item's, as the app shows it ("距离：1.2km"); "" without them. */
    private static String distance(JsonObject o, Map<String, String> q) {
        if (blank(q.get("lng")) || blank(q.get("lat"))) return "";
        double la1 = Math.toRadians(num(q.get("lat"))), la2 = Math.toRadians(num(s(o.get("lat"))));
        double dl = Math.toRadians(num(s(o.get("lng"))) - num(q.get("lng")));
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
        return String.format("距离：%.1fkm", 6371 * Math.acos(Math.min(1, c)));
    }

    /** order = a field name (largest first, "distance" nearest first), "new" (newest id first), or field_asc / field_desc. */
    private static List<JsonObject> sort(List<JsonObject> l, String order, String id) {
        if (order == null || order.isEmpty()) return l;
        String name = order.replaceFirst("_(asc|desc)$", "");
        final String f = name.equals("new") || name.equals("add_time") ? id : name;
        final int dir = order.equals("distance") || order.endsWith("_asc") ? 1 : -1;
        if (l.isEmpty() || !l.get(0).has(f)) return l;
        List<JsonObject> r = new ArrayList<>(l);
        r.sort((a, b) -> dir * Double.compare(num(s(a.get(f))), num(s(b.get(f)))));
        return r;
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement api(String path, Map<String, String> q, String body) throws IOException {
        if (path.endsWith("/") && path.length() > 1) path = path.substring(0, path.length() - 1);
        User u = user(q);
        switch (path) {
            case "/user/getMobileCode": return mobileCode(q);
            case "/user/register": return register(q);
            case "/user/login": {
                User x = byMobile(q.get("username"));
                if (x == null || !s(x.o.get("password")).equals(q.get("password"))) return res(1001, "账号或密码错误", null);
                return session(x, "登录成功");
            }
            case "/user/mobileCodeLogin": {
                if (!code(q)) return res(1002, "验证码错误", null);
                User x = byMobile(q.get("mobile"));
                return x == null ? res(1001, "该手机号未注册", null) : session(x, "登录成功");
            }
            case "/oauth/login": {
                String key = q.get("type") + ":" + q.get("openid");
                if (oauthBound.containsKey(key)) return session(users.get(oauthBound.get(key)), "登录成功");
                String token = UUID.randomUUID().toString().replace("-", "");
                verifyTokens.put(token, key);
                return res(1003, "请绑定手机号", obj("verify_token", token));
            }
            case "/user/bindAccount":
            case "/user/bindNewAccount": return bind(path.endsWith("NewAccount"), q);
            case "/user/findPassword": {
                if (!code(q)) return res(1002, "验证码错误", null);
                User x = byMobile(q.get("mobile"));
                if (x == null) return res(1001, "该手机号未注册", null);
                x.o.addProperty("password", q.get("password"));
                return res(200, "密码重置成功", null);
            }
            case "/upload/base64":
            case "/upload/image": return upload(path, q);
            case "/Tel/use": {
                String p = q.get("phoneNumber");
                if (p == null || p.isEmpty()) return res(1001, "号码不能为空", null);
                String n = String.valueOf(10000000L + Math.abs((long) p.hashCode()) % 90000000L);
                return ok(obj("servingNumber", "170" + n, "useTime", 120));
            }
            case "/quotation/add": return quotation(q);
            case "/view/add": {
                JsonObject item = typed(q);
                if (item == null) return res(404, "内容不存在", null);
                item.addProperty("view_total", String.valueOf((long) num(s(item.get("view_total"))) + 1));
                return res(200, "浏览成功", null);
            }
            case "/message/list": return messages(q, u);
            case "/message/message": {
                if (u == null && q.get("ticket") != null && !q.get("ticket").isEmpty()) return login(q);
                JsonArray a = new JsonArray();
                for (String t : new String[]{"1", "2", "3"}) {
                    int n = 0;
                    for (JsonObject m : where("messages", "type", t)) {
                        String id = s(m.get("message_id"));
                        if (u != null && !u.read.contains(id) && !u.removed.contains(id)) n++;
                    }
                    a.add(obj("type", t, "num", n));
                }
                return ok(a);
            }
            case "/event/list": {
                JsonArray a = new JsonArray();
                for (JsonObject e : out(where("events", "decorate_id", q.get("decorate_id")), u)) {
                    e.addProperty("is_finish", u != null && u.done.contains(s(e.get("event_id"))) ? 1 : 0);
                    a.add(e);
                }
                return ok(a);
            }
            case "/index/index": return indexOld(q, u);
            case "/market/index": return marketOld(q);
            case "/index/city_company": return cityCompany(q, u);
            case "/v3_index/index": return homeV3(q);
            case "/v3_market/index": return marketV3(q);
            case "/v3_tag": {
                JsonObject m = market(q);
                String city = q.get("city_id") != null && !blank(q.get("city_id")) ? q.get("city_id") : s(m.get("city_id"));
                boolean act = false;
                for (JsonObject a : col("activities")) act |= matches(find("markets", s(a.get("market_id"))).get("city_id"), city);
                return ok(obj("index_category", flag(where("goods", "city_id", city)), "index_excellcent_shop", flag(where("shops", "city_id", city)),
                        "index_sale_activity", act ? "1" : "0", "market_excellcent_shop", flag(where("shops", "market_id", s(m.get("market_id")))),
                        "market_sale_activity", flag(where("activities", "market_id", s(m.get("market_id")))),
                        "market_map_info", m.getAsJsonArray("map_info").size() > 0 ? "1" : "0"));
            }
            case "/v3_fitment/index":
                return ok(obj("banner", arr(col("banners")), "design", arr(where("decorators", "role", "1")), "record", arr(col("diaries")),
                        "video", arr(col("videos"))));
            case "/company/category": {
                JsonArray ml = new JsonArray();
                for (JsonObject m : cityMarkets(q)) ml.add(obj("market_id", m.get("market_id"), "name", m.get("name")));
                JsonObject c = db.getAsJsonObject("consts");
                return ok(obj("banner", banners("company", "city_id", cityId(q)), "category_list", c.get("company_groups"), "market_list", obj("list", ml), "order_list", c.get("company_order")));
            }
            case "/company/index": {
                JsonObject c = find("companies", q.get("company_id"));
                if (c == null) return res(404, "内容不存在", null);
                String id = s(c.get("company_id"));
                List<JsonObject> des = new ArrayList<>(), tes = new ArrayList<>();
                for (JsonObject d : where("decorators", "company_id", id)) (s(d.get("role")).equals("1") ? des : tes).add(d);
                return ok(obj("company_info", c, "designer_list", arr(des), "tester_list", arr(tes), "case_category", ref(new JsonPrimitive("@case_category"))));
            }
            case "/decorator/info": {
                JsonObject d = find("decorators", q.get("decorator_id"));
                return d == null ? res(404, "内容不存在", null) : ok(obj("decorator_info", d, "category_list", ref(new JsonPrimitive("@case_category"))));
            }
            case "/market/activity_info": {
                JsonObject a = find("activities", q.get("activity_id"));
                return a == null ? res(404, "内容不存在", null) : ok(obj("activity_info", a, "goods_list", a.get("goods_list")));
            }
            case "/goods/categoryshop": {
                Set<String> cats = new HashSet<>();
                for (JsonObject g : where("goods", "shop_id", q.get("shop_id"))) cats.add(s(g.get("category_id")));
                JsonArray a = new JsonArray();
                for (JsonElement c : db.getAsJsonObject("consts").getAsJsonArray("goods_category"))
                    if (cats.contains(s(c.getAsJsonObject().get("category_id")))) a.add(c);
                return ok(a);
            }
            case "/diary/content": {
                JsonObject d = find("diaries", q.get("diary_id"));
                return d == null ? res(404, "日记不存在", null) : ok(diaryInfo(d));
            }
            case "/diary/menu": {
                JsonObject d = find("diaries", q.get("diary_id"));
                JsonArray a = new JsonArray();
                if (d != null) for (JsonElement e : d.getAsJsonArray("contents")) {
                    JsonObject c = e.getAsJsonObject();
                    a.add(obj("content_id", c.get("content_id"), "name", s(c.get("day")) + " " + s(c.get("decorate_name")), "day", c.get("day"),
                            "decorate_id", c.get("decorate_id"), "decorate_name", c.get("decorate_name")));
                }
                return ok(a);
            }
            case "/tags/getList": {
                String k = q.get("tag_ename");
                JsonObject t = db.getAsJsonObject("tags");
                if (k == null || !t.has(k)) return res(404, "标签不存在", null);
                return ok(obj("tag_id", s(db.getAsJsonObject("consts").getAsJsonObject("tag_groups").get(k)), "tags", t.get(k)));
            }
            default:
        }
        JsonObject r = db.getAsJsonObject("routes").getAsJsonObject(path);
        if (r != null) return route(r, q, u);
        if (!needsUser(path)) return null;
        if (u == null) return login(q);
        return userApi(path, q, body, u);
    }

    private static boolean needsUser(String p) {
        return p.startsWith("/user/") || p.startsWith("/favorite/") || p.startsWith("/point/") || p.startsWith("/event/")
                || p.startsWith("/message/") || p.startsWith("/report/") || p.equals("/sign/add") || p.equals("/feedback/add");
    }

    private JsonElement userApi(String path, Map<String, String> q, String body, User u) {
        switch (path) {
            case "/user/logout":
                tickets.remove(q.get("ticket"));
                return res(200, "退出成功", null);
            case "/user/info": return ok(info(u));
            case "/user/changePassword":
                if (!s(u.o.get("password")).equals(q.get("old_password"))) return res(1001, "原密码错误", null);
                u.o.addProperty("password", q.get("new_password"));
                return res(200, "密码修改成功", null);
            case "/user/setting":
            case "/user/config":
            case "/user/stepSetting":
                for (String k : new String[]{"nickname", "avatar", "sex", "province", "city", "city_id", "province_id", "community", "company",
                        "house_size", "dec_type", "layout", "style", "budget", "decorate", "decorate_status"}) {
                    String v = q.get(k);
                    if (v == null) continue;
                    if (v.matches("-?\\d+")) u.o.addProperty(k, Long.parseLong(v));
                    else u.o.addProperty(k, v);
                }
                return res(200, "设置成功", null);
            case "/sign/add": {
                if (today().equals(u.signDay)) return res(1001, "今日已签到", null);
                u.signDay = today();
                points(u, 5, "每日签到");
                return res(200, "签到成功,获得5积分", null);
            }
            case "/point/list":
                return ok(obj("total_point", s(u.o.get("points")), "list", arr(page(col(u.pointLog), q))));
            case "/point/reduce": {
                int p = (int) num(String.valueOf(q.get("point")));
                if (p <= 0 || p > (int) num(s(u.o.get("points")))) return res(1001, "积分不足", null);
                points(u, -p, "积分兑换");
                return res(200, "兑换成功", null);
            }
            case "/user/diary": {
                if (num(s(u.o.get("house_size"))) == 0 || num(s(u.o.get("layout"))) == 0 || s(u.o.get("city")).isEmpty())
                    return res(1006, "请先完善个人资料", null);
                JsonObject d = diaryOf(u);
                if (d == null) return res(1004, "您还没有创建日记", null);
                if (num(s(d.get("is_block"))) == 1) return res(1005, "您的日记已被管理员屏蔽", null);
                return ok(obj("diary_id", d.get("diary_id")));
            }
            case "/user/setDiary": {
                JsonObject d = diaryOf(u);
                if (d == null) {
                    String house = tagName("layout", u) + " | " + tagName("area", u) + " | " + tagName("style", u);
                    d = obj("diary_id", nextId++, "uid", u.o.get("uid"), "name", "", "image", "", "house_detail", house, "view_total", "0",
                            "budget", u.o.get("budget"), "style", u.o.get("style"), "layout", u.o.get("layout"), "is_block", 0,
                            "over_images", new JsonArray(), "contents", new JsonArray());
                    db.getAsJsonArray("diaries").add(d);
                }
                if (q.get("name") != null) d.addProperty("name", q.get("name"));
                if (q.get("image") != null) d.addProperty("image", q.get("image"));
                return res(200, "日记保存成功", obj("diary_id", d.get("diary_id")));
            }
            case "/user/editDiary": return editDiary(q, body, u);
            case "/user/diaryContent": {
                JsonObject d = diaryOf(u);
                return d == null ? res(1004, "您还没有创建日记", null) : ok(diaryInfo(d));
            }
            case "/user/removeDiaryContent": {
                JsonObject d = diaryOf(u);
                JsonArray a = d == null ? new JsonArray() : d.getAsJsonArray("contents");
                for (int i = 0; i < a.size(); i++)
                    if (same(s(a.get(i).getAsJsonObject().get("content_id")), String.valueOf(q.get("content_id")))) {
                        a.remove(i);
                        return res(200, "删除成功", null);
                    }
                return res(404, "内容不存在", null);
            }
            case "/favorite/add":
            case "/favorite/remove":
            case "/favorite/status": {
                JsonObject item = typed(q);
                if (item == null) return res(404, "内容不存在", null);
                Set<String> f = favs(u, q.get("type"));
                String id = q.get("type_id");
                boolean has = f.contains(id);
                if (path.endsWith("status")) return has ? res(200, "已收藏", null) : res(-1, "未收藏", null);
                if (path.endsWith("add") == has) return res(1001, has ? "已收藏" : "未收藏", null);
                if (has) f.remove(id);
                else f.add(id);
                item.addProperty("fav_total", String.valueOf(Math.max(0, (long) num(s(item.get("fav_total"))) + (has ? -1 : 1))));
                return res(200, has ? "取消收藏成功" : "收藏成功", null);
            }
            case "/favorite/list": {
                String type = q.get("type");
                JsonElement c = db.getAsJsonObject("favtypes").get(String.valueOf(type));
                if (c == null) return res(404, "收藏类型不存在", null);
                List<JsonObject> l = new ArrayList<>();
                List<String> ids = new ArrayList<>(favs(u, type));
                for (int i = ids.size() - 1; i >= 0; i--) {
                    JsonObject o = find(c.getAsString(), ids.get(i));
                    if (o != null) l.add(o);
                }
                JsonArray items = arr(out(page(l, q), u));
                return ok(type.equals("diary") ? obj("list", obj("list", items)) : obj("list", items));
            }
            case "/message/remove":
            case "/message/read":
                for (String id : String.valueOf(q.get("message_ids")).split(","))
                    if (!id.trim().isEmpty()) (path.endsWith("remove") ? u.removed : u.read).add(id.trim());
                return res(200, path.endsWith("remove") ? "消息删除成功" : "操作成功", null);
            case "/event/finish":
            case "/event/remove":
                for (String id : String.valueOf(q.get("event_ids")).split(","))
                    if (path.endsWith("finish")) u.done.add(id.trim());
                    else u.done.remove(id.trim());
                return res(200, "操作成功", null);
            case "/feedback/add":
            case "/report/add": {
                if (path.startsWith("/feedback") && (q.get("content") == null || q.get("content").trim().isEmpty()))
                    return res(1001, "请填写反馈内容", null);
                JsonObject f = new JsonObject();
                for (Map.Entry<String, String> e : q.entrySet()) if (!e.getKey().equals("ticket")) f.addProperty(e.getKey(), e.getValue());
                f.addProperty("uid", u.id());
                f.addProperty("kind", path);
                feedback.add(f);
                System.out.println("[stub] " + path + " " + f);
                return res(200, path.startsWith("/feedback") ? "感谢您的反馈" : "举报成功", null);
            }
            default:
                return null;
        }
    }

    private static String flag(List<JsonObject> l) {
        return l.isEmpty() ? "0" : "1";
    }

    private List<JsonObject> col(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private void points(User u, int p, String title) {
        u.o.addProperty("points", (long) num(s(u.o.get("points"))) + p);
        u.pointLog.add(obj("title", title, "point", (p > 0 ? "+" : "") + p, "add_time", today()));
    }

    /** The item a favourite / view call names by type and type_id. */
    private JsonObject typed(Map<String, String> q) {
        JsonElement c = db.getAsJsonObject("favtypes").get(String.valueOf(q.get("type")));
        return c == null ? null : find(c.getAsString(), String.valueOf(q.get("type_id")));
    }

    // ---------------------------------------------------------------- accounts

    private User byMobile(String m) {
        for (User x : users.values()) if (s(x.o.get("mobile")).equals(m)) return x;
        return null;
    }

    private boolean code(Map<String, String> q) {
        String c = codes.get(q.get("mobile"));
        if (c == null || !c.equals(q.get("code"))) return false;
        codes.remove(q.get("mobile"));
        return true;
    }

    private JsonObject mobileCode(Map<String, String> q) {
        String m = q.get("mobile"), type = String.valueOf(q.get("type"));
        if (m == null || !m.matches("1\\d{10}")) return res(1001, "手机号格式不正确", null);
        boolean known = byMobile(m) != null;
        if (type.equals("reg") && known) return res(1001, "该手机号已注册", null);
        if ((type.equals("login") || type.equals("findpwd") || type.equals("bind")) && !known) return res(1001, "该手机号未注册", null);
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(m, c);
        System.out.println("[stub] SMS code for " + m + " (" + type + "): " + c);
        return res(200, "短信验证码发送成功", new JsonObject());
    }

    private User newUser(String mobile, String password, String city) {
        JsonObject o = obj("uid", nextId++, "mobile", mobile, "password", password, "nickname", "用户" + mobile.substring(mobile.length() - 4),
                "avatar", "$B/img/avatar.png", "sex", 0, "province", "", "city", city == null ? "" : city, "city_id", 0, "province_id", 0,
                "community", "", "company", "", "house_size", 0, "layout", 0, "style", 0, "budget", 0, "dec_type", 0, "decorate", 0, "points", 0);
        db.getAsJsonArray("users").add(o);
        User x = new User(o);
        users.put(x.id(), x);
        return x;
    }

    private JsonObject register(Map<String, String> q) {
        String m = q.get("mobile"), p = q.get("password");
        if (m == null || !m.matches("1\\d{10}")) return res(1001, "手机号格式不正确", null);
        if (byMobile(m) != null) return res(1001, "该手机号已注册", null);
        if (p == null || p.length() < 6) return res(1001, "密码至少6位", null);
        if (!code(q)) return res(1002, "验证码错误", null);
        return session(newUser(m, p, q.get("city")), "注册成功");
    }

    private JsonObject bind(boolean fresh, Map<String, String> q) {
        String key = verifyTokens.get(q.get("verify_token"));
        if (key == null) return res(1001, "授权已失效,请重新登录", null);
        User x = byMobile(q.get("mobile"));
        if (fresh && x != null) return res(1001, "该手机号已注册", null);
        if (!fresh && x == null) return res(1001, "该手机号未注册", null);
        if (fresh && (q.get("password") == null || q.get("password").length() < 6)) return res(1001, "密码至少6位", null);
        if (!code(q)) return res(1002, "验证码错误", null);
        if (fresh) x = newUser(q.get("mobile"), q.get("password"), null);
        verifyTokens.remove(q.get("verify_token"));
        oauthBound.put(key, x.id());
        return session(x, "绑定成功");
    }

    private JsonObject session(User x, String msg) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tickets.put(t, x);
        return res(200, msg, obj("ticket", t, "mobile", s(x.o.get("mobile")), "uid", x.o.get("uid"), "nickname", x.o.get("nickname"), "avatar", x.o.get("avatar")));
    }

    /** Name of the user's tag in a group; several comma-joined ids (styles) give their names joined the same way. */
    private String tagName(String group, User u) {
        String field = group.equals("area") ? "house_size" : group;
        List<String> names = new ArrayList<>();
        for (String id : s(u.o.get(field)).split(","))
            for (JsonElement t : db.getAsJsonObject("tags").getAsJsonArray(group))
                if (same(s(t.getAsJsonObject().get("id")), id)) names.add(t.getAsJsonObject().get("name").getAsString());
        return String.join(",", names);
    }

    private JsonObject info(User u) {
        JsonObject i = u.o.deepCopy();
        i.remove("password");
        i.addProperty("points", s(u.o.get("points")));
        i.addProperty("decorate", s(u.o.get("decorate")));
        i.addProperty("house_size_data", tagName("area", u));
        i.addProperty("layout_data", tagName("layout", u));
        i.addProperty("budget_data", tagName("budget", u));
        i.addProperty("style_data", tagName("style", u));
        i.addProperty("type_data", tagName("dec_type", u));
        i.addProperty("decorate_data", tagName("decorate", u));
        return i;
    }

    // ---------------------------------------------------------------- diaries

    private JsonObject diaryOf(User u) {
        for (JsonObject d : col("diaries")) if (same(s(d.get("uid")), u.id())) return d;
        return null;
    }

    private static JsonObject diaryInfo(JsonObject d) {
        JsonObject i = d.deepCopy();
        i.remove("contents");
        return obj("diary_info", i, "diary_content_list", d.get("contents"));
    }

    private JsonElement editDiary(Map<String, String> q, String body, User u) {
        JsonObject d = diaryOf(u);
        if (d == null) return res(1004, "您还没有创建日记", null);
        JsonObject in = body.trim().startsWith("{") ? new JsonParser().parse(body).getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) if (!in.has(e.getKey())) in.addProperty(e.getKey(), e.getValue());
        JsonElement images = in.get("image_content");
        if (images != null && images.isJsonPrimitive()) images = new JsonParser().parse(images.getAsString());
        if (images == null || !images.isJsonArray()) images = new JsonArray();
        String cid = s(in.get("content_id"));
        JsonArray list = d.getAsJsonArray("contents");
        JsonObject c = null;
        for (JsonElement e : list) if (!blank(cid) && same(s(e.getAsJsonObject().get("content_id")), cid)) c = e.getAsJsonObject();
        if (c == null) {
            c = obj("content_id", String.valueOf(nextId++), "diary_id", d.get("diary_id"));
            list.add(c);
        }
        String dec = s(in.get("decorate_id")), tag = s(in.get("tag_id")), tagName = "", decName = "";
        for (JsonElement t : db.getAsJsonObject("tags").getAsJsonArray("decorate"))
            if (same(s(t.getAsJsonObject().get("id")), dec)) decName = s(t.getAsJsonObject().get("name"));
        for (Map.Entry<String, JsonElement> g : db.getAsJsonObject("child_tags").entrySet())
            for (JsonElement t : g.getValue().getAsJsonArray())
                if (same(s(t.getAsJsonObject().get("tag_id")), tag)) tagName = s(t.getAsJsonObject().get("tag_name"));
        c.addProperty("day", in.has("day") ? s(in.get("day")) : today());
        c.addProperty("content", s(in.get("content")));
        c.addProperty("decorate_id", (long) num(dec));
        c.addProperty("decorate_name", decName);
        c.addProperty("tag_id", (long) num(tag));
        c.addProperty("tag_name", tagName);
        c.add("image_content", images);
        return res(200, "日记编辑成功", obj("content_id", c.get("content_id")));
    }

    // ---------------------------------------------------------------- misc

    private JsonElement upload(String path, Map<String, String> q) {
        String img = q.get("image");
        byte[] b;
        try {
            b = path.endsWith("base64") ? Base64.getMimeDecoder().decode(img.replaceFirst("^data:[^,]*,", ""))
                    : img.getBytes(StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            b = null;
        }
        if (b == null || b.length == 0) return res(1001, "图片上传失败", null);
        String name = "u" + (nextId++) + ((b[0] & 0xff) == 0xFF ? ".jpg" : ".png");
        files.put(name, b);
        return ok(obj("image", base + "/upload/file/" + name));
    }

    private JsonElement quotation(Map<String, String> q) {
        double area = num(String.valueOf(q.get("house_area")));
        if (area <= 0) return res(1001, "请输入房屋面积", null);
        double rooms = num(String.valueOf(q.get("room"))) + num(String.valueOf(q.get("hall"))) + num(String.valueOf(q.get("toilet")))
                + num(String.valueOf(q.get("kitchen"))) + num(String.valueOf(q.get("balcony")));
        long material = Math.round(area * 600 + rooms * 2000), labor = Math.round(area * 300 + rooms * 800), design = Math.round(area * 50),
                inspection = Math.round(area * 20);
        JsonArray list = new JsonArray();
        list.add(obj("name", "人工费", "value", labor + "元"));
        list.add(obj("name", "材料费", "value", material + "元"));
        list.add(obj("name", "设计费", "value", design + "元"));
        list.add(obj("name", "质检费", "value", inspection + "元"));
        return ok(obj("total", String.format("%.1f", (material + labor + design + inspection) / 10000.0), "list", list));
    }

    private JsonElement messages(Map<String, String> q, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject m : out(where("messages", "type", q.get("type")), u)) {
            String id = s(m.get("message_id"));
            if (u != null && u.removed.contains(id)) continue;
            boolean read = u != null && u.read.contains(id);
            m.addProperty("read", read);
            m.addProperty("status", read ? 1 : 0);
            a.add(m);
        }
        return ok(a);
    }

    // ---------------------------------------------------------------- home feeds

    /** The market a feed call names (market_id), else the first market of its city, else the first market (上海). */
    private JsonObject market(Map<String, String> q) {
        JsonObject m = blank(q.get("market_id")) ? null : find("markets", q.get("market_id"));
        if (m == null) {
            List<JsonObject> c = cityMarkets(q);
            m = c.isEmpty() ? col("markets").get(0) : c.get(0);
        }
        return m;
    }

    private List<JsonObject> cityMarkets(Map<String, String> q) {
        if (!blank(q.get("city_id"))) return where("markets", "city_id", q.get("city_id"));
        if (!blank(q.get("city"))) return where("markets", "city", q.get("city"));
        return where("markets", "city", "上海");
    }

    private String cityId(Map<String, String> q) {
        if (!blank(q.get("city_id"))) return q.get("city_id");
        return s(market(q).get("city_id"));
    }

    private JsonObject section(JsonElement list) {
        return obj("banner", db.getAsJsonObject("feeds").get("section_banner"), "list", list);
    }

    /** A section banner that opens the section's first item (jump_type type, its id in field key); none when it is empty. */
    private JsonObject banner(List<JsonObject> l, String type, String key) {
        JsonObject b = db.getAsJsonObject("feeds").getAsJsonObject("section_banner");
        return l.isEmpty() ? b : obj("image", b.get("image"), "jump_type", type, "jump_id", l.get(0).get(key), "jump_url", "");
    }

    private JsonObject section(List<JsonObject> l, String type) {
        return obj("banner", banner(l, type, type + "_id"), "list", arr(l));
    }

    private JsonObject section2(List<JsonObject> l, String type, String key) {
        return obj("banner", banner(l, type, key), "list", obj("list", arr(l)));
    }

    /** The banners of a place (index, market, company) whose field (city_id, market_id) holds the value. */
    private JsonArray banners(String place, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : where("banners", field, value)) if (s(b.get("place")).equals(place)) l.add(b);
        return arr(l);
    }

    /** Items of the market. */
    private List<JsonObject> of(String col, JsonObject m) {
        return where(col, "market_id", s(m.get("market_id")));
    }

    private JsonArray activityLinks(JsonObject m) {
        JsonArray a = new JsonArray();
        for (JsonObject x : of("activities", m))
            a.add(obj("image", x.get("image"), "title", x.get("title"), "jump_type", "market_activity", "jump_id", s(x.get("activity_id"))));
        return a;
    }

    private JsonElement indexOld(Map<String, String> q, User u) {
        JsonObject m = market(q);
        JsonArray learn = new JsonArray();
        for (JsonObject x : col("materials")) learn.add(obj("img", x.get("img"), "title", x.get("title"), "material_id", x.get("material_id"), "wiki_id", 0));
        for (JsonObject x : col("wiki")) learn.add(obj("img", x.get("img"), "title", x.get("title"), "material_id", 0, "wiki_id", x.get("wiki_id")));
        JsonObject cases = section(arr(of("cases", m)));
        return ok(obj("market", obj("market_id", m.get("market_id"), "name", m.get("name")), "banner", banners("index", "city_id", s(m.get("city_id"))),
                "actvity", section(activityLinks(m)), "case", cases, "caseX", cases, "diary", section(arr(col("diaries"))),
                "goods", section(of("goods", m), "goods"), "material", section(learn), "plan", obj("list", db.getAsJsonObject("feeds").get("plan")),
                "shop", section(of("shops", m), "shop")));
    }

    private JsonElement marketOld(Map<String, String> q) {
        JsonObject m = market(q);
        return ok(obj("market_info", m, "banner", banners("market", "market_id", s(m.get("market_id"))), "activty_data", section(activityLinks(m)),
                "brand_data", section(arr(of("brands", m))), "goods_data", section(arr(of("goods", m))), "shop_data", section(arr(of("shops", m)))));
    }

    private JsonElement cityCompany(Map<String, String> q, User u) {
        JsonObject m = market(q);
        String city = s(m.get("city_id"));
        JsonArray tags = new JsonArray();
        tags.add(obj("category_id", 1, "ename", "single", "name", "单图"));
        tags.add(obj("category_id", 2, "ename", "multi", "name", "套图"));
        tags.add(obj("category_id", 3, "ename", "album", "name", "专题"));
        List<JsonObject> designers = new ArrayList<>();
        for (JsonObject d : where("decorators", "city_id", city)) if (s(d.get("role")).equals("1")) designers.add(d);
        return ok(obj("banner", banners("company", "city_id", city), "company", arr(where("companies", "city_id", city)), "designer", arr(designers),
                "picture", obj("tags", tags, "list", arr(out(col("pictures"), u))), "project", arr(of("projects", m))));
    }

    private JsonElement homeV3(Map<String, String> q) {
        String city = cityId(q);
        JsonArray news = new JsonArray();
        for (JsonObject n : where("news", "city_id", city)) news.add(obj("news_id", s(n.get("news_id")), "title", n.get("title")));
        List<JsonObject> designers = new ArrayList<>();
        for (JsonObject d : where("decorators", "city_id", city)) if (s(d.get("role")).equals("1")) designers.add(d);
        List<JsonObject> goods = where("goods", "city_id", city), markets = distances(where("markets", "city_id", city), q);
        return ok(obj("banner", banners("index", "city_id", city), "is_reelect", markets.size() > 1 ? "1" : "0",
                "plan", obj("list", db.getAsJsonObject("feeds").get("plan")), "design", arr(designers),
                "case", section2(where("cases", "city_id", city), "design_project", "case_id"), "toutiao", obj("list", news),
                "market", obj("list", obj("list", arr(markets))), "discount", section2(goods, "goods", "goods_id"),
                "shop", section2(distances(where("shops", "city_id", city), q), "shop", "shop_id"), "goods", section2(goods, "goods", "goods_id"),
                "material", section2(col("materials"), "material", "material_id")));
    }

    private JsonElement marketV3(Map<String, String> q) {
        JsonObject m = market(q);
        String id = s(m.get("market_id"));
        JsonArray news = new JsonArray();
        for (JsonObject n : where("news", "market_id", id)) news.add(obj("news_id", s(n.get("news_id")), "title", n.get("title")));
        List<JsonObject> designers = new ArrayList<>();
        for (JsonObject d : where("decorators", "market_id", id)) if (s(d.get("role")).equals("1")) designers.add(d);
        List<JsonObject> goods = where("goods", "market_id", id);
        JsonObject info = m.deepCopy();
        info.addProperty("distance", distance(m, q));
        JsonArray business = new JsonArray();
        for (JsonElement t : db.getAsJsonObject("routes").getAsJsonObject("/v3_market/getMainBusiness").getAsJsonObject("data").getAsJsonArray("list"))
            if (matches(m.get("business"), s(t.getAsJsonObject().get("tag_id")))) business.add(t.getAsJsonObject().get("tag_name"));
        info.add("business", business);
        return ok(obj("banner", banners("market", "market_id", id), "toutiao", obj("list", news), "market_info", info,
                "discount_data", section2(goods, "goods", "goods_id"), "shop_data", section2(distances(where("shops", "market_id", id), q), "shop", "shop_id"),
                "goods_data", section2(goods, "goods", "goods_id"), "brand_data", section2(where("brands", "market_id", id), "brand", "brand_id"),
                "company_data", section2(where("companies", "market_id", id), "company", "company_id"),
                "degsin_data", section2(designers, "designer", "decorator_id")));
    }
}
