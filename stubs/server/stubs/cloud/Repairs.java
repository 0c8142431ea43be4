// Stand-in for the cloud's file storage, fault reports (repairs) and the device push message log:
// uploaded files are kept by object name, reports move from submitted to accepted to finished as the
// property staff (a test's call) handles them, and customer feedback closes them.
package stubs.cloud;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Repairs {
    public static final class Report {
        public String id, no, householdId, remark, phone, parentId, userId;
        public int type, state = 1, customerFeedback;
        public List<String> files = new ArrayList<>();
        public String submitTime = "2026-12-13 10:00:00", acceptTime = "", finishTime = "";
    }

    /** Uploaded files by object name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, Report> reports = new LinkedHashMap<>();
    /** Push messages of each gateway (master id): {content, createTime}. */
    public final Map<String, List<String[]>> messages = new LinkedHashMap<>();

    static Repairs install(CloudStandIn c) {
        Repairs s = new Repairs();
        c.route("POST", "common-service/external/oss/upload", r -> {
            Map<String, byte[]> parts = multipart(r);
            byte[] file = null;
            String name = null;
            for (Map.Entry<String, byte[]> p : parts.entrySet()) {
                if (p.getKey().startsWith("file:")) { name = p.getKey().substring(5); file = p.getValue(); }
            }
            if (file == null) throw new CloudStandIn.Fail("400", "No file");
            String prefix = parts.containsKey("objectNamePrefix") ? new String(parts.get("objectNamePrefix"), StandardCharsets.UTF_8) : "";
            String objectName = prefix + UUID.randomUUID() + "-" + name;
            s.files.put(objectName, file);
            return Map.of("objectName", objectName);
        });
        c.route("POST", "other-service/normal/fault-report", r -> {
            CloudStandIn.User u = c.user(r);
            Report p = new Report();
            p.id = String.valueOf(s.reports.size() + 1);
            p.no = "R" + (1000 + s.reports.size() + 1);
            p.userId = u.id;
            p.householdId = r.b("householdId");
            p.remark = r.b("faultRemark");
            p.phone = r.b("contactPhone");
            p.parentId = r.b("parentId");
            p.type = Integer.parseInt(r.b("type"));
            if (!c.households.containsKey(p.householdId)) throw new CloudStandIn.Fail("400", "No such household");
            if (r.body.getAsJsonObject().get("fileNameList").isJsonArray()) {
                r.body.getAsJsonObject().getAsJsonArray("fileNameList").forEach(e -> p.files.add(e.getAsString()));
            }
            for (String f : p.files) if (!s.files.containsKey(f)) throw new CloudStandIn.Fail("400", "Unknown file " + f);
            s.reports.put(p.id, p);
            return null;
        });
        c.route("GET", "other-service/normal/fault-report/list", r -> {
            CloudStandIn.User u = c.user(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Report p : s.reports.values()) {
                if (!p.userId.equals(u.id)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("no", p.no);
                m.put("state", p.state);
                m.put("submitTime", p.submitTime);
                m.put("faultRemark", p.remark);
                list.add(0, m);
            }
            return list;
        });
        c.route("GET", "other-service/normal/fault-report", r -> {
            c.user(r);
            Report p = s.reports.get(r.q("id"));
            if (p == null) throw new CloudStandIn.Fail("400", "No such report");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("no", p.no);
            m.put("state", p.state);
            m.put("submitTime", p.submitTime);
            m.put("faultRemark", p.remark);
            m.put("householdId", p.householdId);
            m.put("householdName", c.households.get(p.householdId).name);
            List<Map<String, Object>> pics = new ArrayList<>();
            for (String f : p.files) pics.add(Map.of("fileName", f, "url", c.baseUrl() + "files/" + f, "isLocalImage", false));
            m.put("picList", pics);
            m.put("acceptTime", p.acceptTime);
            m.put("finishTime", p.finishTime);
            m.put("contactPhone", p.phone);
            m.put("createBy", p.userId);
            m.put("customerFeedback", p.customerFeedback);
            Report parent = s.reports.get(p.parentId);
            m.put("historyNo", parent == null ? "" : parent.no);
            m.put("processBy", p.state > 1 ? "Property staff" : "");
            m.put("processRemark", "");
            m.put("type", p.type);
            m.put("feedbackable", p.state == 3 && p.customerFeedback == 0);
            m.put("parentId", p.parentId);
            return m;
        });
        c.route("PUT", "other-service/normal/fault-report/customer-feedback", r -> {
            c.user(r);
            Report p = s.reports.get(r.b("id"));
            if (p == null || p.state != 3) throw new CloudStandIn.Fail("400", "The report is not finished");
            p.customerFeedback = Integer.parseInt(r.b("customerFeedback"));
            return null;
        });
        c.route("GET", "files/{dir}/{name}", r -> s.files.get(r.parts[0] + "/" + r.parts[1]));
        c.route("GET", "device-service/normal/push/message/list", r -> {
            c.user(r);
            List<Map<String, Object>> list = new ArrayList<>();
            int i = 0;
            for (String[] m : s.messages.getOrDefault(r.q("masterId"), List.of())) {
                list.add(Map.of("content", m[0], "createTime", m[1], "id", String.valueOf(++i),
                        "masterId", r.q("masterId"), "userId", ""));
            }
            return Map.of("list", list);
        });
        return s;
    }

    /** The property staff accept (state 2) and then finish (state 3) a report. */
    public void advance(String id) {
        Report p = reports.get(id);
        p.state++;
        if (p.state == 2) p.acceptTime = "2026-12-13 11:00:00";
        if (p.state == 3) p.finishTime = "2026-12-13 12:00:00";
    }

    /** Parts of a multipart/form-data body by field name; a file part as "file:" + its file name. */
    static Map<String, byte[]> multipart(CloudStandIn.Request r) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String ct = r.contentType;
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9);
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = field(head, "name");
            String file = field(head, "filename");
            parts.put(file != null ? "file:" + file : name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String field(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
