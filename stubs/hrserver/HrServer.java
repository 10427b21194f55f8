/*
 * Stand-in for the HR REST server the app talks to (the paths of com.valberia.hr.service.*).
 * A small HTTP server on 127.0.0.1 that keeps users, tokens, punches, leave accounts and requests,
 * noticeboard posts, comments, likes, uploaded files and tasks in memory, seeded from the classpath
 * resource hrserver/seed.json, and computes every answer from that state and the request.
 */
package hrserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class HrServer {

    /** Path the app's HeaderInterceptor posts to on a 401/403 (Constants.REFRESH_TOKEN_URL). */
    public static final String REFRESH_PATH = "/api/v1/auth/refresh/";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DEADLINE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    static final String[] STATUS_KEYS = {null, "pending", "in_progress", "completed", "closed", "on_hold"};
    static final List<String> PRIORITIES = Arrays.asList("MINOR", "MAJOR", "CRITICAL");

    // ---- state (seed shapes are read with Gson's lower-case-with-underscores naming) ----
    static class Named { int id; String name, slug, abbreviation, start, end; }
    static class Rule { int id; String name, requireDocsFor; boolean isPaid, canApplyHalfShift, canApplyBeyondZeroBalance, beyondLimit, requireDocs; }
    static class LeaveType { int id; String name, category; Rule rule; }
    static class Account { int id, leaveType; BigDecimal balance, usableBalance; }
    static class CoreTask { int id; String title, description; }
    static class ResultArea { int id; String title; boolean keyResultArea; List<CoreTask> coreTasks; }
    static class User {
        int id; Integer supervisor, extensionNumber; Named division;
        String username, password, email, firstName, middleName, lastName, gender, dateOfBirth, joinedDate, maritalStatus,
                nationality, phone, address, avatarColor, jobTitle, employeeLevel;
        List<Account> leaveAccounts; List<ResultArea> resultAreas; transient LocalDateTime lastSeen;
        String fullName() { return (firstName + " " + (middleName == null || middleName.isEmpty() ? "" : middleName + " ") + lastName).trim(); }
    }
    static class Seed { Named organization, branch, workShift; List<LeaveType> leaveTypes; List<User> users; List<JsonObject> posts, tasks; }
    static class Comment { int id; User by; String content; LocalDateTime createdAt; Set<Integer> likes = new HashSet<>(); }
    static class Post {
        int id; User by; String content, category, scheduledFor; boolean pinned; LocalDateTime createdAt;
        List<String> attachments = new ArrayList<>(); Set<Integer> likes = new HashSet<>(); List<Comment> comments = new ArrayList<>();
    }
    static class Task {
        int id, status; User by; String title, description, priority; boolean changeableDeadline; LocalDateTime createdAt;
        OffsetDateTime deadline, startsAt; Map<Integer, List<Integer>> responsible = new LinkedHashMap<>();
        List<Integer> observers = new ArrayList<>(); List<String> checkLists = new ArrayList<>();
        boolean delayed() { return deadline.isBefore(OffsetDateTime.now()) && status != 3 && status != 4; }
    }
    static class Sheet { int id, user; LocalDate day; LocalDateTime in, out; String info; Double lat, lng; }
    static class Media { String type; byte[] data; Media(String t, byte[] d) { type = t; data = d; } }
    static class Part { String name, filename, type; byte[] data; String text() { return new String(data, StandardCharsets.UTF_8); } }
    static class Fail extends RuntimeException { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private Seed seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, LeaveType> leaveTypes = new LinkedHashMap<>();
    private final Map<Integer, Object[]> coreTasks = new LinkedHashMap<>(); // id -> {CoreTask, ResultArea, order}
    private final Map<String, Integer> accessTokens = new LinkedHashMap<>(), refreshTokens = new LinkedHashMap<>();
    private final Map<String, Media> media = new LinkedHashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Sheet> sheets = new ArrayList<>();
    private final List<Map<String, Object>> leaveRequests = new ArrayList<>();
    private int nextId = 1;

    private HrServer(int port) throws IOException {
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static HrServer start(int port) {
        try {
            return new HrServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the HR server stand-in on port " + port, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** Forgets every access and refresh token, so each logged-in client gets 401 and its refresh is refused. */
    public synchronized void expireTokens() { accessTokens.clear(); refreshTokens.clear(); }

    public static void main(String[] args) {
        HrServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("HR server stand-in listening on " + s.baseUrl());
        for (User u : s.users.values())
            System.out.println("  " + u.username + " / " + u.password + "  <" + u.email + ">  " + u.fullName() + ", " + u.jobTitle);
    }

    // ---- seeding ----
    private void seed() {
        InputStream in = HrServer.class.getClassLoader().getResourceAsStream("hrserver/seed.json");
        if (in == null) throw new IllegalStateException("hrserver/seed.json is not on the classpath");
        seed = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        for (LeaveType t : seed.leaveTypes) leaveTypes.put(t.id, t);
        for (User u : seed.users) {
            users.put(u.id, u);
            for (Account a : u.leaveAccounts) a.usableBalance = a.balance;
            for (ResultArea ra : u.resultAreas)
                for (int i = 0; i < ra.coreTasks.size(); i++) coreTasks.put(ra.coreTasks.get(i).id, new Object[]{ra.coreTasks.get(i), ra, i + 1});
            media.put("avatars/" + u.username + ".png", new Media("image/png", png(u.avatarColor)));
        }
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (JsonObject p : seed.posts) {
            LocalDateTime at = now.minusDays(p.get("age_days").getAsInt());
            Post post = addPost(user(p.get("posted_by").getAsInt()), str(p, "post_content"), str(p, "category"), false, null, at);
            if (p.has("image_color")) addAttachment(post, "notice.png", "image/png", png(str(p, "image_color")));
            for (JsonElement l : p.getAsJsonArray("likes")) post.likes.add(l.getAsInt());
            for (JsonElement e : p.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                Comment comment = addComment(post, user(c.get("by").getAsInt()), str(c, "content"), at.plusMinutes(post.comments.size() + 5));
                if (c.has("likes")) for (JsonElement l : c.getAsJsonArray("likes")) comment.likes.add(l.getAsInt());
            }
        }
        for (JsonObject t : seed.tasks) {
            t.addProperty("deadline", OffsetDateTime.now().plusDays(t.get("deadline_days").getAsInt()).withHour(17).withMinute(0).withSecond(0).withNano(0).format(DEADLINE));
            Task task = addTask(user(t.get("created_by").getAsInt()), t, now.minusDays(t.get("age_days").getAsInt()));
            task.status = t.get("status").getAsInt();
        }
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Fail(400, "Unknown user " + id + ".");
        return u;
    }

    // ---- HTTP plumbing ----
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            synchronized (this) { answer = route(ex); }
        } catch (Fail f) {
            code = f.code;
            answer = m("message", f.getMessage());
        } catch (RuntimeException e) {
            code = e instanceof IllegalStateException || e instanceof UnsupportedOperationException || e instanceof ClassCastException
                    || e instanceof NumberFormatException || e instanceof java.time.DateTimeException
                    || e.getClass().getName().startsWith("com.google.gson") ? 400 : 500;
            answer = m("message", "Bad request: " + e);
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (answer instanceof Media) { out = ((Media) answer).data; type = ((Media) answer).type; }
        else out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object route(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null ? ex.getRequestHeaders().getFirst("Host")
                : "127.0.0.1:" + server.getAddress().getPort()) + "/";
        String[] g;
        if (p.startsWith("/media/")) {
            need(method, "GET");
            Media md = media.get(p.substring("/media/".length()));
            if (md == null) throw new Fail(404, "Not found.");
            return md;
        }
        if (p.equals("/api/v1/auth/obtain/")) { need(method, "POST"); return login(json(body), base); }
        if (p.equals(REFRESH_PATH)) { need(method, "POST"); return refresh(body); }
        if (p.equals("/api/v1/users/password-reset/")) { need(method, "POST"); return resetPassword(json(body)); }
        User me = auth(ex);
        if (p.equals("/api/v1/users/me/")) { need(method, "GET"); return me(me, base); }
        if (p.equals("/api/v1/users/autocomplete/")) { need(method, "GET"); return autocomplete(q, base); }
        if ((g = match(p, "/api/v1/hris/([^/]+)/user-result-areas/(\\d+)/")) != null) { need(method, "GET"); return resultAreas(g[0], Integer.parseInt(g[1]), base); }
        if ((g = match(p, "/api/v1/attendance/users/(\\d+)/timesheets/")) != null) { need(method, "GET"); return timesheets(me, Integer.parseInt(g[0]), q); }
        if (p.equals("/api/v1/attendance/web/")) { need(method, "POST"); return punch(me, json(body)); }
        if ((g = match(p, "/api/v1/leave/([^/]+)/user-balance/(\\d+)/")) != null) { need(method, "GET"); return leaveBalance(me, g[0], Integer.parseInt(g[1])); }
        if ((g = match(p, "/api/v1/leave/([^/]+)/request/")) != null) { need(method, "POST"); return requestLeave(me, g[0], json(body)); }
        if (p.equals("/api/v1/noticeboard/posts/")) {
            if (method.equals("POST")) return createPost(me, multipart(ex, body), base);
            need(method, "GET");
            return page(q, sorted(posts), 20, p, base, post -> postJson(post, me, base));
        }
        if ((g = match(p, "/api/v1/noticeboard/post/like/(\\d+)/")) != null) { need(method, "POST"); return likePost(me, Integer.parseInt(g[0]), json(body), base); }
        if ((g = match(p, "/api/v1/noticeboard/post/comment/like/(\\d+)/")) != null) { need(method, "POST"); return likeComment(me, Integer.parseInt(g[0]), json(body), base); }
        if ((g = match(p, "/api/v1/noticeboard/post/comment/(\\d+)/")) != null) {
            Post post = post(Integer.parseInt(g[0]));
            if (method.equals("POST")) {
                String content = text(multipart(ex, body), "content");
                if (content == null || content.trim().isEmpty()) throw new Fail(400, "content: This field may not be blank.");
                return commentJson(addComment(post, me, content.trim(), now()), me, base);
            }
            need(method, "GET");
            return page(q, post.comments, 20, p, base, c -> commentJson(c, me, base));
        }
        if (p.equals("/api/v1/task/")) { need(method, "POST"); Task t = addTask(me, json(body), now()); return m("message", "Task \"" + t.title + "\" created.", "id", t.id); }
        if (p.equals("/api/v1/task/summary/")) { need(method, "GET"); return taskSummary(me); }
        if (p.equals("/api/v1/task/info/")) { need(method, "GET"); return taskInfo(me, q, p, base); }
        if ((g = match(p, "/api/v1/task/(\\d+)/")) != null) {
            need(method, "GET");
            for (Task t : tasks) if (t.id == Integer.parseInt(g[0]) && related(t, me, null)) return taskJson(t, base);
            throw new Fail(404, "Not found.");
        }
        throw new Fail(404, "Not found.");
    }

    private User auth(HttpExchange ex) {
        List<String> values = ex.getRequestHeaders().get("Authorization");
        if (values != null) for (String h : values) {
            Integer id = accessTokens.get(h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim());
            if (id != null) { User u = users.get(id); u.lastSeen = now(); return u; }
        }
        throw new Fail(401, "Authentication credentials were not provided or are not valid.");
    }

    // ---- auth and users ----
    private Object login(JsonObject b, String base) {
        String name = str(b, "username"), pass = str(b, "password");
        if (name == null || name.isEmpty() || pass == null || pass.isEmpty()) throw new Fail(400, "Username and password are required.");
        for (User u : users.values()) if (u.username.equals(name) && u.password.equals(pass)) {
            String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
            accessTokens.put(access, u.id);
            refreshTokens.put(refresh, u.id);
            u.lastSeen = now();
            int unread = 0;
            for (Task t : tasks) if (t.status == 1 && t.responsible.containsKey(u.id)) unread++;
            return m("token", m("access", access, "refresh", refresh), "user", userJson(u, base),
                    "current_organization", m("abbreviation", seed.organization.abbreviation, "disabled_applications", new ArrayList<>(),
                            "name", seed.organization.name, "slug", seed.organization.slug),
                    "supervisor", m("can_switch", false, "has_default", u.supervisor != null),
                    "can_switch_organizations", false, "unread_notifications", unread);
        }
        throw new Fail(400, "Unable to log in with provided credentials.");
    }

    private Object refresh(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim(), token;
        if (text.startsWith("{")) token = str(json(body), "refresh");
        else token = query(text).get("RefreshToken");
        Integer id = token == null ? null : refreshTokens.get(token.trim());
        if (id == null) throw new Fail(401, "Token is invalid or expired.");
        String access = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, id);
        return m("token", m("access", access, "refresh", token.trim()));
    }

    private Object resetPassword(JsonObject b) {
        String email = str(b, "email");
        if (email == null || email.trim().isEmpty()) throw new Fail(400, "email: This field may not be blank.");
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) {
            return m("message", "Password reset e-mail has been sent to " + u.email + ".");
        }
        throw new Fail(400, "No user is registered with the e-mail " + email.trim() + ".");
    }

    private String picture(User u, String base) { return base + "media/avatars/" + u.username + ".png"; }

    private Map<String, Object> org(boolean abbreviation) {
        Map<String, Object> o = m("name", seed.organization.name, "slug", seed.organization.slug);
        if (abbreviation) o.put("abbreviation", seed.organization.abbreviation);
        return o;
    }

    private Map<String, Object> userJson(User u, String base) {
        String[] profile = {u.email, u.firstName, u.lastName, u.gender, u.dateOfBirth, u.maritalStatus, u.nationality, u.phone, u.address, u.jobTitle};
        int filled = 0;
        for (String s : profile) if (s != null && !s.isEmpty()) filled++;
        return m("cover_picture", null, "cover_picture_thumb", null, "email", u.email, "first_name", u.firstName, "id", u.id,
                "is_online", accessTokens.containsValue(u.id), "last_name", u.lastName, "last_online", fmt(u.lastSeen),
                "middle_name", u.middleName, "name", m("full", u.fullName(), "partial", u.firstName),
                "organization", Collections.singletonList(org(true)), "profile_completeness", filled * 100 / profile.length,
                "profile_picture", picture(u, base), "profile_picture_thumb", picture(u, base), "username", u.username);
    }

    /** The person shape of Supervisor, CreatedBy, UserResultAreaResponse and the autocomplete users. */
    private Map<String, Object> person(User u, String base) {
        return m("cover_picture", null, "division", m("name", u.division.name, "slug", u.division.slug), "email", u.email,
                "employee_level", u.employeeLevel, "full_name", u.fullName(), "id", u.id, "is_online", accessTokens.containsValue(u.id),
                "job_title", u.jobTitle, "last_online", fmt(u.lastSeen), "organization", org(true), "profile_picture", picture(u, base));
    }

    /** The person shape of PostedBy, CommentedBy and LikedBy. */
    private Map<String, Object> feedPerson(User u, String base) {
        return m("division", u.division.name, "full_name", u.fullName(), "id", u.id, "is_online", accessTokens.containsValue(u.id),
                "last_online", fmt(u.lastSeen), "organization", seed.organization.name, "organization_slug", seed.organization.slug,
                "profile_picture", picture(u, base));
    }

    private Object me(User u, String base) {
        boolean isSupervisor = false;
        for (User o : users.values()) if (o.supervisor != null && o.supervisor == u.id) isSupervisor = true;
        return m("addresses", Collections.singletonList(m("address", u.address, "address_type", "Permanent")),
                "code", String.format("%s-%03d", seed.organization.abbreviation, u.id),
                "current_experience", m("branch", m("name", seed.branch.name, "organization", seed.organization.id, "slug", seed.branch.slug),
                        "division", m("name", u.division.name, "slug", u.division.slug),
                        "employee_level", m("slug", slug(u.employeeLevel), "title", u.employeeLevel), "organization", org(false),
                        "start_date", u.joinedDate),
                "current_organization", org(true), "date_of_birth", u.dateOfBirth, "ethnicity", null, "extension_number", u.extensionNumber,
                "gender", u.gender, "is_supervisor", isSupervisor, "joined_date", u.joinedDate, "marital_status", u.maritalStatus,
                "marriage_anniversary", null, "nationality", u.nationality, "permissions", new ArrayList<>(), "religion", null,
                "self_contacts", Collections.singletonList(m("email", u.email, "name", u.fullName(), "number", u.phone, "number_type", "Mobile")),
                "supervisor", u.supervisor == null ? null : person(users.get(u.supervisor), base),
                "switchable_organizations", Collections.singletonList(m("abbreviation", seed.organization.abbreviation,
                        "appearance", m("header_logo", null, "logo", null), "name", seed.organization.name, "slug", seed.organization.slug)),
                "user", userJson(u, base));
    }

    private Object autocomplete(Map<String, String> q, String base) {
        String search = param(q, "search", "").toLowerCase(Locale.ROOT);
        List<Object> out = new ArrayList<>();
        for (User u : users.values())
            if (u.fullName().toLowerCase(Locale.ROOT).contains(search) || u.username.toLowerCase(Locale.ROOT).contains(search)) {
                Map<String, Object> j = person(u, base);
                j.put("organization_slug", seed.organization.slug);
                out.add(j);
            }
        return out;
    }

    private Object resultAreas(String orgSlug, int userId, String base) {
        User u = users.get(userId);
        if (!seed.organization.slug.equals(orgSlug) || u == null) throw new Fail(404, "Not found.");
        List<Object> areas = new ArrayList<>();
        for (ResultArea ra : u.resultAreas) {
            List<Object> cts = new ArrayList<>();
            for (CoreTask ct : ra.coreTasks) cts.add(m("description", ct.description, "id", ct.id, "title", ct.title));
            areas.add(m("core_tasks", cts, "id", ra.id, "key_result_area", ra.keyResultArea, "result_area", m("id", ra.id, "title", ra.title)));
        }
        Map<String, Object> j = person(u, base);
        j.put("experiences", Collections.singletonList(m("division", m("name", u.division.name, "slug", u.division.slug), "id", u.id,
                "is_current", true, "job_title", m("slug", slug(u.jobTitle), "title", u.jobTitle), "organization", org(true),
                "result_areas", areas, "upcoming", false)));
        return j;
    }

    // ---- attendance ----
    private Object timesheets(User me, int userId, Map<String, String> q) {
        User u = users.get(userId);
        if (u == null || (u != me && (u.supervisor == null || u.supervisor != me.id))) throw new Fail(404, "Not found.");
        LocalDate day = LocalDate.parse(param(q, "timesheet_for", LocalDate.now().format(DATE)), DATE);
        List<Object> results = new ArrayList<>();
        long in = 0, out = 0, work = 0; int ins = 0, outs = 0;
        LocalTime start = LocalTime.parse(seed.workShift.start), end = LocalTime.parse(seed.workShift.end);
        for (int i = sheets.size() - 1; i >= 0; i--) {
            Sheet s = sheets.get(i);
            if (s.user != userId || !s.day.equals(day)) continue;
            in += s.in.toLocalTime().toSecondOfDay(); ins++;
            if (s.out != null) { out += s.out.toLocalTime().toSecondOfDay(); work += Duration.between(s.in, s.out).getSeconds(); outs++; }
            boolean offDay = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
            results.add(m("can_adjust", s.out == null, "coefficient", offDay ? "Off Day" : "Workday", "id", s.id, "info", s.info,
                    "punch_in", fmt(s.in), "punch_in_delta", delta(Duration.between(day.atTime(start), s.in).getSeconds()),
                    "punch_out", fmt(s.out), "punch_out_delta", s.out == null ? null : delta(Duration.between(day.atTime(end), s.out).getSeconds()),
                    "timesheet_for", day.format(DATE), "latitude", s.lat, "longitude", s.lng, "work_shift", m("id", 1, "name", seed.workShift.name),
                    "work_time", m("id", 1, "start_time", seed.workShift.start, "end_time", seed.workShift.end)));
        }
        return m("average_in", ins == 0 ? null : clock(in / ins), "average_out", outs == 0 ? null : clock(out / outs),
                "average_work_time", outs == 0 ? null : clock(work / outs), "count", results.size(), "next", null, "previous", null,
                "results", results);
    }

    private Object punch(User me, JsonObject b) {
        String category = str(b, "remark_category"), message = str(b, "message");
        LocalDateTime now = now();
        Sheet open = null;
        for (Sheet s : sheets) if (s.user == me.id && s.day.equals(now.toLocalDate()) && s.out == null) open = s;
        if ("Punch In".equalsIgnoreCase(category)) {
            if (open != null) throw new Fail(400, "You have already punched in at " + fmt(open.in) + ".");
            open = new Sheet();
            open.id = nextId++; open.user = me.id; open.day = now.toLocalDate(); open.in = now;
            sheets.add(open);
        } else if ("Punch Out".equalsIgnoreCase(category)) {
            if (open == null) throw new Fail(400, "You have not punched in today.");
            open.out = now.isAfter(open.in) ? now : open.in.plusSeconds(1);
        } else throw new Fail(400, "remark_category must be \"Punch In\" or \"Punch Out\".");
        open.info = message;
        if (b.has("latitude") && !b.get("latitude").isJsonNull()) { open.lat = b.get("latitude").getAsDouble(); open.lng = b.get("longitude").getAsDouble(); }
        LocalDateTime at = open.out != null ? open.out : open.in;
        return m("message", category + " recorded at " + at.toLocalTime() + ".", "remark_category", category);
    }

    // ---- leave ----
    private Map<String, Object> accountJson(Account a) {
        LeaveType t = leaveTypes.get(a.leaveType);
        Rule r = t.rule;
        return m("balance", a.balance, "id", a.id, "is_archived", false, "last_accrued", LocalDate.now().withDayOfMonth(1).format(DATE),
                "last_renewed", LocalDate.now().withDayOfYear(1).format(DATE), "leave_type", m("category", t.category, "id", t.id, "name", t.name),
                "rule", m("beyond_limit", r.beyondLimit, "can_apply_beyond_zero_balance", r.canApplyBeyondZeroBalance,
                        "can_apply_half_shift", r.canApplyHalfShift, "id", r.id, "is_paid", r.isPaid, "name", r.name,
                        "require_docs", r.requireDocs, "require_docs_for", r.requireDocsFor),
                "usable_balance", a.usableBalance, "visible", true);
    }

    private Object leaveBalance(User me, String orgSlug, int userId) {
        User u = users.get(userId);
        if (!seed.organization.slug.equals(orgSlug) || u == null || (u != me && (u.supervisor == null || u.supervisor != me.id)))
            throw new Fail(404, "Not found.");
        List<Object> results = new ArrayList<>();
        for (Account a : u.leaveAccounts) results.add(accountJson(a));
        return m("count", results.size(), "next", null, "previous", null, "results", results);
    }

    private Object requestLeave(User me, String orgSlug, JsonObject b) {
        if (!seed.organization.slug.equals(orgSlug)) throw new Fail(404, "Not found.");
        Account account = null;
        int id = num(b, "leave_account");
        for (Account a : me.leaveAccounts) if (a.id == id) account = a;
        if (account == null) throw new Fail(400, "leave_account: Unknown leave account.");
        LeaveType type = leaveTypes.get(account.leaveType);
        String startText = str(b, "start"), endText = str(b, "end"), details = str(b, "details"), part = str(b, "part_of_day");
        if (startText == null || endText == null) throw new Fail(400, "start and end dates are required.");
        LocalDate start = LocalDate.parse(startText, DATE), end = LocalDate.parse(endText, DATE);
        if (end.isBefore(start)) throw new Fail(400, "The end date must not be before the start date.");
        if (details == null || details.trim().isEmpty()) throw new Fail(400, "details: This field may not be blank.");
        String pod = part == null ? "full" : part.toLowerCase(Locale.ROOT);
        boolean half = pod.startsWith("first") || pod.startsWith("second") || pod.contains("half");
        if (half && !type.rule.canApplyHalfShift) throw new Fail(400, type.name + " cannot be taken for half a day.");
        BigDecimal days = BigDecimal.valueOf(ChronoUnit.DAYS.between(start, end) + 1);
        if (half) days = days.multiply(new BigDecimal("0.5"));
        if (account.usableBalance.compareTo(days) < 0 && !type.rule.canApplyBeyondZeroBalance)
            throw new Fail(400, "Insufficient " + type.name + " balance: " + account.usableBalance.toPlainString() + " day(s) usable, "
                    + days.toPlainString() + " requested.");
        account.usableBalance = account.usableBalance.subtract(days);
        leaveRequests.add(m("id", nextId++, "user", me.id, "leave_account", account.id, "start", startText, "end", endText,
                "part_of_day", pod, "details", details, "days", days, "status", "Requested"));
        return m("count", 1, "next", null, "previous", null, "results", Collections.singletonList(accountJson(account)));
    }

    // ---- noticeboard ----
    private Post addPost(User by, String content, String category, boolean pinned, String scheduledFor, LocalDateTime at) {
        Post p = new Post();
        p.id = nextId++; p.by = by; p.content = content; p.category = category == null ? "Normal Post" : category;
        p.pinned = pinned; p.scheduledFor = scheduledFor; p.createdAt = at;
        posts.add(p);
        return p;
    }

    private void addAttachment(Post p, String filename, String type, byte[] data) {
        String name = filename == null ? "" : filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "uploads/" + p.id + "/" + (p.attachments.size() + 1) + "-" + (name.isEmpty() ? "file" : name);
        media.put(key, new Media(type == null ? "application/octet-stream" : type, data));
        p.attachments.add(key);
    }

    private Comment addComment(Post p, User by, String content, LocalDateTime at) {
        Comment c = new Comment();
        c.id = nextId++; c.by = by; c.content = content; c.createdAt = at;
        p.comments.add(c);
        return c;
    }

    private Post post(int id) {
        for (Post p : posts) if (p.id == id) return p;
        throw new Fail(404, "Not found.");
    }

    private static List<Post> sorted(List<Post> posts) {
        List<Post> list = new ArrayList<>(posts);
        list.sort(Comparator.comparing((Post p) -> p.createdAt).thenComparing(p -> p.id).reversed());
        return list;
    }

    private Map<String, Object> commentJson(Comment c, User me, String base) {
        return m("id", c.id, "content", c.content, "commented_by", feedPerson(c.by, base), "likes_count", c.likes.size(),
                "liked_by_user", c.likes.contains(me.id), "created_at", fmt(c.createdAt));
    }

    private Map<String, Object> postJson(Post p, User me, String base) {
        List<Object> attachments = new ArrayList<>(), first = new ArrayList<>();
        for (int i = 0; i < p.attachments.size(); i++) attachments.add(m("id", i + 1, "image", base + "media/" + p.attachments.get(i)));
        for (Comment c : p.comments.subList(0, Math.min(3, p.comments.size()))) first.add(commentJson(c, me, base));
        return m("attachments", attachments, "category", p.category, "comments", m("count", p.comments.size(), "data", first),
                "created_at", fmt(p.createdAt), "divisions", new ArrayList<>(), "id", p.id,
                "likes", m("count", p.likes.size(), "me", p.likes.contains(me.id)), "modified_at", fmt(p.createdAt),
                "pinned", p.pinned, "post_content", p.content, "posted_by", feedPerson(p.by, base), "scheduled_for", p.scheduledFor);
    }

    private Object createPost(User me, List<Part> parts, String base) {
        String content = text(parts, "post_content"), scheduled = text(parts, "scheduled_for");
        if (content == null || content.trim().isEmpty()) throw new Fail(400, "post_content: This field may not be blank.");
        Post p = addPost(me, content.trim(), text(parts, "category"), "true".equalsIgnoreCase(text(parts, "pinned")),
                scheduled == null || scheduled.isEmpty() ? null : scheduled, now());
        for (Part part : parts) if (part.filename != null && part.data.length > 0) addAttachment(p, part.filename, part.type, part.data);
        return postJson(p, me, base);
    }

    private Object likePost(User me, int id, JsonObject b, String base) {
        Post p = post(id);
        boolean liked = b.has("liked") && !b.get("liked").isJsonNull() ? b.get("liked").getAsBoolean() : !p.likes.contains(me.id);
        if (liked) p.likes.add(me.id); else p.likes.remove(me.id);
        return m("liked", liked, "liked_by", feedPerson(me, base));
    }

    private Object likeComment(User me, int id, JsonObject b, String base) {
        for (Post p : posts) for (Comment c : p.comments) if (c.id == id) {
            boolean liked = b.has("liked") && !b.get("liked").isJsonNull() ? b.get("liked").getAsBoolean() : !c.likes.contains(me.id);
            if (liked) c.likes.add(me.id); else c.likes.remove(me.id);
            return m("liked", liked, "liked_by", feedPerson(me, base));
        }
        throw new Fail(404, "Not found.");
    }

    // ---- tasks ----
    private Task addTask(User by, JsonObject b, LocalDateTime at) {
        Task t = new Task();
        t.title = str(b, "title");
        if (t.title == null || t.title.trim().isEmpty()) throw new Fail(400, "title: This field may not be blank.");
        String deadline = str(b, "deadline"), startsAt = str(b, "starts_at");
        if (deadline == null) throw new Fail(400, "deadline: This field is required.");
        t.deadline = OffsetDateTime.parse(deadline, DEADLINE);
        if (startsAt != null && !startsAt.isEmpty()) t.startsAt = OffsetDateTime.parse(startsAt, DEADLINE);
        t.priority = str(b, "priority") == null ? "MINOR" : str(b, "priority").toUpperCase(Locale.ROOT);
        if (!PRIORITIES.contains(t.priority)) throw new Fail(400, "priority must be one of " + PRIORITIES + ".");
        JsonArray responsible = b.has("responsible_persons") && b.get("responsible_persons").isJsonArray() ? b.getAsJsonArray("responsible_persons") : new JsonArray();
        if (responsible.size() == 0) throw new Fail(400, "responsible_persons: At least one responsible person is required.");
        for (JsonElement e : responsible) {
            User u = user(num(e, "user"));
            List<Integer> ids = new ArrayList<>();
            JsonArray cts = e.getAsJsonObject().has("core_tasks") ? e.getAsJsonObject().getAsJsonArray("core_tasks") : new JsonArray();
            for (JsonElement c : cts) {
                Object[] ct = coreTasks.get(c.getAsInt());
                if (ct == null || !u.resultAreas.contains(ct[1])) throw new Fail(400, "core_tasks: " + c + " is not a core task of user " + u.id + ".");
                ids.add(c.getAsInt());
            }
            t.responsible.put(u.id, ids);
        }
        if (b.has("observers") && b.get("observers").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("observers")) t.observers.add(user(num(e, "user")).id);
        if (b.has("check_lists") && b.get("check_lists").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("check_lists")) t.checkLists.add(e.getAsString());
        t.description = str(b, "description") == null ? "" : str(b, "description");
        t.changeableDeadline = b.has("changeable_deadline") && b.get("changeable_deadline").getAsBoolean();
        t.id = nextId++; t.by = by; t.createdAt = at; t.status = 1;
        tasks.add(t);
        return t;
    }

    /** relation: "creator", "responsible", "observer", or null for any of them. */
    private static boolean related(Task t, User u, String relation) {
        boolean c = t.by == u, r = t.responsible.containsKey(u.id), o = t.observers.contains(u.id);
        return relation == null ? c || r || o : relation.equals("creator") ? c : relation.equals("responsible") ? r : o;
    }

    private int count(List<Task> list, Predicate<Task> test) {
        int n = 0;
        for (Task t : list) if (test.test(t)) n++;
        return n;
    }

    private Object taskSummary(User me) {
        LocalDateTime week = now().minusDays(7);
        Predicate<Task> recent = t -> t.createdAt.isAfter(week);
        int mine = count(tasks, t -> related(t, me, "responsible")), done = count(tasks, t -> related(t, me, "responsible") && (t.status == 3 || t.status == 4));
        return m("assigned_by_me", count(tasks, t -> related(t, me, "creator")),
                "assigned_by_me_recently", count(tasks, recent.and(t -> related(t, me, "creator"))),
                "assigned_to_me", mine, "assigned_to_me_recently", count(tasks, recent.and(t -> related(t, me, "responsible"))),
                "efficiency", mine == 0 ? 0.0 : Math.round(done * 1000.0 / mine) / 10.0,
                "observed_by_me", count(tasks, t -> related(t, me, "observer")),
                "observed_by_me_recently", count(tasks, recent.and(t -> related(t, me, "observer"))));
    }

    private Object taskInfo(User me, Map<String, String> q, String path, String base) {
        String as = param(q, "as", "responsible"), pre = param(q, "pre_condition", "all"), post = param(q, "post_condition", "all");
        String search = param(q, "search", "").toLowerCase(Locale.ROOT), ordering = param(q, "ordering", "-created_at");
        if (!Arrays.asList("creator", "responsible", "observer").contains(as)) throw new Fail(400, "as must be creator, responsible or observer.");
        int status = Arrays.asList(STATUS_KEYS).indexOf(pre);
        if (status < 0 && !pre.equals("all")) throw new Fail(400, "Unknown pre_condition " + pre + ".");
        List<Task> rel = new ArrayList<>(), list = new ArrayList<>();
        for (Task t : tasks) if (related(t, me, as)) rel.add(t);
        for (Task t : rel)
            if ((status < 0 || t.status == status) && (!post.equals("delayed") || t.delayed()) && (!post.equals("on_time") || !t.delayed())
                    && t.title.toLowerCase(Locale.ROOT).contains(search)) list.add(t);
        String key = ordering.replace("-", "");
        Comparator<Task> order = key.equals("deadline") ? Comparator.comparing((Task t) -> t.deadline)
                : key.equals("title") ? Comparator.comparing((Task t) -> t.title)
                : key.equals("priority") ? Comparator.comparing((Task t) -> PRIORITIES.indexOf(t.priority))
                : Comparator.comparing((Task t) -> t.createdAt);
        order = order.thenComparing(t -> t.id);
        list.sort(ordering.startsWith("-") ? order.reversed() : order);
        Map<String, Object> summary = new LinkedHashMap<>();
        for (int s = 0; s < STATUS_KEYS.length; s++) {
            final int st = s;
            summary.put(s == 0 ? "all" : STATUS_KEYS[s], m("all", count(rel, t -> st == 0 || t.status == st),
                    "delayed", count(rel, t -> (st == 0 || t.status == st) && t.delayed()), "on_time", count(rel, t -> (st == 0 || t.status == st) && !t.delayed())));
        }
        LocalDateTime week = now().minusDays(7);
        Map<String, Object> answer = page(q, list, 20, path, base, t -> taskJson(t, base));
        answer.put("summary", summary);
        answer.put("info", m("all", rel.size(), "critical", count(rel, t -> t.priority.equals("CRITICAL")), "major", count(rel, t -> t.priority.equals("MAJOR")),
                "minor", count(rel, t -> t.priority.equals("MINOR")), "recent", count(rel, t -> t.createdAt.isAfter(week))));
        return answer;
    }

    private Map<String, Object> taskJson(Task t, String base) {
        List<Object> responsible = new ArrayList<>(), observers = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> e : t.responsible.entrySet()) {
            List<Object> cts = new ArrayList<>();
            for (Integer id : e.getValue()) {
                Object[] ct = coreTasks.get(id);
                cts.add(m("description", ((CoreTask) ct[0]).description, "id", id, "order", ct[2], "result_area", ((ResultArea) ct[1]).id, "title", ((CoreTask) ct[0]).title));
            }
            responsible.add(m("_total_cycle", 0, "association", "R", "core_tasks", cts, "created_at", fmt(t.createdAt), "read_only", false,
                    "task", m("id", t.id, "title", t.title), "user", person(users.get(e.getKey()), base)));
        }
        for (Integer id : t.observers) observers.add(m("read_only", true, "user", person(users.get(id), base)));
        return m("approve_required", false, "approved", false, "attachments_count", 0, "can_view_parent_task", false, "can_view_project", false,
                "can_view_task_history", true, "changeable_deadline", t.changeableDeadline, "check_lists", t.checkLists, "comments_count", 0,
                "created_at", fmt(t.createdAt), "created_by", person(t.by, base), "deadline", t.deadline.format(DEADLINE), "description", t.description,
                "freeze", t.status == 4, "id", t.id, "priority", t.priority, "is_delayed", t.delayed(), "is_recurring", false,
                "max_limit_of_scoring_cycle", null, "modified_at", fmt(t.createdAt), "observers", observers, "responsible_persons", responsible,
                "start", t.startsAt == null ? null : t.startsAt.format(DEADLINE), "starts_at", t.startsAt == null ? null : t.startsAt.format(DEADLINE),
                "status", t.status, "sub_tasks_count", 0, "task_completion_percentage", t.status == 3 || t.status == 4 ? 100 : 0, "title", t.title);
    }

    // ---- helpers ----
    /** A limit/offset page: count, next, previous (links keep the other query parameters) and results. */
    private <T> Map<String, Object> page(Map<String, String> q, List<T> all, int defaultLimit, String path, String base, Function<T, Object> toJson) {
        int offset = Math.max(0, Integer.parseInt(param(q, "offset", "0"))), limit = Integer.parseInt(param(q, "limit", "" + defaultLimit));
        if (limit <= 0) limit = defaultLimit;
        List<Object> results = new ArrayList<>();
        for (T item : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) results.add(toJson.apply(item));
        return m("count", all.size(), "next", offset + limit < all.size() ? link(base, path, q, offset + limit, limit) : null,
                "previous", offset > 0 ? link(base, path, q, Math.max(0, offset - limit), limit) : null, "results", results);
    }

    private static String link(String base, String path, Map<String, String> q, int offset, int limit) {
        Map<String, String> params = new LinkedHashMap<>(q);
        params.put("offset", "" + offset);
        params.put("limit", "" + limit);
        StringBuilder sb = new StringBuilder(base).append(path.substring(1));
        char sep = '?';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        return sb.toString();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static LocalDateTime now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS); }

    static String fmt(LocalDateTime t) { return t == null ? null : t.format(DATE_TIME); }

    static String clock(long seconds) { return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60); }

    static String delta(long seconds) { return (seconds < 0 ? "-" : "+") + clock(Math.abs(seconds)); }

    static String slug(String s) { return s == null ? null : s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"); }

    static void need(String method, String expected) { if (!method.equals(expected)) throw new Fail(405, "Method \"" + method + "\" not allowed."); }

    static String[] match(String path, String regex) {
        Matcher mt = Pattern.compile(regex).matcher(path);
        if (!mt.matches()) return null;
        String[] g = new String[mt.groupCount()];
        for (int i = 0; i < g.length; i++) g[i] = mt.group(i + 1);
        return g;
    }

    static String param(Map<String, String> q, String key, String def) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? def : v;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonElement o, String key) {
        JsonElement v = o.isJsonObject() ? o.getAsJsonObject().get(key) : null;
        if (v == null || v.isJsonNull()) throw new Fail(400, key + ": This field is required.");
        return v.getAsInt();
    }

    static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) throw new Fail(400, "A JSON object is expected.");
        return e.getAsJsonObject();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        try {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        return q;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String text(List<Part> parts, String name) {
        for (Part p : parts) if (name.equals(p.name) && p.filename == null) return p.text();
        return null;
    }

    /** Splits a multipart/form-data body on its boundary; part bodies stay bytes. */
    static List<Part> multipart(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !bm.find())
            throw new Fail(400, "A multipart/form-data body is expected.");
        byte[] delimiter = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        if (pos < 0) return parts;
        pos += delimiter.length - 2;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersStart = pos + 2, headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (headersEnd < 0 || next < 0) throw new Fail(400, "Malformed multipart body.");
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher n = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(headers), f = Pattern.compile(";\\s*filename=\"([^\"]*)\"").matcher(headers);
            Matcher t = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            part.name = n.find() ? n.group(1) : null;
            part.filename = f.find() ? f.group(1) : null;
            part.type = t.find() ? t.group(1) : null;
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next);
            parts.add(part);
            pos = next + delimiter.length;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 32x32 PNG filled with the given #RRGGBB colour, with a lighter centre square. */
    static byte[] png(String color) {
        int rgb = Integer.parseInt(color.substring(1), 16), size = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean centre = x >= 10 && x < 22 && y >= 10 && y < 22;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int c = rgb >> shift & 0xff;
                    raw.write(centre ? (c + 255) / 2 : c);
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(), idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) { z.write(raw.toByteArray()); }
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
