// Part of the stand-in for the app's server (see StubServer): third-party accounts (provider
// "qq", "weibo" or "wechat" and the access token the provider gave). An account made or linked
// here is found again by the same provider and token. Binding to an existing account checks its
// password, binding to the logged-in user its token; registering checks that the name is free.
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Socialite {
    private Socialite() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // provider + "|" + access token -> the user it belongs to (one map per server).
        final Map<String, Long> links = new LinkedHashMap<>();
        // Binds the third-party account to an existing account, found by its login and password.
        server.route("PUT", "api/v2/socialite/{id}", request -> {
            String provider = request.pathParams.get(0);
            String token = request.param("access_token");
            if (token == null || token.isEmpty()) {
                return StubServer.error(422, "第三方授权信息无效");
            }
            JsonObject user = store.findUser(String.valueOf(request.param("login")));
            if (user == null) {
                return StubServer.error(404, "用户不存在");
            }
            long id = user.get("id").getAsLong();
            if (!store.passwords.get(id).equals(request.param("password"))) {
                return StubServer.error(422, "密码错误");
            }
            synchronized (links) {
                Long linked = links.get(provider + "|" + token);
                if (linked != null && linked != id) {
                    return StubServer.error(422, "该第三方账号已绑定其他用户");
                }
                links.put(provider + "|" + token, id);
            }
            return StubServer.created(auth(store, user));
        });
        // Binds the third-party account to the logged-in user.
        server.route("PATCH", "api/v2/user/socialite/{id}", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            String provider = request.pathParams.get(0);
            String token = request.param("access_token");
            if (token == null || token.isEmpty()) {
                return StubServer.error(422, "第三方授权信息无效");
            }
            long id = user.get("id").getAsLong();
            synchronized (links) {
                Long linked = links.get(provider + "|" + token);
                if (linked != null && linked != id) {
                    return StubServer.error(422, "该第三方账号已绑定其他用户");
                }
                links.put(provider + "|" + token, id);
            }
            JsonObject body = new JsonObject();
            body.addProperty("message", "绑定成功");
            return StubServer.ok(body);
        });
        // Logs in with the third-party account, or registers a new user named "name" for it.
        // With check set, only tells whether the name can be used.
        server.route("POST", "api/v2/socialite/{id}", request -> {
            String provider = request.pathParams.get(0);
            String token = request.param("access_token");
            if (token == null || token.isEmpty()) {
                return StubServer.error(422, "第三方授权信息无效");
            }
            String key = provider + "|" + token;
            synchronized (links) {
                Long linked = links.get(key);
                if (linked != null && store.users.get(linked) != null) {
                    return StubServer.created(auth(store, store.users.get(linked)));
                }
            }
            String name = request.param("name");
            if (name == null || name.trim().isEmpty()) {
                return StubServer.error(404, "请先注册或绑定账号");
            }
            if (store.findUser(name) != null) {
                return StubServer.error(422, "用户名已被使用");
            }
            String check = request.param("check");
            if (check != null && !"0".equals(check) && !"false".equals(check)) {
                JsonObject body = new JsonObject();
                body.addProperty("message", "用户名可以使用");
                return StubServer.ok(body);
            }
            // The new account has no password of its own yet: a random one nobody knows.
            JsonObject user = store.addUser(name, null, null, java.util.UUID.randomUUID().toString());
            synchronized (links) {
                links.put(key, user.get("id").getAsLong());
            }
            return StubServer.created(auth(store, user));
        });
    }

    /** The login answer: a new token and the user. */
    private static JsonObject auth(Store store, JsonObject user) {
        long id = user.get("id").getAsLong();
        JsonObject auth = new JsonObject();
        auth.addProperty("access_token", store.newToken(id));
        auth.addProperty("token_type", "Bearer");
        auth.addProperty("expires_in", 3600 * 24);
        auth.addProperty("refresh_ttl", 3600 * 24 * 14);
        auth.addProperty("user_id", id);
        auth.add("user", user);
        return auth;
    }
}
