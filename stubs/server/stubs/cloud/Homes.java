// Stand-in for the home side of the cloud API: per household the floors and areas, the devices the
// gateway reports (with their functions and state blocks), favourites, the community's location,
// each member's weather setting, and a small weather service. A control (device/state) changes
// the device's state and version; the state poll (shadow/device/state/block) waits for a newer
// version and answers with the blocks that changed.
package stubs.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubs.cloud.CloudStandIn.Fail;
import stubs.cloud.CloudStandIn.Household;
import stubs.cloud.CloudStandIn.Request;
import stubs.cloud.CloudStandIn.User;

public final class Homes {
    /** How long a state poll waits for a change before it answers "nothing newer". */
    static final long POLL_MS = 1500;
    private static final Map<CloudStandIn, Homes> ALL = new WeakHashMap<>();
    private static int ids;

    /** One function of a device: its kind of values and, for "state" functions, a state key. */
    public static final class Function {
        public final String type, name, ext;
        public final List<String> values;      // a choice list, or min, max[, step] for a range
        final boolean range, state;            // range: numeric min..max; state: reported back
        final int addr;
        Function(String type, String ext, boolean range, boolean state, String... values) {
            this.type = type;
            this.name = type;
            this.ext = ext;
            this.range = range;
            this.state = state;
            this.values = Arrays.asList(values);
            this.addr = ++ids;
        }
    }

    public static final class Device {
        public final String id, name, type, typeName, subType, icon;
        public Floor floor;
        public Area area;
        public final List<Function> functions = new ArrayList<>();
        public final Map<String, String> state = new LinkedHashMap<>();
        public long version = 1, updated = System.currentTimeMillis();
        public Map<String, String> ext;
        final Home home;
        Device(Home home, String name, String type, String typeName, String subType, String icon) {
            this.home = home;
            this.id = "dev" + (++ids);
            this.name = name;
            this.type = type;
            this.typeName = typeName;
            this.subType = subType;
            this.icon = icon;
        }
        Device fn(String type, String initial, String ext, boolean range, String... values) {
            functions.add(new Function(type, ext, range, initial != null, values));
            if (initial != null) state.put(type, initial);
            return this;
        }
        Function function(String type) {
            for (Function f : functions) if (f.type.equals(type)) return f;
            return null;
        }
    }

    public static final class Area {
        public final String id = "area" + (++ids), name;
        Area(String name) { this.name = name; }
    }

    public static final class Floor {
        public final String id = "floor" + (++ids), name;
        public final List<Area> areas = new ArrayList<>();
        Floor(String name) { this.name = name; }
    }

    /** Each member's choice of where Home's weather comes from. */
    public static final class WeatherSetting {
        public int locationType = 1, source = 1;
        public String sensorTemperature = "", sensorHumidity = "";
    }

    public static final class Home {
        public final String householdId;
        public String masterId = "";
        public int configVersion = 0;
        public String address = "", lat = "", lon = "";
        public final List<Floor> floors = new ArrayList<>();
        public final Map<String, Device> devices = new LinkedHashMap<>();
        public final Map<String, Set<String>> favourites = new LinkedHashMap<>(); // userId -> device ids
        final Map<String, WeatherSetting> weather = new LinkedHashMap<>();      // userId -> setting
        Home(String householdId) { this.householdId = householdId; }
        public boolean gatewayBound() { return !masterId.isEmpty(); }
        public Device device(String name) {
            for (Device d : devices.values()) if (d.name.equals(name)) return d;
            throw new IllegalArgumentException("no device " + name);
        }
        public WeatherSetting weather(User u) { return weather.computeIfAbsent(u.id, k -> new WeatherSetting()); }
        Floor floor(String name) {
            Floor f = new Floor(name);
            floors.add(f);
            return f;
        }
        Device add(Floor f, Area a, String name, String type, String typeName, String subType, String icon) {
            Device d = new Device(this, name, type, typeName, subType, icon);
            d.floor = f;
            d.area = a;
            devices.put(d.id, d);
            return d;
        }
    }

    /** A place the weather service knows, with its current weather (settable as the weather changes). */
    public static final class Station {
        public final String name, adm2, adm1;
        public final double lat, lon;
        public String temp, humidity, text, icon;
        Station(String name, String adm2, String adm1, double lat, double lon, String temp, String humidity, String text, String icon) {
            this.name = name; this.adm2 = adm2; this.adm1 = adm1; this.lat = lat; this.lon = lon;
            this.temp = temp; this.humidity = humidity; this.text = text; this.icon = icon;
        }
    }

