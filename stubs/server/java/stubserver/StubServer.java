// Stand-in for the app's backend server. It serves the paths of RetrofitApiClient under the path of
// Constant.BASE_URL, with content read from a JSON data file (stubs/server/data.json, or the path in
// the system property "stub.data"). Users, device tokens, chosen exams and results are kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StubServer {

    static final String BASE_PATH = "/apps/EnglishGrammarBook/";
    static final String[] SECTIONS = {"Capsule", "Concept", "Video", "Magzine", "Quize", "Test"};

    interface Endpoint {
        Reply serve(Request request);
    }

    // One request: its decoded form fields and its raw body.
    static class Request {
        final Map<String, String> form;
        final String body;

        Request(Map<String, String> form, String body) {
            this.form = form;
            this.body = body;
        }

        String get(String key) {
            return form.get(key);
        }

        int num(String key) {
            return Integer.parseInt(form.get(key));
        }
    }

    static class Reply {
        final int status;
        final JsonElement json;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    static class User {
        int id;
        String name, email, password, mobile, deviceToken;
        final Set<String> exams = new LinkedHashSet<>();
        final JsonArray results = new JsonArray();
    }

    private final HttpServer server;
    private final JsonObject data;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Endpoint> routes = new HashMap<>();

    private StubServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(str(u, "name"), str(u, "email"), str(u, "password"), str(u, "mobile"));
        }
        routes.put("POST api/registration.php", this::register);
        routes.put("POST api/login.php/.json", this::signIn);
        routes.put("POST api/Forgot.php", this::forgot);
        routes.put("POST api/maincategory.php", this::home);
        routes.put("POST api/select_exam_category.php", this::examCategory);
        routes.put("PATCH api/update_submited_exam.php", this::updateExam);
        routes.put("POST api/homecate.php", this::preparation);
        routes.put("POST api/exam_type.php", this::examTypes);
        routes.put("POST api/online_exam.php", this::onlineExam);
        routes.put("POST api/submit_result.php", this::submitResult);
        routes.put("POST api/user_all_results.php", this::userResults);
        routes.put("POST api/update_dtoken.php", this::updateToken);
        routes.put("GET api/viewjobpost.php", q -> ok(json("data", data.get("jobs"))));
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")),
                StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        StubServer stub = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), data);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    /** The device token the server keeps for this user id, or null. */
    public String deviceToken(int userId) {
        User user = userById(userId);
        return user == null ? null : user.deviceToken;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    // Requests run one at a time on the server's dispatcher thread, so the state needs no locking.
    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String key = ex.getRequestMethod() + " " + (path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path);
            Endpoint endpoint = routes.get(key);
            if (endpoint == null) {
                reply = error(404, "Not found: " + key);
            } else {
                String body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                boolean isForm = type != null && type.startsWith("application/x-www-form-urlencoded");
                reply = endpoint.serve(new Request(isForm ? parseForm(body) : new HashMap<String, String>(), body));
            }
        } catch (RuntimeException e) {
            reply = error(500, e.toString());
        }
        byte[] out = reply.json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply register(Request q) {
        String name = q.get("name"), email = q.get("email"), password = q.get("password"), mobile = q.get("mobile");
        if (isEmpty(name) || isEmpty(email) || isEmpty(password) || isEmpty(mobile)) {
            return ok(failure("All fields are required"));
        }
        if (userByEmail(email) != null) {
            return ok(failure("Email is already registered"));
        }
        return ok(userJson(addUser(name, email, password, mobile)));
    }

    private Reply signIn(Request q) {
        if (!"NORMAL".equals(q.get("request_for"))) {
            return ok(failure(q.get("request_for") + " sign-in is not available here"));
        }
        User user = userByEmail(q.get("email"));
        if (user == null || !user.password.equals(q.get("password"))) {
            return ok(failure("Invalid email or password"));
        }
        user.deviceToken = q.get("device_token");
        return ok(userJson(user));
    }

    private Reply forgot(Request q) {
        boolean known = userByEmail(q.get("email")) != null;
        return ok(json("Result", known, "msg", known ? "Reset link sent to your email" : "Email is not registered"));
    }

    // A user who has chosen exams sees only the home categories whose ids were chosen.
    private Reply home(Request q) {
        User user = userById(q.num("user_id"));
        JsonArray categories = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("home")) {
            if (user == null || user.exams.isEmpty() || user.exams.contains(str(e.getAsJsonObject(), "id"))) {
                categories.add(e);
            }
        }
        return ok(json("slider_image", data.get("slider_image"), "data", categories));
    }

    private Reply examCategory(Request q) {
        User user = userById(q.num("user_id"));
        JsonArray selected = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("examCategory")) {
            for (JsonElement e : category.getAsJsonObject().getAsJsonArray("exams")) {
                if (user != null && user.exams.contains(str(e.getAsJsonObject(), "id"))) {
                    selected.add(e.getAsJsonObject().get("name"));
                }
            }
        }
        return ok(json("selected_exam", selected, "examCategory", data.get("examCategory")));
    }

    // PATCH with {"user_id": 2, "subCat_Id": ["1", "3"]}: the list replaces the user's chosen exams.
    private Reply updateExam(Request q) {
        JsonObject body = new JsonParser().parse(q.body).getAsJsonObject();
        User user = userById(body.get("user_id").getAsInt());
        if (user == null) {
            return error(400, "User not found");
        }
        user.exams.clear();
        for (JsonElement id : body.getAsJsonArray("subCat_Id")) {
            user.exams.add(id.getAsString());
        }
        return ok(json("result", "Your exams are updated"));
    }

    private Reply preparation(Request q) {
        JsonObject stored = data.getAsJsonObject("preparation").getAsJsonObject(q.get("parent_id"));
        JsonObject r = new JsonObject();
        for (String section : SECTIONS) {
            r.add(section, stored != null && stored.has(section) ? stored.get(section) : new JsonArray());
        }
        return ok(r);
    }

    private Reply examTypes(Request q) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("onlineExams")) {
            JsonObject group = e.getAsJsonObject();
            JsonArray types = new JsonArray();
            for (JsonElement exam : group.getAsJsonArray("exams")) {
                types.add(json("id", exam.getAsJsonObject().get("id"), "name", exam.getAsJsonObject().get("name")));
            }
            groups.add(json("id", group.get("id"), "name", group.get("name"), "exam_type", types));
        }
        return ok(json("data", groups));
    }

    // The stored exam with its group's id and name added as super_id and supername.
    private Reply onlineExam(Request q) {
        JsonObject group = byId(data.getAsJsonArray("onlineExams"), q.get("super_id"));
        JsonObject exam = group == null ? null : byId(group.getAsJsonArray("exams"), q.get("exam_id"));
        if (exam == null) {
            return error(404, "Exam not found");
        }
        JsonObject r = json("super_id", group.get("id"), "supername", group.get("name"));
        for (Map.Entry<String, JsonElement> entry : exam.entrySet()) {
            r.add(entry.getKey(), entry.getValue());
        }
        return ok(r);
    }

    // exam_type carries the exam id within the group super_id.
    private Reply submitResult(Request q) {
        User user = userById(q.num("user_id"));
        if (user == null) {
            return ok(json("status", false, "result", "Please login to submit your result"));
        }
        JsonObject group = byId(data.getAsJsonArray("onlineExams"), q.get("super_id"));
        JsonObject exam = group == null ? null : byId(group.getAsJsonArray("exams"), q.get("exam_type"));
        JsonObject row = json("name", exam == null ? q.get("exam_type") : str(exam, "name"),
                "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()),
                "status", q.get("status"), "mark", q.get("mark"));
        user.results.add(json("super_id_Name", group == null ? q.get("super_id") : str(group, "name"), "exam", row));
        return ok(json("status", true, "result", "Your result is submitted"));
    }

    private Reply userResults(Request q) {
        User user = userById(q.num("user_id"));
        return ok(json("Category", user == null ? new JsonArray() : user.results));
    }

    private Reply updateToken(Request q) {
        User user = userById(q.num("id"));
        if (user != null) {
            user.deviceToken = q.get("device_token");
        }
        return ok(json("status", user != null, "result", user != null ? "Token updated" : "User not found"));
    }

    private User addUser(String name, String email, String password, String mobile) {
        User user = new User();
        user.id = users.size() + 1;
        user.name = name;
        user.email = email;
        user.password = password;
        user.mobile = mobile;
        users.add(user);
        return user;
    }

    private User userById(int id) {
        for (User user : users) {
            if (user.id == id) return user;
        }
        return null;
    }

    private User userByEmail(String email) {
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private static JsonObject userJson(User user) {
        return json("status", true, "id", user.id, "name", user.name, "email", user.email, "mobile", user.mobile);
    }

    private static JsonObject failure(String msg) {
        return json("status", false, "result", msg, "msg", msg);
    }

    // Builds an object from key, value pairs; values are JSON elements, booleans, numbers or text.
    private static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Reply ok(JsonElement json) {
        return new Reply(200, json);
    }

    private static Reply error(int status, String msg) {
        return new Reply(status, json("error", msg));
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
