// Part of the stand-in for the app's server (see StubServer): the system settings the app reads
// at start (api/v2/bootstrappers) and the gifts rewards are given with (api/v2/gifts), the same for
// every caller. The routes that act on a setting (recharges, orders paid with points, withdrawals)
// take it from here. Also the find page's configuration, and the site's about page (an HTML page
// at "about" on the server's port, named by the settings' about_url).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class SystemSettings {
    private SystemSettings() {
    }

    /** the points' name and unit */
    static final String GOLD_NAME = "积分";
    static final String GOLD_UNIT = "个";
    /** points per fen (rechargeratio): of a recharge, and what points count for in an order */
    static final int RECHARGE_RATIO = 1;
    /** the recharge amounts offered, in fen */
    static final String RECHARGE_OPTIONS = "100,500,1000,5000";
    /** the reward amounts offered, in points */
    static final String REWARD_AMOUNTS = "1,5,10";
    /** the gifts: name and price in points */
    static final String[][] GIFTS = {{"鲜花", "1"}, {"咖啡", "5"}, {"蛋糕", "10"}};
    /** fen per yuan of the wallet */
    static final int WALLET_RATIO = 100;
    /** the pay types the recharge routes take, and the withdrawal types the cash route takes */
    static final String[] PAY_TYPES = {"wechat", "alipay"};
    /** the site's about page */
    static final String ABOUT_PAGE = "<html><head><meta charset=\"utf-8\"><title>关于我们</title></head>"
            + "<body><h1>关于我们</h1><p>一个分享动态、圈子与知识的社区。</p></body></html>";

    static boolean isPayType(String type) {
        return Arrays.asList(PAY_TYPES).contains(type);
    }

    static void register(StubServer server, HttpServer http) {
        server.route("GET", "api/v2/bootstrappers", request -> StubServer.ok(bootstrappers(server.url() + "about")));
        http.createContext("/about", exchange -> {
            byte[] page = ABOUT_PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.route("GET", "api/v2/find/configs", request -> StubServer.ok(findConfigs(server)));
        server.route("GET", "api/v2/gifts", request -> {
            JsonArray gifts = new JsonArray();
            for (int i = 0; i < GIFTS.length; i++) {
                JsonObject gift = new JsonObject();
                gift.addProperty("id", i + 1);
                gift.addProperty("name", GIFTS[i][0]);
                gift.addProperty("price", Integer.parseInt(GIFTS[i][1]));
                gifts.add(gift);
            }
            return StubServer.ok(gifts);
        });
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

    private static JsonObject bootstrappers(String aboutUrl) {
        JsonObject goldName = new JsonObject();
        goldName.addProperty("name", GOLD_NAME);
        goldName.addProperty("unit", GOLD_UNIT);
        JsonObject reward = new JsonObject();
        reward.addProperty("status", true);
        reward.addProperty("amounts", REWARD_AMOUNTS);
        JsonObject site = new JsonObject();
        site.add("gold_name", goldName);
        site.add("reward", reward);
        // No tourist access: every action needs an account.
        site.addProperty("anonymous", false);
        site.addProperty("about_url", aboutUrl);
        JsonObject recharge = new JsonObject();
        recharge.addProperty("open", true);
        JsonObject settings = new JsonObject();
        settings.addProperty("rechargeratio", RECHARGE_RATIO);
        settings.addProperty("rechargeoptions", RECHARGE_OPTIONS);
        JsonObject currency = new JsonObject();
        currency.add("recharge", recharge);
        currency.add("settings", settings);
        JsonObject cash = new JsonObject();
        cash.addProperty("open", true);
        currency.add("cash", cash);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("ratio", WALLET_RATIO);
        wallet.add("recharge", payTypes());
        wallet.add("cash", payTypes());
        JsonObject feed = new JsonObject();
        feed.addProperty("reward", true);
        feed.addProperty("paycontrol", true);
        JsonObject mall = new JsonObject();
        mall.addProperty("open", true);
        JsonObject config = new JsonObject();
        config.add("site", site);
        config.add("currency", currency);
        config.add("wallet", wallet);
        config.add("feed", feed);
        config.add("mall", mall);
        return config;
    }

    /** An open wallet recharge or cash setting with the pay types. */
    private static JsonObject payTypes() {
        JsonArray types = new JsonArray();
        for (String type : PAY_TYPES) {
            types.add(type);
        }
        JsonObject open = new JsonObject();
        open.addProperty("status", true);
        open.add("types", types);
        return open;
    }
}