    private final CloudStandIn c;
    public final Map<String, Home> homes = new LinkedHashMap<>();
    public final List<Station> stations = new ArrayList<>();
    /** Every control the devices received: "deviceId type=value". */
    public final List<String> controls = new ArrayList<>();
    /** Every state poll, as the blocks it asked about: "deviceId@version,...". */
    public final List<String> polls = new ArrayList<>();

    private Homes(CloudStandIn c) { this.c = c; }

    public static synchronized Homes of(CloudStandIn c) { return ALL.get(c); }

    static Homes install(CloudStandIn c) {
        Homes h = new Homes(c);
        synchronized (Homes.class) { ALL.put(c, h); }
        h.stations.add(new Station("Huangpu", "Shanghai", "Shanghai", 31.23, 121.47, "21", "60", "Sunny", "100"));
        h.stations.add(new Station("Haidian", "Beijing", "Beijing", 39.96, 116.30, "12", "35", "Cloudy", "101"));
        h.routes();
        return h;
    }

    public synchronized Home home(Household h) {
        return homes.computeIfAbsent(h.id, Home::new);
    }

    /**
     * The installer's work: binds a gateway to the household and configures two floors with their
     * areas and one device of each kind the app controls. Returns the home.
     */
    public Home fitOut(Household h) {
        synchronized (c) {
            Home home = home(h);
            home.masterId = "gw" + h.id;
            home.configVersion = 1;
            home.address = "8 Garden Road, Huangpu";
            home.lat = "31.23";
            home.lon = "121.47";
            Floor f1 = home.floor("1F"), f2 = home.floor("2F");
            Area living = new Area("Living room"), bed = new Area("Bedroom"), study = new Area("Study");
            f1.areas.add(living);
            f1.areas.add(bed);
            f2.areas.add(study);
            String[] onOff = {"1", "0"};
            home.add(f1, living, "Hall light", "light", "Light", "0", "light").fn("switch", "0", "", false, onOff);
            home.add(f1, living, "Ceiling light", "light", "Light", "1", "light")
                    .fn("switch", "0", "", false, onOff).fn("brightness", "128", "", true, "0", "255");
            home.add(f1, bed, "Bedside lamp", "light", "Light", "2", "light")
                    .fn("switch", "0", "", false, onOff).fn("brightness", "255", "", true, "0", "255")
                    .fn("colorTemp", "4000", "K", true, "2700", "6500", "100");
            home.add(f1, living, "Colour strip", "light", "Light", "3", "light")
                    .fn("switch", "0", "", false, onOff).fn("brightness", "255", "", true, "0", "255")
                    .fn("red", "255", "", true, "0", "255").fn("green", "255", "", true, "0", "255")
                    .fn("blue", "255", "", true, "0", "255");
            home.add(f1, living, "Air conditioner", "AC", "Air conditioner", "1", "air")
                    .fn("switch", "0", "", false, onOff).fn("targetTemp", "26", "℃", true, "16", "30")
                    .fn("mode", "0", "", false, "0", "1", "2", "3", "4", "5", "6", "7")
                    .fn("speed", "1", "", false, "1", "2", "3", "", "", "4", "0");
            home.add(f1, living, "Curtain", "curtain", "Curtain", "2", "curtain")
                    .fn("switch", "0", "", false, onOff).fn("stop", null, "", false, "0")
                    .fn("course", "0", "", true, "0", "255").fn("angle", "0", "°", true, "0", "180", "10");
            home.add(f1, bed, "Fresh air", "freshAir", "Fresh air", "1", "fresh")
                    .fn("switch", "0", "", false, onOff).fn("speed", "1", "", false, "1", "2", "3", "", "", "4");
            home.add(f1, bed, "Floor heating", "heating", "Floor heating", "0", "heating")
                    .fn("switch", "0", "", false, onOff).fn("targetTemp", "22", "℃", true, "20", "32");
            home.add(f1, bed, "Music", "media", "Media", "0", "media")
                    .fn("switch", "0", "", false, onOff).fn("volume", "128", "", true, "0", "255")
                    .fn("source", "0", "", false, "0", "1", "2", "3", "4", "5", "6", "7")
                    .fn("upDown", null, "", false, "0", "1");
            home.add(f1, living, "Thermometer", "envSensor", "Environment sensor", "0", "temp")
                    .fn("value", "23.6", "℃", true, "-40", "80");
            home.add(f1, living, "Hygrometer", "envSensor", "Environment sensor", "1", "hum")
                    .fn("value", "56.6", "%", true, "0", "100");
            home.add(f1, bed, "Socket", "switch", "Switch", "0", "switch").fn("switch", "0", "", false, onOff);
            home.add(f2, study, "Study lamp", "light", "Light", "0", "light").fn("switch", "0", "", false, onOff);
            return home;
        }
    }

