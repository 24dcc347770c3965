// Part of the stand-in for the app's server (see StubServer): each user's system notifications
// (the message centre's notification list). Routes that act on another user (a comment on their
// feed, a like of it, following them) leave one with send(). GET api/v2/user/notifications lists the request's
// user's, newest first (type read / unread filters, or else names the kinds, comma-separated: a
// channel such as feed:like, or its last part such as reward; notification = comma-separated ids,
// limit, offset); PATCH api/v2/user/notifications marks them read (all, or the ids in notification);
// PATCH api/v2/user/notifications/{id} marks one read.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

final class Notifications {
    private Notifications() {
    }

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;

    /** The notifications of one server (one Store), all users, in the order they were sent. */
    private static final Map<Store, List<JsonObject>> BOXES = new WeakHashMap<>();

    private static List<JsonObject> box(Store store) {
        synchronized (BOXES) {
            List<JsonObject> box = BOXES.get(store);
            if (box == null) {
                box = new ArrayList<>();
                BOXES.put(store, box);
            }
            return box;
        }
    }

    /**
     * Leaves an unread notification for the user.
     *
     * @param channel what it is about (feed:comment, user:follow, ...)
     * @param target  the id of the thing it is about
     * @param fromId  the user who caused it
     */
    static JsonObject send(Store store, long toUserId, String channel, long target, String content, long fromId) {
        JsonObject data = new JsonObject();
        data.addProperty("channel", channel);
        data.addProperty("target", String.valueOf(target));
        data.addProperty("content", content);
        data.addProperty("user_id", fromId);
        data.addProperty("type", channel);
        JsonObject notification = new JsonObject();
        notification.addProperty("id", UUID.randomUUID().toString());
        notification.addProperty("owner_id", toUserId);
        notification.add("read_at", com.google.gson.JsonNull.INSTANCE);
        notification.addProperty("created_at", Clock.now());
        notification.addProperty("type", channel);
        notification.add("data", data);
        List<JsonObject> box = box(store);
        synchronized (box) {
            box.add(notification);
        }
        return notification;
    }

    /** The name of the user with this id, or "" when there is none. */
    static String nameOf(Store store, long userId) {
        JsonObject user = store.users.get(userId);
        return user == null || !user.has("name") || user.get("name").isJsonNull() ? "" : user.get("name").getAsString();
    }

    private static Set<String> ids(String text) {
        Set<String> ids = new HashSet<>();
        if (text != null) {
            for (String id : Arrays.asList(text.split(","))) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static boolean isRead(JsonObject notification) {
        return notification.has("read_at") && !notification.get("read_at").isJsonNull();
    }

    private static boolean isOfKind(JsonObject notification, Set<String> kinds) {
        String channel = notification.get("type").getAsString();
        return kinds.contains(channel) || kinds.contains(channel.substring(channel.indexOf(':') + 1));
    }

    private static JsonObject copyOut(JsonObject notification) {
        JsonObject copy = notification.deepCopy();
        copy.remove("owner_id");
        return copy;
    }

    /** Marks the owner's notifications read: those in ids, or all when ids is empty. */
    private static int markRead(Store store, long owner, Set<String> ids) {
        int marked = 0;
        List<JsonObject> box = box(store);
        synchronized (box) {
            for (JsonObject notification : box) {
                if (notification.get("owner_id").getAsLong() == owner && !isRead(notification)
                        && (ids.isEmpty() || ids.contains(notification.get("id").getAsString()))) {
                    notification.addProperty("read_at", Clock.now());
                    marked++;
                }
            }
        }
        return marked;
    }

    /** Marks all of the user's notifications read. */
    static void markAllRead(Store store, long owner) {
        markRead(store, owner, new HashSet<>());
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "api/v2/user/notifications", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long owner = me.get("id").getAsLong();
            String type = request.param("type");
            Set<String> kinds = "all".equals(type) || "read".equals(type) || "unread".equals(type) ? new HashSet<>() : ids(type);
            Set<String> wanted = ids(request.param("notification"));
            long limit = Math.max(1, Math.min(MAX_LIMIT, number(request.param("limit"), DEFAULT_LIMIT)));
            long offset = Math.max(0, number(request.param("offset"), 0));
            JsonArray page = new JsonArray();
            long skipped = 0;
            List<JsonObject> box = box(store);
            synchronized (box) {
                for (int i = box.size() - 1; i >= 0 && page.size() < limit; i--) {
                    JsonObject notification = box.get(i);
                    if (notification.get("owner_id").getAsLong() != owner
                            || !wanted.isEmpty() && !wanted.contains(notification.get("id").getAsString())
                            || "read".equals(type) && !isRead(notification)
                            || "unread".equals(type) && isRead(notification)
                            || !kinds.isEmpty() && !isOfKind(notification, kinds)) {
                        continue;
                    }
                    if (skipped++ < offset) {
                        continue;
                    }
                    page.add(copyOut(notification));
                }
            }
            return StubServer.ok(page);
        });

        server.route("PATCH", "api/v2/user/notifications", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            markRead(store, me.get("id").getAsLong(), ids(request.param("notification")));
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "操作成功");
            return StubServer.ok(reply);
        });

        server.route("PATCH", "api/v2/user/notifications/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String id = request.pathParams.get(0);
            long owner = me.get("id").getAsLong();
            List<JsonObject> box = box(store);
            boolean found = false;
            synchronized (box) {
                for (JsonObject notification : box) {
                    if (notification.get("owner_id").getAsLong() == owner && id.equals(notification.get("id").getAsString())) {
                        found = true;
                    }
                }
            }
            if (!found) {
                return StubServer.error(404, "通知不存在");
            }
            markRead(store, owner, new HashSet<>(Arrays.asList(id)));
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "操作成功");
            return StubServer.ok(reply);
        });
    }
}
