// Part of the stand-in for the app's server (see StubServer): the shop's goods categories (a fixed
// set the site's admin would keep, listed higher "sort" first) and a user's mall switch, the flag
// that shows or hides the mall entry on their page (kept on the user as "mall_switch", 1 open).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MallCategories {
    private MallCategories() {
    }

    /** The categories the shop starts with: name and sort (higher first). */
    private static final String[][] DEFAULT_CATEGORIES = {
            {"数码", "50"}, {"服饰", "40"}, {"美食", "30"}, {"图书", "20"}, {"家居", "10"}, {"其他", "0"}};

    static void register(StubServer server) {
        Store store = server.store;
        List<JsonObject> categories = new ArrayList<>();
        long id = 1;
        for (String[] category : DEFAULT_CATEGORIES) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", id++);
            bean.addProperty("name", category[0]);
            bean.addProperty("sort", Integer.parseInt(category[1]));
            bean.addProperty("created_at", Clock.now());
            bean.addProperty("updated_at", Clock.now());
            categories.add(bean);
        }
        categories.sort((a, b) -> {
            int bySort = Integer.compare(b.get("sort").getAsInt(), a.get("sort").getAsInt());
            return bySort != 0 ? bySort : Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong());
        });

        server.route("GET", "api/v2/mall/categories", request -> {
            JsonArray list = new JsonArray();
            synchronized (categories) {
                for (JsonObject category : categories) {
                    list.add(category.deepCopy());
                }
            }
            return StubServer.ok(list);
        });

        server.route("PUT", "api/v2/mall/user/switch", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String value = request.param("switch");
            if (!"1".equals(value) && !"0".equals(value)) {
                return StubServer.error(422, "开关状态只能是 1（开启）或 0（关闭）");
            }
            synchronized (store) {
                me.addProperty("mall_switch", Integer.parseInt(value));
                me.addProperty("updated_at", Clock.now());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "1".equals(value) ? "商城入口已开启" : "商城入口已关闭");
            answer.addProperty("mall_switch", Integer.parseInt(value));
            return StubServer.ok(answer);
        });
    }
}
