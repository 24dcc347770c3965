// Part of the stand-in for the app's server (see StubServer): the rewards given to a feed's
// author (listed again, newest first, and told to the author in a notification) and the paid pictures of feeds, bought by their node; the
// points go from the giver or buyer to the author. The feeds are those Feeds keeps.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FeedRewards {
    private FeedRewards() {
    }

    static void register(StubServer server, Feeds.State state) {
        Store store = server.store;
        // A reward: amount points (a gift's price) times number, from the caller to the author.
        server.route("POST", "api/v2/feeds/{id}/rewards", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long total = number(request.param("amount"), 0) * Math.max(1, number(request.param("number"), 1));
            if (total <= 0) {
                return StubServer.error(422, "打赏金额不正确");
            }
            synchronized (state) {
                Feeds.Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                if (feed.userId == me.get("id").getAsLong()) {
                    return StubServer.error(403, "不能打赏自己");
                }
                StubServer.Response refused = Bills.transfer(store, me, feed.userId, total, "打赏动态", "feed_reward", feed.id);
                if (refused != null) {
                    return refused;
                }
                JsonObject reward = new JsonObject();
                reward.addProperty("id", feed.rewards.size() + 1);
                reward.addProperty("user_id", me.get("id").getAsLong());
                reward.addProperty("target_user", feed.userId);
                reward.addProperty("amount", total);
                reward.addProperty("type", "reward");
                reward.addProperty("created_at", Clock.now());
                reward.add("user", me.deepCopy());
                feed.rewards.add(reward);
                long giver = me.get("id").getAsLong();
                Notifications.send(store, feed.userId, "feed:reward", feed.id, Notifications.nameOf(store, giver) + "打赏了你的动态", giver);
                JsonObject reply = message("打赏成功");
                reply.addProperty("amount", total);
                reply.add("currency_sum", me.getAsJsonObject("currency").get("sum"));
                return StubServer.created(reply);
            }
        });
        server.route("GET", "api/v2/feeds/{id}/rewards", request -> {
            int limit = (int) Math.max(1, Math.min(50, number(request.param("limit"), 15)));
            int offset = (int) number(request.param("offset"), 0);
            synchronized (state) {
                Feeds.Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                JsonArray page = new JsonArray();
                for (int i = feed.rewards.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
                    page.add(feed.rewards.get(i).deepCopy());
                }
                return StubServer.ok(page);
            }
        });
        // Buying a paid picture by its node: its amount goes from the caller to the author.
        server.route("POST", "api/v2/currency/purchases/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long node = number(request.pathParams.get(0), 0);
            synchronized (state) {
                for (Feeds.Feed feed : state.feeds.values()) {
                    for (JsonElement image : feed.images) {
                        JsonObject picture = image.getAsJsonObject();
                        if (!picture.has("paid_node") || picture.get("paid_node").getAsLong() != node) {
                            continue;
                        }
                        if (feed.userId == me.get("id").getAsLong() || feed.buyers.get(node).contains(me.get("id").getAsLong())) {
                            return StubServer.error(422, "已购买过");
                        }
                        StubServer.Response refused = Bills.transfer(store, me, feed.userId, picture.get("amount").getAsLong(),
                                "购买图片", "feed_image", feed.id);
                        if (refused != null) {
                            return refused;
                        }
                        feed.buyers.get(node).add(me.get("id").getAsLong());
                        return StubServer.created(message("购买成功"));
                    }
                }
                return StubServer.error(404, "付费节点不存在");
            }
        });
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
