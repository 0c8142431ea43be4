// Stand-in for the cloud's scene service: the system (ETS) scenes that a household's gateway
// reports, each in a floor and area of the gateway's ETS project, listed by floor and area and run
// through smart/control (each run is recorded as the gateway would receive it).
package stubs.cloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Scenes {
    public static final class Scene {
        public String id, householdId, name, icon = "scene", smartType = "1";
        public String floor, floorName, area, areaName;
    }

    /** The ETS scenes of all households, in the order their gateways reported them. */
    public final List<Scene> ets = new ArrayList<>();
    /** Scene runs as the gateway received them: {householdId, smartId, smartType}. */
    public final List<String[]> runs = new ArrayList<>();

    /** The gateway reports an ETS scene; floors and areas are known by name within a household. */
    public Scene addScene(CloudStandIn.Household h, String floorName, String areaName, String name) {
        Scene s = new Scene();
        s.id = "ets" + (ets.size() + 1);
        s.householdId = h.id;
        s.name = name;
        s.floorName = floorName;
        s.areaName = areaName;
        s.floor = s.id + "f";
        s.area = s.id + "a";
        for (Scene e : ets) {
            if (!e.householdId.equals(h.id) || !e.floorName.equals(floorName)) continue;
            s.floor = e.floor;
            if (e.areaName.equals(areaName)) s.area = e.area;
        }
        ets.add(s);
        return s;
    }

    static Scenes install(CloudStandIn c) {
        Scenes s = new Scenes();
        c.route("GET", "config-service/normal/smart/ets/location", r -> {
            String hid = household(c, r, r.q("householdId"));
            Map<String, Map<String, Object>> floors = new LinkedHashMap<>();
            for (Scene e : s.ets) {
                if (!e.householdId.equals(hid)) continue;
                Map<String, Object> f = floors.computeIfAbsent(e.floor, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", e.floor);
                    m.put("name", e.floorName);
                    m.put("areaList", new ArrayList<Map<String, String>>());
                    return m;
                });
                @SuppressWarnings("unchecked")
                List<Map<String, String>> areas = (List<Map<String, String>>) f.get("areaList");
                if (areas.stream().noneMatch(a -> a.get("id").equals(e.area))) areas.add(Map.of("id", e.area, "name", e.areaName));
            }
            return Map.of("floorList", new ArrayList<>(floors.values()));
        });
        c.route("GET", "config-service/normal/smart/ets/list", r -> {
            String hid = household(c, r, r.q("householdId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Scene e : s.ets) {
                if (!e.householdId.equals(hid) || !e.floor.equals(r.q("floor"))) continue;
                if (!r.q("area").isEmpty() && !e.area.equals(r.q("area"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.id);
                m.put("icon", e.icon);
                m.put("masterId", "gw" + hid);
                m.put("name", e.name);
                m.put("type", "scene");
                m.put("typeName", "Scene");
                m.put("area", e.area);
                m.put("areaName", e.areaName);
                m.put("smartVersion", 1);
                m.put("floor", e.floor);
                m.put("floorName", e.floorName);
                m.put("smartType", e.smartType);
                m.put("functionList", List.of());
                list.add(m);
            }
            int num = Integer.parseInt(r.q("pageNum")), size = Integer.parseInt(r.q("pageSize"));
            return list.subList(Math.min(list.size(), (num - 1) * size), Math.min(list.size(), num * size));
        });
        c.route("POST", "config-service/normal/smart/control", r -> {
            String hid = household(c, r, r.b("householdId"));
            for (Scene e : s.ets) {
                if (e.householdId.equals(hid) && e.id.equals(r.b("smartId"))) {
                    s.runs.add(new String[]{hid, e.id, r.b("smartType")});
                    return null;
                }
            }
            throw new CloudStandIn.Fail("404", "This scene is no longer on the gateway");
        });
        return s;
    }

    /** The id of the caller's household named in the request. */
    private static String household(CloudStandIn c, CloudStandIn.Request r, String id) {
        CloudStandIn.User u = c.user(r);
        CloudStandIn.Household h = c.households.get(id);
        if (h == null || !h.members.containsKey(u.id)) throw new CloudStandIn.Fail("403", "You are not a member of this family");
        return h.id;
    }
}
