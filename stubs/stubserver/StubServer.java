// Stand-in for the app's server (its api/v2 endpoints), which is outside this program: a small
// HTTP server on a loopback port that keeps its state in memory. It answers the endpoints the
// app's jobs call, doing the work for real: accounts are made and checked, what is posted is
// stored and listed again. Started by the tests and by the start command (stubserver.Start).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Gson GSON = new Gson();

    /** A handler gets the request and answers with a status and a JSON body. */
    interface Handler {
        Response handle(Request request);
    }

    static final class Response {
        final int status;
        final Object body;

        Response(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Request {
        final String method;
        final String path;
        final List<String> pathParams = new ArrayList<>();
        final Map<String, String> query;
        final JsonObject body;
        final String token;

        Request(String method, String path, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        /** A value from the query, else from the body, else null. */
        String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{id}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    final Store store = new Store();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        Accounts.register(this);
        SystemSettings.register(this, server);
        FindPeople.register(this);
        PhoneBinding.register(this);
        Uploads.register(this, server);
        Permissions.register(this);
        GoodsOrders.register(this);
        GoodsExpresses.register(this);
        Feeds.register(this);
        CircleQa.register(this);
        CircleSearch.register(this);
        Reports.register(this);
        Knowledges.register(this);
        KnowledgeOrderUpdates.register(this);
        KnowledgeChapters.register(this);
        FeedTollsAndPins.register(this);
        GoodsAddresses.register(this);
        InviteCodes.register(this);
        MallCategories.register(this);
        Bills.register(this);
        Schools.register(this);
        Certifications.register(this);
        AccountSettings.register(this);
        Notifications.register(this);
        ChatGroups.register(this);
        Lives.register(this);
        Withdrawals.register(this);
        Profiles.register(this);
        Socialite.register(this);
    }

    /**
     * Starts a server on a loopback port; 0 takes a free one.
     */
    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port);
        stubServer.server.start();
        return stubServer;
    }

    /** The root address the app's base URL is set to, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The last verification code sent to a phone or email: what the text message would bring.
     */
    public String lastCode(String account) {
        return store.codes.get(account);
    }

    /**
     * Puts money (in fen) into the wallet of the user whose name, phone or email is login: what a
     * recharge paid through the payment services would do.
     */
    public void payIntoWallet(String login, long fen) {
        synchronized (store) {
            JsonObject user = store.findUser(login);
            JsonObject wallet = user.has("wallet") && user.get("wallet").isJsonObject() ? user.getAsJsonObject("wallet") : new JsonObject();
            wallet.addProperty("balance", (wallet.has("balance") ? wallet.get("balance").getAsLong() : 0) + fen);
            user.add("wallet", wallet);
        }
    }

    /**
     * Points the site gives a user (its administrators grant them outside the app's api), with
     * their bill.
     */
    public void givePoints(String login, long points) {
        long userId;
        synchronized (store) {
            JsonObject user = store.findUser(login);
            JsonObject currency = user.getAsJsonObject("currency");
            currency.addProperty("sum", currency.get("sum").getAsLong() + points);
            userId = user.get("id").getAsLong();
        }
        Bills.record(store, userId, Bills.INCOME, points, Bills.DONE, "积分赠送", "站点赠送积分", "grant", 0);
    }

    public void stop() {
        server.stop(0);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Whether a route answers the method on the path. */
    boolean answers(String method, String path) {
        return handler(method, path) != null;
    }

    /** The handler of the route that answers the method on the path, null for none. */
    Handler handler(String method, String path) {
        for (Route route : routes) {
            if (route.method.equals(method) && route.pattern.matcher(path).matches()) {
                return route.handler;
            }
        }
        return null;
    }

    static Response ok(Object body) {
        return new Response(200, body);
    }

    static Response created(Object body) {
        return new Response(201, body);
    }

    /** A whole number from a request's text, or fallback when it is missing or not one. */
    static long number(String value, long fallback) {
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Response error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return new Response(status, body);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (RuntimeException e) {
            response = error(500, String.valueOf(e));
        }
        byte[] bytes = response.body == null ? new byte[0] : GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Response dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String text = read(exchange.getRequestBody());
        JsonObject body = new JsonObject();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!text.isEmpty()) {
            if (contentType != null && contentType.contains("json")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else {
                for (String pair : text.split("&")) {
                    String[] entry = decodePair(pair);
                    if (entry[0].endsWith("[]")) {
                        // A list field (key[]=a&key[]=b) keeps all its values, in order.
                        if (!body.has(entry[0])) {
                            body.add(entry[0], new JsonArray());
                        }
                        body.getAsJsonArray(entry[0]).add(entry[1]);
                    } else {
                        body.addProperty(entry[0], entry[1]);
                    }
                }
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? null : authorization.replaceFirst("^\\S+\\s+", "");
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                Request request = new Request(route.method, path, query, body, token);
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    request.pathParams.add(URLDecoder.decode(matcher.group(i), "UTF-8"));
                }
                return route.handler.handle(request);
            }
        }
        return error(404, "no such endpoint: " + exchange.getRequestMethod() + " " + path);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            String[] entry = decodePair(pair);
            values.put(entry[0], entry[1]);
        }
        return values;
    }

    /** The key and the value of one key=value pair, decoded. */
    private static String[] decodePair(String pair) throws IOException {
        int eq = pair.indexOf('=');
        return new String[]{URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8")};
    }
}
