// Part of the stand-in for the app's server (see StubServer): schools and their class book
// ("同学录"). A school is a Q&A topic (a "theme", kept by CircleQa and read here through its list
// route); its class book holds entrance years, colleges (for a university: a title ending in 大学
// or 学院), classes and the students who joined. Everything is made when a student joins.
package stubserver;

import static stubserver.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Schools {
    private Schools() {
    }

    private static final int DEFAULT_LIMIT = 15;
    private static final int MAX_LIMIT = 50;

    private static final class Year {
        long id;
        long themeId;
        int year;
    }

    private static final class College {
        long id;
        long themeId;
        String name;
    }

    private static final class SchoolClass {
        long id;
        long themeId;
        /** 0 for a school without colleges. */
        long collegeId;
        long yearId;
        int year;
        String name;
    }

    private static final class Student {
        long id;
        long userId;
        long themeId;
        String trueName;
        long yearId;
        long classId;
        long collegeId;
        int year;
        String createdAt;
    }

    private static final class State {
        final Map<Long, Year> years = new LinkedHashMap<>();
        final Map<Long, College> colleges = new LinkedHashMap<>();
        final Map<Long, SchoolClass> classes = new LinkedHashMap<>();
        final Map<Long, Student> students = new LinkedHashMap<>();
        /** The names asked about in the add-school check: the topics made under them are schools. */
        final java.util.Set<String> checkedNames = new java.util.HashSet<>();
        long nextYearId = 1;
        long nextCollegeId = 1;
        long nextClassId = 1;
        long nextStudentId = 1;
    }

    /** Title endings that make a Q&A topic a school. */
    private static final String[] SCHOOL_ENDINGS = {"大学", "学院", "学校", "中学", "小学", "高中", "初中", "一中", "二中",
            "三中", "附中", "职高", "中专", "技校", "幼儿园"};

    /** The state of each running server, by its store, for {@link #isStudent}. */
    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Whether the user joined the class book of the school (topic) themeId: only then may the user
     * look into it (the topic's school_verified).
     */
    /**
     * For a school (a topic whose title ends like a school's, that was named in the add-school
     * check, or that has students): whether the user joined its class book. Null for other topics.
     */
    static Boolean schoolVerified(Store store, long themeId, String title, long userId) {
        State state = STATES.get(store);
        boolean school = false;
        for (String ending : SCHOOL_ENDINGS) {
            if (title != null && title.endsWith(ending)) {
                school = true;
                break;
            }
        }
        if (state != null) {
            synchronized (state) {
                if (title != null && state.checkedNames.contains(title)) {
                    school = true;
                }
                for (Student student : state.students.values()) {
                    if (student.themeId == themeId) {
                        school = true;
                        break;
                    }
                }
            }
        }
        return school ? isStudent(store, themeId, userId) : null;
    }

    static boolean isStudent(Store store, long themeId, long userId) {
        State state = STATES.get(store);
        if (state == null || userId <= 0) {
            return false;
        }
        synchronized (state) {
            for (Student student : state.students.values()) {
                if (student.themeId == themeId && student.userId == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    static void register(StubServer server) {
        Store store = server.store;
        State state = new State();
        STATES.put(store, state);
        ThemeSource themes = new ThemeSource(server);

        server.route("GET", "api/v2/schools/check", request -> {
            String name = trim(request.param("name"));
            if (name.isEmpty()) {
                return StubServer.error(422, "请输入学校名称");
            }
            synchronized (state) {
                state.checkedNames.add(name);
            }
            JsonObject theme = themes.byTitle(request.token, name);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", theme == null ? 0 : 1);
            reply.addProperty("id", theme == null ? 0 : theme.get("id").getAsLong());
            reply.addProperty("message", theme == null ? "学校不存在" : "学校已存在");
            return StubServer.ok(reply);
        });

        server.route("GET", "api/v2/schools/{id}/years", request -> {
            long themeId = number(request.pathParams.get(0), 0);
            synchronized (state) {
                List<Year> found = new ArrayList<>();
                for (Year year : state.years.values()) {
                    if (year.themeId == themeId && count(state, s -> s.yearId == year.id) > 0) {
                        found.add(year);
                    }
                }
                found.sort((a, b) -> Integer.compare(b.year, a.year));
                JsonArray page = new JsonArray();
                for (Year year : page(found, request)) {
                    page.add(yearJson(store, state, year));
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/schools/years/{id}/colleges", request -> {
            long yearId = number(request.pathParams.get(0), 0);
            synchronized (state) {
                Year year = state.years.get(yearId);
                if (year == null) {
                    return StubServer.error(404, "年份不存在");
                }
                JsonArray list = new JsonArray();
                for (College college : state.colleges.values()) {
                    int count = count(state, s -> s.yearId == yearId && s.collegeId == college.id);
                    if (college.themeId != year.themeId || count == 0) {
                        continue;
                    }
                    JsonObject json = new JsonObject();
                    json.addProperty("count", String.valueOf(count));
                    json.addProperty("department_id", college.id);
                    json.addProperty("year", year.year);
                    json.addProperty("year_id", year.id);
                    json.add("department", collegeJson(college, count));
                    list.add(json);
                }
                return StubServer.ok(list);
            }
        });

        server.route("GET", "api/v2/schools/{id}/colleges", request -> {
            long themeId = number(request.pathParams.get(0), 0);
            int yearNumber = (int) number(request.param("year"), 0);
            synchronized (state) {
                List<College> found = new ArrayList<>();
                for (College college : state.colleges.values()) {
                    if (college.themeId == themeId
                            && (yearNumber <= 0 || count(state, s -> s.collegeId == college.id && s.year == yearNumber) > 0)) {
                        found.add(college);
                    }
                }
                JsonArray page = new JsonArray();
                for (College college : page(found, request)) {
                    page.add(collegeJson(college, count(state, s -> s.collegeId == college.id
                            && (yearNumber <= 0 || s.year == yearNumber))));
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/schools/years/{id}/classes", request -> {
            long yearId = number(request.pathParams.get(0), 0);
            int type = (int) number(request.param("type"), 1);
            long ownerId = number(request.param("id"), 0);
            synchronized (state) {
                List<SchoolClass> found = new ArrayList<>();
                for (SchoolClass schoolClass : state.classes.values()) {
                    if (schoolClass.yearId == yearId && belongs(schoolClass, type, ownerId)
                            && count(state, s -> s.classId == schoolClass.id) > 0) {
                        found.add(schoolClass);
                    }
                }
                found.sort((a, b) -> compareClassNames(a.name, b.name));
                JsonArray page = new JsonArray();
                for (SchoolClass schoolClass : page(found, request)) {
                    page.add(classJson(schoolClass, count(state, s -> s.classId == schoolClass.id)));
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/schools/classes", request -> {
            int type = (int) number(request.param("type"), 1);
            long ownerId = number(request.param("id"), 0);
            int yearNumber = (int) number(request.param("year"), 0);
            synchronized (state) {
                // Without a year the same class name of several years is listed once, with the
                // students of all of them.
                Map<String, SchoolClass> byName = new LinkedHashMap<>();
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (SchoolClass schoolClass : state.classes.values()) {
                    if (!belongs(schoolClass, type, ownerId) || yearNumber > 0 && schoolClass.year != yearNumber) {
                        continue;
                    }
                    String key = yearNumber > 0 ? String.valueOf(schoolClass.id) : schoolClass.name;
                    byName.putIfAbsent(key, schoolClass);
                    counts.merge(key, count(state, s -> s.classId == schoolClass.id), Integer::sum);
                }
                List<String> keys = new ArrayList<>(byName.keySet());
                keys.sort((a, b) -> compareClassNames(byName.get(a).name, byName.get(b).name));
                JsonArray page = new JsonArray();
                for (String key : page(keys, request)) {
                    page.add(classJson(byName.get(key), counts.get(key)));
                }
                return StubServer.ok(page);
            }
        });

        server.route("GET", "api/v2/schools/classes/{id}/students", request -> {
            long classId = number(request.pathParams.get(0), 0);
            synchronized (state) {
                if (!state.classes.containsKey(classId)) {
                    return StubServer.error(404, "班级不存在");
                }
                List<Student> found = new ArrayList<>();
                for (Student student : state.students.values()) {
                    if (student.classId == classId) {
                        found.add(student);
                    }
                }
                JsonArray page = new JsonArray();
                for (Student student : page(found, request)) {
                    page.add(studentJson(store, student));
                }
                return StubServer.ok(page);
            }
        });

        server.route("POST", "api/v2/schools/{id}/students", request -> {
            JsonObject me = store.userOfToken(request.token);
            if (me == null) {
                return StubServer.error(401, "请先登录");
            }
            long themeId = number(request.pathParams.get(0), 0);
            JsonObject theme = themes.byId(request.token, themeId);
            if (theme == null) {
                return StubServer.error(404, "学校不存在");
            }
            String title = theme.get("title").getAsString();
            boolean university = title.endsWith("大学") || title.endsWith("学院");
            String trueName = trim(request.param("true_name"));
            if (trueName.isEmpty()) {
                return StubServer.error(422, "请输入真实名称");
            }
            int yearNumber = (int) number(request.param("year"), 0);
            if (yearNumber < 1900 || yearNumber > Calendar.getInstance().get(Calendar.YEAR)) {
                return StubServer.error(422, "请选择入学年份");
            }
            long collegeId = number(request.param("college_id"), 0);
            String department = trim(request.param("department"));
            long classId = number(request.param("class_id"), 0);
            String className = trim(request.param("class_name"));
            long userId = me.get("id").getAsLong();
            synchronized (state) {
                College college = null;
                if (university) {
                    college = state.colleges.get(collegeId);
                    if (college != null && college.themeId != themeId) {
                        college = null;
                    }
                    if (college == null && department.isEmpty()) {
                        return StubServer.error(422, "请选择院系");
                    }
                }
                SchoolClass known = state.classes.get(classId);
                if (known != null && className.isEmpty()) {
                    className = known.name;
                }
                if (className.isEmpty()) {
                    return StubServer.error(422, "请选择班级");
                }
                for (Student student : state.students.values()) {
                    if (student.themeId == themeId && student.userId == userId) {
                        return StubServer.error(422, "你已加入该同学录");
                    }
                }
                if (university && college == null) {
                    college = findOrAddCollege(state, themeId, department);
                }
                Year year = findOrAddYear(state, themeId, yearNumber);
                long ownerCollegeId = college == null ? 0 : college.id;
                SchoolClass schoolClass = findOrAddClass(state, themeId, ownerCollegeId, year, className);
                Student student = new Student();
                student.id = state.nextStudentId++;
                student.userId = userId;
                student.themeId = themeId;
                student.trueName = trueName;
                student.yearId = year.id;
                student.classId = schoolClass.id;
                student.collegeId = ownerCollegeId;
                student.year = yearNumber;
                student.createdAt = Clock.now();
                state.students.put(student.id, student);
                JsonObject reply = new JsonObject();
                reply.addProperty("message", "加入成功");
                reply.add("data", studentJson(store, student));
                return StubServer.created(reply);
            }
        });
    }

    /* ---------------------------------------------------------------- the class book */

    private static College findOrAddCollege(State state, long themeId, String name) {
        for (College college : state.colleges.values()) {
            if (college.themeId == themeId && college.name.equals(name)) {
                return college;
            }
        }
        College college = new College();
        college.id = state.nextCollegeId++;
        college.themeId = themeId;
        college.name = name;
        state.colleges.put(college.id, college);
        return college;
    }

    private static Year findOrAddYear(State state, long themeId, int yearNumber) {
        for (Year year : state.years.values()) {
            if (year.themeId == themeId && year.year == yearNumber) {
                return year;
            }
        }
        Year year = new Year();
        year.id = state.nextYearId++;
        year.themeId = themeId;
        year.year = yearNumber;
        state.years.put(year.id, year);
        return year;
    }

    /** A class is one name of one year, at a school or at one of its colleges. */
    private static SchoolClass findOrAddClass(State state, long themeId, long collegeId, Year year, String name) {
        for (SchoolClass schoolClass : state.classes.values()) {
            if (schoolClass.themeId == themeId && schoolClass.collegeId == collegeId
                    && schoolClass.yearId == year.id && schoolClass.name.equals(name)) {
                return schoolClass;
            }
        }
        SchoolClass schoolClass = new SchoolClass();
        schoolClass.id = state.nextClassId++;
        schoolClass.themeId = themeId;
        schoolClass.collegeId = collegeId;
        schoolClass.yearId = year.id;
        schoolClass.year = year.year;
        schoolClass.name = name;
        state.classes.put(schoolClass.id, schoolClass);
        return schoolClass;
    }

    /**
     * Type 2: the classes of the college ownerId (none for a college not held, as one typed in
     * has id 0); else those of the school (topic) ownerId.
     */
    private static boolean belongs(SchoolClass schoolClass, int type, long ownerId) {
        return type == 2 ? ownerId > 0 && schoolClass.collegeId == ownerId : schoolClass.themeId == ownerId;
    }

    private static int count(State state, java.util.function.Predicate<Student> which) {
        int count = 0;
        for (Student student : state.students.values()) {
            if (which.test(student)) {
                count++;
            }
        }
        return count;
    }

    /** "2班" before "10班": by the number in the name, then by the name. */
    private static int compareClassNames(String a, String b) {
        long na = leadingNumber(a);
        long nb = leadingNumber(b);
        if (na != nb) {
            return Long.compare(na, nb);
        }
        return a.compareTo(b);
    }

    private static long leadingNumber(String name) {
        int end = 0;
        while (end < name.length() && end < 9 && Character.isDigit(name.charAt(end))) {
            end++;
        }
        return end == 0 ? Long.MAX_VALUE : Long.parseLong(name.substring(0, end));
    }

    private static JsonObject yearJson(Store store, State state, Year year) {
        JsonObject json = new JsonObject();
        json.addProperty("id", year.id);
        json.addProperty("feed_theme_id", year.themeId);
        json.addProperty("year", year.year);
        json.addProperty("count", count(state, s -> s.yearId == year.id));
        // The avatar of the row: the student of this year who joined last.
        Student last = null;
        for (Student student : state.students.values()) {
            if (student.yearId == year.id) {
                last = student;
            }
        }
        JsonObject user = last == null ? null : store.users.get(last.userId);
        if (user != null) {
            json.add("user", user.deepCopy());
        }
        return json;
    }

    private static JsonObject collegeJson(College college, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("id", college.id);
        json.addProperty("feed_theme_id", college.themeId);
        json.addProperty("department", college.name);
        json.addProperty("count", count);
        return json;
    }

    private static JsonObject classJson(SchoolClass schoolClass, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("id", schoolClass.id);
        json.addProperty("class_name", schoolClass.name);
        json.addProperty("count", count);
        json.addProperty("year_id", schoolClass.yearId);
        if (schoolClass.collegeId > 0) {
            json.addProperty("college_id", schoolClass.collegeId);
        }
        return json;
    }

    private static JsonObject studentJson(Store store, Student student) {
        JsonObject json = new JsonObject();
        json.addProperty("id", student.id);
        json.addProperty("user_id", student.userId);
        json.addProperty("true_name", student.trueName);
        json.addProperty("year_id", student.yearId);
        json.addProperty("class_id", String.valueOf(student.classId));
        json.addProperty("department_id", student.collegeId);
        json.addProperty("year", student.year);
        json.addProperty("created_at", student.createdAt);
        json.addProperty("updated_at", student.createdAt);
        JsonObject user = store.users.get(student.userId);
        if (user != null) {
            json.add("user", user.deepCopy());
        }
        return json;
    }

    /* ---------------------------------------------------------------- the schools (topics) */

    /**
     * Reads the Q&A topics CircleQa keeps, through its list route (GET api/v2/themes, pages of 50
     * from an offset).
     */
    private static final class ThemeSource {
        private final StubServer server;
        private StubServer.Handler list;

        ThemeSource(StubServer server) {
            this.server = server;
        }

        /** The topic with exactly this title, or null. */
        JsonObject byTitle(String token, String title) {
            for (JsonObject theme : all(token, title)) {
                if (title.equals(text(theme, "title"))) {
                    return theme;
                }
            }
            return null;
        }

        JsonObject byId(String token, long id) {
            for (JsonObject theme : all(token, null)) {
                if (theme.get("id").getAsLong() == id) {
                    return theme;
                }
            }
            return null;
        }

        private List<JsonObject> all(String token, String keyword) {
            List<JsonObject> found = new ArrayList<>();
            StubServer.Handler handler = listHandler();
            if (handler == null) {
                return found;
            }
            int offset = 0;
            while (true) {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("limit", String.valueOf(MAX_LIMIT));
                params.put("offset", String.valueOf(offset));
                if (keyword != null) {
                    params.put("q", keyword);
                }
                StubServer.Response response = handler.handle(
                        new StubServer.Request("GET", "api/v2/themes", params, new JsonObject(), token));
                if (response.status != 200 || !(response.body instanceof JsonArray)) {
                    return found;
                }
                JsonArray page = (JsonArray) response.body;
                for (JsonElement element : page) {
                    found.add(element.getAsJsonObject());
                }
                offset += page.size();
                if (page.size() < MAX_LIMIT) {
                    return found;
                }
            }
        }

        /** The handler CircleQa registered for GET api/v2/themes, looked up once. */
        private synchronized StubServer.Handler listHandler() {
            if (list == null) {
                list = server.handler("GET", "api/v2/themes");
            }
            return list;
        }
    }

    /* ---------------------------------------------------------------- helpers */

    private static <T> List<T> page(List<T> all, StubServer.Request request) {
        long limit = number(request.param("limit"), DEFAULT_LIMIT);
        int size = (int) Math.max(1, Math.min(MAX_LIMIT, limit));
        int offset = (int) Math.max(0, number(request.param("offset"), 0));
        List<T> page = new ArrayList<>();
        for (int i = offset; i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }
}
