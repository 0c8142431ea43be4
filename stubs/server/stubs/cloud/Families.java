// Stand-in for the family paths of the cloud API (user-service/normal/household/..., and
// hinge-service/normal/qr-code): who belongs to a household, who manages it and each member's door
// permissions (CloudStandIn.Household), each member's remark, the invitations a manager sends to a
// phone number, the applications a user files after scanning a family's QR code, and those QR codes. Everything is
// computed from the requests, so each side of an invitation or application sees it.
package stubs.cloud;

import stubs.cloud.CloudStandIn.Fail;
import stubs.cloud.CloudStandIn.Household;
import stubs.cloud.CloudStandIn.Request;
import stubs.cloud.CloudStandIn.User;

import com.google.gson.JsonElement;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Families {
    static final int APPLICATION = 1, INVITATION = 2;   // joinType as the family details screen reads it
    static final int MEMBER = 1, MANAGER = 2;           // userType

    /** An invitation a manager sent to a phone, or an application a user filed to join. */
    static final class Pending {
        String id, householdId, phone, remark = "", inviterId = "", createTime;
        int joinType;
        List<String> permissions = new ArrayList<>();
    }

    private final CloudStandIn c;
    private final Map<String, String> remarks = new HashMap<>();              // userHouseholdId -> remark
    private final Map<String, Pending> pending = new LinkedHashMap<>();       // id -> invitation / application
    private final Map<String, String> qrCodes = new HashMap<>();              // QR uid -> householdId

    private Families(CloudStandIn c) { this.c = c; }

    static void install(CloudStandIn c) {
        Families f = new Families(c);
        String hs = "user-service/normal/household/";
        c.route("GET", hs + "wait/join/list", f::waitJoinList);
        c.route("POST", hs + "user/invite/join", f::answerInvitation);
        c.route("POST", hs + "cancel/apply", f::cancelApplication);
        c.route("GET", hs + "detail/{householdId}", f::details);
        c.route("POST", hs + "update", f::rename);
        c.route("POST", hs + "user/manager/transfer", f::transfer);
        c.route("DELETE", hs + "delete", f::delete);
        c.route("DELETE", hs + "quit/{householdId}", f::quit);
        c.route("POST", hs + "user/apply/audit", f::audit);
        c.route("POST", hs + "user/related", f::related);
        c.route("POST", hs + "user/invite", f::invite);
        c.route("POST", hs + "user/cancel/invite", f::cancelInvitation);
        c.route("GET", hs + "member/detail/{userHouseholdId}", f::memberDetails);
        c.route("POST", hs + "member/update", f::updateMember);
        c.route("DELETE", hs + "member/delete", f::deleteMember);
        c.route("POST", "hinge-service/normal/qr-code", f::qrCode);
        c.route("GET", "hinge-service/normal/qr-code/parse", f::parseQrCode);
    }

    // ---- state helpers

    Household household(String id) {
        Household h = c.households.get(id);
        if (h == null) throw new Fail("1001", "This family no longer exists");
        return h;
    }

    /** The caller, who must belong to the household. */
    User member(Request r, Household h) {
        User u = c.user(r);
        if (!h.members.containsKey(u.id)) throw new Fail("1001", "You are not a member of this family");
        return u;
    }

    /** The caller, who must manage the household. */
    User manager(Request r, Household h) {
        User u = member(r, h);
        if (!u.id.equals(h.managerId)) throw new Fail("403", "Only the family manager can do this");
        return u;
    }

    static String userHouseholdId(Household h, String userId) { return h.id + "-" + userId; }

    /** The member a userHouseholdId names; Fail 1001 once that member has left. */
    User memberOf(Household h, String userHouseholdId) {
        String prefix = h.id + "-";
        User m = userHouseholdId.startsWith(prefix) ? c.byId(userHouseholdId.substring(prefix.length())) : null;
        if (m == null || !h.members.containsKey(m.id)) throw new Fail("1001", "This member is no longer in the family");
        return m;
    }

    User byPhone(String phone) { return c.users.get(phone); }

    void join(Household h, User u, List<String> perms, String remark) {
        h.members.put(u.id, MEMBER);
        if (!u.households.contains(h.id)) u.households.add(h.id);
        h.doorPermissions.put(u.id, new ArrayList<>(perms));
        remarks.put(userHouseholdId(h, u.id), remark);
    }

    void leave(Household h, User u) {
        h.members.remove(u.id);
        u.households.remove(h.id);
        h.doorPermissions.remove(u.id);
        remarks.remove(userHouseholdId(h, u.id));
    }

    Pending find(int joinType, String householdId, String phone) {
        for (Pending p : pending.values()) {
            if (p.joinType == joinType && p.householdId.equals(householdId) && p.phone.equals(phone)) return p;
        }
        return null;
    }

    Pending add(int joinType, Household h, String phone, String remark, List<String> perms, String inviterId) {
        Pending p = new Pending();
        p.id = UUID.randomUUID().toString();
        p.joinType = joinType;
        p.householdId = h.id;
        p.phone = phone;
        p.remark = remark;
        p.permissions = perms;
        p.inviterId = inviterId;
        p.createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        pending.put(p.id, p);
        return p;
    }

    List<String> perms(Request r) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("permissions") : null;
        if (e != null && e.isJsonArray()) for (JsonElement p : e.getAsJsonArray()) {
            if (!out.contains(p.getAsString())) out.add(p.getAsString());
        }
        return out;
    }

    // ---- the family list screen

    Object waitJoinList(Request r) {
        User u = c.user(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Pending p : pending.values()) {
            Household h = c.households.get(p.householdId);
            if (h == null || !p.phone.equals(u.phone)) continue;
            Map<String, Object> m = c.family(h, u);
            m.put("inviteStatus", p.joinType == INVITATION ? 1 : 0);
            User inviter = c.byId(p.inviterId);
            if (p.joinType == INVITATION && inviter != null) {
                m.put("inviteUserName", inviter.name);
                m.put("invitePhone", inviter.phone);
            }
            list.add(m);
        }
        return list;
    }

    Object answerInvitation(Request r) {
        User u = c.user(r);
        Household h = household(r.b("householdId"));
        Pending p = find(INVITATION, h.id, u.phone);
        if (p == null) throw new Fail("400", "There is no invitation to this family");
        pending.remove(p.id);
        if ("1".equals(r.b("audit"))) join(h, u, p.permissions, p.remark);
        return null;
    }

    Object cancelApplication(Request r) {
        User u = c.user(r);
        Pending p = find(APPLICATION, r.b("householdId"), u.phone);
        if (p == null) throw new Fail("400", "There is no application to this family");
        pending.remove(p.id);
        return null;
    }

    // ---- the family details screen

    Object details(Request r) {
        Household h = household(r.parts[0]);
        User u = member(r, h);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("householdId", h.id);
        m.put("householdName", h.name);
        m.put("address", h.address);
        m.put("userType", u.id.equals(h.managerId) ? MANAGER : MEMBER);
        m.put("interphoneBound", h.interphoneBound);
        m.put("cloudInterphoneEnable", h.cloudInterphoneEnable);
        m.put("gatewayBound", h.gatewayBound);
        Map<String, Object> court = new LinkedHashMap<>();
        court.put("address", h.address);
        court.put("name", "");
        m.put("courtDetailRespDto", court);
        List<Map<String, Object>> members = new ArrayList<>();
        for (String id : h.members.keySet()) {
            User x = c.byId(id);
            if (x == null) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("phone", x.phone);
            e.put("remark", remarks.getOrDefault(userHouseholdId(h, id), ""));
            e.put("userHouseholdId", userHouseholdId(h, id));
            e.put("userId", id);
            e.put("userName", x.name);
            e.put("userType", id.equals(h.managerId) ? MANAGER : MEMBER);
            members.add(e);
        }
        m.put("householdMembers", members);
        List<Map<String, Object>> waiting = new ArrayList<>();
        for (Pending p : pending.values()) {
            if (!p.householdId.equals(h.id)) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            User x = byPhone(p.phone);
            e.put("createTime", p.createTime);
            e.put("id", p.id);
            e.put("inviteCode", "");
            e.put("joinType", p.joinType);
            e.put("permissions", p.permissions);
            e.put("phone", p.phone);
            e.put("remark", p.remark);
            e.put("remindValidTime", 24);
            e.put("userName", x == null ? "" : x.name);
            waiting.add(e);
        }
        m.put("waitJoinHouseholdMembers", waiting);
        return m;
    }

    Object rename(Request r) {
        Household h = household(r.b("householdId"));
        manager(r, h);
        if (r.b("householdName").trim().isEmpty()) throw new Fail("400", "Enter the family name");
        h.name = r.b("householdName");
        return null;
    }

    Object transfer(Request r) {
        Household h = household(r.b("householdId"));
        User u = manager(r, h);
        User to = memberOf(h, r.b("userHouseholdId"));
        if (to.id.equals(u.id)) throw new Fail("400", "You already manage this family");
        h.managerId = to.id;
        h.members.put(to.id, MANAGER);
        h.members.put(u.id, MEMBER);
        return null;
    }

    Object delete(Request r) {
        Household h = household(r.b("householdId"));
        User u = manager(r, h);
        if (!u.password.equals(r.b("password"))) throw new Fail("400", "Wrong password");
        for (String id : new ArrayList<>(h.members.keySet())) {
            User x = c.byId(id);
            if (x != null) leave(h, x);
        }
        pending.values().removeIf(p -> p.householdId.equals(h.id));
        qrCodes.values().removeIf(h.id::equals);
        c.households.remove(h.id);
        return null;
    }

    Object quit(Request r) {
        Household h = household(r.parts[0]);
        User u = member(r, h);
        if (u.id.equals(h.managerId)) throw new Fail("400", "Transfer the family to another member before leaving it");
        leave(h, u);
        return null;
    }

    Object audit(Request r) {
        Household h = household(r.b("householdId"));
        manager(r, h);
        Pending p = pending.get(r.b("dataId"));
        if (p == null || p.joinType != APPLICATION || !p.householdId.equals(h.id)) {
            throw new Fail("400", "This application has been withdrawn");
        }
        pending.remove(p.id);
        User applicant = byPhone(p.phone);
        if ("1".equals(r.b("audit")) && applicant != null) join(h, applicant, p.permissions, p.remark);
        return null;
    }

    /** Joining a family from its QR code: relatedType 0 takes over a family without manager, 1 applies. */
    Object related(Request r) {
        User u = c.user(r);
        Household h = household(r.b("householdId"));
        if (h.members.containsKey(u.id)) throw new Fail("400", "You are already in this family");
        boolean hasManager = h.managerId != null && h.members.containsKey(h.managerId);
        if ("0".equals(r.b("relatedType"))) {
            if (hasManager) throw new Fail("400", "This family already has a manager");
            join(h, u, Arrays.asList("1", "2", "3", "4"), "");
            h.managerId = u.id;
            h.members.put(u.id, MANAGER);
        } else {
            if (find(APPLICATION, h.id, u.phone) != null) throw new Fail("400", "You have already applied to this family");
            add(APPLICATION, h, u.phone, "", new ArrayList<>(), "");
        }
        return null;
    }

    // ---- the member details screen

    Object invite(Request r) {
        Household h = household(r.b("householdId"));
        User u = manager(r, h);
        String phone = r.b("phone");
        if (phone.isEmpty()) throw new Fail("400", "Enter the phone number");
        User x = byPhone(phone);
        if (x != null && h.members.containsKey(x.id)) throw new Fail("400", "This user is already in the family");
        if (find(INVITATION, h.id, phone) != null) throw new Fail("400", "This number has already been invited");
        add(INVITATION, h, phone, r.b("remark"), perms(r), u.id);
        return null;
    }

    Object cancelInvitation(Request r) {
        Household h = household(r.b("householdId"));
        manager(r, h);
        Pending p = pending.get(r.b("id"));
        if (p == null || p.joinType != INVITATION || !p.householdId.equals(h.id)) {
            throw new Fail("400", "This invitation has already been answered");
        }
        pending.remove(p.id);
        return null;
    }

    Object memberDetails(Request r) {
        String uhId = r.parts[0];
        int dash = uhId.indexOf('-');
        Household h = household(dash > 0 ? uhId.substring(0, dash) : uhId);
        User u = member(r, h);
        User m = memberOf(h, uhId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("householdName", h.name);
        out.put("myself", m.id.equals(u.id));
        out.put("permissions", h.doorPermissions.getOrDefault(m.id, new ArrayList<>()));
        out.put("phone", m.phone);
        out.put("remark", remarks.getOrDefault(uhId, ""));
        out.put("userHouseholdId", uhId);
        out.put("userId", m.id);
        out.put("userName", m.name);
        out.put("userType", m.id.equals(h.managerId) ? MANAGER : MEMBER);
        out.put("cloudInterphoneEnable", h.cloudInterphoneEnable);
        return out;
    }

    Object updateMember(Request r) {
        Household h = household(r.b("householdId"));
        manager(r, h);
        User m = memberOf(h, r.b("userHouseholdId"));
        remarks.put(userHouseholdId(h, m.id), r.b("remark"));
        h.doorPermissions.put(m.id, perms(r));
        return null;
    }

    Object deleteMember(Request r) {
        Household h = household(r.b("householdId"));
        User u = manager(r, h);
        User m = memberOf(h, r.b("userHouseholdId"));
        if (m.id.equals(u.id)) throw new Fail("400", "The manager can't remove himself");
        leave(h, m);
        return null;
    }

    // ---- the family QR code

    Object qrCode(Request r) {
        Household h = household(r.b("householdId"));
        member(r, h);
        String uid = null;
        for (Map.Entry<String, String> e : qrCodes.entrySet()) if (e.getValue().equals(h.id)) uid = e.getKey();
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            qrCodes.put(uid, h.id);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("qrUrl", c.baseUrl() + "h5/family?from=ttgsmart" + uid);
        return m;
    }

    Object parseQrCode(Request r) {
        String householdId = qrCodes.get(r.q("uid"));
        if (householdId == null) throw new Fail("400", "This is not a family QR code");
        Household h = household(householdId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hasManager", h.managerId != null && h.members.containsKey(h.managerId));
        m.put("houseRemark", h.name);
        m.put("householdId", h.id);
        return m;
    }
}
