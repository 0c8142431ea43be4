// Stand-in for the app's cloud API (the paths of net/service/HttpService.kt that the jobs call):
// a small HTTP server on loopback with in-memory state. Every answer is computed from the requests:
// SMS codes it issues, users it registers, tokens it hands out, households it keeps.
package stubs.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Every request passes through serve. It reads the path, the query, the access_token header and
 * the body, parsing the body as JSON only when the Content-Type mentions json. It logs "METHOD
 * path" in calls. It then runs the first registered route whose method, segment count and fixed
 * segments match, holding this instance's lock so that no two handlers run at once. A handler's
 * result is wrapped in a code/message/data JSON envelope with code "200", and a byte array is sent
 * raw. A thrown Fail puts its own code and message in the envelope but keeps HTTP status 200.
 * serve answers 404 only for a path with no route. Sessions are the token field on User, looked up
 * by user(). A successful check consumes its sms, validIds or captchas entry, so each code
 * normally works once.
 */
public final class CloudStandIn {
    public static final String OK = "200";

    /** A failed request: answered with this code and message in the envelope. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object handle(Request r); }

    static final class Request {
        String method, path, token, contentType;
        Map<String, String> query = new HashMap<>();
        JsonElement body;
        byte[] raw;
        String[] parts;
        String q(String k) { return query.getOrDefault(k, ""); }
        String b(String k) {
            JsonElement e = body != null && body.isJsonObject() ? body.getAsJsonObject().get(k) : null;
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    public static final class User {
        public String id, phone, password, name, unionid = "", token;
        public String nickName = "", address = "", createTime;
        final List<String> households = new ArrayList<>();
    }

    public static final class Household {
        public String id, name, address = "";
        public String managerId;
        public final Map<String, Integer> members = new LinkedHashMap<>(); // userId -> userType
        public final Map<String, List<String>> doorPermissions = new LinkedHashMap<>(); // userId -> door codes "1".."5"
        public boolean interphoneBound, cloudInterphoneEnable;           // door intercom (see Doors)
        public boolean gatewayBound;
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public final Map<String, User> users = new ConcurrentHashMap<>();          // phone -> user
    public final Map<String, Household> households = new ConcurrentHashMap<>();
    private int usersAdded, householdsAdded;                                   // ids are never given twice
    final Map<String, String[]> sms = new ConcurrentHashMap<>();               // msgId -> {phone, code}
    final Map<String, String> validIds = new ConcurrentHashMap<>();            // validId -> phone
    final Map<String, String> captchas = new ConcurrentHashMap<>();            // token -> text
    final Map<String, Integer> failedLogins = new ConcurrentHashMap<>();       // phone -> count
    final Map<String, String> weChatCodes = new ConcurrentHashMap<>();         // auth code -> unionid
    public final List<String> calls = new ArrayList<>();
    public final Repairs repairs;                       // "METHOD path" log
    public final Scenes scenes;
    public final Doors doors;
    /** The published release; upgradeWay 0 offers none, 1 an optional and 2 a forced update. */
    public String latestVersion = "1.0";
    public int upgradeWay = 0;

