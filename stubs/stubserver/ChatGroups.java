// Part of the stand-in for the app's server (see StubServer): the chat groups (EasemobClient).
// POST api/v2/easemob/group {groupname, desc, members: comma-separated user ids} makes a group
// owned by the request's user, with the owner and the members in it; GET api/v2/easemob/groups
// lists the groups the request's user is in, in the order they were made; PATCH
// api/v2/easemob/group/{id}/owner {owner: a member's user id} hands the request's user's group over
// to that member.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ChatGroups {
    private ChatGroups() {
    }

    private static final class Group {
        long id;
        String name;
        String description;
        long owner;
        String createdAt;
        final Set<Long> members = new LinkedHashSet<>();
    }

    static void register(StubServer server) {
        Store store = server.store;
        List<Group> groups = new ArrayList<>();

        server.route("POST", "api/v2/easemob/group", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String name = request.param("groupname");
            if (name == null || name.trim().isEmpty()) {
                return StubServer.error(422, "请输入群名称");
            }
            synchronized (groups) {
                Group group = new Group();
                group.id = groups.size() + 1;
                group.name = name.trim();
                group.description = request.param("desc") == null ? "" : request.param("desc");
                group.owner = me.get("id").getAsLong();
                group.createdAt = Clock.now();
                group.members.add(group.owner);
                String members = request.param("members");
                if (members != null) {
                    for (String id : members.split(",")) {
                        long userId = number(id.trim(), 0);
                        if (store.users.containsKey(userId)) {
                            group.members.add(userId);
                        }
                    }
                }
                groups.add(group);
                return StubServer.created(toJson(store, group));
            }
        });

        server.route("GET", "api/v2/easemob/groups", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonArray mine = new JsonArray();
            synchronized (groups) {
                for (Group group : groups) {
                    if (group.members.contains(me.get("id").getAsLong())) {
                        mine.add(toJson(store, group));
                    }
                }
            }
            return StubServer.ok(mine);
        });

        server.route("PATCH", "api/v2/easemob/group/{id}/owner", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long id = number(request.pathParams.get(0), 0);
            long owner = number(request.param("owner"), 0);
            synchronized (groups) {
                Group group = id > 0 && id <= groups.size() ? groups.get((int) id - 1) : null;
                if (group == null || group.owner != me.get("id").getAsLong()) {
                    return StubServer.error(403, "只有群主可以转让群");
                }
                if (owner == group.owner || !group.members.contains(owner)) {
                    return StubServer.error(422, "新群主须是群里的其他成员");
                }
                group.owner = owner;
                return StubServer.ok(toJson(store, group));
            }
        });
    }

    /** A group as the app reads it (ChatGroupBean), with its members. */
    private static JsonObject toJson(Store store, Group group) {
        JsonObject json = new JsonObject();
        json.addProperty("id", group.id);
        json.addProperty("name", group.name);
        json.addProperty("description", group.description);
        json.addProperty("owner", group.owner);
        json.addProperty("affiliations_count", group.members.size());
        json.addProperty("created_at", group.createdAt);
        JsonArray affiliations = new JsonArray();
        for (long userId : group.members) {
            JsonObject user = store.users.get(userId);
            if (user != null) {
                affiliations.add(user.deepCopy());
            }
        }
        json.add("affiliations", affiliations);
        return json;
    }
}
