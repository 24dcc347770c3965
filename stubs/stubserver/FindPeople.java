// Part of the stand-in for the app's server (see StubServer): the users as the viewer sees them
// (by id, or searched by name), following users and finding people to follow (the popular, the
// newest, the recommended, those sharing tags, those nearby), with the places users leave for the
// nearby lists.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FindPeople {
    private FindPeople() {
    }

    /** Who follows whom: a follower's id to the ids of the users followed. */
    private static final class Follows {
        final Map<Long, Set<Long>> followed = new HashMap<>();

        synchronized boolean follows(long follower, long user) {
            Set<Long> ids = followed.get(follower);
            return ids != null && ids.contains(user);
        }

        synchronized void follow(long follower, long user) {
            followed.computeIfAbsent(follower, id -> new LinkedHashSet<>()).add(user);
        }

        synchronized void unfollow(long follower, long user) {
            Set<Long> ids = followed.get(follower);
            if (ids != null) {
                ids.remove(user);
            }
        }

        synchronized int followingsOf(long user) {
            Set<Long> ids = followed.get(user);
            return ids == null ? 0 : ids.size();
        }

        synchronized int followersOf(long user) {
            int count = 0;
            for (Set<Long> ids : followed.values()) {
                if (ids.contains(user)) {
                    count++;
                }
            }
            return count;
        }
    }

    /** Name in Store.shared of who follows whom, for the users shown by other parts. */
    private static final String FOLLOWS = "users.follows";

    /** Whether the follower follows the user. */
    static boolean follows(Store store, long follower, long user) {
        Object follows = store.shared.get(FOLLOWS);
        return follows != null && ((Follows) follows).follows(follower, user);
    }

    static void register(StubServer server) {
        Store store = server.store;
        Follows follows = new Follows();
        store.shared.put(FOLLOWS, follows);
        MutualFriends.register(server, follows::follows, (user, me) -> view(store, user, me, follows));
        /* The last place each user left: {latitude, longitude}. */
        Map<Long, double[]> places = new HashMap<>();

        server.route("GET", "api/v2/users", request -> {
            // "id": the users of these ids (joined by commas), in that order; else the other
            // users whose name holds "name" (all of them without one), in id order, paged.
            JsonObject me = store.userOfToken(request.token);
            String ids = request.param("id");
            if (ids == null) {
                String name = request.param("name");
                List<JsonObject> users = new ArrayList<>();
                for (JsonObject user : others(store, me)) {
                    if (name == null || user.get("name").getAsString().contains(name.trim())) {
                        users.add(user);
                    }
                }
                return StubServer.ok(page(store, users, request, me, follows));
            }
            JsonArray users = new JsonArray();
            for (String id : ids.split(",")) {
                JsonObject user = store.users.get(StubServer.number(id, -1));
                if (user != null) {
                    users.add(view(store, user, me, follows));
                }
            }
            return StubServer.ok(users);
        });

        server.route("PUT", "api/v2/user/followings/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long userId = Long.parseLong(request.pathParams.get(0));
            if (!store.users.containsKey(userId)) {
                return StubServer.error(404, "用户不存在");
            }
            if (userId == id(me)) {
                return StubServer.error(422, "不能关注自己");
            }
            follows.follow(id(me), userId);
            Notifications.send(store, userId, "user:follow", id(me), Notifications.nameOf(store, id(me)) + "关注了你", id(me));
            return StubServer.created(message("关注成功"));
        });
        server.route("DELETE", "api/v2/user/followings/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            follows.unfollow(id(me), Long.parseLong(request.pathParams.get(0)));
            return StubServer.ok(message("已取消关注"));
        });

        server.route("GET", "api/v2/user/followings", request -> {
            // The users the viewer follows, in the order followed (for the @-user picker).
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : others(store, me)) {
                if (follows.follows(id(me), id(user))) {
                    users.add(user);
                }
            }
            return StubServer.ok(page(store, users, request, me, follows));
        });

        server.route("GET", "api/v2/users/{id}/followers", request -> {
            // The fans of a user (who follow them), in id order; the flags as the viewer sees them.
            JsonObject me = store.userOfToken(request.token);
            long userId = Long.parseLong(request.pathParams.get(0));
            if (!store.users.containsKey(userId)) {
                return StubServer.error(404, "用户不存在");
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : others(store, null)) {
                if (follows.follows(id(user), userId)) {
                    users.add(user);
                }
            }
            return StubServer.ok(page(store, users, request, me, follows));
        });
        server.route("GET", "api/v2/users/{id}/followings", request -> {
            // The users a user follows, in id order; the flags as the viewer sees them.
            JsonObject me = store.userOfToken(request.token);
            long userId = Long.parseLong(request.pathParams.get(0));
            if (!store.users.containsKey(userId)) {
                return StubServer.error(404, "用户不存在");
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : others(store, null)) {
                if (follows.follows(userId, id(user))) {
                    users.add(user);
                }
            }
            return StubServer.ok(page(store, users, request, me, follows));
        });

        server.route("GET", "api/v2/find-people/popular", request -> {
            JsonObject me = store.userOfToken(request.token);
            List<JsonObject> users = others(store, me);
            users.sort(Comparator.comparingInt((JsonObject user) -> follows.followersOf(id(user))).reversed()
                    .thenComparing(user -> id(user)));
            return StubServer.ok(page(store, users, request, me, follows));
        });
        server.route("GET", "api/v2/find-people/latest", request -> {
            JsonObject me = store.userOfToken(request.token);
            List<JsonObject> users = others(store, me);
            users.sort(Comparator.comparingLong((JsonObject user) -> id(user)).reversed());
            return StubServer.ok(page(store, users, request, me, follows));
        });
        server.route("GET", "api/v2/find-people/recommended", request -> {
            // The users the viewer does not follow yet, the most followed first.
            JsonObject me = store.userOfToken(request.token);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : others(store, me)) {
                if (me == null || !follows.follows(id(me), id(user))) {
                    users.add(user);
                }
            }
            users.sort(Comparator.comparingInt((JsonObject user) -> follows.followersOf(id(user))).reversed()
                    .thenComparing(user -> id(user)));
            return StubServer.ok(page(store, users, request, me, follows));
        });
        server.route("GET", "api/v2/find-people/by-tags", request -> {
            // The users sharing one of the viewer's tags ("tags": an array of names on the user).
            JsonObject me = store.userOfToken(request.token);
            Set<String> mine = tags(me);
            List<JsonObject> users = new ArrayList<>();
            if (!mine.isEmpty()) {
                for (JsonObject user : others(store, me)) {
                    Set<String> theirs = tags(user);
                    theirs.retainAll(mine);
                    if (!theirs.isEmpty()) {
                        users.add(user);
                    }
                }
            }
            return StubServer.ok(page(store, users, request, me, follows));
        });

        server.route("PUT", "api/v2/find-people/location", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String latitude = request.param("latitude");
            String longitude = request.param("longitude");
            if (latitude == null || longitude == null) {
                return StubServer.error(422, "请提供位置");
            }
            synchronized (places) {
                places.put(id(me), new double[]{Double.parseDouble(latitude), Double.parseDouble(longitude)});
            }
            return StubServer.ok(message("位置已更新"));
        });
        server.route("GET", "api/v2/find-people/nearby", request -> {
            JsonObject me = store.userOfToken(request.token);
            String latitude = request.param("latitude");
            String longitude = request.param("longitude");
            if (latitude == null || longitude == null) {
                return StubServer.error(422, "请提供位置");
            }
            double lat = Double.parseDouble(latitude);
            double lon = Double.parseDouble(longitude);
            List<JsonObject> rows = new ArrayList<>();
            synchronized (places) {
                for (Map.Entry<Long, double[]> place : places.entrySet()) {
                    JsonObject user = store.users.get(place.getKey());
                    if (user == null || (me != null && place.getKey() == id(me))) {
                        continue;
                    }
                    long meters = Math.round(distance(lat, lon, place.getValue()[0], place.getValue()[1]));
                    JsonObject row = new JsonObject();
                    row.addProperty("user_id", place.getKey());
                    row.addProperty("distance", String.valueOf(meters));
                    row.addProperty("latitude", place.getValue()[0]);
                    row.addProperty("longitude", place.getValue()[1]);
                    row.add("user", view(store, user, me, follows));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingLong(row -> Long.parseLong(row.get("distance").getAsString())));
            JsonArray page = new JsonArray();
            int offset = intParam(request, "offset", 0);
            int limit = intParam(request, "limit", 15);
            for (int i = offset; i < rows.size() && i < offset + limit; i++) {
                page.add(rows.get(i));
            }
            return StubServer.ok(page);
        });
    }

    private static long id(JsonObject user) {
        return user.get("id").getAsLong();
    }

    /** Every user but the viewer, in id order. */
    private static List<JsonObject> others(Store store, JsonObject me) {
        List<JsonObject> users = new ArrayList<>();
        synchronized (store) {
            for (JsonObject user : store.users.values()) {
                if (me == null || id(user) != id(me)) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    private static JsonArray page(Store store, List<JsonObject> users, StubServer.Request request, JsonObject me, Follows follows) {
        int offset = intParam(request, "offset", 0);
        int limit = intParam(request, "limit", 15);
        JsonArray page = new JsonArray();
        for (int i = offset; i < users.size() && i < offset + limit; i++) {
            page.add(view(store, users.get(i), me, follows));
        }
        return page;
    }

    /**
     * The user as the viewer sees them: "follower" when the viewer follows the user, "following"
     * when the user follows the viewer, "blacked" when the viewer blacklisted the user, and the
     * counts in "extra" (likes, followers, followings).
     */
    private static JsonObject view(Store store, JsonObject user, JsonObject me, Follows follows) {
        JsonObject shown = user.deepCopy();
        shown.addProperty("follower", me != null && follows.follows(id(me), id(user)));
        shown.addProperty("following", me != null && follows.follows(id(user), id(me)));
        shown.addProperty("blacked", me != null && AccountSettings.blacked(store, id(me), id(user)));
        JsonObject extra = user.has("extra") && user.get("extra").isJsonObject()
                ? user.getAsJsonObject("extra").deepCopy() : new JsonObject();
        extra.addProperty("user_id", id(user));
        if (!extra.has("likes_count")) {
            extra.addProperty("likes_count", 0);
        }
        extra.addProperty("followers_count", follows.followersOf(id(user)));
        extra.addProperty("followings_count", follows.followingsOf(id(user)));
        shown.add("extra", extra);
        return shown;
    }

    private static Set<String> tags(JsonObject user) {
        Set<String> names = new LinkedHashSet<>();
        if (user != null && user.has("tags") && user.get("tags").isJsonArray()) {
            user.getAsJsonArray("tags").forEach(tag -> names.add(tag.isJsonObject()
                    ? tag.getAsJsonObject().get("name").getAsString() : tag.getAsString()));
        }
        return names;
    }

    private static int intParam(StubServer.Request request, String name, int otherwise) {
        String value = request.param(name);
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Meters between two places (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
