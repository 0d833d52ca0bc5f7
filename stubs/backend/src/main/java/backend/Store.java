// Stand-in for the app's backend (stubs/backend), written for this project; not the real server.
// The in-memory state of one server instance: loaded from backend-seed.json, changed by the routes.
package backend;

import com.google.gson.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import javax.imageio.ImageIO;

/** Seeded, mutable state. Not thread-safe by itself: BackendServer serialises every request. */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter ATTENDANCE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    /** An OTP waiting to be verified; userId is set when the number is being changed. */
    record Otp(String code, Instant expires, String userId) {}

    /** A file served under /images/. */
    record Image(byte[] bytes, String contentType) {}

    final JsonObject seed;
    final Instant now = Instant.now();
    final LocalDate startDay = LocalDate.now();

    final Map<String, JsonObject> users = new LinkedHashMap<>();          // by _id
    final Map<String, String> tokens = new HashMap<>();                   // token -> user _id
    final Map<String, Otp> otps = new HashMap<>();                        // phone -> pending OTP
    final Map<String, String> lastOtp = new HashMap<>();                  // phone -> last code sent
    final Map<String, JsonArray> families = new LinkedHashMap<>();        // mobile -> [{ctmNo,name}]
    final Map<String, TreeMap<LocalDateTime, Boolean>> attendance = new HashMap<>(); // ctm -> records
    final List<JsonObject> prayerRequests = new ArrayList<>();
    final List<JsonObject> serviceRequests = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> issues = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();          // user _id -> membership card
    final Map<String, JsonObject> payments = new LinkedHashMap<>();       // payment id -> payment
    final Map<String, TreeMap<LocalDate, JsonArray>> answers = new HashMap<>(); // user -> day -> results
    final Map<String, JsonObject> profiles = new HashMap<>();             // user -> about-yourself
    final Map<String, Image> images = new HashMap<>();                    // path under /images/
    private final Map<String, Integer> counters = new HashMap<>();

    Store() {
        seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = prepare(e.getAsJsonObject());
            users.put(s(u, "_id"), userDefaults(u));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("families").entrySet()) {
            families.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("attendance").entrySet()) {
            attendance.put(e.getKey(), sundays(e.getValue().getAsJsonObject()));
        }
        for (String list : new String[] {"services", "prayers", "prayerForWhom", "donations", "messages",
                "liveVideos", "todayPromises", "tvPrograms", "banners", "temples", "issueReasons", "states", "cities"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject o = prepare(e.getAsJsonObject());
                if (!o.has("isAdded")) o.addProperty("isAdded", true);
                if (list.equals("messages")) {
                    o.addProperty("date", s(o, "createdAt"));
                    if (!o.has("isActive")) o.addProperty("isActive", true);
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonObject c = prepare(e.getAsJsonObject());
            c.addProperty("dob", isoDate(s(c, "dob")));
            cards.put(s(c, "userId"), c);
        }
        for (JsonElement e : seed.getAsJsonArray("prayerRequests")) prayerRequests.add(prepare(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("serviceRequests")) {
            JsonObject r = prepare(e.getAsJsonObject());
            r.addProperty("date", isoDate(s(r, "date")));
            r.addProperty("dob", isoDate(s(r, "dob")));
            serviceRequests.add(r);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = prepare(e.getAsJsonObject());
            n.addProperty("date", s(n, "createdAt"));
            n.addProperty("image", "");
            notifications.add(n);
        }
        for (JsonElement e : seed.getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject();
            payments.put(s(p, "id"), p);
            p.addProperty("created_at", now.minus(p.get("daysAgo").getAsLong(), ChronoUnit.DAYS).getEpochSecond());
        }
        List<JsonElement> questions = list(seed.getAsJsonArray("questions"));
        for (JsonElement e : seed.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            String pattern = s(a, "pattern");
            JsonArray results = new JsonArray();
            for (int i = 0; i < pattern.length() && i < questions.size(); i++) {
                JsonObject q = questions.get(i).getAsJsonObject();
                JsonObject r = new JsonObject();
                boolean yes = pattern.charAt(i) == 'Y';
                r.addProperty("questionId", s(q, "_id"));
                r.addProperty("questionOneResult", yes);
                JsonArray subs = q.getAsJsonArray("subQuesionList");
                r.addProperty("subQuestionResultId",
                        yes && subs != null && subs.size() > 0 ? s(subs.get(0).getAsJsonObject(), "id") : "");
                results.add(r);
            }
            answers.computeIfAbsent(s(a, "userId"), k -> new TreeMap<>())
                    .put(startDay.minusDays(a.get("daysAgo").getAsLong()), results);
        }
        collectImages(seed);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/backend-seed.json")) {
            if (in != null) return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Started from the source tree without the resources on the class path.
        for (String p : new String[] {"stubs/backend/src/main/resources/backend-seed.json", "src/main/resources/backend-seed.json"}) {
            Path path = Path.of(p);
            if (Files.exists(path)) {
                try (Reader r = Files.newBufferedReader(path)) {
                    return parse(r);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("backend-seed.json not found on the class path");
    }

    private static JsonObject parse(Reader r) {
        return JsonParser.parseReader(r).getAsJsonObject();
    }

    /** Turns relative seed times into dates, in place. */
    private JsonObject prepare(JsonObject o) {
        if (o.has("daysAgo")) {
            String when = iso(now.minus(o.remove("daysAgo").getAsLong(), ChronoUnit.DAYS));
            o.addProperty("createdAt", when);
            o.addProperty("updatedAt", when);
        }
        if (!o.has("createdAt")) {
            o.addProperty("createdAt", iso(now));
            o.addProperty("updatedAt", iso(now));
        }
        if (o.has("startsInHours")) {
            Instant start = now.plus(o.remove("startsInHours").getAsLong(), ChronoUnit.HOURS);
            o.addProperty("eventStart", iso(start));
            o.addProperty("eventEnd", iso(start.plus(o.remove("durationHours").getAsLong(), ChronoUnit.HOURS)));
        }
        if (!o.has("__v")) o.addProperty("__v", 0);
        return o;
    }

    /** Weekly (Sunday) attendance records, newest Sunday first in the pattern. */
    private TreeMap<LocalDateTime, Boolean> sundays(JsonObject spec) {
        TreeMap<LocalDateTime, Boolean> records = new TreeMap<>();
        String pattern = s(spec, "pattern");
        LocalTime time = LocalTime.parse(spec.has("time") ? s(spec, "time") : "09:30:00");
        LocalDate sunday = startDay.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        int weeks = spec.get("weeks").getAsInt();
        for (int i = 0; i < weeks; i++) {
            records.put(sunday.minusWeeks(i).atTime(time), pattern.charAt(i % pattern.length()) == 'P');
        }
        return records;
    }

    JsonObject userDefaults(JsonObject u) {
        String when = iso(Instant.now());
        if (!u.has("__v")) u.addProperty("__v", 0);
        for (String k : new String[] {"name", "email", "dob", "gender", "membershipId", "profile", "fcmToken",
                "deviceToken", "deviceType", "code"}) {
            if (!u.has(k)) u.addProperty(k, "");
        }
        u.addProperty("dob", isoDate(s(u, "dob")));
        if (!u.has("isNewUser")) u.addProperty("isNewUser", false);
        if (!u.has("isNotification")) u.addProperty("isNotification", true);
        u.addProperty("isMembershipId", !s(u, "membershipId").isEmpty());
        u.addProperty("isDeleted", false);
        u.addProperty("isActive", true);
        u.addProperty("userType", "user");
        u.addProperty("loggedInIp", "127.0.0.1");
        u.add("memberId", JsonNull.INSTANCE);
        if (!u.has("createdAt")) u.addProperty("createdAt", when);
        if (!u.has("updatedAt")) u.addProperty("updatedAt", when);
        return u;
    }

    /** Today, read at each call so a long-running server moves on at midnight. */
    LocalDate today() {
        return LocalDate.now();
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "phone"))) return u;
        return null;
    }

    /** The CTM numbers registered for a mobile number (the church's family records). */
    List<String> familyCtms(String mobile) {
        List<String> out = new ArrayList<>();
        JsonArray members = families.get(mobile);
        if (members != null) for (JsonElement m : members) out.add(s(m.getAsJsonObject(), "ctmNo"));
        return out;
    }

    boolean knownCtm(String ctm) {
        if (attendance.containsKey(ctm)) return true;
        for (String mobile : families.keySet()) if (familyCtms(mobile).contains(ctm)) return true;
        return false;
    }

    JsonObject byId(String list, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (id.equals(s(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** prefix + a number from 2001 up, one sequence per prefix (seeded ids stay below). */
    String nextId(String prefix) {
        return prefix + counters.merge(prefix, 2001, (a, b) -> a + 1);
    }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- images ----

    /** Every seed string that looks like an image path gets a small generated PNG. */
    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectImages(m.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectImages(x);
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (!v.startsWith("http") && v.matches("[A-Za-z0-9_/.-]+\\.png")) generatedImage(v);
        }
    }

    void generatedImage(String path) {
        images.put(path, new Image(png(path.hashCode()), "image/png"));
    }

    /** A 16x16 single-colour PNG, colour taken from the seed value. */
    static byte[] png(int colour) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, colour & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- small JSON and date helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString());
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        if (a != null) a.forEach(out::add);
        return out;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Builds an object from key/value pairs (values: JsonElement, String, Number, Boolean or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static String iso(Instant t) {
        return ISO.format(t);
    }

    /** Accepts the date forms the app sends (yyyy-MM-dd, yyyy/MM/dd, dd-MM-yyyy, dd/MM/yyyy, ISO) and
     *  answers the server form yyyy-MM-dd'T'00:00:00.000Z; "" stays "", anything else is null. */
    static String isoDate(String v) {
        v = v == null ? "" : v.trim();
        if (v.isEmpty() || "null".equals(v)) return "";
        if (v.length() > 10 && v.charAt(10) == 'T') v = v.substring(0, 10);
        String[] patterns = {"yyyy-M-d", "yyyy/M/d", "d-M-yyyy", "d/M/yyyy"};
        for (String p : patterns) {
            try {
                LocalDate d = LocalDate.parse(v, DateTimeFormatter.ofPattern(p));
                return iso(d.atStartOfDay(ZoneOffset.UTC).toInstant());
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return null;
    }

    static LocalDate localDate(String iso) {
        return Instant.from(ISO.parse(iso)).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
