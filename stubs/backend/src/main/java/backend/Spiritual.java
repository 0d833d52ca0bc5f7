// Stand-in for the app's backend (stubs/backend), written for this project; not the real server.
// Spiritual-fitness routes of the main server: questions, daily answers, the result screen's data
// (computed from the stored answers) and the "about yourself" profile.
package backend;

import static backend.BackendServer.error;
import static backend.Store.*;

import backend.BackendServer.Req;
import com.google.gson.*;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * Serves the spiritual-fitness routes from the in-memory store. Question data comes from the seed,
 * and each user's answers are kept per day. The scores, percentages and reasons for the result
 * screen are recomputed from those stored answers on every request rather than being stored.
 */
final class Spiritual {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private final BackendServer server;
    private final Store st;

    Spiritual(BackendServer server) {
        this.server = server;
        this.st = server.store;
    }

    void register() {
        server.api("GET", "spiritual-fitness/questionlist", false, this::questions);
        server.api("POST", "spiritual-fitness/questionresult", true, this::submit);
        server.api("GET", "spiritual-fitness/masterapi/{userId}", true, this::master);
        server.api("GET", "spiritual-fitness/year", false, this::years);
        server.api("GET", "spiritual-fitness/personal/{userId}", true, this::personal);
        server.api("POST", "spiritual-fitness", true, this::savePersonal);
    }

    private List<JsonElement> questionSeed() {
        return list(st.seed.getAsJsonArray("questions"));
    }

