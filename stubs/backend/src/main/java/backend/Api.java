// Stand-in for the app's backend (stubs/backend), written for this project; not the real server.
// Routes of the main server (/api/): sign-in, user, lists, requests, notifications, payments.
package backend;

import static backend.BackendServer.error;
import static backend.Store.*;

import backend.BackendServer.Req;
import com.google.gson.*;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;

/**
 * Maps each route to a handler that reads a Req and answers a Gson object, throwing error(status,
 * message) to reject input; all state lives in the shared Store, and fixed lists come from its
 * seed JSON. Sign-in runs in order: sendOtp stores a six-digit code per ten-digit phone for ten
 * minutes, and verifyOtp consumes it, creates the user if the phone is new and maps a fresh token
 * to the user id. Handlers registered with true then act on r.user. Submitting a service request,
 * or a prayer request with a userId, adds a notification through notify. List routes share paged,
 * which slices by pageLimit and pageNumber and reports the full count in totalRecords.
 */
final class Api {
    private final BackendServer server;
    private final Store st;

    Api(BackendServer server) {
        this.server = server;
        this.st = server.store;
    }

    void register() {
        BackendServer s = server;
        s.api("POST", "auth/otp", false, this::sendOtp);
        s.api("POST", "auth/otp/verify", false, this::verifyOtp);
        s.api("POST", "auth/logout", true, this::logout);
        s.api("PUT", "auth/device-token", true, this::deviceToken);
        s.api("PUT", "user/onboarding", true, this::onboarding);
        s.api("GET", "user/view", true, r -> obj("data", userOut(r, r.user)));
        s.api("PUT", "user/update", true, this::updateUser);
        s.api("PUT", "user/notification", true, this::notificationSetting);
        s.api("PATCH", "user/updatectm", true, this::updateCtm);
        s.api("DELETE", "user", true, this::deleteUser);
        s.api("GET", "state-city", false, r -> obj("data", st.seed.getAsJsonArray("states")));
        s.api("GET", "state-city/{stateId}", false, this::cities);
        s.api("GET", "banner", false, this::banner);
        s.api("GET", "today-promise", false, this::todayPromise);
        s.api("GET", "live-video", false, this::liveVideo);
        s.api("GET", "message", false, r -> paged(r, sortNewest(seedList("messages")), "data", "thumbnail"));
        s.api("GET", "service", false, r -> paged(r, seedList("services"), "data", null));
        s.api("GET", "tv-program", false, this::tvPrograms);
        s.api("GET", "tv-program/scheduled", false, this::tvSchedule);
        s.api("GET", "tv-channel/{tvProgramId}", false, this::tvChannels);
        s.api("GET", "membership-program/temple", false, r -> paged(r, seedList("temples"), "data", null));
        s.api("POST", "membership-program", true, this::applyMembership);
        s.api("GET", "membership-program/{userId}", true, this::viewMembership);
        s.api("PUT", "membership-program/{userId}", true, this::updateMembership);
        s.api("GET", "donate", false, this::donations);
        s.api("GET", "prayer", false, r -> obj("data", st.seed.getAsJsonArray("prayers")));
        s.api("GET", "prayer-for-whom", false, r -> obj("data", st.seed.getAsJsonArray("prayerForWhom")));
        s.api("POST", "prayer/request", false, this::submitPrayer);
        s.api("GET", "prayer/request", true, this::myPrayers);
        s.api("POST", "service/check-membership", true, this::checkMembership);
        s.api("POST", "service/request", true, this::submitService);
        s.api("GET", "service/request", true, this::myServices);
        s.api("GET", "notification/unread/{userId}", true, this::unreadCount);
        s.api("DELETE", "notification/all-notification/{userId}", true, this::deleteAllNotifications);
        s.api("GET", "notification/{userId}", true, this::notificationList);
        s.api("PUT", "notification/{notificationId}", true, this::markNotification);
        s.api("DELETE", "notification/{notificationId}", true, this::deleteNotification);
        s.api("POST", "payment/order", false, this::order);
        s.api("GET", "payment/QR", false, this::businessQr);
        s.api("GET", "payment/{paymentId}", false, this::payment);
        s.api("GET", "raise-an-issue", false, r -> obj("data", st.seed.getAsJsonArray("issueReasons")));
        s.api("POST", "raise-an-issue", false, this::raiseIssue);
    }

