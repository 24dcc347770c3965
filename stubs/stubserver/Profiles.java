// Part of the stand-in for the app's server (see StubServer): what a user edits of their profile
// besides the account: the tag catalogue and the user's own tags, and the places (areas) a user
// picks as their city.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Profiles {
    private Profiles() {
    }

    /** At most this many tags per user. */
    static final int MAX_USER_TAGS = 5;

    static void register(StubServer server) {
        Store store = server.store;
        JsonArray categories = tagCatalogue();
        List<JsonObject> areas = areas();

        server.route("GET", "api/v2/tags", request -> StubServer.ok(categories.deepCopy()));

        server.route("GET", "api/v2/user/tags", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (store) {
                return StubServer.ok(userTags(me).deepCopy());
            }
        });
        server.route("PUT", "api/v2/user/tags/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonObject tag = findTag(categories, request.pathParams.get(0));
            if (tag == null) {
                return StubServer.error(404, "标签不存在");
            }
            synchronized (store) {
                JsonArray mine = userTags(me);
                for (JsonElement had : mine) {
                    if (had.getAsJsonObject().get("id").getAsLong() == tag.get("id").getAsLong()) {
                        return StubServer.error(422, "已经拥有该标签");
                    }
                }
                if (mine.size() >= MAX_USER_TAGS) {
                    return StubServer.error(422, "最多选择" + MAX_USER_TAGS + "个标签");
                }
                mine.add(tag.deepCopy());
            }
            return StubServer.created(message("添加成功"));
        });
        server.route("DELETE", "api/v2/user/tags/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (store) {
                JsonArray mine = userTags(me);
                for (int i = 0; i < mine.size(); i++) {
                    if (mine.get(i).getAsJsonObject().get("id").getAsString().equals(request.pathParams.get(0))) {
                        mine.remove(i);
                        return StubServer.ok(message("删除成功"));
                    }
                }
            }
            return StubServer.error(404, "未拥有该标签");
        });

        server.route("GET", "api/v2/locations/search", request -> {
            // The areas whose name holds the words, each with its parents (tree) and children (items).
            String name = request.param("name");
            JsonArray hits = new JsonArray();
            if (name == null || name.trim().isEmpty()) {
                return StubServer.ok(hits);
            }
            for (JsonObject area : areas) {
                if (area.get("name").getAsString().contains(name.trim())) {
                    JsonObject hit = new JsonObject();
                    hit.add("tree", withParents(areas, area));
                    JsonArray items = new JsonArray();
                    for (JsonObject child : areas) {
                        if (child.get("pid").getAsInt() == area.get("id").getAsInt()) {
                            items.add(child.deepCopy());
                        }
                    }
                    hit.add("items", items);
                    hits.add(hit);
                }
            }
            return StubServer.ok(hits);
        });
        server.route("GET", "api/v2/locations/hots", request -> {
            JsonArray hots = new JsonArray();
            hots.add("中国 北京市 北京市");
            hots.add("中国 上海市 上海市");
            hots.add("中国 广东省 广州市");
            hots.add("中国 广东省 深圳市");
            hots.add("中国 四川省 成都市");
            return StubServer.ok(hots);
        });
    }

    /** The user's tags, kept on the user as "tags" (objects with id and name). */
    private static JsonArray userTags(JsonObject user) {
        if (!user.has("tags") || !user.get("tags").isJsonArray()) {
            user.add("tags", new JsonArray());
        }
        return user.getAsJsonArray("tags");
    }

    private static JsonObject findTag(JsonArray categories, String id) {
        for (JsonElement category : categories) {
            for (JsonElement tag : category.getAsJsonObject().getAsJsonArray("tags")) {
                if (tag.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return tag.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray tagCatalogue() {
        String[][] catalogue = {
                {"兴趣", "摄影", "旅行", "音乐", "电影", "阅读", "美食"},
                {"运动", "跑步", "篮球", "足球", "游泳", "健身"},
                {"职业", "程序员", "设计师", "教师", "学生", "产品经理"},
        };
        JsonArray categories = new JsonArray();
        long tagId = 1;
        for (int c = 0; c < catalogue.length; c++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", c + 1);
            category.addProperty("name", catalogue[c][0]);
            category.addProperty("weight", catalogue.length - c);
            JsonArray tags = new JsonArray();
            for (int t = 1; t < catalogue[c].length; t++) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", tagId++);
                tag.addProperty("name", catalogue[c][t]);
                tag.addProperty("tag_category_id", c + 1);
                tags.add(tag);
            }
            category.add("tags", tags);
            categories.add(category);
        }
        return categories;
    }

    /** A small area tree: country, provinces, cities. */
    private static List<JsonObject> areas() {
        String[][] rows = {
                {"1", "0", "中国"},
                {"2", "1", "北京市"}, {"3", "2", "北京市"},
                {"4", "1", "上海市"}, {"5", "4", "上海市"},
                {"6", "1", "广东省"}, {"7", "6", "广州市"}, {"8", "6", "深圳市"},
                {"9", "1", "四川省"}, {"10", "9", "成都市"}, {"11", "9", "绵阳市"},
                {"12", "1", "浙江省"}, {"13", "12", "杭州市"}, {"14", "12", "宁波市"},
        };
        List<JsonObject> areas = new ArrayList<>();
        for (String[] row : rows) {
            JsonObject area = new JsonObject();
            area.addProperty("id", Integer.parseInt(row[0]));
            area.addProperty("pid", Integer.parseInt(row[1]));
            area.addProperty("name", row[2]);
            areas.add(area);
        }
        return areas;
    }

    /** The area with its parent chain under "parent". */
    private static JsonObject withParents(List<JsonObject> areas, JsonObject area) {
        JsonObject copy = area.deepCopy();
        int pid = area.get("pid").getAsInt();
        for (JsonObject parent : areas) {
            if (parent.get("id").getAsInt() == pid) {
                copy.add("parent", withParents(areas, parent));
                break;
            }
        }
        return copy;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
