// Part of the stand-in for the app's server (see StubServer): withdrawals and the wallet's money
// recharge. A withdrawal takes the money (api/v2/plus-pay/cashes, wallet balance in fen) or the
// points (api/v2/currency/cash) from the user at once and waits for the site to pay it out; each one
// writes a bill in its own book (the wallet's: Bills.recordWallet, the points': Bills.record). The
// wallet recharge order (api/v2/walletRecharge/orders) waits for a payment only the payment SDK
// could make, so no money is credited; the wallet's book keeps it as waiting.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Withdrawals {
    private Withdrawals() {
    }

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;
    /** status of a withdrawal that waits for the site to pay it out */
    static final int WAITING = 0;

    /** The withdrawals of one server (one Store), all users, in the order they were made. */
    private static final class Ledger {
        final List<JsonObject> cashes = new ArrayList<>();
        long nextCashId = 1;
        long nextPointsCashId = 1;
        long nextRechargeId = 1;
    }

    private static final Map<Store, Ledger> LEDGERS = new WeakHashMap<>();

    private static Ledger ledger(Store store) {
        synchronized (LEDGERS) {
            Ledger ledger = LEDGERS.get(store);
            if (ledger == null) {
                ledger = new Ledger();
                LEDGERS.put(store, ledger);
            }
            return ledger;
        }
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "api/v2/plus-pay/cashes", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long owner = me.get("id").getAsLong();
            long after = number(request.param("after"), 0);
            long limit = Math.max(1, Math.min(MAX_LIMIT, number(request.param("limit"), DEFAULT_LIMIT)));
            JsonArray page = new JsonArray();
            Ledger ledger = ledger(store);
            synchronized (ledger) {
                for (int i = ledger.cashes.size() - 1; i >= 0 && page.size() < limit; i--) {
                    JsonObject cash = ledger.cashes.get(i);
                    if (cash.get("user_id").getAsLong() != owner
                            || after > 0 && cash.get("id").getAsLong() >= after) {
                        continue;
                    }
                    page.add(cash.deepCopy());
                }
            }
            return StubServer.ok(page);
        });

        server.route("POST", "api/v2/plus-pay/cashes", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long value = number(request.param("value"), 0);
            String type = request.param("type");
            String account = request.param("account");
            if (value <= 0) {
                return StubServer.error(422, "请输入正确的提现金额");
            }
            if (!SystemSettings.isPayType(type)) {
                return StubServer.error(422, "请选择提现方式");
            }
            if (account == null || account.trim().isEmpty()) {
                return StubServer.error(422, "请输入提现账户");
            }
            long owner = me.get("id").getAsLong();
            JsonObject cash;
            synchronized (store) {
                JsonObject wallet = me.has("wallet") && me.get("wallet").isJsonObject() ? me.getAsJsonObject("wallet") : new JsonObject();
                long balance = wallet.has("balance") ? wallet.get("balance").getAsLong() : 0;
                if (balance < value) {
                    return StubServer.error(422, "余额不足");
                }
                wallet.addProperty("balance", balance - value);
                me.add("wallet", wallet);
                Ledger ledger = ledger(store);
                synchronized (ledger) {
                    cash = new JsonObject();
                    cash.addProperty("id", ledger.nextCashId++);
                    cash.addProperty("user_id", owner);
                    cash.addProperty("value", value);
                    cash.addProperty("type", type);
                    cash.addProperty("account", account.trim());
                    cash.addProperty("status", WAITING);
                    cash.addProperty("remark", "");
                    cash.addProperty("created_at", Clock.now());
                    cash.addProperty("updated_at", Clock.now());
                    ledger.cashes.add(cash);
                }
            }
            Bills.recordWallet(store, owner, Bills.EXPENSE, value, Bills.WAITING, "钱包提现",
                    "提现" + yuan(value) + "元到" + ("alipay".equals(type) ? "支付宝" : "微信") + "账户" + account.trim(),
                    "withdraw", cash.get("id").getAsLong());
            return StubServer.created(cash.deepCopy());
        });

        server.route("POST", "api/v2/currency/cash", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long amount = number(request.param("amount"), 0);
            if (amount <= 0) {
                return StubServer.error(422, "请输入正确的提取数量");
            }
            long owner = me.get("id").getAsLong();
            long cashId;
            long left;
            synchronized (store) {
                JsonObject currency = me.has("currency") && me.get("currency").isJsonObject()
                        ? me.getAsJsonObject("currency") : new JsonObject();
                long sum = currency.has("sum") ? currency.get("sum").getAsLong() : 0;
                if (sum < amount) {
                    return StubServer.error(422, "积分不足");
                }
                left = sum - amount;
                currency.addProperty("sum", left);
                me.add("currency", currency);
                Ledger ledger = ledger(store);
                synchronized (ledger) {
                    cashId = ledger.nextPointsCashId++;
                }
            }
            Bills.record(store, owner, Bills.EXPENSE, amount, Bills.WAITING, "积分提取",
                    "提取" + amount + "积分，等待审核", "cash", cashId);
            JsonObject reply = new JsonObject();
            JsonArray message = new JsonArray();
            message.add("提交成功，等待审核");
            reply.add("message", message);
            reply.addProperty("currency_sum", left);
            return StubServer.created(reply);
        });

        server.route("POST", "api/v2/walletRecharge/orders", request -> {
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
            long orderId;
            Ledger ledger = ledger(store);
            synchronized (ledger) {
                orderId = ledger.nextRechargeId++;
            }
            Bills.recordWallet(store, me.get("id").getAsLong(), Bills.INCOME, amount, Bills.WAITING, "钱包充值",
                    "使用" + ("alipay".equals(payType) ? "支付宝" : "微信") + "充值" + yuan(amount) + "元", "recharge", orderId);
            JsonObject payParams = GoodsOrders.payData("wallet_recharge_" + orderId, amount, "alipay".equals(payType));
            JsonObject order = new JsonObject();
            order.addProperty("id", orderId);
            order.addProperty("user_id", me.get("id").getAsLong());
            order.addProperty("type", payType);
            order.addProperty("amount", amount);
            order.addProperty("sum", 0);
            order.addProperty("status", WAITING);
            order.add("pay_params", payParams);
            order.addProperty("created_at", Clock.now());
            return StubServer.created(order);
        });
    }

    private static String yuan(long fen) {
        return (fen / 100) + "." + String.format("%02d", fen % 100);
    }
}
