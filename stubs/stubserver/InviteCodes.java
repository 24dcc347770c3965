// Part of the stand-in for the app's server (see StubServer): the invite code a newly registered
// user fills in. A user's invite code is their user id; it can be filled in once, not one's own.
package stubserver;

import com.google.gson.JsonObject;

final class InviteCodes {
    private InviteCodes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("PUT", "api/v2/user/invite-code", request -> {
            JsonObject user = store.userOfToken(request.token);
            if (user == null) {
                return StubServer.error(401, "请先登录");
            }
            String code = request.param("invite_code");
            if (code == null || code.trim().isEmpty()) {
                return StubServer.error(422, "请输入邀请码");
            }
            synchronized (store) {
                if (user.has("inviter_id")) {
                    return StubServer.error(422, "已经填写过邀请码");
                }
                JsonObject inviter;
                try {
                    inviter = store.users.get(Long.parseLong(code.trim()));
                } catch (NumberFormatException e) {
                    inviter = null;
                }
                if (inviter == null || inviter == user) {
                    return StubServer.error(422, "邀请码无效");
                }
                user.addProperty("inviter_id", inviter.get("id").getAsLong());
                user.addProperty("updated_at", Clock.now());
            }
            JsonObject body = new JsonObject();
            body.addProperty("message", "填写成功");
            return StubServer.ok(body);
        });
    }
}