    /** The device's side: it reports a new value for one of its functions (a reading, a manual switch). */
    public void report(Device d, String type, String value) {
        synchronized (c) {
            d.state.put(type, value);
            d.version++;
            d.updated = System.currentTimeMillis();
            c.notifyAll();
        }
    }

    private Household household(Request r, String id) {
        User u = c.user(r);
        Household h = c.households.get(id);
        if (h == null || !h.members.containsKey(u.id)) throw new Fail("403", "You are not a member of this family");
        return h;
    }

    private Home home(Request r) { return home(household(r, r.q("householdId"))); }

    private Device device(User u, String id) {
        for (String hid : u.households) {
            Home home = homes.get(hid);
            if (home != null && home.devices.containsKey(id)) return home.devices.get(id);
        }
        throw new Fail("404", "No such device");
    }

    Map<String, Object> json(Device d, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("icon", d.icon);
        m.put("masterId", d.home.masterId);
        m.put("name", d.name);
        m.put("subType", d.subType);
        m.put("type", d.type);
        m.put("typeName", d.typeName);
        m.put("area", d.area.id);
        m.put("areaName", d.area.name);
        m.put("configVersion", d.home.configVersion);
        m.put("floor", d.floor.id);
        m.put("floorName", d.floor.name);
        m.put("isFavorite", d.home.favourites.getOrDefault(u.id, Set.of()).contains(d.id));
        m.put("ext", d.ext);
        List<Object> fns = new ArrayList<>();
        for (Function f : d.functions) {
            String addr = "1/" + d.home.configVersion + "/" + f.addr;
            Map<String, Object> send = new LinkedHashMap<>();
            send.put("addr", addr);
            send.put("dataLength", "1");
            send.put("dataType", f.range ? "number" : "enum");
            send.put("dataValueList", f.values);
            send.put("ext", f.ext);
            send.put("protocolType", "knx");
            send.put("sleep", 0);
            List<Object> feedback = new ArrayList<>();
            if (f.state) {
                Map<String, Object> fb = new LinkedHashMap<>(send);
                fb.remove("ext");
                fb.remove("sleep");
                String v = d.state.get(f.type);
                fb.put("value", v);
                fb.put("position", 0);
                fb.put("status", !f.range && f.values.get(0).equals(v));
                feedback.add(fb);
            }
            Map<String, Object> fm = new LinkedHashMap<>();
            fm.put("id", d.id + "-" + f.type);
            fm.put("name", f.name);
            fm.put("ext", f.ext);
            fm.put("feedbackList", feedback);
            fm.put("sendList", List.of(send));
            fm.put("type", f.type);
            fns.add(fm);
        }
        m.put("functionList", fns);
        return m;
    }

    Map<String, Object> feedback(Device d, boolean newer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceConfigId", d.id);
        m.put("type", d.type);
        m.put("subType", d.subType);
        m.put("lastUpdateTime", d.updated);
        m.put("version", d.version);
        m.put("online", true);
        m.put("hasLatestVersion", newer);
        m.put("function", new LinkedHashMap<>(d.state));
        return m;
    }

    /** One page of devices, in the DeviceRootBean shape. */
    private Map<String, Object> page(List<Device> all, User u, Request r) {
        int num = Math.max(1, Integer.parseInt(r.q("pageNum").isEmpty() ? "1" : r.q("pageNum")));
        int size = Math.max(1, Integer.parseInt(r.q("pageSize").isEmpty() ? "20" : r.q("pageSize")));
        List<Object> list = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(json(all.get(i), u));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.put("pageNum", num);
        m.put("pageSize", size);
        m.put("pages", (all.size() + size - 1) / size);
        m.put("size", list.size());
        m.put("total", all.size());
        return m;
    }

    /** The devices on the floor and in the area asked for (an absent filter takes all). */
    private List<Device> filter(Home home, Request r) {
        List<Device> out = new ArrayList<>();
        for (Device d : home.devices.values()) {
            if (!r.q("floor").isEmpty() && !d.floor.id.equals(r.q("floor"))) continue;
            if (!r.q("area").isEmpty() && !d.area.id.equals(r.q("area"))) continue;
            if (!r.q("type").isEmpty() && !d.type.equals(r.q("type"))) continue;
            out.add(d);
        }
        return out;
    }