    private JsonElement questions(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : questionSeed()) {
            JsonObject q = e.getAsJsonObject();
            // In this stub, __v, the Yes/No button flags and the button titles are fixed values.
            // stepNo is only the question's 1-based position in the seed.
            out.add(obj("__v", 0, "_id", s(q, "_id"), "stepNo", out.size() + 1,
                    "questionOne", s(q, "questionOne"), "questionOneTelugu", s(q, "questionOneTelugu"),
                    "subQuestionTitle", s(q, "subQuestionTitle"), "subQuestionTitleTelugu", s(q, "subQuestionTitleTelugu"),
                    "subQuesionList", q.has("subQuesionList") ? q.get("subQuesionList") : new JsonArray(),
                    "isPayNow", b(q, "isPayNow"), "isPayNowBtnName", s(q, "isPayNowBtnName"),
                    "isPayNowBtnTitle", s(q, "isPayNowBtnTitle"), "isPayNowBtnTitleTelugu", s(q, "isPayNowBtnTitleTelugu"),
                    "isButtonYes", false, "isButtonNo", false, "btnTitleOne", "Yes", "btnTitleTwo", "No"));
        }
        return obj("data", array(out), "success", true);
    }

    private JsonObject question(String id) {
        for (JsonElement e : questionSeed()) if (id.equals(s(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        return null;
    }

    /** Stores the day's answers (a second submission the same day replaces the first). */
    private JsonElement submit(Req r) {
        JsonObject body = r.json();
        String userId = s(r.user, "_id");
        if (!s(body, "userId").isEmpty() && !s(body, "userId").equals(userId)) throw error(403, "You can answer only for yourself");
        JsonElement results = body.get("results");
        if (results == null || !results.isJsonArray() || results.getAsJsonArray().size() == 0) {
            throw error(400, "Please answer the questions");
        }
        Map<String, JsonObject> byQuestion = new LinkedHashMap<>();
        for (JsonElement e : results.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = question(s(a, "questionId"));
            if (q == null) throw error(400, "Unknown question " + s(a, "questionId"));
            String sub = s(a, "subQuestionResultId");
            if (!sub.isEmpty()) {
                boolean known = false;
                for (JsonElement o : list(q.getAsJsonArray("subQuesionList"))) known |= sub.equals(s(o.getAsJsonObject(), "id"));
                if (!known) throw error(400, "Unknown option " + sub);
            }
            byQuestion.put(s(q, "_id"), obj("questionId", s(q, "_id"), "questionOneResult", b(a, "questionOneResult"),
                    "subQuestionResultId", sub));
        }
        JsonArray stored = array(new ArrayList<>(byQuestion.values()));
        st.answers.computeIfAbsent(userId, k -> new TreeMap<>()).put(st.today(), stored);
        return obj("results", stored.deepCopy(), "userId", userId);
    }

    /** {obedient, answered} over the days from..to. */
    private static int[] score(TreeMap<LocalDate, JsonArray> days, LocalDate from, LocalDate to) {
        int[] c = new int[2];
        for (JsonArray day : days.subMap(from, true, to, true).values()) {
            for (JsonElement a : day) {
                if (b(a.getAsJsonObject(), "questionOneResult")) c[0]++;
                c[1]++;
            }
        }
        return c;
    }

    private static JsonObject activity(String title, int[] c) {
        return obj("title", title, "scoreGet", c[0], "scoreFrom", c[1], "percent", c[1] == 0 ? 0 : Math.round(100f * c[0] / c[1]));
    }

    /** The result screen's data for the latest answered day; 404 (the "new user" view) without answers. */
    private JsonElement master(Req r) {
        String userId = s(r.user, "_id");
        if (!r.param("userId").equals(userId)) throw error(403, "You can see only your own results");
        TreeMap<LocalDate, JsonArray> days = st.answers.get(userId);
        if (days == null || days.isEmpty()) throw error(404, "No spiritual fitness record found");
        LocalDate latest = days.lastKey();
        boolean updatedToday = latest.equals(st.today());
        int[] day = score(days, latest, latest);
        int percent = day[1] == 0 ? 0 : Math.round(100f * day[0] / day[1]);
        List<JsonElement> activities = new ArrayList<>();
        activities.add(activity(updatedToday ? "Today" : "Last update (" + DAY.format(latest) + ")", day));
        activities.add(activity("Last 7 days", score(days, st.today().minusDays(6), st.today())));
        activities.add(activity("Last 30 days", score(days, st.today().minusDays(29), st.today())));
        activities.add(activity("Overall", score(days, days.firstKey(), st.today())));
        // One reason per question of that day; the screen lists those with isShow false (the No answers).
        List<JsonElement> reasons = new ArrayList<>();
        for (JsonElement a : days.get(latest)) {
            JsonObject q = question(s(a.getAsJsonObject(), "questionId"));
            JsonObject reason = q == null ? null : q.getAsJsonObject("reason");
            if (reason == null) continue;
            reasons.add(obj("title", s(reason, "title"), "titleTelugu", s(reason, "titleTelugu"), "link", s(reason, "link"),
                    "isShow", b(a.getAsJsonObject(), "questionOneResult")));
        }
        String title = percent >= 80 ? "Excellent! You are walking closely with God"
                : percent >= 50 ? "Good going! Keep growing every day" : "Let's grow together, one step at a time";
        JsonObject data = obj("dayResultCount", day[0], "dayTotalCount", day[1], "dayResultInPercent", percent,
                "disobedientPercent", day[1] == 0 ? 0 : 100 - percent, "isUpdatedToday", updatedToday,
                "header", "Spiritual fitness of " + DAY.format(latest), "title", title,
                "spritualActivity", array(activities), "disobReason", array(reasons));
        return obj("data", data, "message", "Spiritual fitness fetched successfully", "success", true);
    }

    private JsonElement years(Req r) {
        TreeSet<Integer> years = new TreeSet<>();
        years.add(st.today().getYear());
        for (TreeMap<LocalDate, JsonArray> days : st.answers.values()) for (LocalDate d : days.keySet()) years.add(d.getYear());
        List<JsonElement> out = new ArrayList<>();
        for (Integer y : years.descendingSet()) out.add(new JsonPrimitive(String.valueOf(y)));
        return obj("year", array(out));
    }

    // ---- about yourself ----

    /** Finds a lookup entry by _id or by its text field. */
    private JsonObject lookup(String list, String field, String value) {
        for (JsonElement e : st.seed.getAsJsonObject("spiritualProfile").getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(s(o, "_id")) || value.equalsIgnoreCase(s(o, field))) return o;
        }
        return null;
    }

    private JsonElement savePersonal(Req r) {
        JsonObject body = r.json();
        String userId = s(r.user, "_id");
        JsonObject age = lookup("ages", "age", body.has("ageId") ? s(body, "ageId") : s(body, "age"));
        if (age == null) throw error(400, "Please select your age");
        JsonObject profession = lookup("professions", "title",
                body.has("professionId") ? s(body, "professionId") : s(body, "profession"));
        if (profession == null) throw error(400, "Please select your profession");
        JsonArray categories = new JsonArray();
        for (JsonElement e : list(body.has("category") && body.get("category").isJsonArray() ? body.getAsJsonArray("category") : null)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject cat = lookup("categories", "name", s(c, "categoryId"));
            if (cat == null) throw error(400, "Unknown category " + s(c, "categoryId"));
            categories.add(obj("_id", st.nextId("pc"), "categoryId", cat.deepCopy(), "isDefault", b(c, "isDefault")));
        }
        String when = Store.iso(Instant.now());
        JsonObject old = st.profiles.get(userId);
        // __v is fixed at 0 here. The nested category wrapper gets a new id on every save, even
        // when the profile already exists.
        JsonObject p = obj("__v", 0, "_id", old == null ? st.nextId("sp") : s(old, "_id"), "userId", userId,
                "ageId", age.deepCopy(), "professionId", profession.deepCopy(),
                "category", obj("_id", st.nextId("cl"), "category", categories),
                "gender", s(body, "gender"), "maritalStatus", s(body, "maritalStatus"), "isAboutYourself", true,
                "answerOne", s(body, "answerOne"), "answerTwo", s(body, "answerTwo"),
                "areaOfImprovement", s(body, "areaOfImprovement"),
                "createdAt", old == null ? when : s(old, "createdAt"), "updatedAt", when);
        st.profiles.put(userId, p);
        return obj("data", obj("__v", 0, "_id", s(p, "_id"), "userId", userId, "age", s(age, "age"),
                "profession", s(profession, "title"), "gender", s(p, "gender"), "maritalStatus", s(p, "maritalStatus"),
                "answerOne", s(p, "answerOne"), "answerTwo", s(p, "answerTwo"), "areaOfImprovement", s(p, "areaOfImprovement"),
                "isAboutYourself", true, "createdAt", s(p, "createdAt"), "updatedAt", when));
    }

    private JsonElement personal(Req r) {
        if (!r.param("userId").equals(s(r.user, "_id"))) throw error(403, "You can see only your own profile");
        JsonObject p = st.profiles.get(s(r.user, "_id"));
        if (p == null) throw error(404, "Tell us about yourself first");
        JsonObject out = p.deepCopy();
        for (String k : new String[] {"answerOne", "answerTwo", "areaOfImprovement"}) out.remove(k);
        return obj("data", out);
    }
}
