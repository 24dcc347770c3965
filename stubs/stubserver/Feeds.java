// Part of the stand-in for the app's server (see StubServer): the feeds (dynamics). Feeds posted
// are stored and listed again, newest first and paged by the id of the last one shown (the hot
// list by likes and comments, paged by offset); one feed is read with its view counted; feeds are
// liked, collected, commented and deleted, and their comments and likers listed, newest first; a
// feed on a goods or a knowledge is counted on it (and on the goods order it comments on). The
// feed categories (feed types) are a fixed set the site's admin would keep and sort feeds into.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Feeds {
    private Feeds() {
    }

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;
    /** The feed categories: name, description, sort (lower first). */
    private static final String[][] FEED_TYPES = {
            {"生活", "日常与心情", "1"}, {"学习", "课程与经验", "2"}, {"活动", "聚会与比赛", "3"}, {"求助", "问题与互助", "4"}};

    /** A stored feed: what was posted, and who liked and collected it. */
    static final class Feed {
        long id;
        long userId;
        String content;
        int from;
        Long mark;
        String createdAt;
        int views;
        JsonArray images = new JsonArray();
        JsonObject video;
        JsonArray topics = new JsonArray();
        long qaTopicId;
        long commodityId;
        long knowledgeId;
        final Set<Long> likes = new LinkedHashSet<>();
        final Set<Long> collections = new LinkedHashSet<>();
        /** The ids of the feed categories (FEED_TYPES, from 1) the admin sorted it into. */
        final Set<Long> categories = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        /** The rewards given, as listed (RewardsListBean). */
        final List<JsonObject> rewards = new ArrayList<>();
        /** The buyers of each paid picture, by its node. */
        final Map<Long, Set<Long>> buyers = new LinkedHashMap<>();
    }

    private static final class Comment {
        long id;
        long feedId;
        long userId;
        long replyToUserId;
        String body;
        String createdAt;
    }

    /** All feeds by id, and the next ids. */
    static final class State {
        final Map<Long, Feed> feeds = new LinkedHashMap<>();
        long nextFeedId = 1;
        long nextCommentId = 1;
        long nextNodeId = 1;
    }

    static void register(StubServer server) {
        Store store = server.store;
        State state = new State();

        server.route("GET", "api/v2/feed/types", request -> {
            JsonArray types = new JsonArray();
            for (int i = 0; i < FEED_TYPES.length; i++) {
                types.add(feedType(i));
            }
            return StubServer.ok(types);
        });

        server.route("GET", "api/v2/feeds", request -> {
            JsonObject me = store.userOfToken(request.token);
            long meId = me == null ? 0 : id(me);
            String type = request.param("type") == null ? "new" : request.param("type");
            int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
            long after = number(request.param("after"), 0);
            int offset = (int) number(request.param("offset"), 0);
            long user = number(request.param("user"), 0);
            if ("users".equals(type) && user <= 0) {
                user = meId;
            }
            String search = request.param("search");
            long qaTopic = number(request.param("qa_topic_id"), 0);
            long commodity = number(request.param("commodity_id"), 0);
            long knowledge = number(request.param("knowledge_id"), 0);
            boolean onlyVideo = number(request.param("only_video"), 0) == 1;
            List<Feed> found = new ArrayList<>();
            synchronized (state) {
                for (Feed feed : state.feeds.values()) {
                    if (user > 0 && feed.userId != user
                            || search != null && !search.isEmpty() && (feed.content == null || !feed.content.contains(search))
                            || qaTopic > 0 && feed.qaTopicId != qaTopic
                            || commodity > 0 && feed.commodityId != commodity
                            || knowledge > 0 && feed.knowledgeId != knowledge
                            || onlyVideo && feed.video == null) {
                        continue;
                    }
                    found.add(feed);
                }
                JsonArray page = new JsonArray();
                if ("hot".equals(type)) {
                    found.sort((a, b) -> {
                        int byHeat = Integer.compare(heat(b), heat(a));
                        return byHeat != 0 ? byHeat : Long.compare(b.id, a.id);
                    });
                    for (int i = offset; i < found.size() && page.size() < limit; i++) {
                        page.add(toJson(store, found.get(i), meId));
                    }
                } else {
                    found.sort((a, b) -> Long.compare(b.id, a.id));
                    for (Feed feed : found) {
                        if (after > 0 && feed.id >= after) {
                            continue;
                        }
                        if (page.size() >= limit) {
                            break;
                        }
                        page.add(toJson(store, feed, meId));
                    }
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/feeds/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            synchronized (state) {
                Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                feed.views++;
                return StubServer.ok(toJson(store, feed, me == null ? 0 : id(me)));
            }
        });

        server.route("POST", "api/v2/feeds", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            JsonObject body = request.body;
            String content = request.param("feed_content");
            JsonArray images = array(body.get("images"));
            JsonObject video = body.has("video") && body.get("video").isJsonObject() ? body.getAsJsonObject("video") : null;
            if ((content == null || content.trim().isEmpty()) && images.size() == 0 && video == null) {
                return StubServer.error(422, "动态内容不能为空");
            }
            synchronized (state) {
                Feed feed = new Feed();
                feed.id = state.nextFeedId++;
                feed.userId = id(me);
                feed.content = content == null ? "" : content;
                feed.from = (int) number(request.param("feed_from"), 0);
                long mark = number(request.param("feed_mark"), 0);
                feed.mark = mark > 0 ? mark : null;
                feed.createdAt = Clock.now();
                for (JsonElement element : images) {
                    if (element.isJsonObject()) {
                        JsonObject image = image(element.getAsJsonObject());
                        if (number(image.has("amount") ? image.get("amount").getAsString() : null, 0) > 0) {
                            image.addProperty("paid_node", state.nextNodeId);
                            feed.buyers.put(state.nextNodeId++, new LinkedHashSet<>());
                        }
                        feed.images.add(image);
                    }
                }
                feed.video = video == null ? null : video(video);
                for (JsonElement topic : array(body.get("topics"))) {
                    JsonObject circle = new JsonObject();
                    circle.addProperty("id", topic.isJsonObject() ? topic.getAsJsonObject().get("id").getAsLong() : topic.getAsLong());
                    feed.topics.add(circle);
                }
                feed.qaTopicId = number(request.param("qa_topic_id"), 0);
                feed.commodityId = number(request.param("commodity_id"), 0);
                feed.knowledgeId = number(request.param("knowledge_id"), 0);
                state.feeds.put(feed.id, feed);
                if (feed.commodityId > 0) {
                    GoodsOrders.comment(store, feed.userId, feed.commodityId, number(request.param("mall_order_id"), 0), feed.id);
                }
                if (feed.knowledgeId > 0) {
                    Knowledges.comment(store, feed.knowledgeId);
                }
                JsonObject reply = message("发布成功");
                reply.addProperty("data", feed.id);
                return StubServer.created(reply);
            }
        });

        server.route("DELETE", "api/v2/feeds/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (state) {
                Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                if (feed.userId != id(me)) {
                    return StubServer.error(403, "只能删除自己的动态");
                }
                state.feeds.remove(feed.id);
                return StubServer.ok(message("删除成功"));
            }
        });

        server.route("POST", "api/v2/feeds/{id}/like", request ->
                turn(store, state, request, feed -> feed.likes, true, "点赞成功"));
        server.route("DELETE", "api/v2/feeds/{id}/unlike", request ->
                turn(store, state, request, feed -> feed.likes, false, "已取消点赞"));
        server.route("GET", "api/v2/feeds/{id}/likes", request -> {
            int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
            int offset = (int) number(request.param("offset"), 0);
            synchronized (state) {
                Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                List<Long> likers = new ArrayList<>(feed.likes);
                JsonArray page = new JsonArray();
                for (int i = likers.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
                    page.add(likeJson(store, feed, likers.get(i)));
                }
                return StubServer.ok(page);
            }
        });
        server.route("POST", "api/v2/feeds/{id}/collections", request ->
                turn(store, state, request, feed -> feed.collections, true, "收藏成功"));
        server.route("DELETE", "api/v2/feeds/{id}/uncollect", request ->
                turn(store, state, request, feed -> feed.collections, false, "已取消收藏"));

        // The admin sorts a feed into the categories in put[] and takes it out of those in delete[].
        server.route("PUT", "api/v2/feeds/{id}/categories", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null || !Permissions.abilitiesOf(id(me)).contains("feed-category")) {
                return StubServer.error(403, "你没有权限执行该操作");
            }
            synchronized (state) {
                Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                for (JsonElement category : array(request.body.get("delete[]"))) {
                    feed.categories.remove(category.getAsLong());
                }
                for (JsonElement category : array(request.body.get("put[]"))) {
                    if (category.getAsLong() >= 1 && category.getAsLong() <= FEED_TYPES.length) {
                        feed.categories.add(category.getAsLong());
                    }
                }
                return StubServer.ok(message("操作成功"));
            }
        });

        server.route("GET", "api/v2/feeds/{id}/comments", request -> {
            int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
            long after = number(request.param("after"), 0);
            synchronized (state) {
                Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                JsonArray page = new JsonArray();
                for (int i = feed.comments.size() - 1; i >= 0 && page.size() < limit; i--) {
                    Comment comment = feed.comments.get(i);
                    if (after <= 0 || comment.id < after) {
                        page.add(toJson(comment));
                    }
                }
                return StubServer.ok(page);
            }
        });

        server.route("POST", "api/v2/feeds/{id}/comments", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String body = request.param("body");
            if (body == null || body.trim().isEmpty()) {
                return StubServer.error(422, "评论内容不能为空");
            }
            long replyTo = number(request.param("reply_user"), 0);
            if (replyTo > 0 && !store.users.containsKey(replyTo)) {
                return StubServer.error(422, "回复的用户不存在");
            }
            synchronized (state) {
                Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                Comment comment = new Comment();
                comment.id = state.nextCommentId++;
                comment.feedId = feed.id;
                comment.userId = id(me);
                comment.replyToUserId = Math.max(0, replyTo);
                comment.body = body;
                comment.createdAt = Clock.now();
                feed.comments.add(comment);
                if (feed.userId != id(me)) {
                    Notifications.send(store, feed.userId, "feed:comment", feed.id, Notifications.nameOf(store, id(me)) + "评论了你的动态：" + body, id(me));
                }
                JsonObject data = toJson(comment);
                long mark = number(request.param("comment_mark"), 0);
                if (mark > 0) {
                    data.addProperty("comment_mark", mark);
                }
                JsonObject reply = message("评论成功");
                reply.add("data", data);
                return StubServer.created(reply);
            }
        });

        server.route("DELETE", "api/v2/feeds/{id}/comments/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (state) {
                Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
                if (feed == null) {
                    return StubServer.error(404, "动态不存在或已被删除");
                }
                long commentId = number(request.pathParams.get(1), 0);
                for (Comment comment : feed.comments) {
                    if (comment.id == commentId) {
                        if (comment.userId != id(me) && feed.userId != id(me)) {
                            return StubServer.error(403, "不能删除别人的评论");
                        }
                        feed.comments.remove(comment);
                        return StubServer.ok(message("删除成功"));
                    }
                }
                return StubServer.error(404, "评论不存在或已被删除");
            }
        });
        FeedRewards.register(server, state);
    }

    /** Which set of users of a feed a turn changes (its likes or its collections). */
    private interface Users {
        Set<Long> of(Feed feed);
    }

    /** Adds the caller to (or takes the caller out of) the likes or the collections of a feed. */
    private static StubServer.Response turn(Store store, State state, StubServer.Request request, Users users,
                                            boolean add, String done) {
        JsonObject me = store.userOfToken(request.token);
        if (me == null) {
            return StubServer.error(401, "请先登录");
        }
        synchronized (state) {
            Feed feed = state.feeds.get(number(request.pathParams.get(0), 0));
            if (feed == null) {
                return StubServer.error(404, "动态不存在或已被删除");
            }
            if (add) {
                if (users.of(feed).add(id(me)) && users.of(feed) == feed.likes && feed.userId != id(me)) {
                    Notifications.send(store, feed.userId, "feed:like", feed.id, Notifications.nameOf(store, id(me)) + "赞了你的动态", id(me));
                }
                countLikes(store, state, feed.userId);
                return StubServer.created(message(done));
            }
            users.of(feed).remove(id(me));
            countLikes(store, state, feed.userId);
            return StubServer.ok(message(done));
        }
    }

    /** Keeps the likes on the user's feeds in the user's extra (the 获赞 of the user's page). */
    private static void countLikes(Store store, State state, long userId) {
        int likes = 0;
        for (Feed feed : state.feeds.values()) {
            likes += feed.userId == userId ? feed.likes.size() : 0;
        }
        synchronized (store) {
            JsonObject user = store.users.get(userId);
            if (!user.has("extra")) {
                user.add("extra", new JsonObject());
            }
            user.getAsJsonObject("extra").addProperty("likes_count", likes);
        }
    }

    private static int heat(Feed feed) {
        return feed.likes.size() + feed.comments.size();
    }

    /** A feed as the app reads it (DynamicDetailBean), for the caller meId (0 for a visitor). */
    private static JsonObject toJson(Store store, Feed feed, long meId) {
        JsonObject json = new JsonObject();
        json.addProperty("id", feed.id);
        json.addProperty("created_at", feed.createdAt);
        json.addProperty("updated_at", feed.createdAt);
        json.addProperty("user_id", feed.userId);
        json.addProperty("feed_content", feed.content);
        json.addProperty("feed_from", feed.from);
        json.addProperty("feed_digg_count", feed.likes.size());
        json.addProperty("feed_view_count", feed.views);
        json.addProperty("feed_comment_count", feed.comments.size());
        json.addProperty("audit_status", 1);
        if (feed.mark != null) {
            json.addProperty("feed_mark", feed.mark);
        }
        json.addProperty("has_digg", meId > 0 && feed.likes.contains(meId));
        json.addProperty("has_collect", meId > 0 && feed.collections.contains(meId));
        json.addProperty("hot", heat(feed));
        JsonArray images = feed.images.deepCopy();
        for (JsonElement image : images) {
            JsonObject picture = image.getAsJsonObject();
            if (picture.has("paid_node")) {
                picture.addProperty("paid", meId == feed.userId || feed.buyers.get(picture.get("paid_node").getAsLong()).contains(meId));
            }
        }
        json.add("images", images);
        JsonArray categories = new JsonArray();
        for (long category : feed.categories) {
            categories.add(feedType((int) category - 1));
        }
        json.add("categories", categories);
        if (feed.video != null) {
            json.add("video", feed.video.deepCopy());
        }
        if (feed.topics.size() > 0) {
            json.add("topics", feed.topics.deepCopy());
        }
        if (feed.qaTopicId > 0) {
            json.addProperty("qaTopicId", feed.qaTopicId);
        }
        if (feed.commodityId > 0) {
            json.add("commodity", idObject(feed.commodityId));
        }
        if (feed.knowledgeId > 0) {
            json.add("knowledge", idObject(feed.knowledgeId));
        }
        JsonObject user = store.users.get(feed.userId);
        if (user != null) {
            JsonObject author = user.deepCopy();
            author.addProperty("blacked", AccountSettings.blacked(store, meId, feed.userId));
            json.add("user", author);
        }
        return json;
    }

    /** A like of the feed as the app reads it (DynamicDigListBean), with the user who liked it. */
    private static JsonObject likeJson(Store store, Feed feed, long likerId) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", likerId);
        json.addProperty("target_user", feed.userId);
        json.addProperty("likeable_id", feed.id);
        json.addProperty("likeable_type", "feeds");
        JsonObject user = store.users.get(likerId);
        if (user != null) {
            json.add("user", user.deepCopy());
        }
        return json;
    }

    /** A comment as the app reads it (DynamicCommentBean). */
    private static JsonObject toJson(Comment comment) {
        JsonObject json = new JsonObject();
        json.addProperty("id", comment.id);
        json.addProperty("comment_id", comment.id);
        json.addProperty("feed_id", comment.feedId);
        json.addProperty("user_id", comment.userId);
        json.addProperty("reply_to_user_id", comment.replyToUserId);
        json.addProperty("body", comment.body);
        json.addProperty("created_at", comment.createdAt);
        json.addProperty("updated_at", comment.createdAt);
        return json;
    }

    /** A posted picture as the app reads it (DynamicDetailBean.ImagesBean). */
    private static JsonObject image(JsonObject posted) {
        JsonObject image = new JsonObject();
        if (posted.has("id")) {
            image.add("file", posted.get("id"));
        }
        for (String key : new String[]{"url", "width", "height", "mime", "amount", "type"}) {
            if (posted.has(key) && !posted.get(key).isJsonNull()) {
                image.add(key, posted.get(key));
            }
        }
        return image;
    }

    /** A posted video as the app reads it (DynamicDetailBean.Video). */
    private static JsonObject video(JsonObject posted) {
        JsonObject video = new JsonObject();
        for (String key : new String[]{"video_id", "cover_id", "width", "height", "url"}) {
            if (posted.has(key) && !posted.get(key).isJsonNull()) {
                video.add(key, posted.get(key));
            }
        }
        if (posted.has("url") && !posted.get("url").isJsonNull()) {
            JsonObject resource = new JsonObject();
            resource.add("url", posted.get("url"));
            video.add("resource", resource);
        }
        if (posted.has("cover_url") && !posted.get("cover_url").isJsonNull()) {
            JsonObject cover = new JsonObject();
            cover.add("url", posted.get("cover_url"));
            video.add("cover", cover);
        }
        return video;
    }

    /** A JSON array from a body value: an array as it is, a JSON text of one parsed, else empty. */
    private static JsonArray array(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return new JsonArray();
        }
        if (value.isJsonArray()) {
            return value.getAsJsonArray();
        }
        try {
            JsonElement parsed = JsonParser.parseString(value.getAsString());
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException notJson) {
            return new JsonArray();
        }
    }

    /** The feed category at index i of FEED_TYPES, as the app reads it (FeedTypeBean). */
    private static JsonObject feedType(int i) {
        JsonObject type = new JsonObject();
        type.addProperty("id", i + 1);
        type.addProperty("name", FEED_TYPES[i][0]);
        type.addProperty("description", FEED_TYPES[i][1]);
        type.addProperty("sort", Integer.parseInt(FEED_TYPES[i][2]));
        return type;
    }

    private static JsonObject idObject(long id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        return json;
    }

    private static long id(JsonObject user) {
        return user.get("id").getAsLong();
    }

    private static long number(String value, long fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException notNumber) {
                return fallback;
            }
        }
    }

    private static int clamp(long limit) {
        return (int) Math.max(1, Math.min(MAX_LIMIT, limit));
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
