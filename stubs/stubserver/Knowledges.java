// Part of the stand-in for the app's server (see StubServer): paid knowledge, its categories (a few
// the site starts with, more made by the authors) and its orders. A knowledge posted by its author
// is stored and listed and read again, and edited, published, pinned or deleted by them (its cover,
// sent as the id of an uploaded file, as that file's address; "purchased" for a user with a paid
// order of it; its author and category when "with" asks for them; the feeds commenting on it
// counted); orders are listed with the buyer, the author and the chapter read last when "with" asks
// for them (user, author, last_read_chapter); an order takes the points the buyer spends
// (pay_score) and, without a pay method, the rest from the wallet balance, which finishes it. Orders
// to be paid by Alipay or WeChat stay unpaid here: the pay services are outside this program.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Knowledges {
    private Knowledges() {
    }

    private static final int DEFAULT_LIMIT = 20;

    /** Names of the knowledge orders by id and of their lock in Store.shared. */
    static final String ORDERS = "knowledge.orders";
    static final String ORDERS_LOCK = "knowledge.orders.lock";
    /** Name of the knowledges by id in Store.shared (under the orders' lock). */
    static final String KNOWLEDGES = "knowledge.knowledges";

    /** Name of the chapters by id in Store.shared (KnowledgeChapters keeps them, under the orders' lock). */
    static final String CHAPTERS = "knowledge.chapters";

    /** The categories the site starts with (its admin's): name and sort, higher first. */
    private static final String[][] DEFAULT_CATEGORIES = {{"职场", "30"}, {"生活", "20"}, {"兴趣", "10"}};

    /** Order pay_status: unpaid, then paid in full, which finishes the order (the app counts "1,2" as bought). */
    private static final int UNPAID = 0;
    private static final int FINISHED = 2;

    private static final class Shelf {
        final Map<Long, JsonObject> knowledges = new LinkedHashMap<>();
        final Map<Long, JsonObject> orders = new LinkedHashMap<>();
        final Map<Long, JsonObject> categories = new LinkedHashMap<>();
        /** Who collected each knowledge (user ids by knowledge id). */
        final Map<Long, java.util.Set<Long>> collectors = new java.util.HashMap<>();
        long nextKnowledgeId = 1;
        long nextCategoryId = 1;
        long nextOrderId = 1;
    }

    static void register(StubServer server) {
        Store store = server.store;
        Shelf shelf = new Shelf();
        // Changing an order (KnowledgeOrderUpdates) works on the orders under the same lock.
        store.shared.put(ORDERS, shelf.orders);
        store.shared.put(ORDERS_LOCK, shelf);
        store.shared.put(KNOWLEDGES, shelf.knowledges);
        for (String[] name : DEFAULT_CATEGORIES) {
            JsonObject category = new JsonObject();
            category.addProperty("id", shelf.nextCategoryId++);
            category.addProperty("name", name[0]);
            category.addProperty("sort", Long.parseLong(name[1]));
            category.addProperty("created_at", Clock.now());
            category.addProperty("updated_at", Clock.now());
            shelf.categories.put(id(category), category);
        }

        // ---- orders (registered before the knowledge by id) ----

        server.route("POST", "api/v2/knowledge/orders", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonObject knowledge;
            synchronized (shelf) {
                knowledge = shelf.knowledges.get(number(request.body, "knowledge_id"));
            }
            if (knowledge == null || !knowledge.get("deleted_at").isJsonNull()) {
                return StubServer.error(404, "知识不存在或已被删除");
            }
            if (number(knowledge, "author_id") == id(me)) {
                return StubServer.error(422, "不能购买自己的知识");
            }
            synchronized (shelf) {
                for (JsonObject order : shelf.orders.values()) {
                    if (number(order, "user_id") == id(me) && number(order, "knowledge_id") == id(knowledge)
                            && number(order, "pay_status") != UNPAID) {
                        return StubServer.error(422, "你已购买过该知识");
                    }
                }
            }
            String payMethod = string(request.body, "pay_method");
            boolean thirdParty = "Alipay_AopApp".equals(payMethod) || "WechatPay_App".equals(payMethod);
            if (payMethod != null && !thirdParty) {
                return StubServer.error(422, "不支持的支付方式");
            }
            long needScore = number(knowledge, "score");
            long totalScore = Math.max(0, Math.min(number(request.body, "pay_score"), needScore));
            long totalAmount = number(knowledge, "price") + (needScore - totalScore) / GoodsOrders.POINTS_PER_FEN;
            JsonObject order = new JsonObject();
            synchronized (store) {
                JsonObject currency = me.has("currency") && me.get("currency").isJsonObject() ? me.getAsJsonObject("currency") : null;
                long points = currency == null ? 0 : number(currency, "sum");
                if (totalScore > points) {
                    // The app shows its "not enough points" result for this message.
                    return StubServer.error(422, "integration_check");
                }
                boolean paid = true;
                if (totalAmount > 0) {
                    if (thirdParty) {
                        paid = false;
                    } else {
                        JsonObject wallet = me.has("wallet") && me.get("wallet").isJsonObject() ? me.getAsJsonObject("wallet") : null;
                        long balance = wallet == null ? 0 : number(wallet, "balance");
                        if (balance < totalAmount) {
                            return StubServer.error(422, "余额不足，请选择其他支付方式");
                        }
                        wallet.addProperty("balance", balance - totalAmount);
                    }
                }
                if (paid && totalScore > 0) {
                    currency.addProperty("sum", points - totalScore);
                    Bills.record(store, id(me), Bills.EXPENSE, totalScore, Bills.DONE, "购买知识", "购买知识「" + string(knowledge, "title") + "」", "knowledge", id(knowledge));
                }
                order.addProperty("pay_status", paid ? FINISHED : UNPAID);
            }
            synchronized (shelf) {
                order.addProperty("id", shelf.nextOrderId++);
                order.addProperty("user_id", id(me));
                order.addProperty("author_id", number(knowledge, "author_id"));
                order.addProperty("knowledge_id", id(knowledge));
                order.addProperty("total_amount", totalAmount);
                order.addProperty("total_score", totalScore);
                order.addProperty("pay_method", payMethod);
                order.addProperty("address_id", number(request.body, "address_id"));
                order.addProperty("user_remark", string(request.body, "user_remark"));
                order.addProperty("last_read_cid", 0);
                order.addProperty("created_at", Clock.now());
                order.addProperty("updated_at", Clock.now());
                if (number(order, "pay_status") != UNPAID) {
                    knowledge.addProperty("sales", number(knowledge, "sales") + 1);
                }
                shelf.orders.put(id(order), order);
            }
            JsonObject view = orderView(order, shelf);
            if (thirdParty && number(order, "pay_status") == UNPAID) {
                JsonObject payData = new JsonObject();
                // The sign is made only from the order id and is not signed by Alipay or WeChat,
                // so the app's pay SDK gets no payment it can actually start. The real pay
                // services would return signed order data here.
                payData.addProperty("sign", "knowledge_order_" + id(order));
                view.add("pay_data", payData);
            }
            return StubServer.created(view);
        });

        server.route("GET", "api/v2/knowledge/orders", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            // role "author": orders of my knowledge; otherwise the orders I placed.
            String field = "author".equals(request.query.get("role")) ? "author_id" : "user_id";
            String payStatus = request.query.get("pay_status");
            String knowledgeId = request.query.get("knowledge_id");
            List<JsonObject> found = new ArrayList<>();
            synchronized (shelf) {
                for (JsonObject order : shelf.orders.values()) {
                    if (number(order, field) != id(me)) {
                        continue;
                    }
                    // An order taken out of the list (user_deleted / author_deleted) stays out.
                    String removed = "author_id".equals(field) ? "author_deleted" : "user_deleted";
                    if (order.has(removed) && order.get(removed).getAsBoolean()) {
                        continue;
                    }
                    if (payStatus != null && !("," + payStatus + ",").contains("," + number(order, "pay_status") + ",")) {
                        continue;
                    }
                    if (knowledgeId != null && !knowledgeId.equals(String.valueOf(number(order, "knowledge_id")))) {
                        continue;
                    }
                    found.add(order);
                }
                Collections.reverse(found);
                long after = longParam(request.query.get("after"));
                int limit = (int) (request.query.get("limit") == null ? DEFAULT_LIMIT : longParam(request.query.get("limit")));
                JsonArray page = new JsonArray();
                for (int i = (int) Math.max(after, 0); i < found.size() && page.size() < limit; i++) {
                    page.add(orderView(found.get(i), shelf, store, request.query.get("with")));
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/knowledge/orders/(\\d+)", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (shelf) {
                JsonObject order = shelf.orders.get(longParam(request.pathParams.get(0)));
                if (order == null) {
                    return StubServer.error(404, "订单不存在");
                }
                if (number(order, "user_id") != id(me) && number(order, "author_id") != id(me)) {
                    return StubServer.error(403, "无权查看该订单");
                }
                return StubServer.ok(orderView(order, shelf));
            }
        });

        // ---- categories (made by the authors as they publish) ----

        server.route("POST", "api/v2/knowledge/categories", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String name = string(request.body, "name");
            if (name == null || name.trim().isEmpty()) {
                return StubServer.error(422, "请输入分类名称");
            }
            JsonObject category = new JsonObject();
            synchronized (shelf) {
                category.addProperty("id", shelf.nextCategoryId++);
                category.addProperty("name", name.trim());
                category.addProperty("sort", number(request.body, "sort"));
                category.addProperty("created_at", Clock.now());
                category.addProperty("updated_at", Clock.now());
                shelf.categories.put(id(category), category);
            }
            return StubServer.created(category.deepCopy());
        });

        server.route("GET", "api/v2/knowledge/categories", request -> {
            // Higher sort first, then in the order they were made.
            List<JsonObject> found;
            synchronized (shelf) {
                found = new ArrayList<>(shelf.categories.values());
            }
            found.sort((a, b) -> {
                int bySort = Long.compare(number(b, "sort"), number(a, "sort"));
                return bySort != 0 ? bySort : Long.compare(id(a), id(b));
            });
            JsonArray list = new JsonArray();
            for (JsonObject category : found) {
                list.add(category.deepCopy());
            }
            return StubServer.ok(list);
        });

        // ---- knowledge ----

        server.route("POST", "api/v2/knowledge", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String title = string(request.body, "title");
            if (title == null || title.trim().isEmpty()) {
                return StubServer.error(422, "请输入标题");
            }
            if (number(request.body, "price") < 0 || number(request.body, "score") < 0) {
                return StubServer.error(422, "价格不能小于0");
            }
            JsonObject knowledge = new JsonObject();
            fill(knowledge, request.body, server);
            synchronized (shelf) {
                knowledge.addProperty("id", shelf.nextKnowledgeId++);
                knowledge.addProperty("author_id", id(me));
                knowledge.addProperty("price", number(request.body, "price"));
                knowledge.addProperty("score", number(request.body, "score"));
                knowledge.addProperty("status", request.body.has("status") ? number(request.body, "status") : 1);
                knowledge.addProperty("sales", 0);
                knowledge.addProperty("comments_count", 0);
                knowledge.addProperty("collected", false);
                knowledge.add("deleted_at", JsonNull.INSTANCE);
                knowledge.addProperty("created_at", Clock.now());
                knowledge.addProperty("updated_at", Clock.now());
                shelf.knowledges.put(id(knowledge), knowledge);
            }
            return StubServer.created(knowledge);
        });

        server.route("GET", "api/v2/knowledge", request -> {
            // Filters: author_id, category_id, status ("1" or "0,1"), keyword (in the title);
            // the newest first, the pinned first as the goods are, paged by offset and limit.
            // Drafts only for their author.
            JsonObject me = store.userOfToken(request.token);
            String authorId = request.query.get("author_id");
            String categoryId = request.query.get("category_id");
            String status = request.query.get("status") == null ? "1" : request.query.get("status");
            String keyword = request.query.get("keyword");
            boolean collectedOnly = "only".equals(request.query.get("liked"));
            List<JsonObject> found = new ArrayList<>();
            synchronized (shelf) {
                for (JsonObject knowledge : shelf.knowledges.values()) {
                    if (!knowledge.get("deleted_at").isJsonNull()) {
                        continue;
                    }
                    if (authorId != null && !authorId.equals(String.valueOf(number(knowledge, "author_id")))) {
                        continue;
                    }
                    if (categoryId != null && !categoryId.equals(String.valueOf(number(knowledge, "category_id")))) {
                        continue;
                    }
                    long st = number(knowledge, "status");
                    if (!("," + status + ",").contains("," + st + ",")
                            || st != 1 && (me == null || number(knowledge, "author_id") != id(me))) {
                        continue;
                    }
                    if (keyword != null && !keyword.isEmpty() && !String.valueOf(string(knowledge, "title")).contains(keyword)) {
                        continue;
                    }
                    if (collectedOnly && !collected(shelf, knowledge, me)) {
                        continue;
                    }
                    found.add(knowledge);
                }
                Collections.reverse(found);
                GoodsOrders.pinnedFirst(found, request.query.get("order"));
                long offset = longParam(request.query.get("offset"));
                int limit = (int) (request.query.get("limit") == null ? DEFAULT_LIMIT : longParam(request.query.get("limit")));
                JsonArray page = new JsonArray();
                for (int i = (int) Math.max(offset, 0); i < found.size() && page.size() < limit; i++) {
                    page.add(view(found.get(i), me, shelf));
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/knowledge/(\\d+)", request -> {
            JsonObject me = store.userOfToken(request.token);
            synchronized (shelf) {
                JsonObject knowledge = shelf.knowledges.get(longParam(request.pathParams.get(0)));
                if (knowledge == null || !knowledge.get("deleted_at").isJsonNull()) {
                    return StubServer.error(404, "知识不存在或已被删除");
                }
                JsonObject view = view(knowledge, me, shelf);
                // "with": the author (user) and the category.
                String asked = "," + request.query.getOrDefault("with", "").replace(" ", "") + ",";
                if (asked.contains(",user,")) {
                    view.add("user", user(store, number(knowledge, "author_id")));
                }
                if (asked.contains(",category,")) {
                    view.add("category", copy(shelf.categories.get(number(knowledge, "category_id"))));
                }
                return StubServer.ok(view);
            }
        });

        // Its author edits (PATCH: the form's fields, status 1 publishes a draft, topped and
        // category_topped pin it) or deletes (DELETE) a knowledge.
        for (String method : new String[]{"PATCH", "DELETE"}) {
            server.route(method, "api/v2/knowledge/(\\d+)", request -> {
                JsonObject me = store.userOfToken(request.token);
                if (me == null) {
                    return StubServer.error(401, "请先登录");
                }
                synchronized (shelf) {
                    JsonObject knowledge = shelf.knowledges.get(longParam(request.pathParams.get(0)));
                    if (knowledge == null || !knowledge.get("deleted_at").isJsonNull()) {
                        return StubServer.error(404, "知识不存在或已被删除");
                    }
                    if (number(knowledge, "author_id") != id(me)) {
                        return StubServer.error(403, "无权修改该知识");
                    }
                    if ("DELETE".equals(method)) {
                        knowledge.addProperty("deleted_at", Clock.now());
                        JsonObject message = new JsonObject();
                        message.addProperty("message", "删除成功");
                        return StubServer.ok(message);
                    }
                    fill(knowledge, request.body, server);
                    for (String pin : new String[]{"topped", "category_topped"}) {
                        if (knowledge.has(pin)) {
                            knowledge.addProperty(pin + "_at", knowledge.remove(pin).getAsBoolean() ? Clock.now() : null);
                        }
                    }
                    knowledge.addProperty("updated_at", Clock.now());
                    return StubServer.ok(view(knowledge, me, shelf));
                }
            });
        }

        // Collecting (PUT) and uncollecting (DELETE) a knowledge; listed with liked=only.
        for (String method : new String[]{"PUT", "DELETE"}) {
            server.route(method, "api/v2/knowledge/(\\d+)/collect", request -> {
                JsonObject me = store.userOfToken(request.token);
                if (me == null) {
                    return StubServer.error(401, "请先登录");
                }
                long knowledgeId = longParam(request.pathParams.get(0));
                synchronized (shelf) {
                    if (!shelf.knowledges.containsKey(knowledgeId)) {
                        return StubServer.error(404, "知识不存在或已被删除");
                    }
                    java.util.Set<Long> collectors = shelf.collectors.computeIfAbsent(knowledgeId, k -> new java.util.HashSet<>());
                    if ("PUT".equals(method)) {
                        collectors.add(id(me));
                    } else {
                        collectors.remove(id(me));
                    }
                }
                JsonObject message = new JsonObject();
                message.addProperty("message", "PUT".equals(method) ? "收藏成功" : "已取消收藏");
                return StubServer.ok(message);
            });
        }
    }

    /**
     * Copies what the author sent onto the knowledge, leaving out what the app sends empty (null);
     * the cover, sent as the id of an uploaded file, is read back as that file.
     */
    private static void fill(JsonObject knowledge, JsonObject body, StubServer server) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                knowledge.add(entry.getKey(), entry.getValue());
            }
        }
        if (body.has("cover") && !body.get("cover").isJsonNull()) {
            JsonObject cover = new JsonObject();
            cover.addProperty("url", Uploads.url(server.url(), body.get("cover").getAsString()));
            knowledge.add("cover", cover);
        }
    }

    private static boolean collected(Shelf shelf, JsonObject knowledge, JsonObject me) {
        java.util.Set<Long> collectors = shelf.collectors.get(id(knowledge));
        return me != null && collectors != null && collectors.contains(id(me));
    }

    /** The knowledge as the request's user sees it: "purchased" once they have a paid order of it. */
    private static JsonObject view(JsonObject knowledge, JsonObject me, Shelf shelf) {
        JsonObject view = knowledge.deepCopy();
        boolean purchased = false;
        for (JsonObject order : shelf.orders.values()) {
            purchased |= me != null && number(order, "user_id") == id(me)
                    && number(order, "knowledge_id") == id(knowledge) && number(order, "pay_status") != UNPAID;
        }
        view.addProperty("purchased", purchased);
        view.addProperty("liked", collected(shelf, knowledge, me));
        return view;
    }

    private static JsonObject orderView(JsonObject order, Shelf shelf) {
        JsonObject view = order.deepCopy();
        JsonObject knowledge = shelf.knowledges.get(number(order, "knowledge_id"));
        view.add("knowledge", knowledge == null ? JsonNull.INSTANCE : knowledge.deepCopy());
        return view;
    }

    /**
     * The order with what the list's "with" asks for besides its knowledge: "user" (the buyer),
     * "author" and "last_read_chapter" (the chapter of last_read_chapter_id).
     */
    @SuppressWarnings("unchecked")
    private static JsonObject orderView(JsonObject order, Shelf shelf, Store store, String with) {
        JsonObject view = orderView(order, shelf);
        String asked = "," + (with == null ? "" : with.replace(" ", "")) + ",";
        for (String relation : new String[]{"user", "author"}) {
            if (asked.contains("," + relation + ",")) {
                view.add(relation, user(store, number(order, relation + "_id")));
            }
        }
        Object chapters = store.shared.get(CHAPTERS);
        if (asked.contains(",last_read_chapter,") && chapters != null) {
            view.add("last_read_chapter", copy(((Map<Long, JsonObject>) chapters).get(number(order, "last_read_chapter_id"))));
        }
        return view;
    }

    private static JsonElement user(Store store, long id) {
        JsonObject user;
        synchronized (store) {
            user = store.users.get(id);
        }
        return user == null ? JsonNull.INSTANCE : userView(user);
    }

    private static JsonElement copy(JsonObject object) {
        return object == null ? JsonNull.INSTANCE : object.deepCopy();
    }

    /** A feed commenting on the knowledge (Feeds): counted on it. */
    @SuppressWarnings("unchecked")
    static void comment(Store store, long knowledgeId) {
        synchronized (KnowledgeOrderUpdates.lock(store)) {
            JsonObject knowledge = ((Map<Long, JsonObject>) store.shared.get(KNOWLEDGES)).get(knowledgeId);
            if (knowledge != null) {
                knowledge.addProperty("comments_count", number(knowledge, "comments_count") + 1);
            }
        }
    }

    /** A user as shown inside an order: who they are, without their account data. */
    private static JsonObject userView(JsonObject user) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "name", "avatar", "sex", "created_at"}) {
            if (user.has(key)) {
                view.add(key, user.get(key).deepCopy());
            }
        }
        return view;
    }

    private static long id(JsonObject object) {
        return number(object, "id");
    }

    private static long number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        try {
            return (long) value.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long longParam(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
