// Stand-in for the app's backend (stubs/backend), written for this project; not the real server.
// Routes of the attendance server (/attendance-api/). Errors answer {"error": ...}.
package backend;

import static backend.BackendServer.error;
import static backend.Store.array;
import static backend.Store.obj;

import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.*;

final class Attendance {
    private final BackendServer server;
    private final Store st;

    Attendance(BackendServer server) {
        this.server = server;
        this.st = server.store;
    }

    void register() {
        server.attendance("GET", "attendance/threeMonths", this::threeMonths);
        server.attendance("GET", "Attendance/familyCtms", this::familyCtms);
        server.attendance("GET", "attendance/years", this::years);
        server.attendance("GET", "attendance/summery", this::summary);
    }

    /** {present, absent} among the records dated from..to (both days included). */
    static int[] counts(TreeMap<LocalDateTime, Boolean> records, LocalDate from, LocalDate to) {
        int[] c = new int[2];
        for (Map.Entry<LocalDateTime, Boolean> e : records.subMap(from.atStartOfDay(), true,
                to.plusDays(1).atStartOfDay(), false).entrySet()) {
            c[e.getValue() ? 0 : 1]++;
        }
        return c;
    }

    /** Present share in whole percent (0 without records). */
    static int percent(int present, int absent) {
        int total = present + absent;
        return total == 0 ? 0 : Math.round(100f * present / total);
    }

    /** The label shown beside the chart; its bands follow the colours the screens use (75/50/25). */
    static String status(int percent, int total) {
        if (total == 0) return "No Attendance";
        if (percent >= 75) return "Excellent";
        if (percent >= 50) return "Good";
        if (percent >= 25) return "Average";
        return "Poor";
    }

    private TreeMap<LocalDateTime, Boolean> records(Req r) {
        String ctm = r.q("ctm");
        if (ctm.isEmpty()) throw error(400, "ctm is required");
        if (!st.knownCtm(ctm)) throw error(404, "No member found with CTM " + ctm);
        return st.attendance.getOrDefault(ctm, new TreeMap<>());
    }

    /** Present and absent of the last three months, as whole percentages (the screens print "n%"),
     *  plus the raw counts. A member without records there answers 0 / 0 and "No Attendance". */
    private JsonElement threeMonths(Req r) {
        int[] c = counts(records(r), st.today().minusMonths(3), st.today());
        int total = c[0] + c[1];
        int present = percent(c[0], c[1]);
        return obj("data", obj("present", present, "absent", total == 0 ? 0 : 100 - present,
                "status", status(present, total), "presentCount", c[0], "absentCount", c[1], "totalCount", total));
    }

    /** The CTM numbers of the family registered with a mobile number. An unknown number answers 401,
     *  which the screens treat as "no family records" (sign-up then goes on without a membership). */
    private JsonElement familyCtms(Req r) {
        String mobile = r.q("mobileNo").replaceAll("[^0-9]", "");
        if (mobile.length() > 10) mobile = mobile.substring(mobile.length() - 10);
        if (mobile.isEmpty()) throw error(400, "mobileNo is required");
        JsonArray members = st.families.get(mobile);
        if (members == null || members.size() == 0) throw error(401, "No membership found for this mobile number");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement m : members) out.add(obj("userDetails", m.deepCopy()));
        return obj("data", array(out));
    }

    /** "All" first, then the years that have records, newest first. */
    private JsonElement years(Req r) {
        TreeSet<Integer> years = new TreeSet<>();
        for (LocalDateTime t : records(r).keySet()) years.add(t.getYear());
        List<JsonElement> out = new ArrayList<>();
        out.add(new com.google.gson.JsonPrimitive("All"));
        for (Integer y : years.descendingSet()) out.add(new com.google.gson.JsonPrimitive(String.valueOf(y)));
        return obj("year", array(out));
    }

    /** year=All: one row per year (oldest first); year=YYYY: one row per month with records (January
     *  first) and its daily list. present/absent/parent are percentages, presentWeek/absentWeek counts. */
    private JsonElement summary(Req r) {
        TreeMap<LocalDateTime, Boolean> records = records(r);
        String year = r.q("year");
        boolean all = year.isEmpty() || year.equalsIgnoreCase("All");
        if (!all && !year.matches("\\d{4}")) throw error(400, "year must be All or a four digit year");
        TreeMap<Integer, List<Map.Entry<LocalDateTime, Boolean>>> groups = new TreeMap<>();
        for (Map.Entry<LocalDateTime, Boolean> e : records.entrySet()) {
            LocalDateTime t = e.getKey();
            if (all) groups.computeIfAbsent(t.getYear(), k -> new ArrayList<>()).add(e);
            else if (t.getYear() == Integer.parseInt(year)) groups.computeIfAbsent(t.getMonthValue(), k -> new ArrayList<>()).add(e);
        }
        List<JsonElement> rows = new ArrayList<>();
        for (Map.Entry<Integer, List<Map.Entry<LocalDateTime, Boolean>>> g : groups.entrySet()) {
            int present = 0;
            int absent = 0;
            List<JsonElement> daily = new ArrayList<>();
            for (Map.Entry<LocalDateTime, Boolean> e : g.getValue()) {
                if (e.getValue()) present++;
                else absent++;
                if (!all) daily.add(obj("date", Store.ATTENDANCE.format(e.getKey()), "isPresent", e.getValue()));
            }
            int pct = percent(present, absent);
            String month = all ? "" : java.time.Month.of(g.getKey()).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            rows.add(obj("year", all ? String.valueOf(g.getKey()) : year, "month", month,
                    "monthInNumber", all ? 0 : g.getKey(), "present", pct, "absent", 100 - pct, "parent", pct,
                    "presentWeek", present, "absentWeek", absent, "dailyList", array(daily)));
        }
        return obj("data", array(rows));
    }
}
