// Part of the stand-in for the app's server (see StubServer): the shipping of goods orders. The
// express companies (kd100 list, the popular ones first by how often they were used), the
// expresses (parcels) a seller enters for an order with their tracking numbers, and taking an
// order out of the buyer's or the seller's list. Tracking itself (the courier's steps) comes from
// the courier, outside this program: an express has no steps here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsExpresses {
    private GoodsExpresses() {
    }

    private static final int DEFAULT_LIMIT = 15;

    /** Company names and kd100 codes; the first ones are the popular ones. */
    private static final String[][] COMPANIES = {
            {"顺丰速运", "shunfeng"}, {"中通快递", "zhongtong"}, {"圆通速递", "yuantong"},
            {"申通快递", "shentong"}, {"韵达快递", "yunda"}, {"邮政快递包裹", "youzhengguonei"},
            {"EMS", "ems"}, {"京东物流", "jd"}, {"百世快递", "huitongkuaidi"}, {"德邦快递", "debangkuaidi"},
            {"天天快递", "tiantian"}, {"宅急送", "zhaijisong"}, {"优速快递", "youshuwuliu"},
            {"跨越速运", "kuayue"}, {"安能物流", "annengwuliu"}};
    private static final int POPULAR = 8;

    private static final class Shipping {
        final Map<Long, JsonObject> companies = new LinkedHashMap<>();
        final Map<Long, JsonObject> expresses = new LinkedHashMap<>();
        long nextExpressId = 1;
    }

    static void register(StubServer server) {
        Store store = server.store;
        Shipping shipping = new Shipping();
        for (int i = 0; i < COMPANIES.length; i++) {
            JsonObject company = new JsonObject();
            company.addProperty("id", i + 1);
            company.addProperty("name", COMPANIES[i][0]);
            company.addProperty("code", COMPANIES[i][1]);
            company.addProperty("hot", i < POPULAR);
            company.addProperty("usages_count", 0);
            shipping.companies.put((long) (i + 1), company);
        }

        server.route("GET", "api/v2/kd100/companies", request -> {
            // is_popular=1: the popular ones; keyword: the names containing it. The most used
            // first, then by id; paged by offset and limit.
            boolean popular = "1".equals(request.query.get("is_popular"));
            String keyword = request.query.get("keyword");
            List<JsonObject> found = new ArrayList<>();
            synchronized (shipping) {
                for (JsonObject company : shipping.companies.values()) {
                    if (popular && !company.get("hot").getAsBoolean()) {
                        continue;
                    }
                    if (keyword != null && !keyword.isEmpty() && !company.get("name").getAsString().contains(keyword)
                            && !company.get("code").getAsString().contains(keyword.toLowerCase())) {
                        continue;
                    }
                    found.add(company.deepCopy());
                }
            }
            found.sort((a, b) -> Long.compare(b.get("usages_count").getAsLong(), a.get("usages_count").getAsLong()));
            int offset = (int) longParam(request.query.get("offset"));
            int limit = request.query.get("limit") == null ? DEFAULT_LIMIT : (int) longParam(request.query.get("limit"));
            JsonArray page = new JsonArray();
            for (int i = Math.max(offset, 0); i < found.size() && page.size() < limit; i++) {
                page.add(found.get(i));
            }
            return StubServer.ok(page);
        });

        server.route("GET", "api/v2/kd100/companies/{id}", request -> {
            synchronized (shipping) {
                JsonObject company = shipping.companies.get(longParam(request.pathParams.get(0)));
                return company == null ? StubServer.error(404, "快递公司不存在") : StubServer.ok(company.deepCopy());
            }
        });

        server.route("POST", "api/v2/mall/expresses", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            List<String> numbers = new ArrayList<>();
            String number = request.param("number");
            if (number != null && !number.trim().isEmpty()) {
                numbers.add(number.trim());
            }
            JsonElement many = request.body.get("numbers");
            if (many != null && many.isJsonArray()) {
                for (JsonElement element : many.getAsJsonArray()) {
                    if (!element.isJsonNull() && !element.getAsString().trim().isEmpty()) {
                        numbers.add(element.getAsString().trim());
                    }
                }
            }
            if (numbers.isEmpty()) {
                return StubServer.error(422, "请输入快递单号");
            }
            JsonObject company;
            synchronized (shipping) {
                company = shipping.companies.get(longParam(request.param("company_id")));
            }
            if (company == null) {
                return StubServer.error(422, "请选择快递公司");
            }
            long orderId = longParam(request.param("order_id"));
            JsonObject first = null;
            synchronized (lock(store)) {
                JsonObject order = orders(store).get(orderId);
                if (order == null) {
                    return StubServer.error(404, "订单不存在");
                }
                if (order.get("shopkeeper_id").getAsLong() != id(me)) {
                    return StubServer.error(403, "只有卖家可以发货");
                }
                if (order.get("status").getAsInt() == GoodsOrders.STATUS_UNPAID) {
                    return StubServer.error(422, "订单尚未付款");
                }
                synchronized (shipping) {
                    for (String each : numbers) {
                        JsonObject express = new JsonObject();
                        express.addProperty("id", shipping.nextExpressId++);
                        express.addProperty("order_id", orderId);
                        express.addProperty("company_id", company.get("id").getAsLong());
                        express.addProperty("number", each);
                        express.add("infos", new JsonArray());
                        express.addProperty("created_at", Clock.now());
                        express.addProperty("updated_at", Clock.now());
                        shipping.expresses.put(id(express), express);
                        company.addProperty("usages_count", company.get("usages_count").getAsLong() + 1);
                        if (first == null) {
                            first = express;
                        }
                    }
                    order.addProperty("expresses_count", count(shipping, orderId));
                    order.addProperty("updated_at", Clock.now());
                    return StubServer.created(view(shipping, first));
                }
            }
        });

        server.route("GET", "api/v2/mall/expresses/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (lock(store)) {
                synchronized (shipping) {
                    JsonObject express = shipping.expresses.get(longParam(request.pathParams.get(0)));
                    if (express == null) {
                        return StubServer.error(404, "物流信息不存在");
                    }
                    JsonObject order = orders(store).get(express.get("order_id").getAsLong());
                    if (order == null || (order.get("user_id").getAsLong() != id(me)
                            && order.get("shopkeeper_id").getAsLong() != id(me))) {
                        return StubServer.error(403, "无权查看该物流信息");
                    }
                    return StubServer.ok(view(shipping, express));
                }
            }
        });

        server.route("PATCH", "api/v2/mall/expresses/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (lock(store)) {
                synchronized (shipping) {
                    JsonObject express = sellersExpress(store, shipping, request.pathParams.get(0), id(me));
                    if (express == null) {
                        return StubServer.error(404, "物流信息不存在");
                    }
                    String companyId = request.param("company_id");
                    if (companyId != null) {
                        if (!shipping.companies.containsKey(longParam(companyId))) {
                            return StubServer.error(422, "请选择快递公司");
                        }
                        express.addProperty("company_id", longParam(companyId));
                    }
                    String number = request.param("number");
                    if (number != null) {
                        if (number.trim().isEmpty()) {
                            return StubServer.error(422, "请输入快递单号");
                        }
                        express.addProperty("number", number.trim());
                    }
                    if (request.param("remark") != null) {
                        express.addProperty("remark", request.param("remark"));
                    }
                    express.addProperty("updated_at", Clock.now());
                    return StubServer.ok(view(shipping, express));
                }
            }
        });

        server.route("DELETE", "api/v2/mall/expresses/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (lock(store)) {
                synchronized (shipping) {
                    JsonObject express = sellersExpress(store, shipping, request.pathParams.get(0), id(me));
                    if (express == null) {
                        return StubServer.error(404, "物流信息不存在");
                    }
                    long orderId = express.get("order_id").getAsLong();
                    shipping.expresses.remove(id(express));
                    orders(store).get(orderId).addProperty("expresses_count", count(shipping, orderId));
                    return StubServer.ok(done("删除成功"));
                }
            }
        });

        server.route("GET", "api/v2/mall/orders/{id}/expresses", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long orderId = longParam(request.pathParams.get(0));
            synchronized (lock(store)) {
                JsonObject order = orders(store).get(orderId);
                if (order == null) {
                    return StubServer.error(404, "订单不存在");
                }
                if (order.get("user_id").getAsLong() != id(me) && order.get("shopkeeper_id").getAsLong() != id(me)) {
                    return StubServer.error(403, "无权查看该订单");
                }
                JsonArray list = new JsonArray();
                synchronized (shipping) {
                    for (JsonObject express : shipping.expresses.values()) {
                        if (express.get("order_id").getAsLong() == orderId) {
                            list.add(view(shipping, express));
                        }
                    }
                }
                return StubServer.ok(list);
            }
        });

        server.route("PATCH", "api/v2/mall/orders/{id}", request -> {
            // The buyer may change their remark and take the order out of their list
            // (user_deleted), the seller their remark and out of theirs (shop_deleted).
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (lock(store)) {
                JsonObject order = orders(store).get(longParam(request.pathParams.get(0)));
                if (order == null) {
                    return StubServer.error(404, "订单不存在");
                }
                boolean buyer = order.get("user_id").getAsLong() == id(me);
                boolean seller = order.get("shopkeeper_id").getAsLong() == id(me);
                if (!buyer && !seller) {
                    return StubServer.error(403, "无权修改该订单");
                }
                if (buyer) {
                    if (request.param("user_remark") != null) {
                        order.addProperty("user_remark", request.param("user_remark"));
                    }
                    if (request.param("user_deleted") != null) {
                        order.addProperty("user_deleted", truthy(request.param("user_deleted")));
                    }
                }
                if (seller) {
                    if (request.param("shop_remark") != null) {
                        order.addProperty("shop_remark", request.param("shop_remark"));
                    }
                    if (request.param("shop_deleted") != null) {
                        order.addProperty("shop_deleted", truthy(request.param("shop_deleted")));
                    }
                }
                order.addProperty("updated_at", Clock.now());
                return StubServer.ok(done("修改成功"));
            }
        });
    }

    /** The express with its company, as the app reads it. */
    private static JsonObject view(Shipping shipping, JsonObject express) {
        JsonObject view = express.deepCopy();
        JsonObject company = shipping.companies.get(express.get("company_id").getAsLong());
        view.add("company", company == null ? null : company.deepCopy());
        return view;
    }

    /** The express with this id if the user sold its order, else null. */
    private static JsonObject sellersExpress(Store store, Shipping shipping, String id, long userId) {
        JsonObject express = shipping.expresses.get(longParam(id));
        if (express == null) {
            return null;
        }
        JsonObject order = orders(store).get(express.get("order_id").getAsLong());
        return order != null && order.get("shopkeeper_id").getAsLong() == userId ? express : null;
    }

    private static long count(Shipping shipping, long orderId) {
        long count = 0;
        for (JsonObject express : shipping.expresses.values()) {
            if (express.get("order_id").getAsLong() == orderId) {
                count++;
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, JsonObject> orders(Store store) {
        Object orders = store.shared.get(GoodsOrders.ORDERS);
        return orders == null ? new LinkedHashMap<>() : (Map<Long, JsonObject>) orders;
    }

    private static Object lock(Store store) {
        Object lock = store.shared.get(GoodsOrders.ORDERS_LOCK);
        return lock == null ? store : lock;
    }

    private static Map<String, Object> done(String message) {
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("message", message);
        return done;
    }

    private static boolean truthy(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private static long id(JsonObject object) {
        return object.get("id").getAsLong();
    }

    private static long longParam(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
