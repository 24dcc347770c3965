// Part of the stand-in for the app's server (see StubServer): changing and resetting passwords,
// the agreement texts, the blacklist and the new-message settings of the logged-in user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class AccountSettings {
    private static final int PASSWORD_MIN_LENGTH = 6;

    /** The agreements by type: title and text. */
    private static final Map<String, String[]> AGREEMENTS = new LinkedHashMap<>();

    static {
        AGREEMENTS.put("user_agreement", new String[]{"用户协议",
                "欢迎使用本应用。注册即表示您同意遵守本协议：请勿发布违法、侵权或骚扰他人的内容；账号仅限本人使用，请妥善保管密码。"});
        AGREEMENTS.put("privacy_agreement", new String[]{"隐私政策",
                "我们仅收集提供服务所必需的信息（手机号、邮箱、昵称等），不会向第三方出售您的个人信息。"});
    }

    private static final String VIP_AGREEMENT = "开通会员即表示您同意：会员权益以页面说明为准，已开通的会员不支持退款。";

    /** Name in Store.shared of the blacklists, for the users shown by other parts. */
    private static final String BLACKS = "users.blacks";

    private AccountSettings() {
    }

    /** Whether the user me (0 for a visitor) put the user on their blacklist. */
    @SuppressWarnings("unchecked")
    static boolean blacked(Store store, long me, long user) {
        synchronized (store) {
            Set<Long> ids = ((Map<Long, Set<Long>>) store.shared.getOrDefault(BLACKS, Map.of())).get(me);
            return ids != null && ids.contains(user);
        }
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("PUT", "api/v2/user/password", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            long id = user.get("id").getAsLong();
            String password = request.param("password");
            synchronized (store) {
                String old = store.passwords.get(id);
                if (old == null || !old.equals(request.param("old_password"))) {
                    return StubServer.error(422, "原密码错误");
                }
                if (password == null || password.length() < PASSWORD_MIN_LENGTH) {
                    return StubServer.error(422, "密码长度不能少于6位");
                }
                String confirmation = request.param("password_confirmation");
                if (confirmation != null && !confirmation.equals(password)) {
                    return StubServer.error(422, "两次输入的密码不一致");
                }
                store.passwords.put(id, password);
            }
            return StubServer.ok(message("密码修改成功"));
        });
        server.route("PUT", "api/v2/user/retrieve-password", request -> {
            String account = request.param("phone") != null ? request.param("phone") : request.param("email");
            if (account == null || account.isEmpty()) {
                return StubServer.error(422, "请输入手机号或邮箱");
            }
            JsonObject user = store.findUser(account);
            if (user == null) {
                return StubServer.error(422, "该账号未注册");
            }
            String password = request.param("password");
            if (password == null || password.length() < PASSWORD_MIN_LENGTH) {
                return StubServer.error(422, "密码长度不能少于6位");
            }
            synchronized (store) {
                String code = store.codes.get(account);
                if (code == null || !code.equals(request.param("verifiable_code"))) {
                    return StubServer.error(422, "验证码错误");
                }
                store.codes.remove(account);
                store.passwords.put(user.get("id").getAsLong(), password);
            }
            return StubServer.ok(message("密码已重置"));
        });
        server.route("GET", "api/v2/agreements/{id}", request -> {
            String type = request.pathParams.get(0);
            String[] agreement = AGREEMENTS.get(type);
            if (agreement == null) {
                return StubServer.error(404, "协议不存在");
            }
            JsonObject body = new JsonObject();
            body.addProperty("type", type);
            body.addProperty("title", agreement[0]);
            body.addProperty("content", agreement[1]);
            return StubServer.ok(body);
        });
        server.route("GET", "api/v2/vip/agreement", request -> StubServer.ok(VIP_AGREEMENT));

        // 完善资料: the logged-in user's profile fields.
        server.route("PATCH", "api/v2/user", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            String name = request.param("name");
            synchronized (store) {
                if (name != null) {
                    if (name.trim().isEmpty()) {
                        return StubServer.error(422, "请输入用户名");
                    }
                    JsonObject owner = store.findUser(name);
                    if (owner != null && owner != user) {
                        return StubServer.error(422, "用户名已被占用");
                    }
                    user.addProperty("name", name);
                }
                String avatar = request.param("avatar");
                if (avatar != null) {
                    JsonObject picture = new JsonObject();
                    // A node that is a file id points at that uploaded file.
                    picture.addProperty("url", Uploads.url(server.url(), avatar));
                    user.add("avatar", picture);
                }
                for (String key : new String[]{"bio", "location"}) {
                    if (request.param(key) != null) {
                        user.addProperty(key, request.param(key));
                    }
                }
                if (request.param("sex") != null) {
                    user.addProperty("sex", number(request.param("sex"), 0));
                }
                user.addProperty("updated_at", Clock.now());
            }
            return StubServer.ok(message("资料已更新"));
        });

        // 黑名单: the users each user blocked, in the order blocked.
        Map<Long, Set<Long>> blacks = new LinkedHashMap<>();
        store.shared.put(BLACKS, blacks);
        server.route("GET", "api/v2/user/blacks", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            int offset = number(request.param("offset"), 0);
            int limit = number(request.param("limit"), 15);
            JsonArray page = new JsonArray();
            synchronized (store) {
                Set<Long> ids = blacks.get(user.get("id").getAsLong());
                if (ids != null) {
                    int index = 0;
                    for (Long id : ids) {
                        if (index >= offset && page.size() < limit && store.users.containsKey(id)) {
                            page.add(store.users.get(id));
                        }
                        index++;
                    }
                }
            }
            return StubServer.ok(page);
        });
        server.route("POST", "api/v2/user/black/{id}", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            long target = number(request.pathParams.get(0), -1);
            if (!store.users.containsKey(target) || target == user.get("id").getAsLong()) {
                return StubServer.error(404, "用户不存在");
            }
            synchronized (store) {
                blacks.computeIfAbsent(user.get("id").getAsLong(), key -> new LinkedHashSet<>()).add(target);
            }
            return StubServer.created(message("已加入黑名单"));
        });
        server.route("DELETE", "api/v2/user/black/{id}", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            long target = number(request.pathParams.get(0), -1);
            synchronized (store) {
                Set<Long> ids = blacks.get(user.get("id").getAsLong());
                if (ids == null || !ids.remove(target)) {
                    return StubServer.error(404, "该用户不在黑名单中");
                }
            }
            return StubServer.ok(message("已移出黑名单"));
        });

        // 新消息提醒: each user's settings, all on until changed.
        Map<Long, JsonObject> notificationSettings = new LinkedHashMap<>();
        server.route("GET", "api/v2/user/notification-settings", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (store) {
                return StubServer.ok(settingsOf(notificationSettings, user.get("id").getAsLong()).deepCopy());
            }
        });
        server.route("PATCH", "api/v2/user/notification-settings", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (store) {
                JsonObject settings = settingsOf(notificationSettings, user.get("id").getAsLong());
                for (String key : new String[]{"comment", "like", "follow", "fans", "system"}) {
                    if (request.param(key) != null) {
                        settings.addProperty(key, isTrue(request.param(key)));
                    }
                }
                if (request.param("page_open") != null) {
                    settings.addProperty("pageOpen", isTrue(request.param("page_open")));
                }
            }
            return StubServer.ok(message("设置成功"));
        });
    }

    private static JsonObject settingsOf(Map<Long, JsonObject> all, long userId) {
        return all.computeIfAbsent(userId, key -> {
            JsonObject settings = new JsonObject();
            for (String name : new String[]{"comment", "like", "follow", "fans", "system", "pageOpen"}) {
                settings.addProperty(name, true);
            }
            return settings;
        });
    }

    private static boolean isTrue(String value) {
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
