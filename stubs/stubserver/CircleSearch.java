// Part of the stand-in for the app's server (see StubServer): the circle list as the circle search
// asks for it (GET api/v2/feed/topics with a keyword, for a user, paged) and the hot circles
// (GET api/v2/feed/topic/hot). The circles themselves are kept by CircleQa; they are read here
// through its GET api/v2/feed/topics/{id} route, so what is shown is what that route shows.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class CircleSearch {
    private CircleSearch() {
    }

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;
    /** How many circles the hot list holds. */
    private static final int HOT_SIZE = 10;

    static void register(StubServer server) {
        CircleSource circles = new CircleSource(server);

        server.route("GET", "api/v2/feed/topics", request -> {
            String keyword = request.param("q");
            String status = request.param("status");
            long forUser = number(request.param("for_user"), 0);
            long index = number(request.param("index"), 0);
            boolean asc = "asc".equals(request.param("direction"));
            int limit = (int) Math.max(1, Math.min(MAX_LIMIT, number(request.param("limit"), DEFAULT_LIMIT)));
            String needle = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);

            // all() gives them oldest first (by id).
            List<JsonObject> found = circles.all(request.token);
            if (!asc) {
                Collections.reverse(found);
            }
            JsonArray page = new JsonArray();
            for (JsonObject circle : found) {
                long id = circle.get("id").getAsLong();
                if (index > 0 && (asc ? id <= index : id >= index)) {
                    continue;
                }
                if (!needle.isEmpty() && !text(circle, "name").toLowerCase(Locale.ROOT).contains(needle)) {
                    continue;
                }
                if (status != null && !status.isEmpty() && !status.equals(text(circle, "status"))) {
                    continue;
                }
                if (forUser > 0 && !isMember(circle, forUser)) {
                    continue;
                }
                if (page.size() >= limit) {
                    break;
                }
                page.add(circle);
            }
            return StubServer.ok(page);
        });

        server.route("GET", "api/v2/feed/topic/hot", request -> {
            List<JsonObject> found = circles.all(request.token);
            // Most members first, then most dynamics, then the newest.
            found.sort((a, b) -> {
                int byMembers = Integer.compare(count(b, "followers_count"), count(a, "followers_count"));
                if (byMembers != 0) {
                    return byMembers;
                }
                int byFeeds = Integer.compare(count(b, "feeds_count"), count(a, "feeds_count"));
                if (byFeeds != 0) {
                    return byFeeds;
                }
                return Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
            });
            JsonArray hot = new JsonArray();
            for (JsonObject circle : found) {
                if (hot.size() >= HOT_SIZE) {
                    break;
                }
                circle.addProperty("hot", true);
                hot.add(circle);
            }
            return StubServer.ok(hot);
        });
    }

    /** The creator or one of the participants. */
    private static boolean isMember(JsonObject circle, long userId) {
        if (number(text(circle, "creator_user_id"), 0) == userId) {
            return true;
        }
        JsonElement participants = circle.get("participants");
        if (participants != null && participants.isJsonArray()) {
            for (JsonElement member : participants.getAsJsonArray()) {
                if (member.getAsLong() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int count(JsonObject json, String name) {
        return (int) number(text(json, name), 0);
    }

    /** Reads the circles through CircleQa's detail route, as the asking user sees them. */
    private static final class CircleSource {
        private final StubServer server;
        private StubServer.Handler detail;

        CircleSource(StubServer server) {
            this.server = server;
        }

        /**
         * Every circle, oldest first. Circle ids are given out one after another up to the last
         * one CircleQa tells; a deleted circle is a gap.
         */
        List<JsonObject> all(String token) {
            List<JsonObject> found = new ArrayList<>();
            StubServer.Handler handler = detailHandler();
            Object last = server.store.shared.get(CircleQa.LAST_CIRCLE_ID);
            if (handler == null || !(last instanceof java.util.function.LongSupplier)) {
                return found;
            }
            long lastId = ((java.util.function.LongSupplier) last).getAsLong();
            for (long id = 1; id <= lastId; id++) {
                StubServer.Request request = new StubServer.Request("GET", "api/v2/feed/topics/" + id,
                        new java.util.LinkedHashMap<>(), new JsonObject(), token);
                request.pathParams.add(String.valueOf(id));
                StubServer.Response response = handler.handle(request);
                if (response.status == 200 && response.body instanceof JsonObject) {
                    found.add((JsonObject) response.body);
                }
            }
            return found;
        }

        /** The handler CircleQa registered for GET api/v2/feed/topics/{id}, looked up once. */
        private synchronized StubServer.Handler detailHandler() {
            if (detail != null) {
                return detail;
            }
            try {
                Field routesField = StubServer.class.getDeclaredField("routes");
                routesField.setAccessible(true);
                for (Object route : (List<?>) routesField.get(server)) {
                    Field method = route.getClass().getDeclaredField("method");
                    Field pattern = route.getClass().getDeclaredField("pattern");
                    Field handler = route.getClass().getDeclaredField("handler");
                    method.setAccessible(true);
                    pattern.setAccessible(true);
                    handler.setAccessible(true);
                    if ("GET".equals(method.get(route)) && ((Pattern) pattern.get(route)).matcher("api/v2/feed/topics/1").matches()) {
                        detail = (StubServer.Handler) handler.get(route);
                        return detail;
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return null;
        }
    }
}
