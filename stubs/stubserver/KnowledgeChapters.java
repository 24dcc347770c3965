// Part of the stand-in for the app's server (see StubServer): the chapters of a knowledge
// (api/v2/knowledge/chapters). The knowledge's author adds, changes and deletes them; they are
// listed in order of writing and read with the chapter before and after (prev, next) and their
// knowledge (with its author for "knowledge.author"). Unpublished chapters are only the author's;
// the paid content goes only to the author and to buyers (a paid order of the knowledge). The
// knowledges and orders themselves are kept by Knowledges.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class KnowledgeChapters {
    private KnowledgeChapters() {
    }

    private static final String[] EDITABLE = {"title", "free_content", "paid_content", "sequence", "published"};

    static void register(StubServer server) {
        Store store = server.store;
        Map<Long, JsonObject> chapters = new LinkedHashMap<>();
        store.shared.put(Knowledges.CHAPTERS, chapters);
        long[] nextId = {1};

        server.route("POST", "api/v2/knowledge/chapters", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (KnowledgeOrderUpdates.lock(store)) {
                JsonObject knowledge = knowledges(store).get(number(request.body, "knowledge_id"));
                if (knowledge == null || !knowledge.get("deleted_at").isJsonNull()) {
                    return StubServer.error(404, "知识不存在或已被删除");
                }
                if (number(knowledge, "author_id") != number(me, "id")) {
                    return StubServer.error(403, "只有作者可以添加章节");
                }
                String title = request.param("title");
                if (title == null || title.trim().isEmpty()) {
                    return StubServer.error(422, "请输入章节标题");
                }
                JsonObject chapter = new JsonObject();
                chapter.addProperty("id", nextId[0]++);
                chapter.addProperty("knowledge_id", number(knowledge, "id"));
                chapter.addProperty("sequence", ofKnowledge(chapters, number(knowledge, "id")).size() + 1);
                chapter.addProperty("published", false);
                edit(chapter, request.body);
                chapter.addProperty("created_at", Clock.now());
                chapters.put(number(chapter, "id"), chapter);
                knowledge.addProperty("chapters_count", ofKnowledge(chapters, number(knowledge, "id")).size());
                return StubServer.created(view(chapter, me, store, null, chapters));
            }
        });

        server.route("GET", "api/v2/knowledge/chapters", request -> {
            JsonObject me = store.userOfToken(request.token);
            long knowledgeId = StubServer.number(request.query.get("knowledge_id"), 0);
            String published = request.query.get("published");
            synchronized (KnowledgeOrderUpdates.lock(store)) {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject chapter : ofKnowledge(chapters, knowledgeId)) {
                    if (readable(chapter, me, store) && (published == null
                            || chapter.get("published").getAsBoolean() == "1".equals(published))) {
                        found.add(chapter);
                    }
                }
                long offset = StubServer.number(request.query.get("offset"), 0);
                long limit = StubServer.number(request.query.get("limit"), 20);
                JsonArray page = new JsonArray();
                for (int i = (int) Math.max(offset, 0); i < found.size() && page.size() < limit; i++) {
                    JsonObject row = view(found.get(i), me, store, null, chapters);
                    row.remove("free_content");
                    row.remove("paid_content");
                    page.add(row);
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/knowledge/chapters/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            synchronized (KnowledgeOrderUpdates.lock(store)) {
                JsonObject chapter = chapters.get(StubServer.number(request.pathParams.get(0), 0));
                if (chapter == null || !readable(chapter, me, store)) {
                    return StubServer.error(404, "章节不存在或已被删除");
                }
                return StubServer.ok(view(chapter, me, store, request.query.get("with"), chapters));
            }
        });

        // The author changes (PATCH) or deletes (DELETE) a chapter.
        for (String method : new String[]{"PATCH", "DELETE"}) {
            server.route(method, "api/v2/knowledge/chapters/{id}", request -> {
                JsonObject me = store.userOfToken(request.token);
                synchronized (KnowledgeOrderUpdates.lock(store)) {
                    JsonObject chapter = chapters.get(StubServer.number(request.pathParams.get(0), 0));
                    if (chapter == null) {
                        return StubServer.error(404, "章节不存在或已被删除");
                    }
                    if (me == null || !isAuthor(chapter, me, store)) {
                        return StubServer.error(403, "只有作者可以修改或删除章节");
                    }
                    if ("PATCH".equals(method)) {
                        edit(chapter, request.body);
                        return StubServer.ok(view(chapter, me, store, null, chapters));
                    }
                    chapters.remove(number(chapter, "id"));
                    long knowledgeId = number(chapter, "knowledge_id");
                    JsonObject knowledge = knowledges(store).get(knowledgeId);
                    if (knowledge != null) {
                        knowledge.addProperty("chapters_count", ofKnowledge(chapters, knowledgeId).size());
                    }
                    JsonObject message = new JsonObject();
                    message.addProperty("message", "删除成功");
                    return StubServer.ok(message);
                }
            });
        }
    }

    private static void edit(JsonObject chapter, JsonObject body) {
        for (String key : EDITABLE) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                chapter.add(key, body.get(key).deepCopy());
            }
        }
        String paid = chapter.has("paid_content") && !chapter.get("paid_content").isJsonNull()
                ? chapter.get("paid_content").getAsString() : "";
        chapter.addProperty("has_paid_content", !paid.isEmpty());
        chapter.addProperty("updated_at", Clock.now());
    }

    /** The knowledge's chapters in their order. */
    private static List<JsonObject> ofKnowledge(Map<Long, JsonObject> chapters, long knowledgeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject chapter : chapters.values()) {
            if (number(chapter, "knowledge_id") == knowledgeId) {
                found.add(chapter);
            }
        }
        found.sort((a, b) -> Long.compare(number(a, "sequence"), number(b, "sequence")));
        return found;
    }

    private static boolean isAuthor(JsonObject chapter, JsonObject me, Store store) {
        JsonObject knowledge = knowledges(store).get(number(chapter, "knowledge_id"));
        return me != null && knowledge != null && number(knowledge, "author_id") == number(me, "id");
    }

    private static boolean readable(JsonObject chapter, JsonObject me, Store store) {
        return chapter.get("published").getAsBoolean() || isAuthor(chapter, me, store);
    }

    private static boolean bought(long knowledgeId, JsonObject me, Store store) {
        for (JsonObject order : KnowledgeOrderUpdates.orders(store).values()) {
            if (me != null && number(order, "user_id") == number(me, "id")
                    && number(order, "knowledge_id") == knowledgeId && number(order, "pay_status") != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The chapter as the user reads it, with what "with" asks for: prev, next (the readable
     * chapters before and after it, without content) and knowledge.author.
     */
    private static JsonObject view(JsonObject chapter, JsonObject me, Store store, String with, Map<Long, JsonObject> chapters) {
        JsonObject view = chapter.deepCopy();
        long knowledgeId = number(chapter, "knowledge_id");
        boolean purchased = bought(knowledgeId, me, store);
        if (!isAuthor(chapter, me, store) && !purchased) {
            view.remove("paid_content");
        }
        String asked = "," + (with == null ? "" : with.replace(" ", "")) + ",";
        JsonObject knowledge = knowledges(store).get(knowledgeId);
        if (knowledge != null) {
            JsonObject knowledgeView = knowledge.deepCopy();
            knowledgeView.addProperty("purchased", purchased);
            if (asked.contains(",knowledge.author,")) {
                JsonObject author;
                synchronized (store) {
                    author = store.users.get(number(knowledge, "author_id"));
                }
                if (author != null) {
                    JsonObject user = new JsonObject();
                    for (String key : new String[]{"id", "name", "avatar", "sex"}) {
                        if (author.has(key)) {
                            user.add(key, author.get(key).deepCopy());
                        }
                    }
                    knowledgeView.add("user", user);
                }
            }
            view.add("knowledge", knowledgeView);
        }
        List<JsonObject> readable = new ArrayList<>();
        for (JsonObject other : ofKnowledge(chapters, knowledgeId)) {
            if (readable(other, me, store)) {
                readable.add(other);
            }
        }
        int at = readable.indexOf(chapter);
        for (String side : new String[]{"prev", "next"}) {
            int index = "prev".equals(side) ? at - 1 : at + 1;
            if (asked.contains("," + side + ",") && at >= 0 && index >= 0 && index < readable.size()) {
                JsonObject neighbour = readable.get(index).deepCopy();
                neighbour.remove("free_content");
                neighbour.remove("paid_content");
                view.add(side, neighbour);
            }
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, JsonObject> knowledges(Store store) {
        Object knowledges = store.shared.get(Knowledges.KNOWLEDGES);
        return knowledges == null ? new LinkedHashMap<>() : (Map<Long, JsonObject>) knowledges;
    }

    private static long number(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsLong() : 0;
    }
}
