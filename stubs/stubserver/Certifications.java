// Part of the stand-in for the app's server (see StubServer): each user's school certifications
// (学校认证). A user submits one per school (by the school's topic id, or 0 and its name); it
// waits for review (state -1) and is listed with its state until the user cancels it.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Certifications {
    private Certifications() {
    }

    /** Waiting for review; 0 is refused, 1 passed. */
    private static final int STATE_WAITING = -1;

    static void register(StubServer server) {
        Store store = server.store;
        Map<Long, List<JsonObject>> byUser = new LinkedHashMap<>();

        server.route("GET", "api/v2/user/certification/schools", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonArray list = new JsonArray();
            synchronized (byUser) {
                for (JsonObject certification : byUser.getOrDefault(me.get("id").getAsLong(), new ArrayList<>())) {
                    list.add(certification.deepCopy());
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return StubServer.ok(reply);
        });

        server.route("POST", "api/v2/user/certification/schools", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonElement data = request.body.get("data");
            if (data == null || !data.isJsonObject()) {
                return StubServer.error(422, "请填写认证信息");
            }
            JsonObject form = data.getAsJsonObject();
            long schoolId = number(text(form, "school_id"), 0);
            String schoolName = text(form, "school_name");
            if (schoolName.isEmpty()) {
                return StubServer.error(422, "请输入学校名称");
            }
            if (text(form, "true_name").isEmpty()) {
                return StubServer.error(422, "请输入真实名称");
            }
            if (text(form, "year").isEmpty()) {
                return StubServer.error(422, "请选择入学年份");
            }
            if (text(form, "school_class").isEmpty()) {
                return StubServer.error(422, "请选择班级");
            }
            JsonObject certification = new JsonObject();
            certification.addProperty("school_id", schoolId);
            certification.addProperty("school_name", schoolName);
            for (String key : new String[]{"desc", "true_name", "year", "department", "school_class"}) {
                certification.addProperty(key, text(form, key));
            }
            certification.addProperty("state", STATE_WAITING);
            certification.addProperty("created_at", Clock.now());
            synchronized (byUser) {
                List<JsonObject> mine = byUser.computeIfAbsent(me.get("id").getAsLong(), id -> new ArrayList<>());
                // A school is certified once: a new submission replaces the earlier one.
                mine.removeIf(old -> same(old, schoolId > 0 ? schoolId : null, schoolName));
                mine.add(certification);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "提交成功");
            reply.add("data", certification.deepCopy());
            return StubServer.created(reply);
        });

        server.route("DELETE", "api/v2/user/certification/schools", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long schoolId = number(request.param("school_id"), 0);
            String schoolName = request.param("school_name");
            synchronized (byUser) {
                List<JsonObject> mine = byUser.getOrDefault(me.get("id").getAsLong(), new ArrayList<>());
                if (!mine.removeIf(old -> same(old, schoolId > 0 ? schoolId : null, schoolName))) {
                    return StubServer.error(404, "认证不存在");
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "已取消认证");
            return StubServer.ok(reply);
        });
    }

    /** Whether a certification is of the school with this id, or (when given) this name. */
    private static boolean same(JsonObject certification, Long schoolId, String schoolName) {
        return schoolId != null && certification.get("school_id").getAsLong() == schoolId
                || schoolName != null && schoolName.equals(text(certification, "school_name"));
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
