// Part of the stand-in for the app's server (see StubServer): reports of dynamics, comments,
// users, goods, knowledge and chapters. Each report posted is stored with its reporter, kind,
// target and reason; the reporter can list their own (GET api/v2/reports).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Reports {
    private Reports() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        List<JsonObject> reports = new ArrayList<>();
        long[] nextId = {1};

        String[][] kinds = {
                {"feed", "api/v2/feeds/{id}/reports"},
                {"comment", "api/v2/comments/{id}/reports"},
                {"user", "api/v2/report/users/{id}"},
                {"commodity", "api/v2/mall/commodities/{id}/reports"},
                {"knowledge", "api/v2/knowledge/{id}/reports"},
                {"chapter", "api/v2/knowledge/chapters/{id}/reports"},
        };
        for (String[] kind : kinds) {
            final String type = kind[0];
            server.route("POST", kind[1], request -> {
                JsonObject me = store.userOfToken(request.token);
                if (me == null) {
                    return StubServer.error(401, "请先登录");
                }
                String reason = request.param("reason");
                reason = reason == null ? "" : reason.trim();
                if (reason.isEmpty()) {
                    return StubServer.error(422, "请填写举报原因");
                }
                String target = request.pathParams.get(0);
                if ("user".equals(type)) {
                    long userId;
                    try {
                        userId = Long.parseLong(target);
                    } catch (NumberFormatException e) {
                        return StubServer.error(404, "用户不存在");
                    }
                    if (!store.users.containsKey(userId)) {
                        return StubServer.error(404, "用户不存在");
                    }
                    if (userId == me.get("id").getAsLong()) {
                        return StubServer.error(422, "不能举报自己");
                    }
                }
                JsonObject report = new JsonObject();
                synchronized (reports) {
                    report.addProperty("id", nextId[0]++);
                    report.addProperty("user_id", me.get("id").getAsLong());
                    report.addProperty("type", type);
                    report.addProperty("target_id", target);
                    report.addProperty("reason", reason);
                    report.addProperty("status", 0);
                    report.addProperty("created_at", Clock.now());
                    reports.add(report);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("message", "举报成功");
                reply.add("data", report.deepCopy());
                return StubServer.created(reply);
            });
        }

        server.route("GET", "api/v2/reports", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long myId = me.get("id").getAsLong();
            JsonArray mine = new JsonArray();
            synchronized (reports) {
                for (JsonObject report : reports) {
                    if (report.get("user_id").getAsLong() == myId) {
                        mine.add(report.deepCopy());
                    }
                }
            }
            return StubServer.ok(mine);
        });
    }
}