    // ------------------------------------------------------------------ sign-in

    private JsonElement sendOtp(Req r) {
        String phone = phone(s(r.json(), "phoneNumber"));
        String userId = s(r.json(), "userId");
        if (!userId.isEmpty()) { // change of number
            if (!st.users.containsKey(userId)) throw error(400, "User not found");
            JsonObject other = st.userByPhone(phone);
            if (other != null && !userId.equals(s(other, "_id"))) throw error(400, "This mobile number is already registered");
        }
        String code = String.valueOf(100000 + Store.RANDOM.nextInt(900000));
        st.otps.put(phone, new Store.Otp(code, Instant.now().plus(10, ChronoUnit.MINUTES), userId));
        st.lastOtp.put(phone, code);
        System.out.println("OTP for " + phone + ": " + code);
        JsonObject data = obj("phoneNumber", phone);
        if (!userId.isEmpty()) data.addProperty("userId", userId);
        return obj("code", "200", "data", data, "errors", new JsonArray(), "message", "OTP sent successfully");
    }

    private JsonElement verifyOtp(Req r) {
        JsonObject body = r.json();
        String phone = phone(s(body, "phoneNumber"));
        Store.Otp otp = st.otps.get(phone);
        if (otp == null || !otp.code().equals(s(body, "code")) || Instant.now().isAfter(otp.expires())) {
            throw error(400, "Invalid OTP");
        }
        String userId = s(body, "userId").isEmpty() ? otp.userId() : s(body, "userId");
        JsonObject user;
        if (!userId.isEmpty()) { // change of number: the signed-in user takes the new phone
            user = st.users.get(userId);
            if (user == null) throw error(400, "User not found");
            JsonObject other = st.userByPhone(phone);
            if (other != null && other != user) throw error(400, "This mobile number is already registered");
        } else {
            user = st.userByPhone(phone);
        }
        if (user != null && b(user, "suspended")) throw error(404, "Your account has been suspended");
        st.otps.remove(phone);
        if (user == null) {
            user = st.userDefaults(obj("_id", st.nextId("u"), "phone", phone, "isNewUser", true));
            st.users.put(s(user, "_id"), user);
        }
        user.addProperty("phone", phone);
        touch(user);
        String token = Store.token();
        st.tokens.put(token, s(user, "_id"));
        return obj("token", token, "data", obj("isNewUser", b(user, "isNewUser"), "membershipId", s(user, "membershipId"),
                "name", s(user, "name"), "userId", s(user, "_id"), "isMembershipId", b(user, "isMembershipId")));
    }

    private JsonElement logout(Req r) {
        st.tokens.remove(r.token);
        r.user.addProperty("deviceToken", "");
        return obj("message", "Logged out successfully");
    }

    private JsonElement deviceToken(Req r) {
        String token = s(r.json(), "deviceToken");
        r.user.addProperty("deviceToken", token);
        r.user.addProperty("fcmToken", token);
        r.user.addProperty("deviceType", s(r.json(), "deviceType"));
        touch(r.user);
        return obj("message", "Device token updated successfully");
    }

    // ------------------------------------------------------------------ user

    private JsonElement onboarding(Req r) {
        String name = s(r.json(), "name").trim();
        String ctm = s(r.json(), "membershipId").trim();
        if (name.isEmpty()) throw error(400, "Name is required");
        if (!ctm.isEmpty() && !st.familyCtms(s(r.user, "phone")).contains(ctm)) {
            throw error(402, "This membership ID is not registered with your mobile number");
        }
        r.user.addProperty("name", name);
        r.user.addProperty("membershipId", ctm);
        r.user.addProperty("isMembershipId", !ctm.isEmpty());
        r.user.addProperty("isNewUser", false);
        touch(r.user);
        return obj("data", userOut(r, r.user));
    }