    private CloudStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        // Daemon threads, several at once: a device state poll waits for a change.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        account();
        shell();
        // Each area of the app registers its paths here, from its own file in this folder.
        Homes.install(this);
        repairs = Repairs.install(this);
        scenes = Scenes.install(this);
        doors = Doors.install(this);
        Families.install(this);
        Cameras.install(this);
        server.start();
    }

    /** Starts on the given port (0: any free one). */
    public static CloudStandIn start(int port) throws IOException { return new CloudStandIn(port); }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** The last SMS code issued to a phone, as the phone would receive it. */
    public String smsCode(String phone) {
        String code = null;
        for (String[] s : sms.values()) if (s[0].equals(phone)) code = s[1];
        return code;
    }

    /** The text drawn in a captcha image, as a person would read it. */
    public String captchaText(String token) { return captchas.get(token); }

    /** WeChat's side: the auth code WeChat hands the app after the user approves, for a WeChat account. */
    public String weChatAuthorize(String unionid) {
        String code = UUID.randomUUID().toString();
        weChatCodes.put(code, unionid);
        return code;
    }

    public synchronized User addUser(String phone, String passwordHash) {
        User u = new User();
        u.id = String.valueOf(++usersAdded);
        u.phone = phone;
        u.createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        u.password = passwordHash;
        u.name = "User" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(phone, u);
        return u;
    }

    public synchronized Household addHousehold(User manager, String name) {
        Household h = new Household();
        h.id = String.valueOf(1000 + ++householdsAdded);
        h.name = name;
        h.managerId = manager.id;
        h.members.put(manager.id, 2);
        households.put(h.id, h);
        manager.households.add(h.id);
        return h;
    }

    /** Serves METHOD pattern; a pattern segment "{x}" takes any one segment (in Request.parts). */
    void route(String method, String pattern, Handler h) { routes.put(method + " " + pattern, h); }

    User user(Request r) {
        for (User u : users.values()) if (u.token != null && u.token.equals(r.token)) return u;
        throw new Fail("401", "Please log in again");
    }

    User byId(String id) {
        for (User u : users.values()) if (u.id.equals(id)) return u;
        return null;
    }

    Map<String, Object> userInfo(User u, boolean hasBindPhone) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("phone", u.phone);
        m.put("accessToken", u.token == null ? "" : u.token);
        m.put("accessTokenExpired", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        m.put("hasBindPhone", hasBindPhone);
        m.put("existsPhone", true);
        m.put("unionid", u.unionid);
        m.put("createTime", u.createTime);
        m.put("nickName", u.nickName.isEmpty() ? u.name : u.nickName);
        m.put("address", u.address);
        m.put("code", u.id);
        m.put("url", "");
        return m;
    }

    /** Hands the user a fresh session token, as a login does. */
    public synchronized void signIn(User u) { u.token = UUID.randomUUID().toString(); }

    Map<String, Object> login(User u) {
        u.token = UUID.randomUUID().toString();
        failedLogins.remove(u.phone);
        return userInfo(u, true);
    }

    String issueSms(String phone) {
        String msgId = UUID.randomUUID().toString();
        sms.put(msgId, new String[]{phone, String.format("%06d", random.nextInt(1000000))});
        return msgId;
    }

    void checkSms(String phone, String msgId, String code) {
        String[] s = sms.get(msgId);
        if (s == null || !s[0].equals(phone) || !s[1].equals(code)) throw new Fail("400", "Wrong verification code");
        sms.remove(msgId);
    }

    String phoneOfValidId(Request r) {
        String phone = validIds.remove(r.b("validId"));
        if (phone == null || !phone.equals(r.b("phone"))) throw new Fail("400", "Verify the SMS code first");
        return phone;
    }

    private void account() {
        route("GET", "user-service/required-captcha", r -> failedLogins.getOrDefault(r.q("phone"), 0) > 0);
        route("GET", "user-service/captcha", r -> {
            String text = String.format("%04d", random.nextInt(10000));
            String token = UUID.randomUUID().toString();
            captchas.put(token, text);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", token);
            m.put("img", png(text));
            m.put("expire", "300");
            return m;
        });
        route("POST", "user-service/normal/login", r -> {
            User u = users.get(r.b("phone"));
            if (failedLogins.getOrDefault(r.b("phone"), 0) > 0
                    && !r.b("captcha").equals(captchas.remove(r.b("captchaToken")))) {
                throw new Fail("400", "Wrong captcha");
            }
            if (u == null || !u.password.equals(r.b("password"))) {
                failedLogins.merge(r.b("phone"), 1, Integer::sum);
                throw new Fail("400", "Wrong phone number or password");
            }
            return login(u);
        });
        route("POST", "user-service/send/sms/normal/code", r -> issueSms(r.b("mobileNumber")));
        route("POST", "user-service/send/sms/normal/valid/code", r -> {
            checkSms(r.b("mobileNumber"), r.b("msgId"), r.b("smsCode"));
            String validId = UUID.randomUUID().toString();
            validIds.put(validId, r.b("mobileNumber"));
            return validId;
        });
        route("POST", "user-service/normal/message/login", r -> {
            checkSms(r.b("phone"), r.b("msgId"), r.b("code"));
            User u = users.get(r.b("phone"));
            if (u == null) throw new Fail("400", "This phone number is not registered");
            return login(u);
        });
        route("POST", "user-service/user/register", r -> {
            String phone = phoneOfValidId(r);
            if (users.containsKey(phone)) throw new Fail("400", "This phone number is already registered");
            addUser(phone, r.b("password"));
            return null;
        });
        route("POST", "user-service/user/reset-password", r -> {
            User u = users.get(phoneOfValidId(r));
            if (u == null) throw new Fail("400", "This phone number is not registered");
            u.password = r.b("password");
            u.token = null;
            return null;
        });
        route("POST", "user-service/user/update-password", r -> {
            User u = user(r);
            if (!u.password.equals(r.b("oldPassword"))) throw new Fail("400", "Wrong old password");
            u.password = r.b("newPassword");
            u.token = null;
            return null;
        });
        route("POST", "user-service/user/logout", r -> { user(r).token = null; return null; });
        route("GET", "user-service/user", r -> userInfo(user(r), true));
        route("GET", "user-service/normal/user/cancel-pre", r -> {
            User u = user(r);
            Map<String, Object> m = new LinkedHashMap<>();
            List<String> names = new ArrayList<>();
            int code = 8000;
            for (String id : u.households) {
                Household h = households.get(id);
                if (h.managerId.equals(u.id) && h.members.size() > 1) { code = 8002; names.add(h.name); }
                // An owner (userType 3) of a household is its agent and cannot leave it this way.
                else if (code == 8000 && h.members.getOrDefault(u.id, 0) == 3) code = 8001;
            }
            m.put("code", code);
            m.put("houseNameList", names);
            return m;
        });
        route("POST", "user-service/normal/user/cancel", r -> {
            User u = user(r);
            users.remove(u.phone);
            for (String id : u.households) {
                Household h = households.get(id);
                h.members.remove(u.id);
                if (h.members.isEmpty()) households.remove(id);
            }
            return null;
        });
        route("POST", "user-service/wechat/callback/wechat", r -> {
            String unionid = weChatCodes.remove(r.b("code"));
            if (unionid == null) throw new Fail("400", "WeChat authorisation failed");
            for (User u : users.values()) if (unionid.equals(u.unionid)) return login(u);
            User stranger = new User();
            stranger.id = "";
            stranger.phone = "";
            stranger.name = "";
            stranger.unionid = unionid;
            Map<String, Object> m = userInfo(stranger, false);
            m.put("existsPhone", false);
            return m;
        });
        route("POST", "user-service/wechat/bind/phone", r -> {
            String phone = phoneOfValidId(r);
            User u = users.get(phone);
            if (u == null) {
                // No account with this phone yet: the app asks for a password and registers with
                // the same verification.
                validIds.put(r.b("validId"), phone);
                User stranger = new User();
                stranger.id = "";
                stranger.phone = phone;
                stranger.name = "";
                stranger.unionid = r.b("unionid");
                Map<String, Object> m = userInfo(stranger, false);
                m.put("existsPhone", false);
                return m;
            }
            u.unionid = r.b("unionid");
            return login(u);
        });
        route("POST", "user-service/wechat/register", r -> {
            String phone = phoneOfValidId(r);
            if (users.containsKey(phone)) throw new Fail("400", "This phone number is already registered");
            User u = addUser(phone, r.b("password"));
            u.unionid = r.b("unionid");
            return login(u);
        });
    }

    private void shell() {
        route("POST", "app-store-service/normal/app/upgrade/android/check", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("upgradeWay", upgradeWay);
            m.put("url", baseUrl() + "apk/app-" + latestVersion + ".apk");
            m.put("versionName", latestVersion);
            m.put("upgradeCopy", "Version " + latestVersion + " is available");
            return m;
        });
        route("PUT", "app-store-service/normal/app/upgrade/android/statistics", r -> null);
        // The published release's APK, at the url the check answers; any other release is gone (404).
        server.createContext("/apk/", ex -> {
            String file = ex.getRequestURI().getPath().substring("/apk/".length());
            synchronized (calls) { calls.add(ex.getRequestMethod() + " apk/" + file); }
            boolean published = file.equals("app-" + latestVersion + ".apk");
            byte[] name = file.getBytes(StandardCharsets.UTF_8);
            byte[] body = published ? new byte[24 * 1024] : ("no such release: " + file).getBytes(StandardCharsets.UTF_8);
            if (published) for (int i = 0; i < body.length; i++) body[i] = name[i % name.length];
            ex.sendResponseHeaders(published ? 200 : 404, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        });
        route("GET", "user-service/normal/household/list", r -> {
            User u = user(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : u.households) list.add(family(households.get(id), u));
            return list;
        });
    }

    Map<String, Object> family(Household h, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("householdId", h.id);
        m.put("householdName", h.name);
        m.put("userType", h.members.getOrDefault(u.id, 0));
        m.put("valid", 1);
        m.put("validEndTime", "");
        m.put("validStartTime", "");
        m.put("invitePhone", "");
        m.put("inviteStatus", 0);
        m.put("inviteUserName", "");
        return m;
    }

    /** Draws the captcha text into a PNG, base64-encoded. */
    static String png(String text) {
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(java.awt.Color.BLACK);
        g.drawString(text, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private void serve(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().substring(1);
        r.token = ex.getRequestHeaders().getFirst("access_token");
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        r.raw = ex.getRequestBody().readAllBytes();
        String ct = r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (r.raw.length > 0 && ct != null && ct.contains("json")) r.body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
        synchronized (calls) { calls.add(r.method + " " + r.path); }
        JsonObject out = new JsonObject();
        int status = 200;
        byte[] bytes;
        Handler h = find(r);
        if (h == null) {
            status = 404;
            bytes = ("no such path: " + r.path).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object data;
                synchronized (this) { data = h.handle(r); }
                if (data instanceof byte[]) {
                    bytes = (byte[]) data;
                    ex.sendResponseHeaders(200, bytes.length);
                    try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
                    return;
                }
                out.addProperty("code", OK);
                out.addProperty("message", "success");
                out.add("data", gson.toJsonTree(data));
            } catch (Fail f) {
                out.addProperty("code", f.code);
                out.addProperty("message", f.getMessage());
            }
            bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Matches "METHOD path" against the routes; a route segment "{x}" takes any one segment. */
    private Handler find(Request r) {
        String[] segs = r.path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] mp = e.getKey().split(" ", 2);
            if (!mp[0].equals(r.method)) continue;
            String[] ps = mp[1].split("/");
            if (ps.length != segs.length) continue;
            boolean ok = true;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < ps.length && ok; i++) {
                if (ps[i].startsWith("{")) params.add(segs[i]);
                else ok = ps[i].equals(segs[i]);
            }
            if (ok) { r.parts = params.toArray(new String[0]); return e.getValue(); }
        }
        return null;
    }
}
