// Part of the stand-in for the app's server (see StubServer): its in-memory state.
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class Store {
    /** Users by id, as the server shows them. */
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, String> passwords = new LinkedHashMap<>();
    /** Login tokens to the user they belong to. */
    final Map<String, Long> tokens = new LinkedHashMap<>();
    /** The last verification code sent to each phone or email. */
    final Map<String, String> codes = new LinkedHashMap<>();
    /**
     * What one server part lends another, by name (e.g. GoodsOrders' orders to GoodsExpresses, the
     * goods addresses to the orders).
     */
    final Map<String, Object> shared = new LinkedHashMap<>();
    private long nextUserId = 1;

    synchronized JsonObject addUser(String name, String phone, String email, String password) {
        long id = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        user.addProperty("sex", 0);
        user.addProperty("created_at", Clock.now());
        user.addProperty("updated_at", Clock.now());
        JsonObject currency = new JsonObject();
        currency.addProperty("user_id", id);
        currency.addProperty("type", 1);
        currency.addProperty("sum", 0);
        user.add("currency", currency);
        users.put(id, user);
        passwords.put(id, password);
        return user;
    }

    /** The user whose name, phone or email is login, or null. */
    synchronized JsonObject findUser(String login) {
        for (JsonObject user : users.values()) {
            for (String key : new String[]{"name", "phone", "email"}) {
                if (user.has(key) && !user.get(key).isJsonNull() && user.get(key).getAsString().equals(login)) {
                    return user;
                }
            }
        }
        return null;
    }

    synchronized String newToken(long userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    synchronized JsonObject userOfToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized String newCode(String account) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        codes.put(account, code);
        return code;
    }
}
