// Part of the stand-in for the app's server (see StubServer): the system settings the app reads
// at start, and the find page's configuration.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class SystemSettings {
    private SystemSettings() {
    }

    static void register(StubServer server) {
        server.route("GET", "api/v2/bootstrappers", request -> StubServer.ok(bootstrappers()));
        server.route("GET", "api/v2/find/configs", request -> StubServer.ok(findConfigs(server)));
    }

    /** The find page's parts (FindConfigBean's names) and the list each is read from. */
    private static final String[][] FIND_PARTS = {
            {"circle", "api/v2/feed/topics"}, {"qa", "api/v2/themes"}, {"shop", "api/v2/mall/commodities"},
            {"knowledge", "api/v2/knowledge"}, {"live", "api/v2/lives"}, {"school", "api/v2/schools/classes"},
            {"nearby", "api/v2/find-people/nearby"}, {"rank", "api/v2/topics-rank"}};

    /**
     * Which parts the find page shows (FindConfigBean): each part this server answers, by its
     * name and in the list of items.
     */
    private static JsonObject findConfigs(StubServer server) {
        JsonObject config = new JsonObject();
        JsonArray items = new JsonArray();
        for (String[] part : FIND_PARTS) {
            boolean served = server.answers("GET", part[1]);
            config.addProperty(part[0], served);
            if (served) {
                items.add(part[0]);
            }
        }
        config.add("items", items);
        return config;
    }

    private static JsonObject bootstrappers() {
        JsonObject goldName = new JsonObject();
        goldName.addProperty("name", "积分");
        goldName.addProperty("unit", "个");
        JsonObject site = new JsonObject();
        site.add("gold_name", goldName);
        JsonObject recharge = new JsonObject();
        recharge.addProperty("open", true);
        JsonObject settings = new JsonObject();
        settings.addProperty("rechargeratio", 1);
        JsonObject currency = new JsonObject();
        currency.add("recharge", recharge);
        currency.add("settings", settings);
        JsonObject cash = new JsonObject();
        cash.addProperty("open", true);
        currency.add("cash", cash);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("ratio", 100);
        JsonObject config = new JsonObject();
        config.add("site", site);
        config.add("currency", currency);
        config.add("wallet", wallet);
        return config;
    }
}
