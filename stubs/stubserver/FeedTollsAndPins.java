// Part of the stand-in for the app's server (see StubServer): the comment toll of a feed (what a
// comment on it costs, set by its author) and pins paid with points: a feed, or a comment of a
// feed, pinned for a number of days; the points are taken from the payer's balance.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FeedTollsAndPins {
    private FeedTollsAndPins() {
    }

    private static final int MAX_DAYS = 365;

    static void register(StubServer server) {
        Store store = server.store;
        Map<Long, JsonObject> tolls = new LinkedHashMap<>();
        List<JsonObject> pins = new ArrayList<>();
        long[] nextPinId = {1};

        server.route("PUT", "api/v2/feeds/{id}/comment-paid", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long feedId = number(request.pathParams.get(0), 0);
            if (feedId <= 0) {
                return StubServer.error(404, "动态不存在或已被删除");
            }
            long amount = number(request.param("amount"), -1);
            if (amount < 0) {
                return StubServer.error(422, "请输入正确的金额");
            }
            JsonObject toll = new JsonObject();
            synchronized (tolls) {
                toll.addProperty("feed_id", feedId);
                toll.addProperty("amount", amount);
                toll.addProperty("paid", amount > 0);
                toll.addProperty("type", "comment");
                toll.addProperty("user_id", me.get("id").getAsLong());
                tolls.put(feedId, toll);
            }
            JsonObject reply = toll.deepCopy();
            reply.addProperty("message", amount > 0 ? "评论收费设置成功" : "已取消评论收费");
            return StubServer.created(reply);
        });

        server.route("POST", "api/v2/feeds/{id}/currency-pinneds",
                request -> pin(store, pins, nextPinId, request, "feed"));
        server.route("POST", "api/v2/feeds/{id}/comments/{id}/currency-pinneds",
                request -> pin(store, pins, nextPinId, request, "comment"));
    }

    /** Takes day and amount (the total) from the body, the points from the payer, and stores the pin. */
    private static StubServer.Response pin(Store store, List<JsonObject> pins, long[] nextPinId,
                                           StubServer.Request request, String channel) {
        JsonObject me = store.userOfToken(request.token);
        if (me == null) {
            return StubServer.error(401, "请先登录");
        }
        long feedId = number(request.pathParams.get(0), 0);
        long commentId = "comment".equals(channel) ? number(request.pathParams.get(1), 0) : 0;
        if (feedId <= 0 || "comment".equals(channel) && commentId <= 0) {
            return StubServer.error(404, "comment".equals(channel) ? "评论不存在或已被删除" : "动态不存在或已被删除");
        }
        long day = number(request.param("day"), 0);
        long amount = number(request.param("amount"), 0);
        if (day <= 0 || day > MAX_DAYS) {
            return StubServer.error(422, "请选择置顶天数");
        }
        if (amount <= 0) {
            return StubServer.error(422, "请输入正确的金额");
        }
        synchronized (store) {
            synchronized (pins) {
                long targetId = "comment".equals(channel) ? commentId : feedId;
                for (JsonObject pin : pins) {
                    if (pin.get("channel").getAsString().equals(channel) && pin.get("target").getAsLong() == targetId
                            && pin.get("user_id").getAsLong() == me.get("id").getAsLong()) {
                        return StubServer.error(422, "已申请过置顶");
                    }
                }
                JsonObject currency = me.has("currency") && me.get("currency").isJsonObject()
                        ? me.getAsJsonObject("currency") : new JsonObject();
                long sum = currency.has("sum") ? currency.get("sum").getAsLong() : 0;
                if (sum < amount) {
                    return StubServer.error(422, "积分不足");
                }
                currency.addProperty("sum", sum - amount);
                me.add("currency", currency);
                Bills.record(store, me.get("id").getAsLong(), Bills.EXPENSE, amount, Bills.DONE, "comment".equals(channel) ? "评论置顶" : "动态置顶", "置顶" + day + "天", channel + "_pinned", targetId);
                JsonObject pin = new JsonObject();
                pin.addProperty("id", nextPinId[0]++);
                pin.addProperty("channel", channel);
                pin.addProperty("raw", feedId);
                pin.addProperty("target", targetId);
                pin.addProperty("user_id", me.get("id").getAsLong());
                pin.addProperty("amount", amount);
                pin.addProperty("day", day);
                pin.addProperty("created_at", Clock.now());
                pins.add(pin);
                JsonObject reply = new JsonObject();
                reply.addProperty("message", "comment".equals(channel) ? "评论置顶申请成功" : "置顶申请成功");
                reply.add("data", pin.deepCopy());
                return StubServer.created(reply);
            }
        }
    }
}
