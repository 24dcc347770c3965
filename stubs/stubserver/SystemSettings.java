// Part of the stand-in for the app's server (see StubServer): the system settings the app reads
// at start.
package stubserver;

import com.google.gson.JsonObject;

final class SystemSettings {
    private SystemSettings() {
    }

    static void register(StubServer server) {
        server.route("GET", "api/v2/bootstrappers", request -> StubServer.ok(bootstrappers()));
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