    /** Applies one command to the device's state, as the device would. */
    private void apply(Device d, JsonObject cmd) {
        String type = cmd.get("type").getAsString();
        String value = cmd.get("value") == null || cmd.get("value").isJsonNull() ? "" : cmd.get("value").getAsString();
        Function f = d.function(type);
        if (f == null) throw new Fail("400", d.name + " has no function " + type);
        if (!cmd.get("addr").getAsString().endsWith("/" + f.addr)) throw new Fail("400", "Wrong address for " + type);
        if (f.range) {
            double v;
            try {
                v = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Fail("400", "Not a number: " + value);
            }
            if (v < Double.parseDouble(f.values.get(0)) || v > Double.parseDouble(f.values.get(1))) {
                throw new Fail("400", type + " out of range: " + value);
            }
        } else if (value.isEmpty() || !f.values.contains(value)) {
            throw new Fail("400", "Unknown value for " + type + ": " + value);
        }
        controls.add(d.id + " " + type + "=" + value);
        if (f.state) d.state.put(type, value);
        if (d.type.equals("curtain")) {
            // The motor runs the curtain all the way when switched, and a position opens it.
            if (type.equals("switch")) d.state.put("course", value.equals("1") ? "255" : "0");
            if (type.equals("course")) d.state.put("switch", Double.parseDouble(value) > 0 ? "1" : "0");
        }
    }

