// Part of the stand-in for the app's server (see StubServer): the delivery addresses of the
// logged-in user (api/v2/user/addresses). Addresses posted are stored per user, listed (default
// first), changed and deleted; at most one address of a user is the default one.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsAddresses {
    private GoodsAddresses() {
    }

    /** The addresses by id; each keeps its owner in "user_id". */
    private static final class Book {
        final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
        long nextId = 1;
    }

    /** Name of the address lookup (id to a copy of the address, or null) in Store.shared. */
    static final String ADDRESS_LOOKUP = "goods.address.lookup";

    static void register(StubServer server) {
        Store store = server.store;
        Book book = new Book();
        // Lent to the orders, which carry the address they are sent to.
        store.shared.put(ADDRESS_LOOKUP, (java.util.function.LongFunction<JsonObject>) id -> {
            synchronized (book) {
                JsonObject address = book.addresses.get(id);
                return address == null ? null : address.deepCopy();
            }
        });

        server.route("GET", "api/v2/user/addresses", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long userId = userId(me);
            List<JsonObject> mine = new ArrayList<>();
            synchronized (book) {
                for (JsonObject address : book.addresses.values()) {
                    if (address.get("user_id").getAsLong() != userId) {
                        continue;
                    }
                    if (address.get("is_default").getAsBoolean()) {
                        mine.add(0, address.deepCopy());
                    } else {
                        mine.add(address.deepCopy());
                    }
                }
            }
            return StubServer.ok(mine);
        });

        server.route("POST", "api/v2/user/addresses", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String problem = check(request);
            if (problem != null) {
                return StubServer.error(422, problem);
            }
            long userId = userId(me);
            JsonObject address = new JsonObject();
            synchronized (book) {
                address.addProperty("id", book.nextId++);
                address.addProperty("user_id", userId);
                address.addProperty("created_at", Clock.now());
                fill(address, request);
                // The first address of a user is the default one.
                boolean hasAny = false;
                for (JsonObject other : book.addresses.values()) {
                    if (other.get("user_id").getAsLong() == userId) {
                        hasAny = true;
                        break;
                    }
                }
                if (!hasAny) {
                    address.addProperty("is_default", true);
                }
                if (address.get("is_default").getAsBoolean()) {
                    clearDefault(book, userId);
                }
                book.addresses.put(address.get("id").getAsLong(), address);
                return StubServer.created(address.deepCopy());
            }
        });

        server.route("PATCH", "api/v2/user/addresses/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            String problem = check(request);
            if (problem != null) {
                return StubServer.error(422, problem);
            }
            long userId = userId(me);
            synchronized (book) {
                JsonObject address = own(book, request.pathParams.get(0), userId);
                if (address == null) {
                    return StubServer.error(404, "地址不存在");
                }
                if ("1".equals(request.param("is_default")) || "true".equals(request.param("is_default"))) {
                    clearDefault(book, userId);
                }
                fill(address, request);
                address.addProperty("updated_at", Clock.now());
                return StubServer.ok(address.deepCopy());
            }
        });

        server.route("DELETE", "api/v2/user/addresses/{id}", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            synchronized (book) {
                JsonObject address = own(book, request.pathParams.get(0), userId(me));
                if (address == null) {
                    return StubServer.error(404, "地址不存在");
                }
                book.addresses.remove(address.get("id").getAsLong());
                Map<String, Object> done = new LinkedHashMap<>();
                done.put("message", "删除成功");
                return StubServer.ok(done);
            }
        });
    }

    /** The problem with a posted address (name, phone, province, detail needed), or null. */
    private static String check(StubServer.Request request) {
        if (blank(request.param("name"))) {
            return "请输入收货人姓名";
        }
        String phone = request.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return "请输入正确的手机号码";
        }
        if (blank(request.param("province"))) {
            return "请选择所在地区";
        }
        if (blank(request.param("detail"))) {
            return "请输入详细地址";
        }
        return null;
    }

    private static void fill(JsonObject address, StubServer.Request request) {
        for (String key : new String[]{"name", "phone", "province", "city", "county", "detail", "postcode"}) {
            address.addProperty(key, request.param(key));
        }
        String isDefault = request.param("is_default");
        address.addProperty("is_default", "1".equals(isDefault) || "true".equals(isDefault));
    }

    private static void clearDefault(Book book, long userId) {
        for (JsonObject other : book.addresses.values()) {
            if (other.get("user_id").getAsLong() == userId) {
                other.addProperty("is_default", false);
            }
        }
    }

    private static JsonObject own(Book book, String id, long userId) {
        JsonObject address;
        try {
            address = book.addresses.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
        return address == null || address.get("user_id").getAsLong() != userId ? null : address;
    }

    private static long userId(JsonObject user) {
        return user.get("id").getAsLong();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
