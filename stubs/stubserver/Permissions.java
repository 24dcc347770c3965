// Part of the stand-in for the app's server (see StubServer): what a user may do
// (GET api/v2/user/permissions). Every user may publish goods and knowledge; the first account
// (id 1) is the site's administrator and may also delete feeds and circles, disable users, sort
// feeds into categories and manage knowledge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Permissions {
    /** What every logged-in user may do. */
    static final List<String> USER_ABILITIES = Arrays.asList("goods-publish", "knowledge-publish");
    /** What the administrator may do besides. */
    static final List<String> ADMIN_ABILITIES = Arrays.asList("feed-delete", "feed-category", "user-disable",
            "topic-delete", "knowledge-manage");
    static final long ADMIN_USER_ID = 1;
    /** Goods and knowledge are priced in cash plus points. */
    static final String PRICE_POLICY = "both";
    /** With both, the points must be worth at least this share (in percent) of the cash price. */
    static final int SCORE_MIN_PERCENT = 10;

    private Permissions() {
    }

    static List<String> abilitiesOf(long userId) {
        List<String> abilities = new ArrayList<>(USER_ABILITIES);
        if (userId == ADMIN_USER_ID) {
            abilities.addAll(ADMIN_ABILITIES);
        }
        return abilities;
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("GET", "api/v2/user/permissions", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "Unauthenticated.");
            }
            JsonArray abilities = new JsonArray();
            for (String ability : abilitiesOf(me.get("id").getAsLong())) {
                abilities.add(ability);
            }
            JsonObject body = new JsonObject();
            body.add("abilities", abilities);
            body.addProperty("goods_price_policy", PRICE_POLICY);
            body.addProperty("knowledge_price_policy", PRICE_POLICY);
            body.addProperty("score_min_percent", SCORE_MIN_PERCENT);
            return StubServer.ok(body);
        });
    }
}