    private JsonElement updateUser(Req r) {
        Map<String, Multipart.Part> form = r.form();
        String email = r.field("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "Please enter a valid email");
        String dob = Store.isoDate(r.field("dob"));
        if (dob == null) throw error(400, "Invalid date of birth");
        if (form.containsKey("name")) {
            if (r.field("name").isEmpty()) throw error(400, "Name is required");
            r.user.addProperty("name", r.field("name"));
        }
        if (form.containsKey("email")) r.user.addProperty("email", email);
        if (form.containsKey("dob")) r.user.addProperty("dob", dob);
        if (form.containsKey("gender")) r.user.addProperty("gender", r.field("gender"));
        // The phone part is ignored: a number changes only through the OTP flow.
        String picture = saveUpload(form.get("profile"), "profiles");
        if (picture != null) r.user.addProperty("profile", picture);
        touch(r.user);
        return obj("data", userOut(r, r.user));
    }

    private JsonElement notificationSetting(Req r) {
        if (!r.json().has("isNotification")) throw error(400, "isNotification is required");
        r.user.addProperty("isNotification", b(r.json(), "isNotification"));
        touch(r.user);
        return obj("data", userOut(r, r.user));
    }

    private JsonElement updateCtm(Req r) {
        String ctm = s(r.json(), "membershipId").trim();
        if (ctm.isEmpty() || !st.familyCtms(s(r.user, "phone")).contains(ctm)) {
            throw error(400, "This membership ID is not registered with your mobile number");
        }
        r.user.addProperty("membershipId", ctm);
        r.user.addProperty("isMembershipId", true);
        touch(r.user);
        return obj("membershipId", ctm);
    }

    private JsonElement deleteUser(Req r) {
        String id = s(r.user, "_id");
        st.users.remove(id);
        st.tokens.values().removeIf(id::equals);
        st.cards.remove(id);
        st.answers.remove(id);
        st.profiles.remove(id);
        st.notifications.removeIf(n -> id.equals(s(n, "userId")));
        return obj("message", "Account deleted successfully");
    }

    /** The user as the app's profile models expect it. */
    JsonObject userOut(Req r, JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("suspended");
        o.remove("date");
        String id = s(u, "_id");
        o.addProperty("profile", r.url(s(u, "profile")));
        o.addProperty("isStepsUpdated", st.answers.containsKey(id) && !st.answers.get(id).isEmpty());
        o.addProperty("isAboutYourself", st.profiles.containsKey(id));
        return o;
    }

    // ------------------------------------------------------------------ content lists

    private JsonElement cities(Req r) {
        String stateId = r.param("stateId");
        if (st.byId("states", stateId) == null) throw error(404, "State not found");
        List<JsonElement> cities = new ArrayList<>();
        for (JsonElement c : st.seed.getAsJsonArray("cities")) {
            if (stateId.equals(s(c.getAsJsonObject(), "stateId"))) cities.add(c);
        }
        return obj("data", array(cities));
    }

    private JsonElement banner(Req r) {
        String on = r.q("visibleOn");
        for (JsonElement e : sortNewest(seedList("banners"))) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("visibleOn")) {
                if (on.isEmpty() || v.getAsString().equalsIgnoreCase(on)) return obj("data", e);
            }
        }
        throw error(404, "No banner for " + on);
    }

    private JsonElement todayPromise(Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : sortNewest(seedList("todayPromises"))) items.add(withUrl(r, e, "image"));
        return obj("data", array(items), "totalRecords", items.size());
    }

    private JsonElement liveVideo(Req r) {
        List<JsonElement> items = new ArrayList<>();
        String now = Store.iso(Instant.now());
        for (JsonElement e : seedList("liveVideos")) {
            if (s(e.getAsJsonObject(), "eventEnd").compareTo(now) > 0) items.add(withUrl(r, e, "youtubeVideo"));
        }
        items.sort(Comparator.comparing(e -> s(e.getAsJsonObject(), "eventStart")));
        return obj("data", array(items));
    }

    private JsonElement tvPrograms(Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : seedList("tvPrograms")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("tvChannel", p.getAsJsonArray("slots").size());
            p.addProperty("firstInitial", s(p, "title").substring(0, 1).toUpperCase(Locale.ROOT));
            p.addProperty("isAdded", true);
            p.remove("slots");
            items.add(p);
        }
        return paged(r, items, "data", null);
    }

    private JsonObject program(String id) {
        JsonObject p = st.byId("tvPrograms", id);
        if (p == null) throw error(404, "TV program not found");
        return p;
    }

    private JsonElement tvChannels(Req r) {
        JsonObject p = program(r.param("tvProgramId"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement slot : p.getAsJsonArray("slots")) {
            JsonObject ch = st.byId("tvChannels", s(slot.getAsJsonObject(), "channelId"));
            out.add(obj("__v", 0, "_id", s(ch, "_id"), "channelName", s(ch, "channelName"), "icon", r.url(s(ch, "icon")),
                    "price", s(slot.getAsJsonObject(), "price"), "tvProgramId", s(p, "_id"),
                    "createdAt", s(p, "createdAt"), "updatedAt", s(p, "updatedAt")));
        }
        return obj("data", array(out));
    }

    private JsonElement tvSchedule(Req r) {
        String id = r.q("tvProgramId");
        if (id.isEmpty()) throw error(400, "tvProgramId is required");
        JsonObject p = program(id);
        List<JsonElement> out = new ArrayList<>();
        String[] days = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
        for (JsonElement e : p.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            JsonObject ch = st.byId("tvChannels", s(slot, "channelId"));
            String key = s(p, "_id") + "-" + s(ch, "_id");
            JsonObject scheduled = obj("_id", "sch-" + key);
            JsonObject times = slot.getAsJsonObject("times");
            for (String day : days) {
                List<JsonElement> entries = new ArrayList<>();
                for (JsonElement t : list(times.getAsJsonArray(day))) {
                    entries.add(obj("_id", key + "-" + day + "-" + entries.size(), "time", t.getAsString()));
                }
                scheduled.add(day, array(entries));
            }
            out.add(obj("__v", 0, "_id", key, "scheduled", scheduled,
                    "tvChannelId", obj("_id", s(ch, "_id"), "channelName", s(ch, "channelName"), "icon", r.url(s(ch, "icon"))),
                    "tvProgramId", obj("_id", s(p, "_id"), "title", s(p, "title")),
                    "createdAt", s(p, "createdAt"), "updatedAt", s(p, "updatedAt")));
        }
        return obj("data", array(out));
    }

    private JsonElement donations(Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : seedList("donations")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (b(d, "isDeleted")) continue;
            d.addProperty("isDeleted", false);
            d.addProperty("isAdded", true);
            items.add(d);
        }
        items.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("index").getAsInt()));
        return obj("data", array(items));
    }

    // ------------------------------------------------------------------ membership card

    private JsonElement applyMembership(Req r) {
        String userId = s(r.user, "_id");
        if (!r.field("userId").isEmpty() && !r.field("userId").equals(userId)) throw error(403, "You can apply only for yourself");
        if (st.cards.containsKey(userId)) throw error(400, "You have already applied for membership");
        String name = r.field("name");
        if (name.isEmpty()) throw error(400, "Name is required");
        String dob = Store.isoDate(r.field("dob"));
        if (dob == null) throw error(400, "Invalid date of birth");
        String templeId = r.field("templeId");
        JsonObject temple = templeId.isEmpty() ? null : st.byId("temples", templeId);
        if (!templeId.isEmpty() && temple == null) throw error(400, "Unknown temple");
        String cardId;
        do cardId = st.nextId("CTM"); while (st.knownCtm(cardId));
        String when = Store.iso(Instant.now());
        String picture = saveUpload(r.form().get("picture"), "membership");
        JsonObject card = obj("__v", 0, "_id", st.nextId("mc"), "userId", userId, "cardId", cardId, "name", name,
                "phone", r.field("phone").isEmpty() ? s(r.user, "phone") : r.field("phone"), "email", r.field("email"),
                "gender", r.field("gender"), "dob", dob, "someTimeComeHere", r.field("someTimeComeHere"),
                "address", r.field("address"), "templeVisit", r.field("templeVisit").isEmpty() && temple != null
                        ? s(temple, "title") : r.field("templeVisit"),
                "templeId", templeId, "city", r.field("city"), "state", r.field("state"),
                "picture", picture == null ? "" : picture, "status", true, "createdAt", when, "updatedAt", when);
        st.cards.put(userId, card);
        // The new member joins the family records of the phone, so attendance and CTM switching know it.
        st.families.computeIfAbsent(s(r.user, "phone"), k -> new JsonArray()).add(obj("ctmNo", cardId, "name", name));
        r.user.addProperty("membershipId", cardId);
        r.user.addProperty("isMembershipId", true);
        String qr = "qr/membership-" + cardId + ".png";
        st.generatedImage(qr);
        return obj("data", cardOut(r, card), "message", "Membership applied successfully",
                "youtubelink", s(st.seed.getAsJsonObject("links"), "membershipVideo"), "qrCode", r.url(qr));
    }

    private JsonObject ownCard(Req r) {
        if (!r.param("userId").equals(s(r.user, "_id"))) throw error(403, "You can see only your own membership");
        return st.cards.get(s(r.user, "_id"));
    }

    private JsonElement viewMembership(Req r) {
        JsonObject card = ownCard(r);
        // The screen shows its "no membership" view for a 200 without data.
        return card == null ? obj("data", null, "message", "No membership found") : obj("data", cardOut(r, card));
    }

    private JsonElement updateMembership(Req r) {
        JsonObject card = ownCard(r);
        if (card == null) throw error(404, "No membership found");
        JsonObject body = r.json();
        if (body.has("name") && s(body, "name").trim().isEmpty()) throw error(400, "Name is required");
        if (body.has("dob")) {
            String dob = Store.isoDate(s(body, "dob"));
            if (dob == null) throw error(400, "Invalid date of birth");
            card.addProperty("dob", dob);
        }
        for (String k : new String[] {"name", "address", "city", "state"}) {
            if (body.has(k)) card.addProperty(k, s(body, k).trim());
        }
        card.addProperty("updatedAt", Store.iso(Instant.now()));
        return obj("data", cardOut(r, card));
    }

    private JsonObject cardOut(Req r, JsonObject card) {
        return withUrl(r, card, "picture");
    }

    // ------------------------------------------------------------------ prayer requests

    private JsonElement submitPrayer(Req r) {
        r.form();
        String userId = r.field("userId");
        if (!userId.isEmpty() && !st.users.containsKey(userId)) throw error(400, "User not found");
        JsonObject prayer = st.byId("prayers", r.field("prayerId"));
        if (prayer == null) throw error(400, "Please select a prayer");
        String forWhom = r.field("prayerForWhomId");
        if (!forWhom.isEmpty() && st.byId("prayerForWhom", forWhom) == null) throw error(400, "Unknown prayer-for-whom");
        if (r.field("name").isEmpty()) throw error(400, "Name is required");
        // The app takes either typed details or a voice note ("file").
        Multipart.Part voice = r.form().get("file");
        if (r.field("description").isEmpty() && (voice == null || voice.data().length == 0)) {
            throw error(400, "Description is required");
        }
        String when = Store.iso(Instant.now());
        String attachment = saveUpload(r.form().get("attachment"), "prayer");
        String file = saveUpload(voice, "prayer");
        JsonObject req = obj("__v", 0, "_id", st.nextId("prq"), "prayerRequestId", st.nextId("PR"), "userId", userId,
                "createdBy", userId, "prayerId", s(prayer, "_id"), "prayerForWhomId", forWhom, "name", r.field("name"),
                "email", r.field("email"), "phone", r.field("phone"), "place", r.field("place"), "origin", r.field("origin"),
                "description", r.field("description"), "language", r.field("language"),
                "attachment", attachment == null ? "" : attachment, "file", file == null ? "" : file,
                "status", "in-progress", "showCalvaryResponse", false, "calvaryResponseValue", "",
                "createdAt", when, "updatedAt", when);
        st.prayerRequests.add(req);
        if (!userId.isEmpty()) {
            notify(userId, "Prayer request received", "Your " + s(prayer, "title") + " prayer request #"
                    + s(req, "prayerRequestId") + " has been received. Our prayer team will pray for you.",
                    "prayer", s(req, "_id"), "in-progress");
        }
        return obj("rating", "", "message", "Prayer request submitted successfully", "prayerRequestId", s(req, "prayerRequestId"));
    }

    private JsonElement myPrayers(Req r) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonObject p : st.prayerRequests) {
            if (s(p, "userId").equals(s(r.user, "_id")) && statusMatches(s(p, "status"), r.q("status"))) {
                JsonObject o = p.deepCopy();
                o.add("prayerId", st.byId("prayers", s(p, "prayerId")));
                JsonObject who = st.byId("prayerForWhom", s(p, "prayerForWhomId"));
                o.add("prayerForWhomId", who == null ? obj("_id", "", "name", "") : who);
                o.addProperty("attachment", r.url(s(p, "attachment")));
                o.addProperty("file", r.url(s(p, "file")));
                mine.add(o);
            }
        }
        return paged(r, sortNewest(mine), "prayer", null);
    }

    /** "" and "All" take every status; "Active" takes the open ones ("in-progress", "active"). */
    static boolean statusMatches(String status, String filter) {
        if (filter.isEmpty() || filter.equalsIgnoreCase("All")) return true;
        if (filter.equalsIgnoreCase("Active") || filter.equalsIgnoreCase("in-progress")) {
            return status.equalsIgnoreCase("in-progress") || status.equalsIgnoreCase("active");
        }
        return status.equalsIgnoreCase(filter);
    }

    // ------------------------------------------------------------------ services

    private JsonElement checkMembership(Req r) {
        String ctm = s(r.json(), "membershipId").trim();
        JsonObject service = st.byId("services", s(r.json(), "serviceId"));
        if (service == null) throw error(400, "Please select a valid service");
        if (ctm.isEmpty() || !st.knownCtm(ctm)) throw error(402, "Membership ID not found");
        if (service.has("openForRequest") && !b(service, "openForRequest")) {
            throw error(403, s(service, "title") + " is not taking requests right now");
        }
        TreeMap<LocalDateTime, Boolean> records = st.attendance.get(ctm);
        if (records == null || records.isEmpty()) throw error(405, "Sorry your attendance is not available");
        int[] counts = Attendance.counts(records, st.today().minusMonths(3), st.today());
        int total = counts[0] + counts[1];
        if (total == 0 || counts[0] * 100 < total * 75) {
            throw error(404, "Attendance is less than 75% please maintain the attendance to use this service");
        }
        return obj("message", "You are eligible for this service");
    }

    private JsonElement submitService(Req r) {
        JsonObject body = r.json();
        JsonObject service = st.byId("services", s(body, "serviceId"));
        if (service == null) throw error(400, "Please select a valid service");
        if (service.has("openForRequest") && !b(service, "openForRequest")) {
            throw error(403, s(service, "title") + " is not taking requests right now");
        }
        if (s(body, "name").trim().isEmpty()) throw error(400, "Name is required");
        String date = Store.isoDate(s(body, "date"));
        String dob = Store.isoDate(s(body, "dob"));
        if (date == null || dob == null) throw error(400, "Invalid date");
        String when = Store.iso(Instant.now());
        JsonObject req = obj("__v", 0, "_id", st.nextId("srq"), "serviceRequestId", st.nextId("SR"),
                "userId", s(r.user, "_id"), "createdBy", s(r.user, "_id"), "serviceId", s(service, "_id"),
                "status", "in-progress", "createdAt", when, "updatedAt", when);
        for (String k : new String[] {"membershipId", "name", "phone", "gender", "whoIsThisFor", "receiverName",
                "receiverAge", "address", "state", "city", "pinCode", "landMark"}) {
            req.addProperty(k, s(body, k).trim());
        }
        req.addProperty("date", date.isEmpty() ? null : date);
        req.addProperty("dob", dob.isEmpty() ? null : dob);
        st.serviceRequests.add(req);
        notify(s(r.user, "_id"), "Service request received", "Your " + s(service, "title") + " request #"
                + s(req, "serviceRequestId") + " has been received.", "service", s(req, "_id"), "in-progress");
        return obj("message", "Service request submitted successfully", "serviceRequestId", s(req, "serviceRequestId"));
    }

    private JsonElement myServices(Req r) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonObject q : st.serviceRequests) {
            if (s(q, "userId").equals(s(r.user, "_id")) && statusMatches(s(q, "status"), r.q("status"))) {
                JsonObject o = q.deepCopy();
                o.add("serviceId", st.byId("services", s(q, "serviceId")));
                mine.add(o);
            }
        }
        return paged(r, sortNewest(mine), "services", null);
    }

    // ------------------------------------------------------------------ notifications

    void notify(String userId, String title, String body, String type, String itemId, String status) {
        String when = Store.iso(Instant.now());
        st.notifications.add(obj("__v", 0, "_id", st.nextId("ntf"), "userId", userId, "title", title, "body", body,
                "notificationType", type, "itemId", itemId, "status", status, "image", "", "isMarkAsRead", false,
                "date", when, "createdAt", when, "updatedAt", when));
    }

    private String ownUserId(Req r) {
        if (!r.param("userId").equals(s(r.user, "_id"))) throw error(403, "You can see only your own notifications");
        return r.param("userId");
    }

    private List<JsonElement> notificationsOf(String userId) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonObject n : st.notifications) if (userId.equals(s(n, "userId"))) mine.add(n);
        return sortNewest(mine);
    }

    private JsonElement notificationList(Req r) {
        return paged(r, notificationsOf(ownUserId(r)), "data", null);
    }

    private JsonElement unreadCount(Req r) {
        int unread = 0;
        for (JsonElement n : notificationsOf(ownUserId(r))) if (!b(n.getAsJsonObject(), "isMarkAsRead")) unread++;
        return obj("data", unread);
    }

    private JsonObject ownNotification(Req r) {
        for (JsonObject n : st.notifications) {
            if (s(n, "_id").equals(r.param("notificationId")) && s(n, "userId").equals(s(r.user, "_id"))) return n;
        }
        throw error(404, "Notification not found");
    }

    private JsonElement markNotification(Req r) {
        JsonObject n = ownNotification(r);
        n.addProperty("isMarkAsRead", !r.json().has("isMarkAsRead") || b(r.json(), "isMarkAsRead"));
        n.addProperty("updatedAt", Store.iso(Instant.now()));
        return obj("data", array(List.of(n)), "totalRecords", notificationsOf(s(r.user, "_id")).size());
    }

    private JsonElement deleteNotification(Req r) {
        st.notifications.remove(ownNotification(r));
        return obj("message", "Notification deleted successfully");
    }

    private JsonElement deleteAllNotifications(Req r) {
        String userId = ownUserId(r);
        st.notifications.removeIf(n -> userId.equals(s(n, "userId")));
        return obj("message", "All notifications deleted successfully");
    }

    // ------------------------------------------------------------------ payments

    private JsonElement order(Req r) {
        JsonObject body = r.json();
        int amount;
        try {
            amount = (int) Math.round(Double.parseDouble(s(body, "amount")));
        } catch (NumberFormatException e) {
            throw error(400, "Amount is required");
        }
        if (amount <= 0) throw error(400, "Amount must be more than zero");
        String type = s(body, "type");
        if (type.equalsIgnoreCase("Donation") && !s(body, "donationId").isEmpty() && st.byId("donations", s(body, "donationId")) == null) {
            throw error(400, "Unknown donation");
        }
        if (type.equalsIgnoreCase("Tv Program") && st.byId("tvPrograms", s(body, "tvProgramId")) == null) {
            throw error(400, "Unknown TV program");
        }
        String id = "order_" + Store.token().substring(0, 14);
        JsonObject order = body.deepCopy();
        order.addProperty("id", id);
        order.addProperty("amount", amount);
        order.addProperty("createdAt", Store.iso(Instant.now()));
        st.orders.add(order);
        // amount is in rupees: the app multiplies it by 100 for the gateway.
        return obj("data", obj("id", id, "amount", amount));
    }

    private JsonElement payment(Req r) {
        JsonObject p = st.payments.get(r.param("paymentId"));
        if (p == null) throw error(404, "Payment not found");
        String authCode = s(p, "auth_code");
        boolean card = "card".equals(s(p, "method"));
        JsonObject data = obj("acquirer_data", authCode.isEmpty() ? null : obj("auth_code", authCode),
                "amount", p.get("amount").getAsInt(),
                "card", card ? obj("emi", false, "entity", "card", "id", "card_" + s(p, "id"), "international", false,
                        "issuer", null, "last4", "1111", "name", s(p, "name"), "network", "Visa", "sub_type", "consumer",
                        "token_iin", null, "type", "debit") : null,
                "contact", s(p, "contact"), "created_at", p.get("created_at").getAsLong(), "description", s(p, "description"),
                "email", s(p, "email"), "invoice_id", p.has("invoice_id") ? s(p, "invoice_id") : null, "method", s(p, "method"),
                "notes", obj("name", s(p, "name")), "status", s(p, "status"), "id", s(p, "id"), "currency", "INR");
        return obj("data", data, "youtubelink", s(st.seed.getAsJsonObject("links"), "paymentVideo"));
    }

    private JsonElement businessQr(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : seedList("businessQr")) out.add(withUrl(r, e, "imageUrl"));
        return obj("QR_code_url", array(out));
    }

    // ------------------------------------------------------------------ raise an issue

    private JsonElement raiseIssue(Req r) {
        r.form();
        if (r.field("name").isEmpty()) throw error(400, "Name is required");
        if (r.field("reason").isEmpty()) throw error(400, "Please select a reason");
        if (r.field("description").isEmpty()) throw error(400, "Please describe the issue");
        String userId = r.field("userId");
        if (!userId.isEmpty() && !st.users.containsKey(userId)) throw error(400, "User not found");
        Multipart.Part file = null;
        for (Multipart.Part p : r.form().values()) if (p.filename() != null) file = p;
        String saved = saveUpload(file, "issues");
        JsonObject issue = obj("_id", st.nextId("iss"), "createdAt", Store.iso(Instant.now()), "file", saved == null ? "" : saved);
        for (String k : new String[] {"userId", "name", "email", "phone", "reason", "typeOfBug", "description", "origin"}) {
            issue.addProperty(k, r.field(k));
        }
        st.issues.add(issue);
        return obj("message", "Your issue has been submitted. Our team will contact you soon.",
                "youtubelink", s(st.seed.getAsJsonObject("links"), "issueVideo"), "issueId", s(issue, "_id"));
    }

    // ------------------------------------------------------------------ helpers

    private static String phone(String raw) {
        String phone = raw == null ? "" : raw.trim();
        if (!phone.matches("\\d{10}")) throw error(400, "Please enter a valid 10 digit mobile number");
        return phone;
    }

    private void touch(JsonObject o) {
        o.addProperty("updatedAt", Store.iso(Instant.now()));
    }

    private List<JsonElement> seedList(String name) {
        return list(st.seed.getAsJsonArray(name));
    }

    static List<JsonElement> sortNewest(List<JsonElement> items) {
        List<JsonElement> out = new ArrayList<>(items);
        out.sort(Comparator.comparing((JsonElement e) -> s(e.getAsJsonObject(), "createdAt")).reversed());
        return out;
    }

    /** A copy with the named relative image path turned into a full URL. */
    private static JsonObject withUrl(Req r, JsonElement e, String field) {
        JsonObject o = e.getAsJsonObject().deepCopy();
        o.addProperty(field, r.url(s(o, field)));
        return o;
    }

    /** One page of items under listKey plus totalRecords. pageLimit "" means all; pageNumber "" is 1. */
    static JsonObject paged(Req r, List<JsonElement> items, String listKey, String urlField) {
        int limit = number(r.q("pageLimit"), "pageLimit", 0);
        int page = number(r.q("pageNumber"), "pageNumber", 1);
        List<JsonElement> slice = items;
        if (limit > 0) {
            int from = Math.min((page - 1) * limit, items.size());
            slice = items.subList(from, Math.min(from + limit, items.size()));
        }
        if (urlField != null) {
            List<JsonElement> copy = new ArrayList<>();
            for (JsonElement e : slice) copy.add(withUrl(r, e, urlField));
            slice = copy;
        }
        return obj(listKey, array(slice), "totalRecords", items.size());
    }

    private static int number(String v, String name, int empty) {
        if (v.isEmpty()) return empty;
        try {
            int n = Integer.parseInt(v);
            if (n > 0) return n;
        } catch (NumberFormatException ignored) {
            // falls through to the error
        }
        throw error(400, name + " must be a positive number");
    }

    /** Stores an uploaded file under /images/ and answers its relative path, or null when absent. */
    String saveUpload(Multipart.Part part, String folder) {
        if (part == null || part.filename() == null || part.data().length == 0) return null;
        String name = part.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty()) name = "file";
        String path = "uploads/" + folder + "/" + st.nextId("f") + "-" + name;
        String type = part.contentType();
        if (type == null || type.isEmpty() || type.endsWith("/*")) type = guessType(name);
        st.images.put(path, new Store.Image(part.data(), type));
        return path;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".m4a") || n.endsWith(".aac")) return "audio/aac";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }
}
