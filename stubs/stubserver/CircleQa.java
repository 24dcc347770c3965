// Part of the stand-in for the app's server (see StubServer): circles (made, shown, followed (a user
// carries how many he is in),
// rewarded, reported, ranked, deleted, their dynamics and members) and the Q&A topics ("themes" and
// "sea-themes": made, listed, searched, shown, followed). The dynamics themselves are kept by
// Feeds; they are read here through its routes.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class CircleQa {
    private CircleQa() {
    }

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;
    private static final String THEME = "themes";
    private static final String SEA = "sea-themes";
    private static final String RANK_CITY = "city";
    /** The rank types (CircleRankFragment's) and the days each looks back. */
    private static final Map<String, Integer> RANK_DAYS = Map.of("24hours", 1, "week", 7, "month", 30, RANK_CITY, 7);
    /**
     * What CircleQa lends CircleSearch (a LongSupplier): the last circle id given out. Ids run one
     * after another; a deleted circle leaves a gap.
     */
    static final String LAST_CIRCLE_ID = "circles.lastId";

    /** A circle and who joined it. */
    private static final class Circle {
        long id;
        String name;
        String desc;
        String logo;
        String bg;
        long creatorId;
        int sex;
        String createdAt;
        String updatedAt;
        /** The members, the creator first, in the order they joined. */
        final Set<Long> followers = new LinkedHashSet<>();
        long rewardAmount;
    }

    /** One reward given to a circle. */
    private static final class RewardLog {
        long id;
        long userId;
        long circleId;
        long giftId;
        int numbers;
        long amount;
        String createdAt;
    }

    /** A Q&A topic of either kind. */
    private static final class Theme {
        long id;
        String kind;
        String title;
        String description;
        String logo;
        long creatorId;
        String createdAt;
        String updatedAt;
        int views;
        final Set<Long> followers = new LinkedHashSet<>();
    }

    private static final class State {
        final Map<Long, Circle> circles = new LinkedHashMap<>();
        final List<RewardLog> rewards = new ArrayList<>();
        final List<JsonObject> reports = new ArrayList<>();
        /** Feed id to the users who marked it reached, with the time. */
        final Map<Long, Map<Long, String>> reached = new HashMap<>();
        final Map<Long, Theme> themes = new LinkedHashMap<>();
        long nextCircleId = 1;
        long nextRewardId = 1;
        long nextReportId = 1;
        /** Both kinds of topic share one sequence, so a feed's qa_topic_id names one topic. */
        long nextThemeId = 1;
    }

    static void register(StubServer server) {
        Store store = server.store;
        State state = new State();
        FeedSource feeds = new FeedSource(server);
        store.shared.put(LAST_CIRCLE_ID, (java.util.function.LongSupplier) () -> {
            synchronized (state) {
                return state.nextCircleId - 1;
            }
        });

        /* ---------------------------------------------------------------- circles */

        server.route("POST", "api/v2/feed/topics", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String name = trim(request.param("name"));
            if (name.isEmpty()) {
                return StubServer.error(422, "圈子名称不能为空");
            }
            synchronized (state) {
                for (Circle other : state.circles.values()) {
                    if (other.name.equals(name)) {
                        return StubServer.error(422, "圈子名称已存在");
                    }
                }
                Circle circle = new Circle();
                circle.id = state.nextCircleId++;
                circle.name = name;
                circle.desc = trim(request.param("desc"));
                circle.logo = Uploads.url(server.url(), request.param("logo"));
                circle.bg = Uploads.url(server.url(), request.param("bg"));
                circle.sex = (int) number(request.param("sex"), 0);
                circle.creatorId = id(me);
                circle.createdAt = Clock.now();
                circle.updatedAt = circle.createdAt;
                circle.followers.add(circle.creatorId);
                state.circles.put(circle.id, circle);
                countCircles(store, state, circle.creatorId);
                JsonObject reply = message("创建成功");
                reply.addProperty("data", circle.id);
                return StubServer.created(reply);
            }
        });

        server.route("PATCH", "api/v2/feed/topics/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (state) {
                Circle circle = state.circles.get(number(request.pathParams.get(0), 0));
                if (circle == null) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
                if (circle.creatorId != id(me)) {
                    return StubServer.error(403, "只有圈主可以编辑圈子");
                }
                String name = trim(request.param("name"));
                if (!name.isEmpty()) {
                    for (Circle other : state.circles.values()) {
                        if (other != circle && other.name.equals(name)) {
                            return StubServer.error(422, "圈子名称已存在");
                        }
                    }
                    circle.name = name;
                }
                if (request.param("desc") != null) {
                    circle.desc = trim(request.param("desc"));
                }
                if (request.param("logo") != null) {
                    circle.logo = Uploads.url(server.url(), request.param("logo"));
                }
                if (request.param("bg") != null) {
                    circle.bg = Uploads.url(server.url(), request.param("bg"));
                }
                if (request.param("sex") != null) {
                    circle.sex = (int) number(request.param("sex"), circle.sex);
                }
                circle.updatedAt = Clock.now();
                return StubServer.ok(message("修改成功"));
            }
        });

        server.route("DELETE", "api/v2/feed/topics/{id}", request -> {
            // The creator or the site's administrator deletes a circle.
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (state) {
                Circle circle = state.circles.get(number(request.pathParams.get(0), 0));
                if (circle == null) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
                if (circle.creatorId != id(me) && !Permissions.abilitiesOf(id(me)).contains("topic-delete")) {
                    return StubServer.error(403, "只有圈主或管理员可以删除圈子");
                }
                state.circles.remove(circle.id);
                for (long follower : circle.followers) {
                    countCircles(store, state, follower);
                }
                return StubServer.ok(message("删除成功"));
            }
        });

        server.route("GET", "api/v2/feed/topics/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            Circle circle;
            synchronized (state) {
                circle = state.circles.get(number(request.pathParams.get(0), 0));
            }
            if (circle == null) {
                return StubServer.error(404, "圈子不存在或已被删除");
            }
            List<JsonObject> circleFeeds = feeds.all(request.token, null, f -> hasTopic(f, circle.id));
            synchronized (state) {
                return StubServer.ok(circleJson(circle, me == null ? 0 : id(me), circleFeeds));
            }
        });

        server.route("GET", "api/v2/feed/topics/{id}/feeds", request -> {
            JsonObject me = store.userOfToken(request.token);
            long circleId = number(request.pathParams.get(0), 0);
            synchronized (state) {
                if (!state.circles.containsKey(circleId)) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
            }
            boolean asc = "asc".equals(request.param("direction"));
            long index = number(request.param("index"), 0);
            int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
            boolean onlyVideo = number(request.param("only_video"), 0) == 1;
            Map<String, String> filter = new HashMap<>();
            if (onlyVideo) {
                filter.put("only_video", "1");
            }
            List<JsonObject> found = feeds.all(request.token, filter, f -> hasTopic(f, circleId));
            // all() gives them newest first.
            if (asc) {
                Collections.reverse(found);
            }
            JsonArray page = new JsonArray();
            long meId = me == null ? 0 : id(me);
            synchronized (state) {
                for (JsonObject feed : found) {
                    long feedId = feed.get("id").getAsLong();
                    if (index > 0 && (asc ? feedId <= index : feedId >= index)) {
                        continue;
                    }
                    if (page.size() >= limit) {
                        break;
                    }
                    page.add(withReached(state, feed, meId));
                }
            }
            return StubServer.ok(page);
        });

        server.route("GET", "api/v2/feed/topics/{id}/followers", request -> {
            long circleId = number(request.pathParams.get(0), 0);
            int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
            int after = (int) number(request.param("after"), 0);
            synchronized (state) {
                Circle circle = state.circles.get(circleId);
                if (circle == null) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
                JsonArray users = new JsonArray();
                List<Long> members = new ArrayList<>(circle.followers);
                for (int i = Math.max(0, after); i < members.size() && users.size() < limit; i++) {
                    JsonObject user = store.users.get(members.get(i));
                    if (user != null) {
                        users.add(user.deepCopy());
                    }
                }
                return StubServer.ok(users);
            }
        });

        server.route("PUT", "api/v2/user/feed-topics/{id}", request -> followCircle(store, state, request, true));
        server.route("DELETE", "api/v2/user/feed-topics/{id}", request -> followCircle(store, state, request, false));

        server.route("POST", "api/v2/feed/topics/{id}/rewards", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long amount = number(request.param("amount"), 0);
            int numbers = (int) Math.max(1, number(request.param("number"), 1));
            if (amount <= 0) {
                return StubServer.error(422, "打赏金额不正确");
            }
            synchronized (state) {
                Circle circle = state.circles.get(number(request.pathParams.get(0), 0));
                if (circle == null) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
                if (circle.creatorId == id(me)) {
                    return StubServer.error(403, "不能打赏自己的圈子");
                }
                long total = amount * numbers;
                synchronized (store) {
                    JsonObject currency = me.has("currency") && me.get("currency").isJsonObject()
                            ? me.getAsJsonObject("currency") : new JsonObject();
                    long sum = currency.has("sum") ? currency.get("sum").getAsLong() : 0;
                    if (sum < total) {
                        return StubServer.error(422, "积分不足");
                    }
                    currency.addProperty("sum", sum - total);
                    me.add("currency", currency);
                    Bills.record(store, id(me), Bills.EXPENSE, total, Bills.DONE, "打赏圈子", "打赏圈子「" + circle.name + "」", "circle_reward", circle.id);
                    JsonObject creator = store.users.get(circle.creatorId);
                    if (creator != null && creator.has("currency") && creator.get("currency").isJsonObject()) {
                        JsonObject creatorCurrency = creator.getAsJsonObject("currency");
                        long creatorSum = creatorCurrency.has("sum") ? creatorCurrency.get("sum").getAsLong() : 0;
                        creatorCurrency.addProperty("sum", creatorSum + total);
                        Bills.record(store, circle.creatorId, Bills.INCOME, total, Bills.DONE, "圈子收到打赏", "圈子「" + circle.name + "」收到打赏", "circle_reward", circle.id);
                    }
                    if (circle.creatorId != id(me)) {
                        Notifications.send(store, circle.creatorId, "circle:reward", circle.id, Notifications.nameOf(store, id(me)) + "打赏了你的圈子「" + circle.name + "」", id(me));
                    }
                    RewardLog log = new RewardLog();
                    log.id = state.nextRewardId++;
                    log.userId = id(me);
                    log.circleId = circle.id;
                    log.giftId = number(request.param("target_user"), 0);
                    log.numbers = numbers;
                    log.amount = amount;
                    log.createdAt = Clock.now();
                    state.rewards.add(log);
                    circle.rewardAmount += total;
                    JsonObject reply = new JsonObject();
                    reply.addProperty("message", "打赏成功");
                    reply.addProperty("amount", total);
                    reply.addProperty("currency_sum", sum - total);
                    return StubServer.created(reply);
                }
            }
        });

        server.route("GET", "api/v2/feed/topics/{id}/rewards-logs", request -> {
            long circleId = number(request.pathParams.get(0), 0);
            int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
            long before = number(request.param("id"), 0);
            synchronized (state) {
                if (!state.circles.containsKey(circleId)) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
                JsonArray logs = new JsonArray();
                for (int i = state.rewards.size() - 1; i >= 0 && logs.size() < limit; i--) {
                    RewardLog log = state.rewards.get(i);
                    if (log.circleId == circleId && (before <= 0 || log.id < before)) {
                        logs.add(rewardJson(log, log.amount, log.numbers));
                    }
                }
                return StubServer.ok(logs);
            }
        });

        server.route("GET", "api/v2/feed/topics/{id}/rewards-rank", request -> {
            long circleId = number(request.pathParams.get(0), 0);
            int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
            int offset = (int) Math.max(0, number(request.param("offset"), 0));
            synchronized (state) {
                if (!state.circles.containsKey(circleId)) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
                // Each giver once, by the total given; the latest log of a giver stands for him.
                Map<Long, long[]> totals = new LinkedHashMap<>();
                Map<Long, RewardLog> latest = new HashMap<>();
                for (RewardLog log : state.rewards) {
                    if (log.circleId != circleId) {
                        continue;
                    }
                    long[] sum = totals.computeIfAbsent(log.userId, id -> new long[2]);
                    sum[0] += log.amount * log.numbers;
                    sum[1] += log.numbers;
                    latest.put(log.userId, log);
                }
                List<Long> givers = new ArrayList<>(totals.keySet());
                givers.sort((a, b) -> Long.compare(totals.get(b)[0], totals.get(a)[0]));
                JsonArray rank = new JsonArray();
                for (int i = offset; i < givers.size() && rank.size() < limit; i++) {
                    long giver = givers.get(i);
                    rank.add(rewardJson(latest.get(giver), totals.get(giver)[0], (int) totals.get(giver)[1]));
                }
                return StubServer.ok(rank);
            }
        });

        /* ---------------------------------------------------------------- the circle rank */

        server.route("GET", "api/v2/topics-rank", request -> {
            String type = request.param("type");
            Integer days = RANK_DAYS.get(type);
            if (days == null) {
                return StubServer.error(422, "排行类型不正确");
            }
            String since = Clock.ago(TimeUnit.DAYS.toMillis(days));
            JsonObject me = store.userOfToken(request.token);
            long meId = me == null ? 0 : id(me);
            // The city rank: the circles whose creator lives in the city asked for, else in the
            // caller's (the last part of the location, as the app sends it).
            String city = null;
            if (RANK_CITY.equals(type)) {
                city = trim(request.param("city"));
                if (city.isEmpty() && me != null) {
                    String[] parts = trim(text(me, "location")).split("\\s+");
                    city = parts[parts.length - 1];
                }
                if (city.isEmpty()) {
                    city = null;
                }
            }
            boolean withCircles = "topics".equals(request.param("with"));
            List<JsonObject> allFeeds = feeds.all(request.token, null, f -> true);
            synchronized (state) {
                List<Circle> ranked = new ArrayList<>();
                Map<Long, List<JsonObject>> circleFeeds = new HashMap<>();
                Map<Long, Long> heats = new HashMap<>();
                for (Circle circle : state.circles.values()) {
                    if (RANK_CITY.equals(type) && (city == null || !livesIn(store, circle.creatorId, city))) {
                        continue;
                    }
                    List<JsonObject> its = new ArrayList<>();
                    for (JsonObject feed : allFeeds) {
                        if (hasTopic(feed, circle.id)) {
                            its.add(feed);
                        }
                    }
                    ranked.add(circle);
                    circleFeeds.put(circle.id, its);
                    heats.put(circle.id, heat(state, circle, its, since));
                }
                ranked.sort((a, b) -> {
                    int byHeat = Long.compare(heats.get(b.id), heats.get(a.id));
                    return byHeat != 0 ? byHeat : Long.compare(a.id, b.id);
                });
                JsonArray rows = new JsonArray();
                for (int i = 0; i < ranked.size() && i < MAX_LIMIT; i++) {
                    Circle circle = ranked.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", circle.id);
                    row.addProperty("rank", i + 1);
                    row.addProperty("value", heats.get(circle.id));
                    if (withCircles) {
                        row.add("topic", circleJson(circle, meId, circleFeeds.get(circle.id)));
                    }
                    rows.add(row);
                }
                JsonObject reply = new JsonObject();
                reply.add("data", rows);
                reply.addProperty("type", type);
                return StubServer.ok(reply);
            }
        });

        server.route("PUT", "api/v2/user/report-feed-topics/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String reason = trim(request.param("reason"));
            if (reason.isEmpty()) {
                return StubServer.error(422, "请填写举报原因");
            }
            synchronized (state) {
                Circle circle = state.circles.get(number(request.pathParams.get(0), 0));
                if (circle == null) {
                    return StubServer.error(404, "圈子不存在或已被删除");
                }
                JsonObject report = new JsonObject();
                report.addProperty("id", state.nextReportId++);
                report.addProperty("user_id", id(me));
                report.addProperty("topic_id", circle.id);
                report.addProperty("reason", reason);
                report.addProperty("status", 0);
                report.addProperty("created_at", Clock.now());
                state.reports.add(report);
                JsonObject reply = message("举报成功");
                reply.add("data", report.deepCopy());
                return StubServer.created(reply);
            }
        });

        /* ---------------------------------------------------------------- reaching a feed */

        server.route("PUT", "api/v2/feeds/{id}/achieve", request -> reach(store, state, feeds, request, true));
        server.route("DELETE", "api/v2/feeds/{id}/achieve", request -> reach(store, state, feeds, request, false));

        /* ---------------------------------------------------------------- Q&A topics */

        for (String kind : new String[]{THEME, SEA}) {
            server.route("POST", "api/v2/" + kind, request -> {
                JsonObject me = store.userOfToken(request.token);
                if (me == null) {
                    return StubServer.error(401, "请先登录");
                }
                String title = trim(request.param("title"));
                if (title.isEmpty()) {
                    return StubServer.error(422, "话题名称不能为空");
                }
                synchronized (state) {
                    for (Theme other : state.themes.values()) {
                        if (other.kind.equals(kind) && other.title.equals(title)) {
                            return StubServer.error(422, "话题已存在");
                        }
                    }
                    Theme theme = new Theme();
                    theme.id = state.nextThemeId++;
                    theme.kind = kind;
                    theme.title = title;
                    theme.description = trim(request.param("description"));
                    theme.logo = request.param("logo");
                    theme.creatorId = id(me);
                    theme.createdAt = Clock.now();
                    theme.updatedAt = theme.createdAt;
                    theme.followers.add(theme.creatorId);
                    state.themes.put(theme.id, theme);
                    JsonObject reply = message("创建成功");
                    reply.add("data", themeJson(store, theme, id(me), Collections.emptyList()));
                    return StubServer.created(reply);
                }
            });

            server.route("PATCH", "api/v2/" + kind + "/{id}", request -> {
                // The maker of a topic changes its title and description.
                JsonObject me = store.userOfToken(request.token);
                if (me == null) {
                    return StubServer.error(401, "请先登录");
                }
                String title = trim(request.param("title"));
                if (title.isEmpty()) {
                    return StubServer.error(422, "话题名称不能为空");
                }
                List<JsonObject> allFeeds = feeds.all(request.token, null, f -> number(text(f, "qaTopicId"), 0) > 0);
                synchronized (state) {
                    Theme theme = state.themes.get(number(request.pathParams.get(0), 0));
                    if (theme == null || !theme.kind.equals(kind)) {
                        return StubServer.error(404, "话题不存在或已被删除");
                    }
                    if (theme.creatorId != id(me)) {
                        return StubServer.error(403, "只有创建者可以修改话题");
                    }
                    for (Theme other : state.themes.values()) {
                        if (other != theme && other.kind.equals(kind) && other.title.equals(title)) {
                            return StubServer.error(422, "话题已存在");
                        }
                    }
                    theme.title = title;
                    theme.description = trim(request.param("description"));
                    theme.updatedAt = Clock.now();
                    JsonObject reply = message("修改成功");
                    reply.add("data", themeJson(store, theme, id(me), feedsOf(allFeeds, theme.id)));
                    return StubServer.ok(reply);
                }
            });

            server.route("GET", "api/v2/" + kind, request -> {
                JsonObject me = store.userOfToken(request.token);
                long meId = me == null ? 0 : id(me);
                int limit = clamp(number(request.param("limit"), DEFAULT_LIMIT));
                int offset = (int) Math.max(0, number(request.param("offset"), 0));
                String keyword = request.param("q");
                boolean recommend = number(request.param("recommend"), 0) == 1;
                List<String> ids = split(request.param("ids"));
                List<String> names = split(request.param("names"));
                List<JsonObject> allFeeds = feeds.all(request.token, null, f -> number(text(f, "qaTopicId"), 0) > 0);
                List<Theme> ordered = new ArrayList<>();
                synchronized (state) {
                    List<Theme> rest = new ArrayList<>();
                    for (Theme theme : state.themes.values()) {
                        if (!theme.kind.equals(kind)
                                || keyword != null && !keyword.isEmpty() && !theme.title.contains(keyword)) {
                            continue;
                        }
                        rest.add(theme);
                    }
                    // The topics adverts name come first, in the order named.
                    for (String id : ids) {
                        moveFirst(rest, ordered, t -> String.valueOf(t.id).equals(id));
                    }
                    for (String name : names) {
                        moveFirst(rest, ordered, t -> t.title.equals(name));
                    }
                    if (recommend) {
                        rest.sort((a, b) -> {
                            int byFollowers = Integer.compare(b.followers.size(), a.followers.size());
                            if (byFollowers != 0) {
                                return byFollowers;
                            }
                            int byFeeds = Integer.compare(feedsOf(allFeeds, b.id).size(), feedsOf(allFeeds, a.id).size());
                            return byFeeds != 0 ? byFeeds : Long.compare(b.id, a.id);
                        });
                    } else {
                        rest.sort((a, b) -> Long.compare(b.id, a.id));
                    }
                    ordered.addAll(rest);
                    JsonArray page = new JsonArray();
                    for (int i = offset; i < ordered.size() && page.size() < limit; i++) {
                        Theme theme = ordered.get(i);
                        page.add(themeJson(store, theme, meId, feedsOf(allFeeds, theme.id)));
                    }
                    return StubServer.ok(page);
                }
            });

            server.route("GET", "api/v2/" + kind + "/{id}/next", request -> {
                JsonObject me = store.userOfToken(request.token);
                long id = number(request.pathParams.get(0), 0);
                List<JsonObject> allFeeds = feeds.all(request.token, null, f -> number(text(f, "qaTopicId"), 0) > 0);
                synchronized (state) {
                    Theme current = state.themes.get(id);
                    if (current == null || !current.kind.equals(kind)) {
                        return StubServer.error(404, "话题不存在或已被删除");
                    }
                    // The list shows the newest first, so the next one is the next older one.
                    Theme next = null;
                    for (Theme theme : state.themes.values()) {
                        if (theme.kind.equals(kind) && theme.id < id && (next == null || theme.id > next.id)) {
                            next = theme;
                        }
                    }
                    JsonObject data = new JsonObject();
                    if (next != null) {
                        data.add("next_theme", themeJson(store, next, me == null ? 0 : id(me), feedsOf(allFeeds, next.id)));
                    }
                    JsonObject reply = new JsonObject();
                    reply.add("data", data);
                    return StubServer.ok(reply);
                }
            });

            server.route("GET", "api/v2/" + kind + "/{id}", request -> {
                JsonObject me = store.userOfToken(request.token);
                String idOrTitle = request.pathParams.get(0);
                List<JsonObject> allFeeds = feeds.all(request.token, null, f -> number(text(f, "qaTopicId"), 0) > 0);
                synchronized (state) {
                    Theme found = null;
                    for (Theme theme : state.themes.values()) {
                        if (theme.kind.equals(kind) && (String.valueOf(theme.id).equals(idOrTitle) || theme.title.equals(idOrTitle))) {
                            found = theme;
                            if (String.valueOf(theme.id).equals(idOrTitle)) {
                                break;
                            }
                        }
                    }
                    if (found == null) {
                        return StubServer.error(404, "话题不存在或已被删除");
                    }
                    found.views++;
                    return StubServer.ok(themeJson(store, found, me == null ? 0 : id(me), feedsOf(allFeeds, found.id)));
                }
            });

            server.route("PUT", "api/v2/user/" + kind + "/{id}", request -> followTheme(store, state, request, kind, true));
            server.route("DELETE", "api/v2/user/" + kind + "/{id}", request -> followTheme(store, state, request, kind, false));
        }
    }

    /* ---------------------------------------------------------------- circles */

    private static StubServer.Response followCircle(Store store, State state, StubServer.Request request, boolean follow) {
        JsonObject me = store.userOfToken(request.token);
        if (me == null) {
            return StubServer.error(401, "请先登录");
        }
        synchronized (state) {
            Circle circle = state.circles.get(number(request.pathParams.get(0), 0));
            if (circle == null) {
                return StubServer.error(404, "圈子不存在或已被删除");
            }
            if (follow) {
                circle.followers.add(id(me));
                countCircles(store, state, id(me));
                return StubServer.created(message("加入成功"));
            }
            if (circle.creatorId == id(me)) {
                return StubServer.error(403, "圈主不能退出自己的圈子");
            }
            circle.followers.remove(id(me));
            countCircles(store, state, id(me));
            return StubServer.ok(message("退出成功"));
        }
    }

    /** The user carries the number of circles he is in (feed_topics_count). */
    private static void countCircles(Store store, State state, long userId) {
        int count = 0;
        for (Circle circle : state.circles.values()) {
            if (circle.followers.contains(userId)) {
                count++;
            }
        }
        synchronized (store) {
            store.users.get(userId).addProperty("feed_topics_count", count);
        }
    }

    /** A circle as the app reads it (CircleListBean), for the caller meId (0 for a visitor). */
    private static JsonObject circleJson(Circle circle, long meId, List<JsonObject> circleFeeds) {
        JsonObject json = new JsonObject();
        json.addProperty("id", circle.id);
        json.addProperty("name", circle.name);
        json.addProperty("desc", circle.desc);
        if (circle.logo != null && !circle.logo.isEmpty()) {
            json.add("logo", avatar(circle.logo));
        }
        if (circle.bg != null && !circle.bg.isEmpty()) {
            json.add("bg", avatar(circle.bg));
        }
        json.addProperty("creator_user_id", circle.creatorId);
        json.addProperty("sex", circle.sex);
        json.addProperty("status", "passed");
        json.addProperty("has_followed", meId > 0 && circle.followers.contains(meId));
        json.addProperty("feeds_count", circleFeeds.size());
        json.addProperty("followers_count", circle.followers.size());
        int likes = 0;
        for (JsonObject feed : circleFeeds) {
            likes += (int) number(text(feed, "feed_digg_count"), 0);
        }
        json.addProperty("all_feeds_likes_count", likes);
        json.addProperty("reward_amount_count", circle.rewardAmount);
        JsonArray participants = new JsonArray();
        for (Long member : circle.followers) {
            if (member != circle.creatorId) {
                participants.add(member);
            }
        }
        json.add("participants", participants);
        json.addProperty("created_at", circle.createdAt);
        json.addProperty("updated_at", circle.updatedAt);
        return json;
    }

    /**
     * A circle's heat in the rank since a time: its members, and the dynamics posted in it since
     * then with their likes and comments, and the rewards it was given since then.
     */
    private static long heat(State state, Circle circle, List<JsonObject> circleFeeds, String since) {
        long heat = circle.followers.size();
        for (JsonObject feed : circleFeeds) {
            if (String.valueOf(text(feed, "created_at")).compareTo(since) >= 0) {
                heat += 1 + number(text(feed, "feed_digg_count"), 0) + number(text(feed, "feed_comment_count"), 0);
            }
        }
        for (RewardLog log : state.rewards) {
            if (log.circleId == circle.id && log.createdAt.compareTo(since) >= 0) {
                heat++;
            }
        }
        return heat;
    }

    /** Whether the user's location names the city. */
    private static boolean livesIn(Store store, long userId, String city) {
        JsonObject user = store.users.get(userId);
        return user != null && trim(text(user, "location")).contains(city);
    }

    /** A reward as the app reads it (RewardLogBean); the rank sums a giver's rewards. */
    private static JsonObject rewardJson(RewardLog log, long amount, int numbers) {
        JsonObject json = new JsonObject();
        json.addProperty("id", log.id);
        json.addProperty("user_id", log.userId);
        json.addProperty("circle_id", log.circleId);
        json.addProperty("gift_id", log.giftId);
        json.addProperty("name", "礼物");
        json.addProperty("numbers", numbers);
        json.addProperty("amount", amount);
        json.addProperty("created_at", log.createdAt);
        return json;
    }

    private static boolean hasTopic(JsonObject feed, long circleId) {
        JsonElement topics = feed.get("topics");
        if (topics == null || !topics.isJsonArray()) {
            return false;
        }
        for (JsonElement topic : topics.getAsJsonArray()) {
            if (topic.isJsonObject() && topic.getAsJsonObject().has("id") && topic.getAsJsonObject().get("id").getAsLong() == circleId) {
                return true;
            }
        }
        return false;
    }

    /* ---------------------------------------------------------------- reaching */

    private static StubServer.Response reach(Store store, State state, FeedSource feeds, StubServer.Request request, boolean reach) {
        JsonObject me = store.userOfToken(request.token);
        if (me == null) {
            return StubServer.error(401, "请先登录");
        }
        long feedId = number(request.pathParams.get(0), 0);
        if (feeds.all(request.token, null, f -> f.get("id").getAsLong() == feedId).isEmpty()) {
            return StubServer.error(404, "动态不存在或已被删除");
        }
        synchronized (state) {
            Map<Long, String> users = state.reached.computeIfAbsent(feedId, id -> new LinkedHashMap<>());
            JsonObject reply;
            if (reach) {
                String at = users.computeIfAbsent(id(me), id -> Clock.now());
                reply = message("已达成");
                reply.addProperty("data", at);
                return StubServer.created(reply);
            }
            users.remove(id(me));
            reply = message("已取消");
            return StubServer.ok(reply);
        }
    }

    private static JsonObject withReached(State state, JsonObject feed, long meId) {
        JsonObject json = feed.deepCopy();
        Map<Long, String> users = state.reached.get(feed.get("id").getAsLong());
        if (meId > 0 && users != null && users.containsKey(meId)) {
            json.addProperty("achieve_at", users.get(meId));
        }
        return json;
    }

    /* ---------------------------------------------------------------- Q&A topics */

    private static StubServer.Response followTheme(Store store, State state, StubServer.Request request, String kind, boolean follow) {
        JsonObject me = store.userOfToken(request.token);
        if (me == null) {
            return StubServer.error(401, "请先登录");
        }
        synchronized (state) {
            Theme theme = state.themes.get(number(request.pathParams.get(0), 0));
            if (theme == null || !theme.kind.equals(kind)) {
                return StubServer.error(404, "话题不存在或已被删除");
            }
            if (follow) {
                theme.followers.add(id(me));
                return StubServer.created(message("关注成功"));
            }
            theme.followers.remove(id(me));
            return StubServer.ok(message("已取消关注"));
        }
    }

    private static List<JsonObject> feedsOf(List<JsonObject> allFeeds, long themeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject feed : allFeeds) {
            if (number(text(feed, "qaTopicId"), 0) == themeId) {
                found.add(feed);
            }
        }
        return found;
    }

    /**
     * A topic as the app reads it (QATopicListBean), for the caller meId: its counts, its newest
     * feed (last_feed) and, for a sea topic, the hottest feed of each of its first three authors
     * (hotFeedByUser).
     *
     * @param themeFeeds the topic's feeds, newest first
     */
    private static JsonObject themeJson(Store store, Theme theme, long meId, List<JsonObject> themeFeeds) {
        JsonObject json = new JsonObject();
        json.addProperty("id", theme.id);
        json.addProperty("title", theme.title);
        json.addProperty("description", theme.description);
        if (theme.logo != null && !theme.logo.isEmpty()) {
            json.add("logo", avatar(theme.logo));
        }
        json.addProperty("creator_user_id", theme.creatorId);
        JsonObject creator = store.users.get(theme.creatorId);
        if (creator != null) {
            json.add("creator", creator.deepCopy());
        }
        json.addProperty(SEA.equals(theme.kind) ? "hasFollwSea" : "hasFollwTheme", meId > 0 && theme.followers.contains(meId));
        // A school (a Q&A topic) tells whether the caller joined its class book; other topics
        // leave school_verified out.
        Boolean schoolVerified = Schools.schoolVerified(store, theme.id, theme.title, meId);
        if (schoolVerified != null) {
            json.addProperty("school_verified", schoolVerified);
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("feeds", themeFeeds.size());
        counts.addProperty("followers", theme.followers.size());
        counts.addProperty("views", theme.views);
        json.add("counts", counts);
        if (!themeFeeds.isEmpty()) {
            json.add("last_feed", themeFeeds.get(0).deepCopy());
        }
        if (SEA.equals(theme.kind)) {
            List<JsonObject> byHeat = new ArrayList<>(themeFeeds);
            byHeat.sort((a, b) -> Long.compare(heat(b), heat(a)));
            JsonArray hot = new JsonArray();
            Set<String> authors = new LinkedHashSet<>();
            for (JsonObject feed : byHeat) {
                if (hot.size() >= 3) {
                    break;
                }
                if (authors.add(text(feed, "user_id"))) {
                    hot.add(feed.deepCopy());
                }
            }
            json.add("hotFeedByUser", hot);
        }
        json.addProperty("created_at", theme.createdAt);
        json.addProperty("updated_at", theme.updatedAt);
        return json;
    }

    private static long heat(JsonObject feed) {
        return number(text(feed, "feed_digg_count"), 0) + number(text(feed, "feed_comment_count"), 0);
    }

    private static <T> void moveFirst(List<T> from, List<T> to, java.util.function.Predicate<T> which) {
        for (int i = 0; i < from.size(); i++) {
            if (which.test(from.get(i))) {
                to.add(from.remove(i));
                return;
            }
        }
    }

    /* ---------------------------------------------------------------- the feeds */

    /**
     * Reads the feeds Feeds keeps, through its list route (GET api/v2/feeds, newest first, pages of
     * at most 50 after the last id), as the caller sees them.
     */
    private static final class FeedSource {
        private final StubServer server;
        private StubServer.Handler list;

        FeedSource(StubServer server) {
            this.server = server;
        }

        /**
         * Every feed that passes the filter, newest first.
         *
         * @param query more filters of the list route (only_video, qa_topic_id ...), or null
         */
        List<JsonObject> all(String token, Map<String, String> query, java.util.function.Predicate<JsonObject> which) {
            List<JsonObject> found = new ArrayList<>();
            StubServer.Handler handler = listHandler();
            if (handler == null) {
                return found;
            }
            long after = 0;
            while (true) {
                Map<String, String> params = new LinkedHashMap<>();
                if (query != null) {
                    params.putAll(query);
                }
                params.put("type", "new");
                params.put("limit", String.valueOf(MAX_LIMIT));
                if (after > 0) {
                    params.put("after", String.valueOf(after));
                }
                StubServer.Response response = handler.handle(
                        new StubServer.Request("GET", "api/v2/feeds", params, new JsonObject(), token));
                if (response.status != 200 || !(response.body instanceof JsonArray)) {
                    return found;
                }
                JsonArray page = (JsonArray) response.body;
                for (JsonElement element : page) {
                    JsonObject feed = element.getAsJsonObject();
                    after = feed.get("id").getAsLong();
                    if (which.test(feed)) {
                        found.add(feed);
                    }
                }
                if (page.size() < MAX_LIMIT) {
                    return found;
                }
            }
        }

        /** The handler Feeds registered for GET api/v2/feeds, looked up once. */
        private synchronized StubServer.Handler listHandler() {
            if (list == null) {
                list = server.handler("GET", "api/v2/feeds");
            }
            return list;
        }
    }

    /* ---------------------------------------------------------------- helpers */

    private static JsonObject avatar(String url) {
        JsonObject json = new JsonObject();
        json.addProperty("url", url);
        return json;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    private static List<String> split(String value) {
        List<String> parts = new ArrayList<>();
        if (value != null) {
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }

    private static long id(JsonObject user) {
        return user.get("id").getAsLong();
    }

    private static int clamp(long limit) {
        return (int) Math.max(1, Math.min(MAX_LIMIT, limit));
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }
}
