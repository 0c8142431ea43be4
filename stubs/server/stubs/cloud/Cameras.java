// Stand-in for the camera side of the cloud: the app cloud's camera paths (the household's camera
// token, adding a scanned camera, deleting one) and the camera cloud's REST paths that the app
// calls on Settings.ysBaseUrl (picture mirror, device password). The cameras are those of the
// EZVIZ SDK stand-in (com.videogo.openapi.EZOpenSDK), the same camera cloud: a camera added here is
// marked added there and becomes an "IPC" device in its household's home (Homes).
package stubs.cloud;

import com.videogo.openapi.EZOpenSDK;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import stubs.cloud.CloudStandIn.Fail;
import stubs.cloud.CloudStandIn.Household;
import stubs.cloud.CloudStandIn.Request;

public final class Cameras {
    private static final Map<CloudStandIn, Cameras> ALL = new WeakHashMap<>();

    private final CloudStandIn c;
    /** Camera-cloud access tokens, one per household: householdId -> token. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Mirror commands each camera received: serial -> "channel command", in order. */
    public final Map<String, List<String>> mirrors = new LinkedHashMap<>();

    private Cameras(CloudStandIn c) { this.c = c; }

    public static synchronized Cameras of(CloudStandIn c) { return ALL.get(c); }

    static Cameras install(CloudStandIn c) {
        Cameras cams = new Cameras(c);
        synchronized (Cameras.class) { ALL.put(c, cams); }
        cams.routes();
        return cams;
    }

    private Household household(Request r, String id) {
        String user = c.user(r).id;
        Household h = c.households.get(id);
        if (h == null || !h.members.containsKey(user)) throw new Fail("403", "You are not a member of this family");
        return h;
    }

    /** The camera the serial names; the camera cloud knows any well-formed serial. */
    private static EZOpenSDK.Device camera(String serial) {
        EZOpenSDK.Device d = EZOpenSDK.getInstance().device(serial);
        if (d == null) throw new Fail("20002", "Device does not exist");
        return d;
    }

    /** The camera of a camera-cloud REST call: a token this cloud issued and a camera added to an account. */
    private EZOpenSDK.Device restCamera(Map<String, String> form) {
        if (!tokens.containsValue(form.getOrDefault("accessToken", ""))) throw new Fail("10002", "accessToken invalid");
        EZOpenSDK.Device d = camera(form.get("deviceSerial"));
        if (!d.added) throw new Fail("20018", "The device does not belong to this account");
        if (!d.online) throw new Fail("20007", "Device offline");
        return d;
    }

    private static Homes.Device add(Homes.Home home, Homes.Floor f, Homes.Area a, String name, EZOpenSDK.Device cam) {
        Homes.Device d = home.add(f, a, name, "IPC", "Camera", "0", "ipc");
        d.ext = Map.of("deviceName", name, "deviceSerial", cam.serial);
        d.version = 0; // a camera reports no state blocks
        cam.added = true;
        return d;
    }

    /**
     * The installer's work: a camera on the network with its verification code, added to the
     * household in the first area of its first floor (the home must be fitted out).
     */
    public Homes.Device fit(Household h, String serial, String verifyCode, String name) {
        synchronized (c) {
            EZOpenSDK.Device cam = camera(serial);
            cam.online = true;
            cam.verifyCode = verifyCode;
            Homes.Home home = Homes.of(c).home(h);
            Homes.Floor f = home.floors.get(0);
            return add(home, f, f.areas.get(0), name, cam);
        }
    }

    private static Map<String, String> form(Request r) {
        Map<String, String> m = new HashMap<>();
        for (String kv : new String(r.raw, StandardCharsets.UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void routes() {
        c.route("GET", "hinge-service/normal/ys/token/{householdId}", r -> {
            Household h = household(r, r.parts[0]);
            return Map.of("accessToken", tokens.computeIfAbsent(h.id, k -> "ys." + UUID.randomUUID()));
        });
        c.route("POST", "hinge-service/normal/ys/scan", r -> {
            Household h = household(r, r.b("householdId"));
            EZOpenSDK.Device cam = camera(r.b("deviceSerial"));
            if (!cam.online) throw new Fail("400", "The camera is offline; set up its Wi-Fi first");
            if (cam.added) throw new Fail("400", "The camera has already been added");
            if (cam.verifyCode != null && !cam.verifyCode.equals(r.b("validateCode"))) {
                throw new Fail("400", "Wrong verification code");
            }
            if (r.b("deviceName").isEmpty()) throw new Fail("400", "Name the camera");
            Homes.Home home = Homes.of(c).home(h);
            for (Homes.Floor f : home.floors) {
                if (!f.id.equals(r.b("floor"))) continue;
                for (Homes.Area a : f.areas) {
                    if (!a.id.equals(r.b("area"))) continue;
                    add(home, f, a, r.b("deviceName"), cam);
                    return null;
                }
            }
            throw new Fail("400", "Choose the floor and area");
        });
        c.route("POST", "hinge-service/normal/ys/delete", r -> {
            Household h = household(r, r.b("householdId"));
            Homes.Home home = Homes.of(c).home(h);
            Homes.Device d = home.devices.get(r.b("id"));
            if (d == null || d.ext == null || !r.b("deviceSerial").equals(d.ext.get("deviceSerial"))) {
                throw new Fail("404", "No such camera in this family");
            }
            home.devices.remove(d.id);
            camera(r.b("deviceSerial")).added = false;
            return null;
        });
        c.route("POST", "api/lapp/device/ptz/mirror", r -> {
            Map<String, String> f = form(r);
            EZOpenSDK.Device d = restCamera(f);
            if (!"1".equals(f.get("channelNo"))) throw new Fail("20006", "No such channel");
            if (!List.of("0", "1", "2").contains(f.get("command"))) throw new Fail("10001", "Invalid command");
            mirrors.computeIfAbsent(d.serial, k -> new ArrayList<>()).add(f.get("channelNo") + " " + f.get("command"));
            return null;
        });
        c.route("POST", "api/lapp/device/password/update", r -> {
            Map<String, String> f = form(r);
            EZOpenSDK.Device d = restCamera(f);
            if (d.verifyCode != null && !d.verifyCode.equals(f.get("oldPassword"))) {
                throw new Fail("20010", "Wrong device password");
            }
            if (f.getOrDefault("newPassword", "").isEmpty()) throw new Fail("10001", "Invalid new password");
            d.verifyCode = f.get("newPassword");
            return null;
        });
    }
}
