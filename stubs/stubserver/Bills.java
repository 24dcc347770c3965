// Part of the stand-in for the app's server (see StubServer): each user's points bills. The routes
// that move points (rewards, pins, purchases paid with points, recharges) write a bill with
// record(); GET api/v2/currency/orders lists the bills of the request's user, newest first. The
// wallet's orders (its money recharges and withdrawals, in fen: recordWallet()) are a book apart,
// listed by GET api/v2/walletRecharge/orders in the same way. Also
// the points recharge order (POST api/v2/currency/recharge): it waits for a payment that only the
// payment SDK could make, so its bill stays waiting and no points are credited.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Bills {
    private Bills() {
    }

    /** type of a bill that brought points in */
    static final int INCOME = 1;
    /** type of a bill that took points out */
    static final int EXPENSE = -1;
    /** state of a bill: waiting (e.g. an unpaid recharge), done, failed */
    static final int WAITING = 0;
    static final int DONE = 1;

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;
    /** points per fen of a recharge, as the bootstrappers say (rechargeratio) */
    private static final long RECHARGE_RATIO = SystemSettings.RECHARGE_RATIO;

    /** The bills of one server (one Store), all users, in the order they were written. */
    private static final class Book {
        final List<JsonObject> bills = new ArrayList<>();
        final List<JsonObject> walletOrders = new ArrayList<>();
        long nextBillId = 1;
        long nextRechargeId = 1;
    }

    private static final Map<Store, Book> BOOKS = new WeakHashMap<>();

    private static Book book(Store store) {
        synchronized (BOOKS) {
            Book book = BOOKS.get(store);
            if (book == null) {
                book = new Book();
                BOOKS.put(store, book);
            }
            return book;
        }
    }

    /**
     * Writes a bill for the user and returns it.
     *
     * @param type       INCOME or EXPENSE
     * @param amount     the points moved (not signed; type gives the direction)
     * @param state      WAITING or DONE
     * @param targetType what the bill is about (reward, pinned, goods_order, ...)
     */
    static JsonObject record(Store store, long ownerId, int type, long amount, int state, String title,
                             String body, String targetType, long targetId) {
        return write(store, false, ownerId, type, amount, state, title, body, targetType, targetId);
    }

    /** Writes an order of the user's wallet (amount in fen), as record() writes a points bill. */
    static JsonObject recordWallet(Store store, long ownerId, int type, long amount, int state, String title,
                                   String body, String targetType, long targetId) {
        return write(store, true, ownerId, type, amount, state, title, body, targetType, targetId);
    }

    private static JsonObject write(Store store, boolean wallet, long ownerId, int type, long amount, int state,
                                    String title, String body, String targetType, long targetId) {
        Book book = book(store);
        synchronized (book) {
            JsonObject bill = new JsonObject();
            bill.addProperty("id", book.nextBillId++);
            bill.addProperty("owner_id", ownerId);
            bill.addProperty("title", title);
            bill.addProperty("body", body);
            bill.addProperty("type", type);
            bill.addProperty("amount", Math.abs(amount));
            bill.addProperty("state", state);
            bill.addProperty("target_type", targetType);
            bill.addProperty("target_id", String.valueOf(targetId));
            bill.addProperty("currency", "1");
            bill.addProperty("created_at", Clock.now());
            bill.addProperty("updated_at", Clock.now());
            (wallet ? book.walletOrders : book.bills).add(bill);
            return bill;
        }
    }

    /**
     * Moves amount points from the payer to the payee, with a bill for each; the error to answer
     * when the payer has too few, else null.
     */
    static StubServer.Response transfer(Store store, JsonObject payer, long payeeId, long amount, String title,
                                        String targetType, long targetId) {
        synchronized (store) {
            JsonObject currency = payer.getAsJsonObject("currency");
            long sum = currency.get("sum").getAsLong();
            if (sum < amount) {
                return StubServer.error(422, "积分不足");
            }
            currency.addProperty("sum", sum - amount);
            record(store, payer.get("id").getAsLong(), EXPENSE, amount, DONE, title, title, targetType, targetId);
            JsonObject payee = store.users.get(payeeId).getAsJsonObject("currency");
            payee.addProperty("sum", payee.get("sum").getAsLong() + amount);
            record(store, payeeId, INCOME, amount, DONE, title, title, targetType, targetId);
            return null;
        }
    }

    static void register(StubServer server) {
        Store store = server.store;

        StubServer.Handler orders = request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long owner = me.get("id").getAsLong();
            long after = number(request.param("after"), 0);
            long limit = Math.max(1, Math.min(MAX_LIMIT, number(request.param("limit"), DEFAULT_LIMIT)));
            String typeText = request.param("type");
            Integer type = typeText == null || typeText.trim().isEmpty() ? null : (int) number(typeText, 0);
            if (type != null && type != INCOME && type != EXPENSE) {
                return StubServer.error(422, "账单类型不正确");
            }
            JsonArray page = new JsonArray();
            Book book = book(store);
            synchronized (book) {
                List<JsonObject> bills = request.path.contains("walletRecharge") ? book.walletOrders : book.bills;
                for (int i = bills.size() - 1; i >= 0 && page.size() < limit; i--) {
                    JsonObject bill = bills.get(i);
                    if (bill.get("owner_id").getAsLong() != owner
                            || after > 0 && bill.get("id").getAsLong() >= after
                            || type != null && bill.get("type").getAsInt() != type) {
                        continue;
                    }
                    page.add(bill.deepCopy());
                }
            }
            return StubServer.ok(page);
        };
        server.route("GET", "api/v2/currency/orders", orders);
        server.route("GET", "api/v2/walletRecharge/orders", orders);

        server.route("POST", "api/v2/currency/recharge", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String payType = request.param("type");
            if (!SystemSettings.isPayType(payType)) {
                return StubServer.error(422, "请选择支付方式");
            }
            long amount = number(request.param("amount"), 0);
            if (amount <= 0) {
                return StubServer.error(422, "请输入正确的金额");
            }
            long owner = me.get("id").getAsLong();
            long orderId;
            Book book = book(store);
            synchronized (book) {
                orderId = book.nextRechargeId++;
            }
            long points = amount * RECHARGE_RATIO;
            String payName = "alipay".equals(payType) ? "支付宝" : "微信";
            record(store, owner, INCOME, points, WAITING, "积分充值",
                    "使用" + payName + "充值" + (amount / 100) + "." + String.format("%02d", amount % 100) + "元",
                    "recharge", orderId);
            JsonObject payParams = GoodsOrders.payData("currency_recharge_" + orderId, amount, "alipay".equals(payType));
            JsonObject order = new JsonObject();
            order.addProperty("id", orderId);
            order.addProperty("user_id", owner);
            order.addProperty("type", payType);
            order.addProperty("amount", amount);
            order.addProperty("sum", points);
            order.addProperty("status", WAITING);
            order.add("pay_params", payParams);
            order.addProperty("created_at", Clock.now());
            return StubServer.created(order);
        });
    }
}
