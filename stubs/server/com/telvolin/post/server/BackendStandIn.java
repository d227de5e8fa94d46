/*
 * serveApi turns each request into a Req and picks the first Route, in registration order, whose
 * method and path match. It checks the bearer token unless the route is open, then runs the
 * handler under the instance lock, so the shared tables, codes, tokens and files change one
 * request at a time. Handlers edit the JsonObject rows of db in place, so every change lasts until
 * reset. serveFile answers the second port from files.
 */
package com.telvolin.post.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which cannot be had here: the REST API the app calls at
 * http://&lt;post.server.host&gt;:18090/api/v1/ and the file server at http://&lt;post.server.host&gt;:8888/.
 * It runs in-process on the JDK's own HTTP server, bound to post.server.host (default 127.0.0.1), keeps its state in memory
 * and seeds it from backend-seed.json beside this file. Every endpoint the app calls answers in
 * the JSON shape the app's beans read: {code, msg, data} (code 0 success, 200 on the phone-change
 * and ID-check calls that test for 200, 401 for an unknown token), or {response} for the
 * vital-sign service. Started by {@link #start()}, which also sets post.server.host to that address.
 */
public class BackendStandIn {
    public static final String HOST = System.getProperty("post.server.host", "127.0.0.1");
    public static final int API_PORT = 18090;
    public static final int FILE_PORT = 8888;
    /** Code the stand-in answers for an unknown or missing token. */
    public static final int TOKEN_EXPIRED = 401;

    private static BackendStandIn running;
    /** Where the JVM keeps the running stand-in's stopper, whichever sandbox started it. */
    private static final String OWNER = "post.server.stopper";
    /**
     * stopper stays the same object for the life of the instance, so start can compare it by
     * identity with the system property to tell whether this sandbox still owns the ports.
     */
    private final Runnable stopper = this::stop;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, JsonArray> db = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer api;
    private HttpServer fileServer;
    /**
     * Every generated id, code suffix and file prefix comes from this one counter, so the first
     * new value is 5001, and reset does not rewind it.
     */
    private int sequence = 5000;

    /** One request as the handlers see it. */
    static class Req {
        String method, path, arg;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        JsonObject json = new JsonObject();
        Map<String, Part> parts = new HashMap<>();
        JsonObject account;

        String q(String key) {
            // A query parameter wins over a body field of the same name, and a key found in
            // neither gives an empty string, never null.
            return query.containsKey(key) ? query.get(key) : str(json, key);
        }
    }

    static class Part {
        String filename;
        byte[] bytes;
    }

    static class Route {
        String method, path;
        boolean withArg, open;
        Function<Req, JsonObject> handler;
    }

    /**
     * Starts the stand-in (or returns the one already running) and points the app at it. Tests run in several
     * Robolectric sandboxes (one class loader each, with a copy of this class each): the one that starts it takes the
     * addresses over, stopping another sandbox's stand-in, which its own sandbox starts again when it next asks.
     */
    public static synchronized BackendStandIn start() {
        System.setProperty("post.server.host", HOST);
        // running belongs to this class loader while the property is JVM-wide, so a different
        // stopper there means another sandbox took the ports and this instance is forgotten.
        if (running != null && System.getProperties().get(OWNER) != running.stopper) {
            running = null;
        }
        if (running == null) {
            Object other = System.getProperties().get(OWNER);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            try {
                BackendStandIn s = new BackendStandIn();
                s.reset();
                s.routes();
                s.api = HttpServer.create(new InetSocketAddress(HOST, API_PORT), 0);
                s.api.createContext("/", s::serveApi);
                s.api.start();
                s.fileServer = HttpServer.create(new InetSocketAddress(HOST, FILE_PORT), 0);
                s.fileServer.createContext("/", s::serveFile);
                s.fileServer.start();
                System.getProperties().put(OWNER, s.stopper);
                running = s;
            } catch (Exception e) {
                throw new IllegalStateException("BackendStandIn--start--error:" + e, e);
            }
        }
        return running;
    }

    public synchronized void stop() {
        api.stop(0);
        fileServer.stop(0);
        System.getProperties().remove(OWNER, stopper);
        running = null;
    }

    /** Drops every change and reloads the data file. */
    public synchronized void reset() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("backend-seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            db.clear();
            smsCodes.clear();
            tokens.clear();
            files.clear();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                db.put(e.getKey(), e.getValue().getAsJsonArray());
            }
            // A video the seed names by its file is a small generated file on the file server.
            for (JsonObject a : where("articles", a -> str(a, "videoUrl").startsWith("video/"))) {
                files.put(str(a, "videoUrl"), ("video " + str(a, "title")).getBytes(StandardCharsets.UTF_8));
                // The row then holds the full file-server address, so the app fetches the
                // generated bytes.
                a.addProperty("videoUrl", fileUrl(str(a, "videoUrl")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("BackendStandIn--reset--error:" + e, e);
        }
    }

    /** The SMS code last sent to this phone number, or null. */
    public String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Publishes a newer version of an app; the update check answers with it from now on. */
    public synchronized void publishVersion(String appname, String version, int versionCode, int forceUpdate) {
        String name = appname + "-" + version + ".apk";
        files.put("apk/" + name, ("apk " + appname + " " + version).getBytes(StandardCharsets.UTF_8));
        table("appVersions").add(obj("appname", appname, "type", "Android", "version", version,
                "versionCode", versionCode, "forceUpdate", forceUpdate, "url", fileUrl("apk/" + name),
                "content", "版本 " + version));
    }

    /** Forgets every token issued to this phone number, as if the session had expired. */
    public void expireTokens(String phone) {
        JsonObject a = find("accounts", "mobilePhone", phone);
        if (a != null) {
            // Every token mapped to the account's id goes, so all its sessions answer 401
            // afterwards.
            tokens.values().removeIf(id -> id.equals(str(a, "id")));
        }
    }

    /** The live rows of one table of the data file (for tests that check what the app stored). */
    public JsonArray table(String name) {
        // An unknown table is created empty on first use, so callers never see null.
        return db.computeIfAbsent(name, k -> new JsonArray());
    }

    // ---------------------------------------------------------------- routes

    private void on(String method, String path, boolean open, Function<Req, JsonObject> handler) {
        Route r = new Route();
        r.method = method;
        r.withArg = path.endsWith("/*");
        r.path = r.withArg ? path.substring(0, path.length() - 2) : path;
        r.open = open;
        r.handler = handler;
        routes.add(r);
    }

    private void routes() {
        String uaa = "patient-app-uaa/patient-app/auth/";
        String my = "patient-app-my/myPatientCustom/";
        String book = "patient-app-address-book/patient-app/mail/";
        String order = "patient-app-im/patient-app/order/";

        // login, session, update
        on("GET", uaa + "verificationCode/get/*", true, r -> sendCode(r.arg, 0));
        on("POST", uaa + "loginByVerificationCode", true, this::login);
        on("POST", "appUpdateVersion/getUpdateInfo", true, this::updateInfo);
        on("GET", "my/myInfo/*", false, r -> byKey(find("accounts", "mobilePhone", r.arg)));
        on("GET", my + "getMyPatientById/*", false, r -> byKey(account(r.arg)));

        // ID verification
        on("POST", uaa + "ocr/exists", false, r -> ok(str(r.account, "authInfoJson").isEmpty()
                ? JsonNull.INSTANCE : obj("authInfoJson", str(r.account, "authInfoJson"))));
        on("POST", uaa + "ocr/upload", false, this::ocrUpload);
        on("POST", uaa + "ocr/submit", false, this::ocrSubmit);
        on("POST", "my/AuthIDCard", false, r -> {
            // No recognition engine here either: a picture that decodes counts as the card of the account's verified identity.
            if (!picture(r, "fontfile")) {
                return fail(1, "身份证照片无法识别");
            }
            save(r, "fontfile");
            if (str(r.account, "authInfoJson").isEmpty()) {
                return fail(1, "未实名认证，无法核验身份证");
            }
            r.account.addProperty("phoneChangeAllowed", true);
            return reply(200, "身份证核验通过", new JsonPrimitive(true));
        });

        // phone change
        on("GET", "my/getVerificationCode/*", false, r -> sendCode(r.arg, 200));
        on("POST", "my/verificationCode", false, r -> {
            // the code must be the one sent to the account's own (old) number
            if (!r.q("mobliePhoneNum").equals(str(r.account, "mobilePhone")) || !checkCode(r.q("mobliePhoneNum"), r.q("verificationCode"))) {
                return fail(1, "验证码错误");
            }
            r.account.addProperty("phoneChangeAllowed", true);
            return reply(200, "验证成功", new JsonPrimitive(true));
        });
        on("POST", "my/getVerificationCodeNew", false, r -> find("accounts", "mobilePhone", r.q("newPhone")) != null
                ? fail(1, "该手机号已注册") : sendCode(r.q("newPhone"), 200));
        on("POST", "my/changePhoneNumber", false, this::changePhone);

        // profile, invitation, uploads
        on("POST", "my/getImageAvatarUrl", false, r -> {
            if (!picture(r, "uploadFile")) {
                return fail(1, "上传的文件不是图片");
            }
            String url = save(r, "uploadFile");
            r.account.addProperty("avatar", url);
            return ok(new JsonPrimitive(url));
        });
        on("POST", "patient-app-im/patientApp/im/uploadfile", false, this::upload);
        on("POST", "im/uploadfile", false, this::upload);
        on("POST", my + "updatePatientNickNameOrSignatureById", false, r -> {
            JsonObject a = account(r.q("patientId"));
            if (a == null) {
                return fail(1, "用户不存在");
            }
            a.addProperty("nickName", r.q("nickName"));
            a.addProperty("signature", r.q("signature"));
            return ok(new JsonPrimitive(true));
        });
        on("GET", my + "getMyPatientInvitationCodeById/*", false, r -> {
            JsonObject a = account(r.arg);
            return a == null ? fail(1, "用户不存在") : ok(obj("invitationCode", str(a, "invitationCode"),
                    "referrerInvitationCode", str(a, "referrerInvitationCode")));
        });
        on("POST", my + "saveMyPatientInvitationCodeById", false, this::saveInvitation);

        // orders, payment, revenue
        on("POST", my + "getMyPatientOrderPageList", false, r -> {
            // The patient id and the paging fields may come nested under data and page, or flat in
            // the body.
            JsonObject data = r.json.has("data") ? r.json.getAsJsonObject("data") : r.json;
            String pid = str(data, "patientId");
            JsonObject page = r.json.has("page") ? r.json.getAsJsonObject("page") : r.json;
            return ok(page(where("orders", o -> str(o, "patientId").equals(pid)), page));
        });
        on("POST", order + "create-order", false, this::createOrder);
        on("GET", order + "getPatientOrderByOrderCode/*", false, r -> byKey(order(r.arg)));
        on("GET", my + "getMyPatientOrderById/*", false, r -> byKey(order(r.arg)));
        on("GET", "order/detail/*", false, r -> byKey(order(r.arg)));
        on("GET", order + "confirm-pay/*", false, this::confirmPay);
        on("POST", my + "getMyPatientRevenueAndExpenditureById", false, r -> {
            double in = 0, out = 0;
            for (JsonObject o : revenues(r)) {
                double m = Double.parseDouble(str(o, "revenueAndExpenditureMoney"));
                // Status "1" counts as expenditure and anything else as revenue, so rows of 100
                // (status 0) and 30 (status 1) give revenue 100, expenditure 30 and balance 70. A
                // non-numeric amount throws, and the request answers 500.
                if ("1".equals(str(o, "status"))) {
                    out += m;
                } else {
                    in += m;
                }
            }
            return ok(obj("revenue", in, "expenditure", out, "balance", in - out));
        });
        on("POST", my + "getMyPatientRevenueAndExpenditurePageList", false, r -> ok(page(revenues(r),
                r.json.has("page") ? r.json.getAsJsonObject("page") : r.json)));

        // address book, friends, system messages
        on("POST", book + "pullAddressBook", false, r -> ok(grouped(doctorsOf(patientKey(r)))));
        on("GET", "my/getNewMailList/*", false, r -> ok(grouped(doctorsOf(r.arg))));
        on("POST", book + "pullPaAddressBook", false, r -> ok(grouped(friendsOf(str(r.account, "imUserId")))));
        on("POST", book + "pullAddressBookByQueryByAll", false, this::searchPeople);
        on("POST", book + "getAddressBookById", false, r -> byKey(person(r.q("imUserId"))));
        on("POST", book + "getAddressBookByPersonalHomepage", false, r -> byKey(person(r.q("imUserId"))));
        on("POST", book + "addFriendRecordBean", false, this::addFriend);
        on("POST", book + "updateFriendRecordBean", false, this::answerFriend);
        on("POST", "patient-app-address-book/patient/systemMessages/searchFriendsMessagesList/*", false,
                r -> ok(list(where("friendRequests", f -> str(f, "toImId").equals(r.arg) && "1".equals(str(f, "status"))))));
        on("POST", "my/updateNewMailList", false, r -> {
            JsonObject d = find("doctors", "imUserId", r.q("imUserId"));
            if (d == null) {
                return fail(1, "医生不存在");
            }
            String pid = str(r.account, "patientId");
            // A contact row is added only once per patient and doctor pair.
            if (where("contacts", c -> str(c, "patientId").equals(pid) && str(c, "doctorId").equals(str(d, "id"))).isEmpty()) {
                table("contacts").add(obj("patientId", pid, "doctorId", str(d, "id")));
            }
            return ok(new JsonPrimitive(true));
        });

        // home red dots, articles
        on("GET", "index/inmail/exsitsNew", false, r -> ok(new JsonPrimitive(!where("inmail",
                m -> str(m, "patientsId").equals(patientOf(r)) && !m.get("read").getAsBoolean()).isEmpty())));
        on("GET", "index/inmail/welcome", false, this::welcome);
        on("POST", "patient-app-my/article/page", false, r -> {
            String type = r.q("type");
            List<JsonObject> rows = where("articles", a -> type.isEmpty() || type.equals(str(a, "type")));
            // The copy keeps the stored rows whole, so get-one and the article web page still read
            // content.
            JsonObject p = page(rows, r.json).deepCopy();
            for (JsonElement e : p.getAsJsonArray("records")) {
                e.getAsJsonObject().remove("content");
            }
            return ok(p);
        });
        on("GET", "patient-app-my/article/get-one/*", false, r -> byKey(find("articles", "id", r.arg)));
        on("POST", "patient-articles/read/articles", false, this::readArticle);
        on("POST", "patient-articles/search/unReadArticleNum", false, r -> ok(new JsonPrimitive(unread(str(r.account, "id")))));
        on("GET", "patient-articles/search/unReadArticleExists/*", false, r -> {
            JsonObject a = account(r.arg);
            return ok(new JsonPrimitive(unread(a == null ? str(r.account, "id") : str(a, "id")) > 0));
        });

        // health census, reservations, medical code, reports
        on("GET", "healthEvent/getReservationList/*", false, r -> ok(list(reservationsOf(r.arg))));
        on("POST", "healthEvent/getReservationList", false, r -> ok(list(reservationsOf(r.q("patientId")))));
        on("POST", "healthEvent/getReservation", false, r -> byKey(where("reservations", v -> str(v, "id").equals(r.q("reservationId"))
                && str(v, "userId").equals(str(r.account, "id"))).stream().findFirst().orElse(null)));
        on("POST", "healthEvent/settings/alarmClock", false, r -> alarm(r, 1));
        on("POST", "healthEvent/cancel/alarmClock", false, r -> alarm(r, 0));
        on("GET", "healthOrganizationEventMedical/get/*", false, r -> ok(medicalCode(r.arg)));
        on("GET", "healthOrganizationEventMedical/getImUser/*", false, this::eventDoctor);
        on("POST", "my/getPatientsReport", false, r -> {
            JsonObject a = find("accounts", "mobilePhone", r.q("moiblePhone"));
            String uid = a == null ? str(r.account, "id") : str(a, "id");
            return ok(list(where("records", c -> str(c, "userId").equals(uid)
                    && (r.q("eventId").isEmpty() || str(c, "eventId").equals(r.q("eventId"))))));
        });

        // chat: history, transfer number, common words, voice to text
        for (String kind : new String[]{"text", "audio", "pictureOrVideo", "location", "caseFile", "ctcb", "ctcn", "conversation"}) {
            // Each lambda captures its own kind and stores it on the record, while search filters
            // on the client-sent messageType instead.
            on("POST", "im/history/" + kind + "/record", false, r -> {
                JsonObject rec = r.json.deepCopy();
                rec.addProperty("id", "H" + next());
                rec.addProperty("kind", kind);
                rec.addProperty("saveDate", now("yyyyMMdd"));
                rec.addProperty("saveTime", now("yyyy-MM-dd HH:mm:ss"));
                table("imHistory").add(rec);
                return ok(new JsonPrimitive(str(rec, "id")));
            });
        }
        on("POST", "im/history/search", false, r -> {
            String me = r.q("myId"), other = r.q("imId"), type = r.q("messageType"), date = r.q("saveDate");
            return ok(list(where("imHistory", h -> (str(h, "fromId").equals(me) && str(h, "toId").equals(other)
                    || str(h, "fromId").equals(other) && str(h, "toId").equals(me))
                    && (type.isEmpty() || type.equals(str(h, "messageType")))
                    && (date.isEmpty() || date.equals(str(h, "saveDate"))))));
        });
        on("GET", "im/ctcbNo/generate/ctcbNo", false, r -> ok(obj("ctcbNo", "ctcb:" + now("yyyyMMdd") + ":" + next(),
                "serverTime", now("yyyy-MM-dd HH:mm:ss"))));
        on("POST", "im/get/common-words", false, r -> {
            String type = r.q("type");
            return ok(list(where("commonWords", w -> type.isEmpty() || type.equals(str(w, "type")))));
        });
        on("POST", "my/RecognitionUrl", false, this::voiceToText);

        // vital-sign service (answers in {response})
        on("GET", "get_value_list", false, r -> response(list(where("vitalTypes", t -> true))));
        // Slices 0..4 and 5..7 of day give its year and month when day has the yyyy-MM-dd form
        // that month() also builds.
        on("GET", "find_by_year", false, r -> response(obj("yearsList", distinct(vitals(r), 0, 4))));
        on("GET", "find_by_month", false, r -> response(obj("monthList", distinct(where("vitals",
                v -> vitals(r).contains(v) && str(v, "day").startsWith(r.q("year"))), 5, 7))));
        on("GET", "find_value_by_day", false, r -> response(obj("contentsList", list(month(r)))));
        on("GET", "viz_find_value_by_day", false, this::vizValues);
        on("GET", "get_latest_body_value", false, r -> {
            List<JsonObject> v = vitals(r);
            return response(v.isEmpty() ? JsonNull.INSTANCE : v.get(v.size() - 1));
        });
        on("GET", "get_latest_body_values", false, r -> {
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject v : vitals(r)) {
                // A later row for the same typeid replaces an earlier one, so the row added last
                // per type is kept.
                latest.put(str(v, "typeid"), v);
            }
            return response(list(new ArrayList<>(latest.values())));
        });
        on("GET", "get_latest_warning", false, r -> response(obj("riskList", list(warnings(r)))));
        on("POST", "get_warning_case", false, r -> response(list(warnings(r))));
        on("GET", "start_xiaoyi_session", false, r -> session(r));
        on("GET", "start_collect_session", false, r -> session(r));
        on("GET", "collector", false, r -> dialogue(r.q("sessionid"), r.q("question")));
        on("POST", "patient_assitant", false, r -> dialogue(r.q("sessionid"), r.q("question")));
        on("POST", "upload_fis_data", false, r -> {
            JsonObject rec = r.json.deepCopy();
            rec.addProperty("userId", str(r.account, "id"));
            table("fisData").add(rec);
            return response(new JsonPrimitive(true));
        });
    }

    // ---------------------------------------------------------------- handlers

    private JsonObject sendCode(String phone, int success) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(1, "手机号格式错误");
        }
        // Six digits with leading zeros, so 42 becomes 000042, and a new request replaces the code
        // kept for that phone.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[BackendStandIn] SMS code for " + phone + ": " + code);
        return reply(success, "验证码已发送", new JsonPrimitive(true));
    }

    private boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    private JsonObject login(Req r) {
        String phone = r.q("loginMobilePhone");
        if (!checkCode(phone, r.q("verificationCode"))) {
            return fail(1, "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject a = find("accounts", "mobilePhone", phone);
        if (a == null) {
            // An unknown phone registers on its first login with empty profile fields and ids that
            // share one counter value, such as U5001, P5001, patient_5001 and YQ5001.
            int n = next();
            a = obj("id", "U" + n, "patientId", "P" + n, "imUserId", "patient_" + n, "type", 1, "mobilePhone", phone,
                    "nickName", "", "realName", "", "surname", "", "signature", "", "avatar", "", "sex", 0,
                    "authInfoJson", "", "invitationCode", "YQ" + n, "referrerInvitationCode", "");
            table("accounts").add(a);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(a, "id"));
        JsonObject data = a.deepCopy();
        data.addProperty("token", token);
        return ok(data);
    }

    private JsonObject updateInfo(Req r) {
        JsonObject latest = null;
        for (JsonObject v : where("appVersions", v -> str(v, "appname").equals(r.q("appname"))
                && str(v, "type").equalsIgnoreCase(r.q("type")))) {
            if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                latest = v;
            }
        }
        return latest == null ? fail(1, "没有该应用的版本信息") : ok(latest);
    }

    private JsonObject ocrUpload(Req r) {
        if (!picture(r, "fontfile") || !picture(r, "backfile")) {
            return fail(1, "请上传身份证正反面");
        }
        if (Arrays.equals(r.parts.get("fontfile").bytes, r.parts.get("backfile").bytes)) {
            return fail(1, "正反面是同一张照片");
        }
        String front = save(r, "fontfile");
        save(r, "backfile");
        // No recognition engine here, so no text is read off the pictures: two different pictures that decode
        // read as the identity the data file holds for the account's phone number (none there: not recognised).
        JsonObject id = find("identities", "mobilePhone", str(r.account, "mobilePhone"));
        if (id == null) {
            return fail(1, "身份证识别失败");
        }
        JsonObject data = id.deepCopy();
        data.addProperty("advancedInfo", front);
        return ok(data);
    }

    private JsonObject ocrSubmit(Req r) {
        JsonObject a = account(r.q("patientId"));
        if (a == null) {
            a = r.account;
        }
        String info = r.q("authInfoJson");
        if (info.isEmpty()) {
            return fail(1, "认证信息为空");
        }
        a.addProperty("authInfoJson", info);
        try {
            JsonObject card = JsonParser.parseString(info).getAsJsonObject();
            for (String k : new String[]{"name", "sex", "nation", "birth", "address", "idNum", "authority"}) {
                if (card.has(k)) {
                    a.add("name".equals(k) ? "realName" : k, card.get(k));
                }
            }
        } catch (Exception e) {
            System.out.println("[BackendStandIn] ocr/submit: authInfoJson is not JSON, stored as text");
        }
        return ok(new JsonPrimitive(true));
    }

    private JsonObject changePhone(Req r) {
        String oldPhone = r.q("oldPhone"), newPhone = r.q("newPhone");
        // phoneChangeAllowed is set by my/verificationCode or my/AuthIDCard and removed here on
        // success, so each verification allows one change.
        if (!oldPhone.equals(str(r.account, "mobilePhone")) || !r.account.has("phoneChangeAllowed")) {
            return fail(1, "请先验证原手机号");
        }
        if (find("accounts", "mobilePhone", newPhone) != null) {
            return fail(1, "该手机号已注册");
        }
        if (!checkCode(newPhone, r.q("verificationCode"))) {
            return fail(1, "验证码错误");
        }
        smsCodes.remove(newPhone);
        r.account.addProperty("mobilePhone", newPhone);
        r.account.remove("phoneChangeAllowed");
        return reply(200, "手机号更换成功", new JsonPrimitive(newPhone));
    }

    private JsonObject upload(Req r) {
        String url = save(r, "uploadfile");
        return url == null ? fail(1, "没有上传文件") : ok(new JsonPrimitive(url));
    }

    private JsonObject saveInvitation(Req r) {
        JsonObject a = account(r.q("patientId"));
        String code = r.q("referrerInvitationCode");
        if (a == null) {
            return fail(1, "用户不存在");
        }
        if (code.equals(str(a, "invitationCode"))) {
            return fail(1, "不能填写自己的邀请码");
        }
        if (find("accounts", "invitationCode", code) == null && find("doctors", "invitationCode", code) == null) {
            return fail(1, "邀请码不存在");
        }
        a.addProperty("referrerInvitationCode", code);
        return ok(new JsonPrimitive(true));
    }

    private JsonObject createOrder(Req r) {
        JsonObject d = find("doctors", "imUserId", r.q("firstDoctorImId"));
        int n = next();
        JsonObject o = r.json.deepCopy();
        o.addProperty("orderId", "O" + n);
        o.addProperty("orderCode", "YY" + now("yyyyMMddHHmmss") + n);
        o.addProperty("patientId", str(r.account, "patientId"));
        o.addProperty("meetDate", r.q("serviceBeginTime"));
        o.addProperty("paidMoney", r.q("price"));
        // payType defaults to 1 when absent, and a non-numeric value throws, so the request
        // answers 500.
        o.addProperty("payType", r.q("payType").isEmpty() ? 1 : Integer.parseInt(r.q("payType")));
        o.addProperty("singlePerson", d == null ? "" : str(d, "name"));
        o.addProperty("arriveStatus", "0");
        o.addProperty("arriveStatusName", "未到达");
        o.addProperty("orderReceiverStatus", "0");
        o.addProperty("orderReceiverStatusName", "待接单");
        o.addProperty("payStatus", "0");
        o.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        table("orders").add(o);
        return ok(o);
    }

    private JsonObject confirmPay(Req r) {
        // arg is an orderCode or orderId, optionally followed by /payType, so O5002/2 pays order
        // O5002 with payType 2.
        String[] p = r.arg.split("/");
        JsonObject o = order(p[0]);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        o.addProperty("payType", p.length > 1 ? p[1] : "1");
        String biz = gson.toJson(obj("out_trade_no", str(o, "orderCode"), "total_amount", str(o, "paidMoney"),
                "subject", str(o, "serviceName")));
        // The receipt has an empty app_id and no signature, so it only has the shape of an Alipay
        // order string.
        return ok(obj("orderCode", str(o, "orderCode"), "receiptCode", "app_id=&method=alipay.trade.app.pay&charset=utf-8"
                + "&timestamp=" + now("yyyy-MM-dd HH:mm:ss") + "&biz_content=" + biz));
    }

    private List<JsonObject> revenues(Req r) {
        String pid = r.q("patientId").isEmpty() ? str(r.account, "patientId") : r.q("patientId");
        return where("revenues", v -> str(v, "patientId").equals(pid));
    }

    private JsonObject searchPeople(Req r) {
        String key = r.q("querySearch");
        String me = str(r.account, "imUserId");
        List<String> friends = new ArrayList<>();
        for (JsonObject f : friendsOf(me)) {
            friends.add(str(f, "imUserId"));
        }
        Predicate<JsonObject> hit = p -> !key.isEmpty() && !str(p, "imUserId").equals(me) && (str(p, "name").contains(key)
                || str(p, "displayName").replace(",", "").contains(key) || str(p, "phone").contains(key));
        JsonArray doctors = new JsonArray(), patients = new JsonArray();
        for (JsonObject p : people()) {
            if (hit.test(p)) {
                JsonObject v = p.deepCopy();
                // doctorType "1" marks patients (see people), so they go to the patient list and
                // every other type goes to the doctor list.
                v.addProperty("isFriends", friends.contains(str(p, "imUserId")) ? 1 : 0);
                ("1".equals(str(p, "doctorType")) ? patients : doctors).add(v);
            }
        }
        return ok(obj("addressBookDoctorList", doctors, "addressBookPatientList", patients));
    }

    private JsonObject addFriend(Req r) {
        if (person(r.q("toImId")) == null) {
            return fail(1, "用户不存在");
        }
        String from = r.q("fromImId"), to = r.q("toImId");
        if (!where("friendRequests", f -> str(f, "fromImId").equals(from) && str(f, "toImId").equals(to)
                && "1".equals(str(f, "status"))).isEmpty()) {
            return fail(1, "已发送过好友申请，请等待对方确认");
        }
        JsonObject f = r.json.deepCopy();
        f.addProperty("id", "F" + next());
        f.addProperty("status", "1");
        f.addProperty("sendTime", now("yyyy-MM-dd HH:mm:ss"));
        table("friendRequests").add(f);
        return ok(new JsonPrimitive(true));
    }

    private JsonObject answerFriend(Req r) {
        String from = r.q("fromImId"), to = r.q("toImId"), status = r.q("status");
        List<JsonObject> open = where("friendRequests", f -> str(f, "fromImId").equals(from)
                && str(f, "toImId").equals(to) && "1".equals(str(f, "status")));
        if (open.isEmpty()) {
            return fail(1, "好友申请不存在或已处理");
        }
        for (JsonObject f : open) {
            f.addProperty("status", status);
        }
        // Status "2" accepts the request and adds one friends row. Any other status closes the
        // request without a friendship.
        if ("2".equals(status)) {
            table("friends").add(obj("a", from, "b", to));
            return reply(0, "添加好友成功", new JsonPrimitive(true));
        }
        return reply(0, "已拒绝好友申请", new JsonPrimitive(true));
    }

    private JsonObject welcome(Req r) {
        // With patientsId in the query, the call answers whether the user has a reservation today
        // or later, comparing dates as yyyy-MM-dd strings. Without it, the call answers the
        // caller's newest in-mail row, or null.
        if (r.query.containsKey("patientsId")) {
            String today = now("yyyy-MM-dd");
            JsonObject a = account(r.query.get("patientsId"));
            String uid = a == null ? str(r.account, "id") : str(a, "id");
            return ok(new JsonPrimitive(!where("reservations", v -> str(v, "userId").equals(uid)
                    && str(v, "reservationDate").compareTo(today) >= 0).isEmpty()));
        }
        List<JsonObject> mine = where("inmail", m -> str(m, "patientsId").equals(str(r.account, "patientId")));
        return ok(mine.isEmpty() ? JsonNull.INSTANCE : mine.get(mine.size() - 1));
    }

    private JsonObject readArticle(Req r) {
        JsonArray ids = new JsonArray();
        for (String k : new String[]{"articleIds", "articleId", "id", "ids"}) {
            JsonElement e = r.json.get(k);
            if (e != null && e.isJsonArray()) {
                ids.addAll(e.getAsJsonArray());
            } else if (e != null && !e.isJsonNull()) {
                ids.add(e);
            }
        }
        if (ids.size() == 0) {
            return fail(1, "没有文章编号");
        }
        for (JsonElement id : ids) {
            if (find("articles", "id", id.getAsString()) != null) {
                table("articleReads").add(obj("userId", str(r.account, "id"), "articleId", id.getAsString()));
            }
        }
        return ok(new JsonPrimitive(true));
    }

    private int unread(String userId) {
        int n = 0;
        for (JsonObject a : where("articles", x -> true)) {
            if (where("articleReads", x -> str(x, "userId").equals(userId) && str(x, "articleId").equals(str(a, "id"))).isEmpty()) {
                n++;
            }
        }
        return n;
    }

    private JsonObject alarm(Req r, int status) {
        JsonObject v = find("reservations", "id", r.q("patientReservationId"));
        if (v == null || !str(v, "userId").equals(str(r.account, "id"))) {
            return fail(1, "预约不存在");
        }
        v.addProperty("clockStatus", status);
        table("alarms").add(obj("patientId", r.q("patientId"), "reservationId", str(v, "id"), "clockStatus", status,
                "time", now("yyyy-MM-dd HH:mm:ss")));
        return ok(new JsonPrimitive(true));
    }

    /** The medical-code tree: model, organisation, event, the user's reservations. */
    private JsonObject medicalCode(String userKey) {
        JsonObject a = account(userKey);
        String uid = a == null ? userKey : str(a, "id");
        Map<String, JsonObject> models = new LinkedHashMap<>();
        for (JsonObject v : where("reservations", x -> str(x, "userId").equals(uid))) {
            JsonObject ev = find("events", "id", str(v, "eventId"));
            JsonObject org = find("organizations", "id", str(ev, "organizationId"));
            // Rows are grouped by model, then organisation, then event. child reuses a node that
            // has the same id, so two reservations for one event land in one reservationList.
            JsonObject model = models.computeIfAbsent(str(ev, "medicalModelName"), k -> obj("medicalModelName", k,
                    "organizationsId", str(org, "id"), "fullName", str(org, "fullName"),
                    "eventsList", new JsonArray(), "organizationsList", new JsonArray()));
            JsonObject o = child(model.getAsJsonArray("organizationsList"), "organizationsId", str(org, "id"),
                    obj("organizationsId", str(org, "id"), "fullName", str(org, "fullName"), "eventsList", new JsonArray()));
            JsonObject e = child(o.getAsJsonArray("eventsList"), "organizationEventsId", str(ev, "id"),
                    obj("organizationEventsId", str(ev, "id"), "eventName", str(ev, "name"), "reservationList", new JsonArray()));
            child(model.getAsJsonArray("eventsList"), "organizationEventsId", str(ev, "id"),
                    obj("organizationEventsId", str(ev, "id"), "eventName", str(ev, "name")));
            e.getAsJsonArray("reservationList").add(obj("reservationId", str(v, "id"), "reservationCode",
                    str(v, "reservationCode"), "reservationDate", str(v, "reservationDate"), "reservationTime", str(v, "reservationTime")));
        }
        JsonArray list = new JsonArray();
        models.values().forEach(list::add);
        return obj("modelBeanList", list);
    }

    private JsonObject eventDoctor(Req r) {
        JsonObject ev = find("events", "id", r.arg);
        JsonObject d = ev == null ? null : find("doctors", "id", str(ev, "doctorId"));
        if (d == null) {
            return fail(1, "没有该事件的医生");
        }
        JsonObject res = ok(obj("imUserId", str(d, "imUserId"), "imUserName", str(d, "name")));
        // The doctor's id and name are also copied to the top level of the reply, beside code and
        // msg.
        res.addProperty("imUserId", str(d, "imUserId"));
        res.addProperty("imUserName", str(d, "name"));
        return res;
    }

    private JsonObject voiceToText(Req r) {
        // The speech engine is not here: each voice reads back as what the stand-in knows of its file.
        JsonArray out = new JsonArray();
        JsonArray voices = r.json.has("voiceList") ? r.json.getAsJsonArray("voiceList") : new JsonArray();
        for (JsonElement e : voices) {
            JsonObject v = e.getAsJsonObject();
            String url = str(v, "url");
            // With the host stripped, the URL maps back to the key under which save or reset
            // stored the file.
            byte[] f = files.get(url.replaceFirst("^https?://[^/]+/", ""));
            out.add(obj("msgId", str(v, "msgId"), "msg", f == null ? "（语音无法识别）" : "（语音 " + f.length + " 字节）"));
        }
        return ok(out);
    }

    private JsonObject vizValues(Req r) {
        List<JsonObject> rows = month(r);
        JsonArray high = new JsonArray(), low = new JsonArray(), weight = new JsonArray();
        int hp = 0, lp = 0, diff = 0;
        for (JsonObject v : rows) {
            if (!str(v, "highValue").isEmpty()) {
                int h = Integer.parseInt(str(v, "highValue")), l = Integer.parseInt(str(v, "lowValue"));
                high.add(obj("day", str(v, "day"), "value", str(v, "highValue")));
                low.add(obj("day", str(v, "day"), "value", str(v, "lowValue")));
                hp = Math.max(hp, h);
                // lowPoint starts from the first low value, since a start of 0 would always win
                // Math.min.
                lp = lp == 0 ? l : Math.min(lp, l);
                diff += h - l;
            } else {
                weight.add(obj("day", str(v, "day"), "value", str(v, "value")));
            }
        }
        // The average is an integer mean of high minus low, so 125/80 and 140/90 give (45+50)/2 =
        // 47.
        int avg = high.size() == 0 ? 0 : diff / high.size();
        JsonObject t = find("vitalTypes", "typeid", r.q("typeid"));
        return response(obj("highList", high, "lowList", low, "highPoint", hp, "lowPoint", lp, "averateDifference", avg,
                "averateDifference2", avg, "weightList", weight, "standardWeightValue", t == null ? 0 : t.get("standard").getAsInt()));
    }

    private JsonObject session(Req r) {
        String id = "S" + next();
        table("sessions").add(obj("sessionid", id, "userid", r.q("userid"), "caseid", r.q("caseid")));
        return response(obj("sessionid", id));
    }

    private JsonObject dialogue(String sessionid, String question) {
        // The dialogue engine is not here: each question is kept in its session and acknowledged.
        if (find("sessions", "sessionid", sessionid) == null) {
            return response(obj("answer", "会话不存在，请重新开始"));
        }
        table("sessionMessages").add(obj("sessionid", sessionid, "question", question, "time", now("yyyy-MM-dd HH:mm:ss")));
        return response(obj("sessionid", sessionid, "answer", "已记录：" + question));
    }

    private List<JsonObject> vitals(Req r) {
        String uid = r.q("puserid").isEmpty() ? r.q("userid") : r.q("puserid");
        String type = r.q("typeid");
        return where("vitals", v -> str(v, "userId").equals(uid) && (type.isEmpty() || type.equals(str(v, "typeid"))));
    }

    private List<JsonObject> month(Req r) {
        // A one-digit month is padded, so month 3 becomes 03 in the prefix.
        String prefix = r.q("year") + "-" + (r.q("month").length() == 1 ? "0" + r.q("month") : r.q("month"));
        return where("vitals", v -> vitals(r).contains(v) && str(v, "day").startsWith(prefix));
    }

    private List<JsonObject> warnings(Req r) {
        String uid = r.q("userid").isEmpty() ? str(r.account, "id") : r.q("userid");
        return where("warnings", w -> str(w, "userId").equals(uid)
                && (r.q("caseid").isEmpty() || r.q("caseid").equals(str(w, "caseid"))));
    }

    // ---------------------------------------------------------------- lookups

    /** An account by user id or patient id. */
    private JsonObject account(String key) {
        JsonObject a = find("accounts", "id", key);
        return a != null ? a : find("accounts", "patientId", key);
    }

    private String patientOf(Req r) {
        JsonObject a = account(r.q("patientsId"));
        return str(a == null ? r.account : a, "patientId");
    }

    private String patientKey(Req r) {
        return r.q("patientId").isEmpty() ? str(r.account, "patientId") : r.q("patientId");
    }

    private JsonObject order(String key) {
        JsonObject o = find("orders", "orderCode", key);
        return o != null ? o : find("orders", "orderId", key);
    }

    private List<JsonObject> reservationsOf(String userKey) {
        JsonObject a = account(userKey);
        String uid = a == null ? userKey : str(a, "id");
        return where("reservations", v -> str(v, "userId").equals(uid));
    }

    /** Doctors and patients as address-book entries (doctorType "3" doctor, "4" service, "1" patient). */
    private List<JsonObject> people() {
        List<JsonObject> all = where("doctors", d -> true);
        for (JsonObject a : where("accounts", x -> true)) {
            String nick = str(a, "nickName").replace(",", "");
            all.add(obj("id", str(a, "patientId"), "imUserId", str(a, "imUserId"), "doctorType", "1", "type", "1",
                    "name", nick.isEmpty() ? str(a, "realName") : nick, "displayName", str(a, "nickName"),
                    "nameHeader", str(a, "nameHeader"), "avator", str(a, "avatar"), "avatar", str(a, "avatar"),
                    "phone", str(a, "mobilePhone"), "phoneNumber", str(a, "mobilePhone"),
                    "signature", str(a, "signature"), "addressName", str(a, "address")));
        }
        return all;
    }

    private JsonObject person(String imUserId) {
        for (JsonObject p : people()) {
            if (str(p, "imUserId").equals(imUserId)) {
                return p;
            }
        }
        return null;
    }

    private List<JsonObject> doctorsOf(String patientKey) {
        JsonObject a = account(patientKey);
        String pid = a == null ? patientKey : str(a, "patientId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : where("contacts", c -> str(c, "patientId").equals(pid))) {
            JsonObject d = find("doctors", "id", str(c, "doctorId"));
            if (d != null) {
                out.add(d);
            }
        }
        return out;
    }

    private List<JsonObject> friendsOf(String imUserId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : where("friends", f -> str(f, "a").equals(imUserId) || str(f, "b").equals(imUserId))) {
            JsonObject p = person(str(f, "a").equals(imUserId) ? str(f, "b") : str(f, "a"));
            if (p != null) {
                out.add(p);
            }
        }
        return out;
    }

    /** Address-book entries keyed by their index letter. */
    private JsonObject grouped(List<JsonObject> entries) {
        JsonObject map = new JsonObject();
        for (JsonObject e : entries) {
            String h = str(e, "nameHeader").isEmpty() ? "#" : str(e, "nameHeader");
            if (!map.has(h)) {
                map.add(h, new JsonArray());
            }
            map.getAsJsonArray(h).add(e);
        }
        return map;
    }

    // ---------------------------------------------------------------- store helpers

    private synchronized int next() {
        return ++sequence;
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject find(String table, String field, String value) {
        // A null value never matches, and the first row in table order wins.
        List<JsonObject> l = where(table, o -> value != null && value.equals(str(o, field)));
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject child(JsonArray list, String field, String value, JsonObject created) {
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        list.add(created);
        return created;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonArray distinct(List<JsonObject> rows, int from, int to) {
        JsonArray a = new JsonArray();
        for (JsonObject v : rows) {
            JsonPrimitive p = new JsonPrimitive(str(v, "day").substring(from, to));
            if (!a.contains(p)) {
                a.add(p);
            }
        }
        return a;
    }

    /** One page of rows, newest first, by current/size (or pageNum/pageSize) in the request. */
    private static JsonObject page(List<JsonObject> rows, JsonObject req) {
        // current and size win over pageNum and pageSize. A missing or non-numeric value falls
        // back to the default, and a value below 1 becomes 1.
        int current = Math.max(1, num(req, "current", num(req, "pageNum", 1)));
        int size = Math.max(1, num(req, "size", num(req, "pageSize", 10)));
        List<JsonObject> newest = new ArrayList<>(rows);
        java.util.Collections.reverse(newest);
        // The list is reversed table order, so 25 rows with size 10 and current 3 give the 5
        // oldest rows and pages 3. A page past the end gives empty records.
        int from = Math.min((current - 1) * size, newest.size());
        return obj("records", list(newest.subList(from, Math.min(from + size, newest.size()))), "total", rows.size(),
                "current", current, "size", size, "pages", (rows.size() + size - 1) / size);
    }

    private static int num(JsonObject o, String k, int dflt) {
        try {
            return Integer.parseInt(str(o, k));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // A missing field or JSON null gives "", a primitive gives its text, and an object or
        // array gives its JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            // Arguments alternate name and value. Numbers and booleans stay typed, null becomes
            // JSON null, and anything else becomes its string form.
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number
                    ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private static JsonObject ok(JsonElement data) {
        return reply(0, "成功", data);
    }

    private static JsonObject fail(int code, String msg) {
        return reply(code, msg, JsonNull.INSTANCE);
    }

    private static JsonObject byKey(JsonObject row) {
        return row == null ? fail(1, "数据不存在") : ok(row);
    }

    private static JsonObject response(JsonElement value) {
        return obj("code", 0, "msg", "成功", "response", value);
    }

    private String fileUrl(String name) {
        // The property is read at call time, so addresses follow post.server.host as start set it.
        return "http://" + System.getProperty("post.server.host", HOST) + ":" + FILE_PORT + "/" + name;
    }

    /** Whether the uploaded part is a picture (decodes as an image). */
    private static boolean picture(Req r, String field) {
        Part p = r.parts.get(field);
        try {
            // Anything ImageIO cannot decode, including a missing part, counts as not a picture.
            return p != null && ImageIO.read(new ByteArrayInputStream(p.bytes)) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Keeps the uploaded part and answers its address on the file server, or null when it is absent. */
    private String save(Req r, String field) {
        Part p = r.parts.get(field);
        if (p == null || p.bytes.length == 0) {
            return null;
        }
        // Characters other than letters, digits, dot, underscore and dash become _, and the
        // counter prefix keeps same-named uploads apart, so "my photo.jpg" becomes
        // files/5003_my_photo.jpg.
        String name = "files/" + next() + "_" + p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, p.bytes);
        table("uploads").add(obj("field", field, "file", name, "userId", str(r.account, "id"),
                "mobilePhoneNum", r.parts.containsKey("mobilePhoneNum")
                        ? new String(r.parts.get("mobilePhoneNum").bytes, StandardCharsets.UTF_8) : ""));
        return fileUrl(name);
    }

    // ---------------------------------------------------------------- HTTP

    private void serveApi(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            // Empty segments are dropped and each segment is URL-decoded, so /api/v1//my//myInfo/
            // matches my/myInfo, and a path without the prefix matches too.
            String raw = ex.getRequestURI().getRawPath().replaceFirst("^/api/v1/", "");
            StringBuilder path = new StringBuilder();
            for (String seg : raw.split("/")) {
                if (!seg.isEmpty()) {
                    path.append(path.length() == 0 ? "" : "/").append(URLDecoder.decode(seg, "UTF-8"));
                }
            }
            r.path = path.toString();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    String[] p = kv.split("=", 2);
                    r.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            String type = r.headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) {
                parseMultipart(r, type);
            } else if (r.body.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        r.json = e.getAsJsonObject();
                    }
                } catch (Exception e) {
                    System.out.println("[BackendStandIn] " + r.path + ": body is not JSON");
                }
            }
            Route route = null;
            for (Route c : routes) {
                if (c.method.equals(r.method) && (c.withArg ? r.path.startsWith(c.path + "/") : r.path.equals(c.path))) {
                    route = c;
                    r.arg = c.withArg ? r.path.substring(c.path.length() + 1) : "";
                    break;
                }
            }
            if (route == null) {
                send(ex, 404, "text/plain", ("no route: " + r.method + " " + r.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                String token = r.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", "");
                String id = tokens.get(token);
                r.account = id == null ? null : find("accounts", "id", id);
                // A type header, when one is sent, must equal the account's type; without one the
                // check passes.
                boolean typeOk = r.account != null && str(r.account, "type").equals(r.headers.getOrDefault("type", str(r.account, "type")));
                // Closed routes without a valid token answer 401 inside the body, while the HTTP
                // status stays 200.
                answer = !route.open && (r.account == null || !typeOk)
                        ? fail(TOKEN_EXPIRED, "登录已过期，请重新登录") : route.handler.apply(r);
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                ex.close();
            }
        }
    }

    private void serveFile(HttpExchange ex) {
        try {
            String name = ex.getRequestURI().getPath().substring(1);
            byte[] f = files.get(name);
            // an article's web page (articles/ID.html), built from its row, as the web page screen loads it
            JsonObject article = name.matches("articles/[^/]+\\.html") ? find("articles", "id", name.substring(9, name.length() - 5)) : null;
            // The bounds 9 and length-5 strip "articles/" and ".html" to leave the article id, and
            // a stored file of the same name wins.
            if (f == null && article != null) {
                send(ex, 200, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + str(article, "title")
                        + "</title></head><body><h3>" + str(article, "title") + "</h3>" + str(article, "content")
                        + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (f == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/octet-stream", f);
            }
        } catch (Exception e) {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Splits a multipart/form-data body into its named parts (bytes kept as sent). */
    private static void parseMultipart(Req r, String contentType) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char and back, so binary parts survive the string
        // slicing unchanged.
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        int at = all.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            int end = all.indexOf(boundary, start);
            if (end < 0 || all.startsWith("--", start)) {
                break;
            }
            // The offsets +2 and -2 drop the CRLF after this boundary and the CRLF before the next
            // one.
            String chunk = all.substring(start + 2, end - 2);
            int split = chunk.indexOf("\r\n\r\n");
            String head = chunk.substring(0, split);
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            Part p = new Part();
            p.filename = head.contains("filename=\"") ? head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1") : "";
            p.bytes = chunk.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            r.parts.put(name, p);
            if (p.filename.isEmpty()) {
                // Parts without a filename are also copied into json as UTF-8 text, so r.q finds
                // form fields just as it finds JSON body fields.
                r.json.addProperty(name, new String(p.bytes, StandardCharsets.UTF_8));
            }
            at = end;
        }
    }
}
