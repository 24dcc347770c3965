// Part of the stand-in for the app's server (see StubServer): the shop's goods (commodities) and
// the orders placed for them. A goods is published by its seller, listed and read again, changed
// (edited, pinned, deleted) by its seller and collected by users; an order checks the goods'
// limits and stock, takes the points the buyer spends (and, without a pay method, the rest from
// the buyer's wallet balance) and is read again by the buyer and the seller. Orders to be paid by
// Alipay or WeChat stay unpaid here: the pay services are outside this program.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class GoodsOrders {
    private GoodsOrders() {
    }

    /** Order status: waiting for the Alipay / WeChat payment. */
    static final int STATUS_UNPAID = 0;
    /** Order status: paid, waiting for the seller to ship. */
    static final int STATUS_PAID = 1;

    static final String PAY_METHOD_ALIPAY = "Alipay_AopApp";
    static final String PAY_METHOD_WECHAT = "WechatPay_App";

    /**
     * Points per fen of money: the "rechargeratio" the system settings give the app (see
     * SystemSettings), which the app also uses to show what points are worth.
     */
    static final int POINTS_PER_FEN = SystemSettings.RECHARGE_RATIO;

    private static final int DEFAULT_LIMIT = 20;

    /**
     * The stock of a new goods: the publish form sends none, and the most of a goods anyone can
     * be limited to buy is 65535 (the bound of the buy limit form, GoodsBuyLimitFragment). Paid
     * orders take their quantity off it.
     */
    private static final int NEW_GOODS_STOCK = 65535;

    /** Names of the orders by id and of their lock in Store.shared. */
    static final String ORDERS = "mall.orders";
    static final String ORDERS_LOCK = "mall.orders.lock";

    /** The goods and the orders, by id. */
    private static final class Mall {
        final Map<Long, JsonObject> goods = new LinkedHashMap<>();
        final Map<Long, JsonObject> orders = new LinkedHashMap<>();
        /** Who collected each goods, by goods id. */
        final Map<Long, Set<Long>> likes = new HashMap<>();
        long nextGoodsId = 1;
        long nextOrderId = 1;
    }

    static void register(StubServer server) {
        Store store = server.store;
        Mall mall = new Mall();
        // The shipping of the orders (GoodsExpresses) works on them, under the same lock.
        store.shared.put(ORDERS, mall.orders);
        store.shared.put(ORDERS_LOCK, mall);

        // ---- goods ----

        server.route("POST", "api/v2/mall/commodities", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonObject body = request.body;
            String title = string(body, "title");
            if (title == null || title.trim().isEmpty()) {
                return StubServer.error(422, "请输入商品名称");
            }
            if (!body.has("photos") || !body.get("photos").isJsonArray() || body.getAsJsonArray("photos").size() == 0) {
                return StubServer.error(422, "请上传商品图片");
            }
            if (number(body, "price") < 0 || number(body, "score") < 0 || number(body, "market_price") < 0) {
                return StubServer.error(422, "价格不能小于0");
            }
            JsonObject goods = new JsonObject();
            synchronized (mall) {
                goods.addProperty("id", mall.nextGoodsId++);
            }
            goods.addProperty("user_id", id(me));
            goods.addProperty("sales", 0);
            goods.addProperty("stock", NEW_GOODS_STOCK);
            goods.addProperty("comments_count", 0);
            goods.addProperty("topped", false);
            goods.addProperty("category_topped", false);
            goods.addProperty("can_comment", false);
            goods.add("deleted_at", JsonNull.INSTANCE);
            goods.addProperty("created_at", Clock.now());
            fill(goods, body, server.url(), false);
            synchronized (mall) {
                mall.goods.put(id(goods), goods);
            }
            return StubServer.created(view(goods, store, mall, me));
        });

        server.route("GET", "api/v2/mall/commodities", request -> {
            // Filters: user_id (the seller), category_id, keyword (in the title), address (only
            // goods sold to it: none of their remote areas lies in it), liked=only (the goods the
            // caller collected); the newest first, those pinned first when the order names
            // topped_at (category_topped_at for a category's pins), paged by offset and limit.
            JsonObject me = store.userOfToken(request.token);
            boolean likedOnly = "only".equals(request.query.get("liked"));
            String userId = request.query.get("user_id");
            String categoryId = request.query.get("category_id");
            String keyword = request.query.get("keyword");
            String address = request.query.get("address");
            List<JsonObject> found = new ArrayList<>();
            synchronized (mall) {
                for (JsonObject goods : mall.goods.values()) {
                    if (!goods.get("deleted_at").isJsonNull()) {
                        continue;
                    }
                    if (userId != null && !userId.equals(String.valueOf(goods.get("user_id").getAsLong()))) {
                        continue;
                    }
                    if (categoryId != null && !categoryId.equals(string(goods, "category_id"))) {
                        continue;
                    }
                    if (keyword != null && !keyword.isEmpty() && !string(goods, "title").contains(keyword)) {
                        continue;
                    }
                    if (address != null && !address.isEmpty() && remoteArea(goods, placed(address)) != null) {
                        continue;
                    }
                    if (likedOnly && (me == null || !likers(mall, goods).contains(id(me)))) {
                        continue;
                    }
                    found.add(goods);
                }
            }
            Collections.reverse(found);
            pinnedFirst(found, request.query.get("order"));
            int offset = intParam(request.query.get("offset"), 0);
            int limit = intParam(request.query.get("limit"), DEFAULT_LIMIT);
            JsonArray page = new JsonArray();
            for (int i = Math.max(offset, 0); i < found.size() && page.size() < limit; i++) {
                page.add(view(found.get(i), store, mall, me));
            }
            return StubServer.ok(page);
        });

        server.route("GET", "api/v2/mall/commodities/{id}", request -> {
            JsonObject goods;
            synchronized (mall) {
                goods = mall.goods.get(longParam(request.pathParams.get(0)));
            }
            if (goods == null || !goods.get("deleted_at").isJsonNull()) {
                return StubServer.error(404, "商品不存在或已被删除");
            }
            JsonObject me = store.userOfToken(request.token);
            JsonObject view = view(goods, store, mall, me);
            // A buyer may comment once on each paid order of the goods.
            view.addProperty("can_comment", me != null && uncommentedOrder(mall, id(me), id(goods), 0) != null);
            return StubServer.ok(view);
        });

        server.route("PATCH", "api/v2/mall/commodities/{id}", request -> {
            // The seller changes the goods: the fields sent (those sent null stay as they are),
            // its pins (topped, category_topped) or deleted.
            JsonObject me = store.userOfToken(request.token);
            JsonObject goods = sellersGoods(mall, me, request);
            if (goods == null) {
                return refusal(mall, me, request);
            }
            JsonObject body = new JsonObject();
            for (Map.Entry<String, JsonElement> field : request.body.entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    body.add(field.getKey(), field.getValue());
                }
            }
            synchronized (mall) {
                if (body.has("deleted") && body.get("deleted").getAsBoolean()) {
                    goods.addProperty("deleted_at", Clock.now());
                }
                for (String pin : new String[]{"topped", "category_topped"}) {
                    if (body.has(pin)) {
                        boolean pinned = body.get(pin).getAsBoolean();
                        goods.addProperty(pin, pinned);
                        goods.addProperty(pin + "_at", pinned ? Clock.now() : null);
                    }
                }
                fill(goods, body, server.url(), true);
            }
            return StubServer.ok(view(goods, store, mall, me));
        });

        server.route("DELETE", "api/v2/mall/commodities/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            JsonObject goods = sellersGoods(mall, me, request);
            if (goods == null) {
                return refusal(mall, me, request);
            }
            synchronized (mall) {
                goods.addProperty("deleted_at", Clock.now());
            }
            return new StubServer.Response(204, null);
        });

        server.route("PUT", "api/v2/mall/commodities/{id}/like", request -> collect(store, mall, request, true));
        server.route("DELETE", "api/v2/mall/commodities/{id}/like", request -> collect(store, mall, request, false));

        // ---- orders ----

        server.route("POST", "api/v2/mall/orders", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonObject body = request.body;
            JsonObject goods;
            synchronized (mall) {
                goods = mall.goods.get(longParam(string(body, "commodity_id")));
            }
            if (goods == null || !goods.get("deleted_at").isJsonNull()) {
                return StubServer.error(404, "商品不存在或已被删除");
            }
            if (goods.get("user_id").getAsLong() == id(me)) {
                return StubServer.error(422, "不能购买自己的商品");
            }
            int quantity = (int) number(body, "quantity");
            if (quantity < 1) {
                return StubServer.error(422, "请选择购买数量");
            }
            if (quantity > number(goods, "stock")) {
                return StubServer.error(422, "库存不足");
            }
            List<String> options = strings(goods, "options");
            String option = string(body, "commodity_option");
            if (!options.isEmpty() && (option == null || !options.contains(option))) {
                return StubServer.error(422, "请选择商品规格");
            }
            boolean origPrice = body.has("is_orig_price") && !body.get("is_orig_price").isJsonNull()
                    && body.get("is_orig_price").getAsBoolean();
            if (!origPrice) {
                int min = (int) number(goods, "order_min_qty");
                int max = (int) number(goods, "order_max_qty");
                // The app knows one error type for the once-per-order quantity: order_min_qty.
                if (min > 0 && quantity < min) {
                    return buyFail("order_min_qty", "该商品单次最少购买" + min + "件");
                }
                if (max > 0 && quantity > max) {
                    return buyFail("order_min_qty", "该商品单次最多购买" + max + "件");
                }
            }
            int limitDays = (int) number(goods, "buy_limit_days");
            int limitQty = (int) number(goods, "buy_limit_qty");
            if (limitDays > 0 && limitQty > 0) {
                int bought = boughtWithin(mall, id(me), id(goods), limitDays);
                if (bought + quantity > limitQty) {
                    return buyFail("buy_limit_qty_and_days", "该商品" + limitDays + "天内最多购买" + limitQty
                            + "件，你已购买" + bought + "件");
                }
            }
            // What is paid: at the original price only money; else the price plus the points
            // price, of which the points the buyer spends (pay_score) are taken off.
            long totalScore;
            long totalAmount;
            if (origPrice) {
                totalScore = 0;
                totalAmount = number(goods, "market_price") * quantity;
            } else {
                long needScore = number(goods, "score") * quantity;
                totalScore = Math.max(0, Math.min(number(body, "pay_score"), needScore));
                totalAmount = number(goods, "price") * quantity + (needScore - totalScore) / POINTS_PER_FEN;
            }
            String payMethod = string(body, "pay_method");
            boolean thirdParty = PAY_METHOD_ALIPAY.equals(payMethod) || PAY_METHOD_WECHAT.equals(payMethod);
            if (payMethod != null && !thirdParty) {
                return StubServer.error(422, "不支持的支付方式");
            }
            JsonObject order = new JsonObject();
            synchronized (store) {
                // Points and balance are checked and taken together, so two orders can't spend
                // the same points.
                JsonObject currency = me.has("currency") && me.get("currency").isJsonObject() ? me.getAsJsonObject("currency") : null;
                long points = currency == null ? 0 : number(currency, "sum");
                if (totalScore > points) {
                    return buyFail("score_not_enough", "积分不足");
                }
                boolean paid = true;
                if (totalAmount > 0) {
                    if (thirdParty) {
                        paid = false;
                    } else {
                        // No pay method: the money comes from the wallet balance.
                        JsonObject wallet = me.has("wallet") && me.get("wallet").isJsonObject() ? me.getAsJsonObject("wallet") : null;
                        long balance = wallet == null ? 0 : number(wallet, "balance");
                        if (balance < totalAmount) {
                            return buyFail("balance_not_enough", "余额不足，请选择其他支付方式");
                        }
                        wallet.addProperty("balance", balance - totalAmount);
                    }
                }
                if (paid && totalScore > 0) {
                    currency.addProperty("sum", points - totalScore);
                    Bills.record(store, id(me), Bills.EXPENSE, totalScore, Bills.DONE, "购买商品", "购买商品「" + string(goods, "title") + "」", "goods", id(goods));
                }
                order.addProperty("status", paid ? STATUS_PAID : STATUS_UNPAID);
            }
            synchronized (mall) {
                order.addProperty("id", mall.nextOrderId++);
                order.addProperty("user_id", id(me));
                order.addProperty("shopkeeper_id", goods.get("user_id").getAsLong());
                order.addProperty("commodity_id", id(goods));
                order.addProperty("commodity_option", option);
                order.addProperty("quantity", quantity);
                order.addProperty("total_amount", totalAmount);
                order.addProperty("total_score", totalScore);
                order.addProperty("is_orig_price", origPrice);
                order.addProperty("expresses_count", 0);
                order.addProperty("comment_id", 0);
                order.addProperty("user_remark", string(body, "user_remark"));
                order.addProperty("pay_method", payMethod);
                order.addProperty("address_id", number(body, "address_id"));
                // The goods addresses are not kept by this server part; the order names its id.
                order.add("address", address(store, number(body, "address_id")));
                order.addProperty("created_at", Clock.now());
                order.addProperty("updated_at", Clock.now());
                if (order.get("status").getAsInt() == STATUS_PAID) {
                    goods.addProperty("sales", number(goods, "sales") + quantity);
                    goods.addProperty("stock", number(goods, "stock") - quantity);
                }
                mall.orders.put(id(order), order);
            }
            JsonObject view = orderView(order, mall, store);
            if (thirdParty && order.get("status").getAsInt() == STATUS_UNPAID) {
                view.add("pay_data", payData(order, payMethod));
            }
            return StubServer.created(view);
        });

        server.route("GET", "api/v2/mall/orders/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonObject order;
            synchronized (mall) {
                order = mall.orders.get(longParam(request.pathParams.get(0)));
            }
            if (order == null) {
                return StubServer.error(404, "订单不存在");
            }
            if (order.get("user_id").getAsLong() != id(me) && order.get("shopkeeper_id").getAsLong() != id(me)) {
                return StubServer.error(403, "无权查看该订单");
            }
            return StubServer.ok(orderView(order, mall, store));
        });

        server.route("GET", "api/v2/mall/orders", request -> {
            // The orders the user bought (role "user", the default) or sold (role "shopkeeper"),
            // the newest first; after = the id the last page ended at.
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            boolean sold = "shopkeeper".equals(request.query.get("role"));
            long after = longParam(request.query.get("after"));
            int limit = intParam(request.query.get("limit"), DEFAULT_LIMIT);
            List<JsonObject> found = new ArrayList<>();
            synchronized (mall) {
                for (JsonObject order : mall.orders.values()) {
                    long owner = order.get(sold ? "shopkeeper_id" : "user_id").getAsLong();
                    // An order taken out of the list (user_deleted / shop_deleted) stays out.
                    boolean removed = order.has(sold ? "shop_deleted" : "user_deleted")
                            && order.get(sold ? "shop_deleted" : "user_deleted").getAsBoolean();
                    if (owner == id(me) && !removed && (after <= 0 || id(order) < after)) {
                        found.add(order);
                    }
                }
            }
            Collections.reverse(found);
            JsonArray page = new JsonArray();
            for (JsonObject order : found) {
                if (page.size() >= limit) {
                    break;
                }
                page.add(orderView(order, mall, store));
            }
            return StubServer.ok(page);
        });
    }

    /**
     * When the order names topped_at (category_topped_at for a category's pins), puts the pinned
     * first, the latest pinned on top; the rest keep their order.
     */
    static void pinnedFirst(List<JsonObject> found, String order) {
        if (order != null) {
            String pin = order.contains("category_topped_at") ? "category_topped_at"
                    : order.contains("topped_at") ? "topped_at" : null;
            if (pin != null) {
                found.sort((a, b) -> {
                    String pinnedA = string(a, pin);
                    String pinnedB = string(b, pin);
                    if (pinnedA == null || pinnedB == null) {
                        return pinnedA == null ? (pinnedB == null ? 0 : 1) : -1;
                    }
                    return pinnedB.compareTo(pinnedA);
                });
            }
        }
    }

    /**
     * Copies the goods fields the seller sends (SendGoodsDataBean) onto the goods; with partly, only
     * those the body holds (an edit).
     */
    private static void fill(JsonObject goods, JsonObject body, String serverUrl, boolean partly) {
        for (String key : new String[]{"title", "top_text", "bottom_text", "buying_read", "location", "address"}) {
            if (body.has(key)) {
                goods.add(key, body.get(key).deepCopy());
            }
        }
        for (String key : new String[]{"price", "score", "market_price", "buy_limit_qty", "buy_limit_days",
                "order_max_qty", "order_min_qty"}) {
            if (!partly || body.has(key)) {
                goods.addProperty(key, number(body, key));
            }
        }
        if (!partly || body.has("category_id")) {
            goods.addProperty("category_id", string(body, "category_id"));
        }
        for (String key : new String[]{"options", "remote_areas"}) {
            if (!partly || body.has(key)) {
                JsonArray values = new JsonArray();
                for (String value : strings(body, key)) {
                    values.add(value);
                }
                goods.add(key, values);
            }
        }
        // photos: [{"image": file, "video": file}] become [{"image": {...}, "video": {...}}].
        if (body.has("photos")) {
            JsonArray photos = new JsonArray();
            for (JsonElement element : body.getAsJsonArray("photos")) {
                JsonObject sent = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
                JsonObject media = new JsonObject();
                media.add("image", file(sent.get("image"), serverUrl));
                media.add("video", file(sent.get("video"), serverUrl));
                photos.add(media);
            }
            goods.add("photos", photos);
        }
        if (!partly || body.has("content_images")) {
            JsonArray contentImages = new JsonArray();
            if (body.has("content_images") && body.get("content_images").isJsonArray()) {
                for (JsonElement element : body.getAsJsonArray("content_images")) {
                    contentImages.add(file(element, serverUrl));
                }
            }
            goods.add("content_images", contentImages);
        }
        goods.addProperty("updated_at", Clock.now());
    }

    /**
     * A file the app uploaded (see Uploads), named by its id, or an address, as the goods show it:
     * an id is served at api/v2/files/{id} of this server.
     */
    private static JsonElement file(JsonElement sent, String serverUrl) {
        if (sent == null || sent.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        String value = sent.isJsonPrimitive() ? sent.getAsString() : sent.toString();
        JsonObject file = new JsonObject();
        file.addProperty("node", value);
        try {
            file.addProperty("file", Integer.parseInt(value));
            file.addProperty("url", Uploads.url(serverUrl, value));
        } catch (NumberFormatException notAnId) {
            file.addProperty("file", 0);
            file.addProperty("url", value);
        }
        return file;
    }

    /** The goods as the app reads them, with the seller (whether the caller, me, follows him) and whether me collected it. */
    private static JsonObject view(JsonObject goods, Store store, Mall mall, JsonObject me) {
        JsonObject view;
        Set<Long> likers;
        synchronized (mall) {
            view = goods.deepCopy();
            likers = new HashSet<>(likers(mall, goods));
        }
        view.addProperty("liked", me != null && likers.contains(id(me)));
        view.addProperty("likes_count", likers.size());
        JsonObject seller;
        synchronized (store) {
            seller = store.users.get(goods.get("user_id").getAsLong());
        }
        view.add("user", seller == null ? JsonNull.INSTANCE : userView(seller));
        if (seller != null) {
            view.getAsJsonObject("user").addProperty("follower", me != null && FindPeople.follows(store, id(me), id(seller)));
        }
        return view;
    }

    /** Who collected the goods; call holding the mall's lock. */
    private static Set<Long> likers(Mall mall, JsonObject goods) {
        return mall.likes.computeIfAbsent(id(goods), goodsId -> new LinkedHashSet<>());
    }

    /** Adds the caller to (or takes the caller out of) those who collected the goods. */
    private static StubServer.Response collect(Store store, Mall mall, StubServer.Request request, boolean add) {
        JsonObject me = store.userOfToken(request.token);
        if (me == null) {
            return StubServer.error(401, "请先登录");
        }
        synchronized (mall) {
            JsonObject goods = mall.goods.get(longParam(request.pathParams.get(0)));
            if (goods == null || !goods.get("deleted_at").isJsonNull()) {
                return StubServer.error(404, "商品不存在或已被删除");
            }
            if (add) {
                likers(mall, goods).add(id(me));
                return StubServer.created(Collections.singletonMap("message", "收藏成功"));
            }
            likers(mall, goods).remove(id(me));
            return StubServer.ok(Collections.singletonMap("message", "已取消收藏"));
        }
    }

    /** The goods of the path when the caller (me) sells it and it is not deleted, else null. */
    private static JsonObject sellersGoods(Mall mall, JsonObject me, StubServer.Request request) {
        synchronized (mall) {
            JsonObject goods = mall.goods.get(longParam(request.pathParams.get(0)));
            boolean mine = goods != null && me != null && goods.get("user_id").getAsLong() == id(me);
            return mine && goods.get("deleted_at").isJsonNull() ? goods : null;
        }
    }

    /** Why sellersGoods found nothing for the caller. */
    private static StubServer.Response refusal(Mall mall, JsonObject me, StubServer.Request request) {
        if (me == null) {
            return StubServer.error(401, "请先登录");
        }
        synchronized (mall) {
            JsonObject goods = mall.goods.get(longParam(request.pathParams.get(0)));
            if (goods == null || !goods.get("deleted_at").isJsonNull()) {
                return StubServer.error(404, "商品不存在或已被删除");
            }
        }
        return StubServer.error(403, "只能修改自己的商品");
    }

    private static JsonObject orderView(JsonObject order, Mall mall, Store store) {
        JsonObject view = order.deepCopy();
        JsonObject goods;
        synchronized (mall) {
            goods = mall.goods.get(order.get("commodity_id").getAsLong());
        }
        view.add("commodity", goods == null ? JsonNull.INSTANCE : view(goods, store, mall, null));
        JsonObject buyer;
        synchronized (store) {
            buyer = store.users.get(order.get("user_id").getAsLong());
        }
        view.add("user", buyer == null ? JsonNull.INSTANCE : userView(buyer));
        return view;
    }

    /** A user as shown inside goods and orders: who they are, without their account data. */
    private static JsonObject userView(JsonObject user) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "name", "avatar", "sex", "created_at"}) {
            if (user.has(key)) {
                view.add(key, user.get(key).deepCopy());
            }
        }
        return view;
    }

    /**
     * What the app hands the pay service for an unpaid order: for Alipay the order string to
     * sign, for WeChat the prepay fields; both name the order and its amount.
     */
    private static JsonObject payData(JsonObject order, String payMethod) {
        return payData("mall-order-" + id(order), order.get("total_amount").getAsLong(), PAY_METHOD_ALIPAY.equals(payMethod));
    }

    /** The same for any trade (orders, recharges) of this amount in fen. */
    static JsonObject payData(String tradeNo, long fen, boolean alipay) {
        String amount = String.valueOf(fen);
        JsonObject payData = new JsonObject();
        if (alipay) {
            payData.addProperty("sign", "out_trade_no=" + tradeNo + "&total_amount=" + amount);
        } else {
            payData.addProperty("partnerid", "mall");
            payData.addProperty("prepayid", tradeNo);
            payData.addProperty("package", "Sign=WXPay");
            payData.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payData.addProperty("sign", tradeNo + ":" + amount);
        }
        return payData;
    }

    private static StubServer.Response buyFail(String errorType, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        body.put("error_type", errorType);
        return new StubServer.Response(422, body);
    }

    /** A copy of the buyer's goods address the order is sent to, or null when there is none. */
    @SuppressWarnings("unchecked")
    private static JsonElement address(Store store, long addressId) {
        Object lookup = store.shared.get(GoodsAddresses.ADDRESS_LOOKUP);
        JsonObject address = lookup == null ? null : ((java.util.function.LongFunction<JsonObject>) lookup).apply(addressId);
        return address == null ? JsonNull.INSTANCE : address;
    }

    /** Each place of the app's own area data by name: the names of its province, its city and its own. */
    private static final Map<String, String> AREAS = new HashMap<>();

    /**
     * The place the shop home asks for (its most precise level, 东城区 say) after the province and
     * city it lies in, by the app's area data (src/main/assets/area.json); the place alone when
     * that data doesn't hold it.
     */
    private static String placed(String place) {
        synchronized (AREAS) {
            if (AREAS.isEmpty()) {
                try {
                    addAreas(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/main/assets/area.json")),
                            StandardCharsets.UTF_8)).getAsJsonArray(), "");
                } catch (IOException e) {
                    return place;
                }
            }
            return AREAS.getOrDefault(place, place);
        }
    }

    private static void addAreas(JsonArray areas, String within) {
        for (JsonElement element : areas) {
            JsonObject area = element.getAsJsonObject();
            String path = within + string(area, "name");
            AREAS.putIfAbsent(string(area, "name"), path);
            if (area.has("children")) {
                addAreas(area.getAsJsonArray("children"), path);
            }
        }
    }

    /** The remote area of the goods that lies in the given place, or null. */
    private static String remoteArea(JsonObject goods, String place) {
        for (String area : strings(goods, "remote_areas")) {
            if (!area.isEmpty() && place.contains(area)) {
                return area;
            }
        }
        return null;
    }

    /** The user's paid order of the goods not yet commented on (the one of orderId, unless 0), or null. */
    private static JsonObject uncommentedOrder(Mall mall, long userId, long goodsId, long orderId) {
        synchronized (mall) {
            for (JsonObject order : mall.orders.values()) {
                if (order.get("user_id").getAsLong() == userId && order.get("commodity_id").getAsLong() == goodsId
                        && order.get("status").getAsInt() != STATUS_UNPAID && order.get("comment_id").getAsLong() == 0
                        && (orderId == 0 || id(order) == orderId)) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * A feed commenting on the goods (Feeds): counted on the goods, and the order it is made for
     * (mall_order_id, else the user's first one not commented on) reads commented, once.
     */
    static void comment(Store store, long userId, long goodsId, long orderId, long feedId) {
        Mall mall = (Mall) store.shared.get(ORDERS_LOCK);
        synchronized (mall) {
            JsonObject goods = mall.goods.get(goodsId);
            if (goods != null) {
                goods.addProperty("comments_count", goods.get("comments_count").getAsLong() + 1);
            }
            JsonObject order = uncommentedOrder(mall, userId, goodsId, orderId);
            if (order != null) {
                order.addProperty("comment_id", feedId);
            }
        }
    }

    /** How many of the goods the user bought (paid orders) in the last days. */
    private static int boughtWithin(Mall mall, long userId, long goodsId, int days) {
        long since = System.currentTimeMillis() - days * 24L * 3600 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        int count = 0;
        synchronized (mall) {
            for (JsonObject order : mall.orders.values()) {
                if (order.get("user_id").getAsLong() != userId || order.get("commodity_id").getAsLong() != goodsId
                        || order.get("status").getAsInt() == STATUS_UNPAID) {
                    continue;
                }
                try {
                    Date created = format.parse(order.get("created_at").getAsString());
                    if (created.getTime() >= since) {
                        count += order.get("quantity").getAsInt();
                    }
                } catch (ParseException e) {
                    count += order.get("quantity").getAsInt();
                }
            }
        }
        return count;
    }

    private static long id(JsonObject object) {
        return object.get("id").getAsLong();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A whole number field; missing, null or not a number counts as 0. */
    private static long number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        try {
            return value.getAsLong();
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    private static List<String> strings(JsonObject object, String key) {
        List<String> values = new ArrayList<>();
        JsonElement value = object.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (!element.isJsonNull()) {
                    values.add(element.getAsString());
                }
            }
        }
        return values;
    }

    private static long longParam(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
