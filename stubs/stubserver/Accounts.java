// Part of the stand-in for the app's server (see StubServer): accounts, verification codes,
// logging in and the logged-in user (the users as others see them are FindPeople's).
package stubserver;

import com.google.gson.JsonObject;

final class Accounts {
    private Accounts() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("POST", "api/v2/verifycodes/register", request -> {
            String account = request.param("phone") != null ? request.param("phone") : request.param("email");
            if (account == null || account.isEmpty()) {
                return StubServer.error(422, "请输入手机号");
            }
            if (store.findUser(account) != null) {
                return StubServer.error(422, "该账号已被注册");
            }
            store.newCode(account);
            return StubServer.created(message("获取成功"));
        });
        server.route("POST", "api/v2/users", request -> {
            String name = request.param("name");
            String phone = request.param("phone");
            String email = request.param("email");
            String password = request.param("password");
            String account = phone != null ? phone : email;
            if (name == null || name.isEmpty() || account == null || password == null || password.isEmpty()) {
                return StubServer.error(422, "请填写完整的注册信息");
            }
            if (store.findUser(name) != null || store.findUser(account) != null) {
                return StubServer.error(422, "该账号已被注册");
            }
            String code = store.codes.get(account);
            if (code == null || !code.equals(request.param("verifiable_code"))) {
                return StubServer.error(422, "验证码错误");
            }
            store.codes.remove(account);
            JsonObject user = store.addUser(name, phone, email, password);
            return StubServer.created(auth(store, user));
        });
        server.route("POST", "api/v2/auth/login", request -> {
            JsonObject user = store.findUser(String.valueOf(request.param("login")));
            if (user == null) {
                return StubServer.error(404, "用户不存在");
            }
            long id = user.get("id").getAsLong();
            String code = request.param("verifiable_code");
            if (code != null) {
                // A login by the code sent to the account's phone or email.
                String account = String.valueOf(request.param("login"));
                if (!code.equals(store.codes.get(account))) {
                    return StubServer.error(422, "验证码错误");
                }
                store.codes.remove(account);
            } else if (!store.passwords.get(id).equals(request.param("password"))) {
                return StubServer.error(422, "密码错误");
            }
            return StubServer.created(auth(store, user));
        });
        server.route("GET", "api/v2/user", request -> {
            JsonObject user = store.userOfToken(request.token);
            return user == null ? StubServer.error(401, "请先登录") : StubServer.ok(user);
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

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
