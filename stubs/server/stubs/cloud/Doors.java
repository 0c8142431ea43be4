// Stand-in for the cloud's door access ("hinge-service" access control and faces). Per household it
// keeps the doors and who opened them, each resident's door password and door QR (valid 5 minutes,
// with the visitor passes still to share), the visitor passes shared, and the faces enrolled (photo,
// validity, audit and enable state, the count left for enrolling others, the face privacy agreement).
// The members' door permissions and the door intercom are the household's (CloudStandIn.Household),
// handed to the app with the family switch.
package stubs.cloud;

import stubs.cloud.CloudStandIn.Fail;
import stubs.cloud.CloudStandIn.Household;
import stubs.cloud.CloudStandIn.Request;
import stubs.cloud.CloudStandIn.User;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Doors {
    /** Visitor passes one resident password or QR may hand out, and the number of others' faces. */
    public static final int SHARES = 5, OTHER_FACES = 3;
    static final long VALID_MS = 5 * 60_000L;

    public static final class Door { public String deviceId, site; }

    /** A resident's door password (type 2) or door QR (type 1). */
    public static final class Certificate {
        public String text;
        public int remaining = SHARES;
        public long expires;
    }

    /** A visitor pass: type 1 QR, 2 password; repeated 1 one use, 0 any number in the day. */
    public static final class Pass {
        public String id, householdId, certificate, visitor, visitorPhone, createdBy, createTime, startTime, endTime;
        public int type, repeated;
        /** Set by the door station when the visitor has used up the pass. */
        public boolean usedUp;
    }

    /** A face; owner is the member's user id, or null for someone outside the family. */
    public static final class Face {
        public String id, owner, userName, phone, createdBy, createTime, startTime = "", endTime = "";
        public int valid = 1;
        public byte[] photo;
        /** 0 waiting for the manager, 1 approved, 2 rejected. */
        public int audit;
        public boolean enabled = true;
    }

    public static final class Home {
        public final List<Door> doors = new ArrayList<>();
        public final List<String> opened = new ArrayList<>();           // "userId deviceId"
        public final Map<String, Certificate> certificates = new LinkedHashMap<>(); // "type userId"
        public final List<Pass> passes = new ArrayList<>();
        public final List<Face> faces = new ArrayList<>();
        public String privacy = "Your face photo is used only to open the doors of this community.";
        public boolean customized = false;
    }

    public final Map<String, Home> homes = new LinkedHashMap<>();
    private final Random random = new Random();
    private int ids;
    private CloudStandIn c;

    /** The door state of a household, made with its two entrance doors on first use. */
    public synchronized Home home(Household h) {
        return homes.computeIfAbsent(h.id, k -> {
            Home m = new Home();
            for (String site : new String[]{"Main gate", "Building entrance"}) {
                Door d = new Door();
                d.deviceId = "door-" + h.id + "-" + (m.doors.size() + 1);
                d.site = site;
                m.doors.add(d);
            }
            return m;
        });
    }

    static Doors install(CloudStandIn c) {
        Doors s = new Doors();
        s.c = c;
        String ac = "hinge-service/normal/access-control/";
        c.route("GET", ac + "device/list", r -> s.allowed(r, "2").doors);
        c.route("POST", ac + "door/open", r -> {
            Home m = s.allowed(r, "2");
            for (Door d : m.doors) {
                if (d.deviceId.equals(r.b("deviceId"))) {
                    m.opened.add(c.user(r).id + " " + d.deviceId);
                    return null;
                }
            }
            throw new Fail("400", "No such door");
        });
        c.route("GET", ac + "resident/password", r -> s.certificate(r, 2));
        c.route("GET", ac + "resident/qr-code", r -> s.certificate(r, 1));
        c.route("POST", ac + "visitor/qr-code", r -> s.share(r, 1));
        c.route("POST", ac + "visitor/password", r -> s.share(r, 2));
        c.route("GET", ac + "visitor/certificate/list", r -> {
            Home m = s.home(s.member(c.user(r), r.q("householdId")));
            int type = Integer.parseInt(r.q("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = m.passes.size() - 1; i >= 0; i--) {
                Pass p = m.passes.get(i);
                if (type == 0 || p.type == type) list.add(s.pass(p, false));
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("hasNextPage", false);
            page.put("isFirstPage", true);
            page.put("isLastPage", true);
            page.put("list", list);
            return page;
        });
        c.route("GET", ac + "visitor/certificate", r -> {
            Home m = s.home(s.member(c.user(r), r.q("householdId")));
            for (Pass p : m.passes) if (p.id.equals(r.q("id"))) return s.pass(p, true);
            throw new Fail("400", "No such visitor pass");
        });
        s.faces(c);
        return s;
    }

    private void faces(CloudStandIn c) {
        String f = "hinge-service/normal/face/";
        c.route("GET", f + "privacy-agreement/{id}", r -> {
            Home m = home(member(c.user(r), r.parts[0]));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("privacyAgreement", m.privacy);
            p.put("customized", m.customized);
            return p;
        });
        c.route("GET", f + "exist/{id}", r -> {
            User u = c.user(r);
            return Map.of("existFace", own(home(faceUser(u, r.parts[0])), u) != null);
        });
        c.route("GET", f + "others/remaining-times", r ->
                Map.of("remainingTimes", remaining(home(faceUser(c.user(r), r.q("householdId"))))));
        c.route("GET", f + "list/{id}", r -> {
            User u = c.user(r);
            Home m = home(faceUser(u, r.parts[0]));
            List<Map<String, Object>> member = new ArrayList<>(), other = new ArrayList<>();
            for (Face x : m.faces) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", x.id);
                e.put("myself", u.id.equals(x.owner));
                e.put("phone", x.phone);
                e.put("userName", x.userName);
                String[] shown = x.audit == 0 ? new String[]{"Under review", "black"}
                        : x.audit == 2 ? new String[]{"Rejected", "red"}
                        : x.enabled ? new String[]{"Enabled", "green"} : new String[]{"Disabled", "red"};
                e.put("virtualDisplay", Map.of("virtualDisplay", shown[0], "virtualDisplayColor", shown[1]));
                (x.owner != null ? member : other).add(e);
            }
            return Map.of("member", member, "other", other);
        });
        c.route("GET", f + "detail/{id}/{face}", r -> {
            User u = c.user(r);
            Household h = faceUser(u, r.parts[0]);
            Face x = face(home(h), r.parts[1]);
            boolean manager = h.managerId.equals(u.id), mine = u.id.equals(x.owner);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("courtName", h.address.isEmpty() ? h.name : h.address);
            d.put("createPhone", x.createdBy);
            d.put("createTime", x.createTime);
            d.put("phone", x.phone);
            d.put("userName", x.userName);
            d.put("valid", x.valid);
            d.put("myself", mine);
            d.put("houseRemark", h.name);
            d.put("validStartTime", x.startTime);
            d.put("validEndTime", x.endTime);
            d.put("enableAuditing", manager && x.audit == 0);
            d.put("enableDelete", manager || mine || u.phone.equals(x.createdBy));
            d.put("enableReCreate", mine && x.audit == 2);
            d.put("enableStatusDisable", manager && x.audit == 1 && x.enabled);
            d.put("enableStatusEnable", manager && x.audit == 1 && !x.enabled);
            d.put("enableUpdateMyself", mine && x.audit == 1);
            return d;
        });
        c.route("POST", f + "create", r -> {
            User u = c.user(r);
            Map<String, String> p = new LinkedHashMap<>();
            byte[] photo = multipart(r, p);
            Household h = faceUser(u, p.get("householdId"));
            Face x = enrol(h, u);
            try {
                fill(x, p, photo, u);
            } catch (Fail e) {
                home(h).faces.remove(x);
                throw e;
            }
            return null;
        });
        Handler mine = (r, again) -> {
            User u = c.user(r);
            Map<String, String> p = new LinkedHashMap<>();
            byte[] photo = multipart(r, p);
            Household h = faceUser(u, p.get("householdId"));
            Face x = own(home(h), u);
            if (x == null) throw new Fail("400", "You have no face here yet");
            if (again) x.audit = h.managerId.equals(u.id) ? 1 : 0;
            fill(x, p, photo, u);
            return null;
        };
        c.route("POST", f + "myself/update", r -> mine.handle(r, false));
        c.route("POST", f + "myself/re-create", r -> mine.handle(r, true));
        c.route("DELETE", f + "delete/{id}/{face}", r -> {
            User u = c.user(r);
            Household h = faceUser(u, r.parts[0]);
            Face x = face(home(h), r.parts[1]);
            if (!h.managerId.equals(u.id) && !u.id.equals(x.owner) && !u.phone.equals(x.createdBy)) {
                throw new Fail("400", "Only the manager may delete this face");
            }
            home(h).faces.remove(x);
            return null;
        });
        c.route("POST", f + "auditing", r -> {
            Face x = managed(r);
            if (x.audit != 0) throw new Fail("400", "This face has been reviewed");
            x.audit = r.body.getAsJsonObject().get("passed").getAsBoolean() ? 1 : 2;
            return null;
        });
        c.route("POST", f + "status", r -> {
            Face x = managed(r);
            if (x.audit != 1) throw new Fail("400", "This face is not approved");
            x.enabled = "1".equals(r.b("status"));
            return null;
        });
    }

    interface Handler { Object handle(Request r, boolean again); }

    /** The household, if the user is one of its members. */
    Household member(User u, String householdId) {
        Household h = c.households.get(householdId);
        if (h == null || !h.members.containsKey(u.id)) throw new Fail("1001", "You are not a member of this family");
        return h;
    }

    /** The member's door permission codes ("1" face, "2" remote, "3" QR, "4" password, "5" calls). */
    static List<String> permissions(Household h, User u) {
        return h.doorPermissions.getOrDefault(u.id, List.of());
    }

    /** The door state of the caller's household, if the caller holds the permission. */
    Home allowed(Request r, String permission) {
        User u = c.user(r);
        String id = r.body != null ? r.b("householdId") : r.q("householdId");
        Household h = member(u, id);
        if (!permissions(h, u).contains(permission)) throw new Fail("2001", "You have no permission for this door");
        return home(h);
    }

    Household faceUser(User u, String householdId) {
        Household h = member(u, householdId);
        if (!permissions(h, u).contains("1")) throw new Fail("2001", "You have no face permission");
        return h;
    }

    /** The caller's live door password or QR; a new one once it expired or has no shares left. */
    Map<String, Object> certificate(Request r, int type) {
        Certificate x = live(allowed(r, type == 1 ? "3" : "4"), c.user(r), type);
        return Map.of("certificate", x.text, "remainingTimes", x.remaining);
    }

    Certificate live(Home m, User u, int type) {
        Certificate x = m.certificates.get(type + " " + u.id);
        if (x == null || x.expires <= System.currentTimeMillis() || x.remaining <= 0) {
            x = new Certificate();
            x.text = type == 1 ? "DOORQR:" + u.id + ":" + Long.toHexString(random.nextLong()) : code();
            x.expires = System.currentTimeMillis() + VALID_MS;
            m.certificates.put(type + " " + u.id, x);
        }
        return x;
    }

    /** A visitor pass handed out on the caller's live door password or QR, taking one of its shares. */
    Object share(Request r, int type) {
        Home m = allowed(r, type == 1 ? "3" : "4");
        if (r.b("visitor").isEmpty() || r.b("visitorPhone").isEmpty()) throw new Fail("400", "Visitor and phone are required");
        share(m, c.user(r), r.b("householdId"), type, r.b("visitor"), r.b("visitorPhone"), r.b("accessTime"),
                Integer.parseInt(r.b("repeated")));
        return null;
    }

    /** A pass for a visitor on the given day, as a resident shares it. */
    public synchronized Pass share(Home m, User u, String householdId, int type, String visitor, String phone, String day, int repeated) {
        Certificate x = live(m, u, type);
        if (x.remaining <= 0) throw new Fail("400", "No visitor passes left");
        Pass p = new Pass();
        p.id = "pass-" + (++ids);
        p.type = type;
        p.householdId = householdId;
        p.certificate = type == 1 ? "VISITOR:" + p.id + ":" + Long.toHexString(random.nextLong()) : code();
        p.visitor = visitor;
        p.visitorPhone = phone;
        p.repeated = repeated;
        p.startTime = day + " 00:00";
        p.endTime = day + " 23:59";
        p.createdBy = u.name;
        p.createTime = now();
        x.remaining--;
        m.passes.add(p);
        return p;
    }

    /** 1 valid; 0 used up; 2 expired. */
    static int valid(Pass p) {
        if (now().compareTo(p.endTime) > 0) return 2;
        return p.usedUp ? 0 : 1;
    }

    Map<String, Object> pass(Pass p, boolean details) {
        int v = valid(p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("type", p.type);
        m.put("visitor", p.visitor);
        m.put("startTime", p.startTime);
        m.put("endTime", p.endTime);
        m.put("valid", v);
        m.put("validName", v == 1 ? "Valid" : v == 0 ? "Used" : "Expired");
        if (details) {
            m.put("certificate", p.certificate);
            m.put("visitorPhone", p.visitorPhone);
            m.put("repeated", p.repeated);
            m.put("createUserName", p.createdBy);
            m.put("createTime", p.createTime);
        } else {
            Household h = c.households.get(p.householdId);
            m.put("address", h == null ? "" : h.address.isEmpty() ? h.name : h.address);
        }
        return m;
    }

    Face own(Home m, User u) {
        for (Face x : m.faces) if (u.id.equals(x.owner)) return x;
        return null;
    }

    Face face(Home m, String id) {
        for (Face x : m.faces) if (x.id.equals(id)) return x;
        throw new Fail("1001", "This face no longer exists");
    }

    /** The face named in the body, for the household's manager only. */
    Face managed(Request r) {
        User u = c.user(r);
        Household h = faceUser(u, r.b("householdId"));
        if (!h.managerId.equals(u.id)) throw new Fail("400", "Only the manager may do this");
        return face(home(h), r.b("faceId"));
    }

    /** A new face enrolled by the user: their own while they have none, else someone else's. */
    public synchronized Face enrol(Household h, User u) {
        Home m = home(h);
        Face x = new Face();
        if (own(m, u) == null) {
            x.owner = u.id;
            x.phone = u.phone;
        } else {
            if (remaining(m) <= 0) throw new Fail("400", "No enrolments left for others");
            x.phone = "";
        }
        x.id = "face-" + (++ids);
        x.createdBy = u.phone;
        x.createTime = now();
        x.audit = h.managerId.equals(u.id) ? 1 : 0;
        m.faces.add(x);
        return x;
    }

    static int remaining(Home m) {
        int n = OTHER_FACES;
        for (Face x : m.faces) if (x.owner == null) n--;
        return n;
    }

    static void fill(Face x, Map<String, String> p, byte[] photo, User u) {
        if (photo == null || photo.length == 0) throw new Fail("400", "No face photo");
        x.photo = photo;
        x.userName = p.getOrDefault("userName", x.owner != null ? u.name : "");
        if (x.userName.isEmpty()) throw new Fail("400", "Name is required");
        x.valid = Integer.parseInt(p.getOrDefault("valid", "1"));
        x.startTime = p.getOrDefault("validStartTime", "");
        x.endTime = p.getOrDefault("validEndTime", "");
    }

    /** Reads a multipart/form-data body: text parts into fields, the file part's bytes returned. */
    static byte[] multipart(Request r, Map<String, String> fields) {
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        String boundary = body.substring(0, body.indexOf("\r\n"));
        byte[] file = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4, part.length() - 2);
            if (part.substring(0, split).contains("filename=")) file = value.getBytes(StandardCharsets.ISO_8859_1);
            else fields.put(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return file;
    }

    String code() { return String.format("%06d", random.nextInt(1_000_000)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }
}
