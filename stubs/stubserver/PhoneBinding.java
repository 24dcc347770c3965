// Part of the stand-in for the app's server (see StubServer): verification codes for the phone or
// email of an existing user, and binding a phone or email to the logged-in user.
package stubserver;

import com.google.gson.JsonObject;

final class PhoneBinding {
    private PhoneBinding() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("POST", "api/v2/verifycodes", request -> {
            String account = request.param("phone") != null ? request.param("phone") : request.param("email");
            if (account == null || account.isEmpty()) {
                return StubServer.error(422, "请输入手机号");
            }
            if (store.findUser(account) == null) {
                return StubServer.error(422, "该账号未注册");
            }
            store.newCode(account);
            return StubServer.created(message("获取成功"));
        });
        server.route("PUT", "api/v2/user/phone", request -> bind(store, request, "phone"));
        server.route("PUT", "api/v2/user/email", request -> bind(store, request, "email"));
    }

    /** Binds the phone or email (key) to the user of the token, with the code sent to it. */
    private static StubServer.Response bind(Store store, StubServer.Request request, String key) {
        JsonObject user = store.userOfToken(request.token);
        if (user == null) {
            return StubServer.error(401, "请先登录");
        }
        String account = request.param(key);
        if (account == null || account.isEmpty()) {
            return StubServer.error(422, "phone".equals(key) ? "请输入手机号" : "请输入邮箱");
        }
        JsonObject owner = store.findUser(account);
        if (owner != null && owner != user) {
            return StubServer.error(422, "该账号已被绑定");
        }
        String code = store.codes.get(account);
        if (code == null || !code.equals(request.param("verifiable_code"))) {
            return StubServer.error(422, "验证码错误");
        }
        store.codes.remove(account);
        synchronized (store) {
            user.addProperty(key, account);
            user.addProperty("updated_at", Clock.now());
        }
        return StubServer.ok(message("绑定成功"));
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
