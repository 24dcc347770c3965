// Part of the stand-in for the app's server (see StubServer): the announced live shows (the home
// page's live list and its create screen). POST api/v2/lives announces one for the request's user
// (title, cover = id of an uploaded file, live_time, url); GET api/v2/lives lists them newest
// first, limit after offset, each with its host. The streams themselves are not stood in for.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Lives {
    private Lives() {
    }

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The host as shown on a show: who they are, without their account data. */
    private static JsonObject userView(JsonObject user) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "name", "avatar", "sex"}) {
            if (user.has(key)) {
                view.add(key, user.get(key).deepCopy());
            }
        }
        return view;
    }

    static void register(StubServer server) {
        Store store = server.store;
        List<JsonObject> lives = new ArrayList<>();
        long[] nextId = {1};

        server.route("POST", "api/v2/lives", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String title = request.param("title");
            String liveTime = request.param("live_time");
            String url = request.param("url");
            String cover = request.param("cover");
            if (blank(title)) {
                return StubServer.error(422, "请输入直播标题");
            }
            if (blank(liveTime) || !liveTime.trim().matches("\\d{1,2}:\\d{2}")) {
                return StubServer.error(422, "请选择直播时间");
            }
            if (blank(url)) {
                return StubServer.error(422, "请输入直播网址");
            }
            if (blank(cover)) {
                return StubServer.error(422, "请选择直播封面");
            }
            JsonObject live = new JsonObject();
            synchronized (lives) {
                live.addProperty("id", nextId[0]++);
                live.addProperty("user_id", String.valueOf(me.get("id").getAsLong()));
                live.addProperty("title", title.trim());
                JsonObject coverFile = new JsonObject();
                coverFile.addProperty("url", Uploads.url(server.url(), cover.trim()));
                live.add("cover", coverFile);
                live.addProperty("live_time", liveTime.trim());
                live.addProperty("url", url.trim());
                live.addProperty("created_at", Clock.now());
                live.addProperty("updated_at", Clock.now());
                live.addProperty("created_time", Clock.now());
                lives.add(live);
            }
            JsonObject data = live.deepCopy();
            data.add("user", userView(me));
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "创建成功");
            reply.add("data", data);
            return StubServer.created(reply);
        });

        server.route("GET", "api/v2/lives", request -> {
            long limit = Math.max(1, Math.min(MAX_LIMIT, number(request.param("limit"), DEFAULT_LIMIT)));
            long offset = Math.max(0, number(request.param("offset"), 0));
            JsonArray page = new JsonArray();
            synchronized (lives) {
                for (int i = (int) (lives.size() - 1 - offset); i >= 0 && page.size() < limit; i--) {
                    JsonObject live = lives.get(i).deepCopy();
                    JsonObject host;
                    synchronized (store) {
                        host = store.users.get(number(live.get("user_id").getAsString(), 0));
                    }
                    live.add("user", host == null ? JsonNull.INSTANCE : userView(host));
                    page.add(live);
                }
            }
            return StubServer.ok(page);
        });
    }
}
