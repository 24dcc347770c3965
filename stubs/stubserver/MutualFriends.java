// Part of the stand-in for the app's server (see StubServer): the logged-in user's friends, the
// users they follow who follow them back (FindPeople keeps who follows whom and hands it over).
// GET api/v2/user/follow-mutual lists them in id order (keyword: a part of the name; offset,
// limit). PATCH api/v2/user/counts {type} clears one of the user's unread counts: "system" marks
// the notifications read (see Notifications), the others note when they were last cleared.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

final class MutualFriends {
    private MutualFriends() {
    }

    /** Whether the first user follows the second. */
    interface FollowCheck {
        boolean follows(long follower, long user);
    }

    private static final Set<String> COUNT_TYPES = new HashSet<>(Arrays.asList(
            "mutual", "following", "system", "commented", "liked", "at", "pinned"));

    private static long id(JsonObject user) {
        return user.get("id").getAsLong();
    }

    /**
     * @param view how a user is shown to the viewer (flags and counts)
     */
    static void register(StubServer server, FollowCheck follows, BiFunction<JsonObject, JsonObject, JsonObject> view) {
        Store store = server.store;
        /* user id -> count type -> when it was last cleared */
        Map<Long, Map<String, String>> cleared = new HashMap<>();

        server.route("GET", "api/v2/user/follow-mutual", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String keyword = request.param("keyword");
            keyword = keyword == null ? "" : keyword.trim();
            long offset = Math.max(0, number(request.param("offset"), 0));
            long limit = Math.max(1, Math.min(50, number(request.param("limit"), 15)));
            List<JsonObject> friends = new ArrayList<>();
            synchronized (store) {
                for (JsonObject user : store.users.values()) {
                    if (id(user) == id(me) || !follows.follows(id(me), id(user)) || !follows.follows(id(user), id(me))) {
                        continue;
                    }
                    String name = user.has("name") && !user.get("name").isJsonNull() ? user.get("name").getAsString() : "";
                    if (keyword.isEmpty() || name.contains(keyword)) {
                        friends.add(user);
                    }
                }
            }
            JsonArray page = new JsonArray();
            for (long i = offset; i < friends.size() && page.size() < limit; i++) {
                page.add(view.apply(friends.get((int) i), me));
            }
            return StubServer.ok(page);
        });

        server.route("PATCH", "api/v2/user/counts", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String type = request.param("type");
            if (type == null || !COUNT_TYPES.contains(type)) {
                return StubServer.error(422, "未知的消息类型");
            }
            synchronized (cleared) {
                cleared.computeIfAbsent(id(me), key -> new HashMap<>()).put(type, Clock.now());
            }
            if ("system".equals(type)) {
                Notifications.markAllRead(store, id(me));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "操作成功");
            return StubServer.ok(reply);
        });
    }
}
