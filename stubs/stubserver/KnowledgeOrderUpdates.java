// Part of the stand-in for the app's server (see StubServer): changing a knowledge order
// (PATCH api/v2/knowledge/orders/{id}). The buyer sets their remark, the chapter they read last
// (last_read_cid) and takes the order out of their list (user_deleted); the author sets theirs
// (author_remark, author_deleted). The orders themselves are kept by Knowledges.
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class KnowledgeOrderUpdates {
    private KnowledgeOrderUpdates() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("PATCH", "api/v2/knowledge/orders/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long myId = me.get("id").getAsLong();
            synchronized (lock(store)) {
                JsonObject order = orders(store).get(longParam(request.pathParams.get(0)));
                if (order == null) {
                    return StubServer.error(404, "订单不存在");
                }
                boolean buyer = number(order, "user_id") == myId;
                boolean author = number(order, "author_id") == myId;
                if (!buyer && !author) {
                    return StubServer.error(403, "无权修改该订单");
                }
                if (buyer) {
                    if (request.param("user_remark") != null) {
                        order.addProperty("user_remark", request.param("user_remark"));
                    }
                    if (request.param("last_read_cid") != null) {
                        order.addProperty("last_read_chapter_id", longParam(request.param("last_read_cid")));
                    }
                    if (request.param("user_deleted") != null) {
                        order.addProperty("user_deleted", truthy(request.param("user_deleted")));
                    }
                }
                if (author) {
                    if (request.param("author_remark") != null) {
                        order.addProperty("author_remark", request.param("author_remark"));
                    }
                    if (request.param("author_deleted") != null) {
                        order.addProperty("author_deleted", truthy(request.param("author_deleted")));
                    }
                }
                order.addProperty("updated_at", Clock.now());
                return StubServer.ok(order.deepCopy());
            }
        });
    }

    @SuppressWarnings("unchecked")
    static Map<Long, JsonObject> orders(Store store) {
        Object orders = store.shared.get(Knowledges.ORDERS);
        return orders == null ? new LinkedHashMap<>() : (Map<Long, JsonObject>) orders;
    }

    static Object lock(Store store) {
        Object lock = store.shared.get(Knowledges.ORDERS_LOCK);
        return lock == null ? store : lock;
    }

    private static long number(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsLong() : 0;
    }

    private static boolean truthy(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private static long longParam(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