    private Map<String, Object> weatherSetting(Home home, User u) {
        WeatherSetting w = home.weather(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("configVersion", home.configVersion);
        m.put("masterId", home.masterId);
        m.put("locationType", w.locationType);
        m.put("source", w.source);
        m.put("sensorHumidity", w.sensorHumidity);
        m.put("sensorTemperature", w.sensorTemperature);
        return m;
    }

    private String sensor(Home home, JsonElement e, String subType) {
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return "";
        Device d = home.devices.get(e.getAsString());
        if (d == null || !d.type.equals("envSensor") || !d.subType.equals(subType)) throw new Fail("400", "Not a sensor of this home");
        return d.id;
    }

    private void routes() {
        c.route("GET", "user-service/normal/household/change/household/{householdId}", r -> {
            Household h = household(r, r.parts[0]);
            User u = c.user(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("householdName", h.name);
            m.put("permissions", h.doorPermissions.getOrDefault(u.id, List.of()));
            m.put("userType", h.managerId.equals(u.id) ? 2 : 1);
            m.put("interphoneBound", h.interphoneBound);
            m.put("gatewayBound", home(h).gatewayBound());
            m.put("cloudInterphoneEnable", h.cloudInterphoneEnable);
            return m;
        });
        c.route("GET", "hinge-service/normal/court/household/{householdId}", r -> {
            Household h = household(r, r.parts[0]);
            Home home = home(h);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("address", home.address.isEmpty() ? h.address : home.address);
            m.put("lat", home.lat);
            m.put("lon", home.lon);
            return m;
        });
        c.route("GET", "common-service/external/weather/now", r -> {
            double lat, lon;
            try {
                lat = Double.parseDouble(r.q("lat"));
                lon = Double.parseDouble(r.q("lon"));
            } catch (NumberFormatException e) {
                throw new Fail("400", "Invalid location");
            }
            Station best = null;
            for (Station s : stations) {
                double dist = Math.hypot(s.lat - lat, s.lon - lon);
                if (dist < 1 && (best == null || dist < Math.hypot(best.lat - lat, best.lon - lon))) best = s;
            }
            if (best == null) throw new Fail("404", "No weather for this location");
            Map<String, Object> now = new LinkedHashMap<>();
            now.put("temp", best.temp);
            now.put("text", best.text);
            now.put("humidity", best.humidity);
            now.put("icon", best.icon);
            Map<String, Object> loc = new LinkedHashMap<>();
            loc.put("name", best.name);
            loc.put("adm2", best.adm2);
            loc.put("adm1", best.adm1);
            return Map.of("now", now, "location", loc);
        });
        c.route("GET", "user-service/normal/user/preference/weather/setting", r -> weatherSetting(home(r), c.user(r)));
        c.route("POST", "user-service/normal/user/preference/weather/setting", r -> {
            Home home = home(household(r, r.b("householdId")));
            JsonObject b = r.body.getAsJsonObject();
            String temp = sensor(home, b.get("sensorTemperature"), "0"), hum = sensor(home, b.get("sensorHumidity"), "1");
            int source = b.get("source").getAsInt();
            if (source == 2 && temp.isEmpty() && hum.isEmpty()) throw new Fail("400", "Choose a sensor");
            WeatherSetting w = home.weather(c.user(r));
            w.locationType = b.get("locationType").getAsInt();
            w.source = source;
            w.sensorTemperature = temp;
            w.sensorHumidity = hum;
            return null;
        });
        c.route("GET", "device-service/normal/device/temp-humidity-sensor/list", r -> {
            Home home = home(r);
            User u = c.user(r);
            List<Object> temp = new ArrayList<>(), hum = new ArrayList<>();
            for (Device d : home.devices.values()) {
                if (!d.type.equals("envSensor")) continue;
                if (d.subType.equals("0")) temp.add(json(d, u));
                if (d.subType.equals("1")) hum.add(json(d, u));
            }
            return Map.of("tempSensorList", temp, "humiditySensorList", hum);
        });
        c.route("GET", "device-service/normal/device/location", r -> {
            List<Object> floors = new ArrayList<>();
            for (Floor f : home(r).floors) {
                List<Object> areas = new ArrayList<>();
                for (Area a : f.areas) areas.add(Map.of("id", a.id, "name", a.name));
                floors.add(Map.of("id", f.id, "name", f.name, "areaList", areas));
            }
            return Map.of("floorList", floors);
        });
        c.route("GET", "device-service/normal/device/type/list", r -> {
            Map<String, Object> types = new LinkedHashMap<>();
            for (Device d : filter(home(r), r)) types.putIfAbsent(d.type, Map.of("type", d.type, "typeName", d.typeName));
            return new ArrayList<>(types.values());
        });
        c.route("GET", "device-service/normal/device/list", r -> page(filter(home(r), r), c.user(r), r));
        c.route("GET", "device-service/normal/device/favorite/list", r -> {
            Home home = home(r);
            List<Device> list = new ArrayList<>();
            for (String id : home.favourites.getOrDefault(c.user(r).id, Set.of())) list.add(home.devices.get(id));
            return page(list, c.user(r), r);
        });
        c.route("GET", "device-service/normal/device", r -> {
            Home home = home(r);
            Device d = home.devices.get(r.q("deviceId"));
            if (d == null) throw new Fail("404", "No such device");
            return json(d, c.user(r));
        });
        c.route("POST", "user-service/normal/user/favorites/device", r -> {
            Home home = home(household(r, r.b("householdId")));
            if (!home.devices.containsKey(r.b("deviceId"))) throw new Fail("404", "No such device");
            home.favourites.computeIfAbsent(c.user(r).id, k -> new LinkedHashSet<>()).add(r.b("deviceId"));
            return null;
        });
        c.route("DELETE", "user-service/normal/user/favorites/device", r -> {
            Home home = home(r);
            if (!home.favourites.getOrDefault(c.user(r).id, Set.of()).remove(r.q("deviceId"))) {
                throw new Fail("404", "Not a favourite");
            }
            return null;
        });
        c.route("PUT", "device-service/normal/device/state", r -> {
            User u = c.user(r);
            JsonObject b = r.body.getAsJsonObject();
            Device d = device(u, b.get("deviceConfigId").getAsString());
            if (!d.home.masterId.equals(b.get("masterId").getAsString())) throw new Fail("400", "Wrong gateway");
            if (b.get("configVersion").getAsInt() != d.home.configVersion) {
                throw new Fail("409", "The device configuration has changed");
            }
            if (b.getAsJsonArray("cmd").size() == 0) throw new Fail("400", "No command");
            for (JsonElement e : b.getAsJsonArray("cmd")) apply(d, e.getAsJsonObject());
            d.version++;
            d.updated = System.currentTimeMillis();
            c.notifyAll();
            return null;
        });
        c.route("POST", "state-service/shadow/device/state/block", r -> {
            User u = c.user(r);
            long end = System.currentTimeMillis() + POLL_MS;
            List<String> asked = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                asked.add(e.getAsJsonObject().get("deviceConfigId").getAsString() + "@" + e.getAsJsonObject().get("version").getAsLong());
            }
            polls.add(String.join(",", asked));
            while (true) {
                List<Object> changed = new ArrayList<>(), all = new ArrayList<>();
                for (JsonElement e : r.body.getAsJsonArray()) {
                    JsonObject block = e.getAsJsonObject();
                    Device d = device(u, block.get("deviceConfigId").getAsString());
                    if (!d.home.masterId.equals(block.get("masterId").getAsString())) throw new Fail("400", "Wrong gateway");
                    boolean newer = d.version > block.get("version").getAsLong();
                    if (newer) changed.add(feedback(d, true));
                    all.add(feedback(d, false));
                }
                if (!changed.isEmpty()) return changed;
                long left = end - System.currentTimeMillis();
                if (left <= 0) return all;
                try {
                    c.wait(left); // serve() holds the stand-in's lock around each handler; this lets others run
                } catch (InterruptedException e) {
                    return all;
                }
            }
        });
    }
}
