/*
 * Account area of the backend stand-in (server.BackendServer): login/logout and tokens, balance,
 * user data, document upload, change password, password/username recovery, contest (Doppia
 * Chance) and promo opt-in. Secure paths answer HTTP 401 without a valid Token, which the app maps
 * to "not logged in" (ExecutorManager.manageResponse, the modules' ResponseInterceptor).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import static server.Store.arr;
import static server.Store.o;
import static server.Store.s;

final class AccountApi implements BackendServer.Area {

    /** The OTP the stand-in "sends" by SMS or e-mail. */
    static final String OTP = "123456";

    private final Store st;
    private boolean recoveryVerified, otpChecked;

    AccountApi(Store st) {
        this.st = st;
    }

    static BackendServer.Res ok(JsonObject body) {
        if (!body.has("code")) body.addProperty("code", 1);
        if (!body.has("codeDescription")) body.addProperty("codeDescription", "ok");
        return BackendServer.Res.json(200, body);
    }

    static BackendServer.Res fail(int code, String description) {
        return BackendServer.Res.json(200, BackendServer.error(code, description));
    }

    static BackendServer.Res notLoggedIn() {
        return BackendServer.Res.json(401, BackendServer.error(3, "Non autenticato"))
                .with("statusToken", "expired");
    }

    @Override
    public BackendServer.Res handle(BackendServer.Req r) {
        String p = r.path;
        switch (p) {
            case "/account/secure/v7/login":
                return login(r);
            case "/accountSSO/secure/v4/getNewToken":
                return newToken(st.sessions.get(r.q("token")) != null ? r.q("token") : r.header("Token"));
            case "/accountSSO/secure/v2/getNewTokenBySessionId":
                return newToken(r.header("X-EB-Auth-Token"));
            case "/contest/getPrizes":
                return ok(st.file("contest.json").getAsJsonObject("prizes"));
            case "/contest/getDraws":
                return ok(st.file("contest.json").getAsJsonObject("draws"));
            default:
                break;
        }
        // recovery services: the app names the base URLs in its settings, the stand-in answers on
        // any prefix (e.g. /recovery/verifyUser)
        if (!p.startsWith("/account/secure/")) {
            String last = p.substring(p.lastIndexOf('/') + 1);
            switch (last) {
                case "configure": return recoveryConfigure();
                case "verifyUser": return verifyUser(r.json());
                case "otpRequest": return recoveryVerified ? ok(o("description", "OTP inviato")) : fail(-4, "Utente non verificato");
                case "otpValidation": return otpValidation(r.json());
                case "changePassword": return recoveryNewPassword(r.json());
                case "changeUsername": case "recoveryUsername": return recoveryUsername(r.json());
                default: break;
            }
        }
        boolean secure = p.startsWith("/account/secure/") || p.startsWith("/contest/secure/")
                || p.equals("/betting/secure/optinPromo") || p.equals("/betting/secure/applyPromo");
        if (!secure) return null;
        String user = st.user(r);
        if (user == null) return notLoggedIn();
        switch (p) {
            case "/account/secure/logout":
                st.sessions.remove(r.header("Token"));
                return ok(new JsonObject());
            case "/account/secure/getBalance": {
                JsonObject b = o("balance", st.balanceJson());
                b.add("openBetStatus", o("betOpenNumber", openTickets()));
                return ok(b);
            }
            case "/account/secure/getUserComplete":
                return ok(o("userComplete", o("accountNumber", s(st.account, "accountNumber"),
                        "labelValueList", st.account.getAsJsonArray("labelValueList"))));
            case "/account/secure/updateUserComplete":
                return updateUser(r.json());
            case "/account/secure/uploadDocument":
                return upload(r.json());
            case "/account/secure/changePassword":
                return changePassword(s(r.json(), "oldPassword"), s(r.json(), "newPassword"), s(r.json(), "newPasswordAgain"));
            case "/contest/secure/getTickets":
                return ok(contestTickets());
            case "/contest/secure/registerTicket":
                return registerContestTicket(r.json());
            case "/betting/secure/optinPromo":
            case "/betting/secure/applyPromo":
                return optin(r.json().has("promoId") ? r.json().get("promoId").getAsInt() : r.qi("promoId", 0), r.q("idCampagna"));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- login

    private BackendServer.Res login(BackendServer.Req r) {
        String auth = r.header("Authorization");
        String user = null, pass = null;
        if (auth != null && auth.startsWith("Basic ")) {
            String up = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int i = up.indexOf(':');
            if (i > 0) { user = up.substring(0, i); pass = up.substring(i + 1); }
        } else {
            JsonObject b = r.json();
            user = s(b, "username");
            pass = s(b, "password");
        }
        if (user == null || !user.equals(s(st.account, "username")) || !String.valueOf(pass).equals(s(st.account, "password"))) {
            return fail(-1, "Username o password non corretti");
        }
        String token = st.newSession(user);
        return ok(loginBody(token)).with("Token", token).with("Seed", Long.toHexString(st.nextId() * 7919L));
    }

    /** Replaces a session (token or session id) with a new one: getNewToken / getNewTokenBySessionId. */
    private BackendServer.Res newToken(String old) {
        if (old == null || !st.sessions.containsKey(old)) return notLoggedIn();
        String user = st.sessions.remove(old);
        String token = st.newSession(user);
        return ok(loginBody(token)).with("Token", token);
    }

    /** ResponseLoginV6 / ResponseNewTokenV4 body (token and session id in the body too). */
    private JsonObject loginBody(String token) {
        String b = st.base();
        JsonArray promos = visiblePromos();
        JsonObject o = o("token", token, "sessionId", token, "username", s(st.account, "username"),
                "lastLoginDate", Store.date(new Date()), "contogiocoStatusId", 1,
                "paginaVersamentiUrl", b + "/page/versamenti", "paginaPrelevaUrl", b + "/page/preleva",
                "sezioneAccountUrl", b + "/page/account", "sezioneDettaglioAccountUrl", b + "/page/account",
                "sezioneSelfExclusionUrl", b + "/page/autoesclusione", "infoUrl", b + "/page/info",
                "movementsUrl", b + "/page/movimenti", "bonusUrl", b + "/page/bonus", "genesysUrl", b + "/page/chat",
                "faqGenesysUrl", b + "/page/faq", "inboxUrl", b + "/page/inbox", "accountDataUrl", b + "/page/account",
                "contractPageUrl", b + "/page/contratto", "responsibleGamingUrl", b + "/page/gioco-responsabile",
                "accountDeletionUrl", b + "/page/chiusura", "completeLightRegistrationUrl", null,
                "infoTermsUpdate", false, "messageNumber", 0, "easyExclusion", null);
        o.add("balance", st.balanceJson());
        o.add("openBetStatus", o("betOpenNumber", openTickets()));
        o.add("visiblePromotions", promos);
        o.add("priorityWidget", o("priorityWidgetUrl", b + "/page/priority", "priorityWidgetTitle", "Priority",
                "priorityWidgetEnabled", st.account.has("priorityWidgetEnabled") && st.account.get("priorityWidgetEnabled").getAsBoolean()));
        return o;
    }

    private int openTickets() {
        int n = 0;
        for (JsonObject t : st.tickets) if (t.get("statusId").getAsInt() == 1) n++;
        return n;
    }

    // ---------------------------------------------------------------- account data

    private BackendServer.Res updateUser(JsonObject body) {
        JsonArray list = st.account.getAsJsonArray("labelValueList");
        JsonObject src = body.has("userComplete") ? body.getAsJsonObject("userComplete") : body;
        int changed = 0;
        if (src.has("labelValueList")) {
            for (JsonElement in : src.getAsJsonArray("labelValueList")) {
                JsonObject lv = in.getAsJsonObject();
                for (JsonElement cur : list) {
                    JsonObject c = cur.getAsJsonObject();
                    if (c.get("id").getAsInt() == lv.get("id").getAsInt() && c.get("isEditable").getAsBoolean()
                            && lv.has("value") && !lv.get("value").getAsString().equals(s(c, "value"))) {
                        c.add("value", lv.get("value"));
                        changed++;
                    }
                }
            }
        }
        for (String[] f : new String[][]{{"email", "8"}, {"mobilePhone", "9"}, {"cellulare", "9"}}) {
            if (!src.has(f[0])) continue;
            for (JsonElement cur : list) {
                if (cur.getAsJsonObject().get("id").getAsInt() == Integer.parseInt(f[1])) {
                    cur.getAsJsonObject().add("value", src.get(f[0]));
                    changed++;
                }
            }
        }
        for (JsonElement cur : list) {
            JsonObject c = cur.getAsJsonObject();
            if (c.get("id").getAsInt() == 8) st.account.add("email", c.get("value"));
            if (c.get("id").getAsInt() == 9) st.account.add("mobilePhone", c.get("value"));
        }
        return changed > 0 ? ok(new JsonObject()) : fail(0, "Nessun dato modificato");
    }

    private BackendServer.Res upload(JsonObject body) {
        String image = s(body, "image");
        if (image == null || image.isEmpty() || !body.has("docType")) return fail(0, "Documento mancante");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            return fail(0, "Documento non leggibile");
        }
        st.account.getAsJsonArray("documents").add(o("docType", body.get("docType").getAsInt(),
                "fileExt", s(body, "fileExt"), "size", data.length, "uploadDate", Store.date(new Date())));
        return ok(o("codeDescription", "Documento caricato"));
    }

    private BackendServer.Res changePassword(String old, String pw1, String pw2) {
        if (old == null || !old.equals(s(st.account, "password"))) return fail(-1, "La password attuale non e' corretta");
        if (pw1 == null || !pw1.equals(pw2)) return fail(0, "Le nuove password non coincidono");
        if (pw1.length() < 8 || pw1.equals(old)) return fail(0, "La nuova password non rispetta i requisiti");
        st.account.addProperty("password", pw1);
        return ok(o("codeDescription", "Password modificata"));
    }

    // ---------------------------------------------------------------- recovery

    private BackendServer.Res recoveryConfigure() {
        return ok(o("code", 1, "description", "ok"));
    }

    private BackendServer.Res verifyUser(JsonObject b) {
        String user = s(b, "username"), email = s(b, "email");
        String dob = s(b, "dataNascita") != null ? s(b, "dataNascita") : s(b, "birthDate");
        boolean match = s(st.account, "username").equalsIgnoreCase(String.valueOf(user))
                && email != null && email.equalsIgnoreCase(s(st.account, "email"))
                && dob != null && sameDate(dob, s(st.account, "birthDate"));
        recoveryVerified = match;
        otpChecked = false;
        if (!match) return BackendServer.Res.json(200, o("code", -1, "description", "Dati non corretti"));
        String phone = s(st.account, "mobilePhone");
        // code 2 is the recovery module's "user found" (RecoveryDataConstant.CODE_SUCCESS_2)
        return BackendServer.Res.json(200, o("code", 2, "description", "ok",
                "mobilePhone", "*******" + phone.substring(phone.length() - 3), "email", maskEmail(s(st.account, "email")),
                "enableOtpValidation", "true", "disablePhone", "false",
                "result", o("clientId", Integer.parseInt(s(st.account, "accountNumber")), "questionId", st.account.get("secretQuestionId").getAsInt(),
                        "question", s(st.account, "secretQuestion"))));
    }

    private BackendServer.Res otpValidation(JsonObject b) {
        String otp = s(b, "otpToCheck") != null ? s(b, "otpToCheck") : s(b, "otp");
        otpChecked = recoveryVerified && OTP.equals(otp);
        return BackendServer.Res.json(200, otpChecked ? o("code", 1, "description", "ok") : o("code", -1, "description", "Codice OTP non valido"));
    }

    private BackendServer.Res recoveryNewPassword(JsonObject b) {
        String pw = s(b, "newPw") != null ? s(b, "newPw") : s(b, "newPassword");
        if (!otpChecked) return BackendServer.Res.json(200, o("code", -1, "description", "Codice OTP non verificato"));
        if (pw == null || pw.length() < 8) return BackendServer.Res.json(200, o("code", 0, "description", "Password non valida"));
        st.account.addProperty("password", pw);
        recoveryVerified = otpChecked = false;
        return BackendServer.Res.json(200, o("code", 1, "description", "Password modificata"));
    }

    private BackendServer.Res recoveryUsername(JsonObject b) {
        String cf = s(b, "codicefiscale"), email = s(b, "email");
        String dob = s(b, "dataNascita") != null ? s(b, "dataNascita") : s(b, "birthDate");
        boolean match = s(st.account, "codiceFiscale").equalsIgnoreCase(String.valueOf(cf))
                && (email == null || email.equalsIgnoreCase(s(st.account, "email")))
                && (dob == null || sameDate(dob, s(st.account, "birthDate")));
        return BackendServer.Res.json(200, match
                ? o("code", 1, "description", "Username inviato a " + maskEmail(s(st.account, "email")))
                : o("code", -1, "description", "Dati non corretti"));
    }

    /** Compares dd/MM/yyyy with the same or yyyy-MM-dd / ddMMyyyy forms. */
    private static boolean sameDate(String given, String stored) {
        String g = given.replaceAll("[^0-9]", ""), s = stored.replaceAll("[^0-9]", "");
        return g.equals(s) || (g.length() == 8 && (g.substring(6) + g.substring(4, 6) + g.substring(0, 4)).equals(s)
                || (g.length() == 8 && (g.substring(6, 8) + g.substring(4, 6) + g.substring(0, 4)).equals(s)));
    }

    private static String maskEmail(String e) {
        int at = e.indexOf('@');
        return e.charAt(0) + "*****" + e.substring(at);
    }

    // ---------------------------------------------------------------- contest and promo

    private JsonObject contestTickets() {
        JsonObject contest = st.file("contest.json");
        JsonArray draws = new JsonArray();
        for (JsonElement d : contest.getAsJsonObject("draws").getAsJsonArray("draws")) {
            JsonObject ud = d.getAsJsonObject().deepCopy();
            ud.add("tickets", st.account.getAsJsonArray("contestTickets"));
            draws.add(ud);
            break; // the user's tickets all take part in the next draw
        }
        return o("draws", draws);
    }

    private BackendServer.Res registerContestTicket(JsonObject b) {
        String aams = s(b, "ticketAams");
        if (aams == null || aams.trim().isEmpty()) return fail(-2, "aamsId obbligatorio");
        for (JsonElement t : st.account.getAsJsonArray("contestTickets"))
            if (aams.equals(s(t.getAsJsonObject(), "ticketAams"))) return fail(-6, "Biglietto non valido. Già caricato per il concorso.");
        // the contest takes receipts of bets played in a shop
        if (st.shopTicket(aams) == null) return fail(-5, "Biglietto non trovato");
        JsonObject t = o("ticketAams", aams, "registerDate", Store.date(new Date()));
        st.account.getAsJsonArray("contestTickets").add(t);
        return ok(o("ticket", t));
    }

    /** The promos visible to the player (ResponsePromo: every promo of promos.json, opted in or not). */
    private JsonArray visiblePromos() {
        JsonArray optins = st.account.getAsJsonArray("optinPromos");
        JsonArray list = new JsonArray();
        for (JsonElement pe : st.file("promos.json").getAsJsonArray("promos")) {
            int id = pe.getAsJsonObject().get("promoId").getAsInt();
            boolean in = false;
            for (JsonElement e : optins) in |= e.getAsInt() == id;
            list.add(o("promoId", id, "optin", in, "priority", 1));
        }
        return list;
    }

    private BackendServer.Res optin(int promoId, String idCampagna) {
        JsonObject promos = st.file("promos.json");
        JsonObject detail = SiteApi.promo(promos, promoId);
        if (detail == null) return fail(0, "Promozione non trovata");
        JsonArray optins = st.account.getAsJsonArray("optinPromos");
        boolean already = false;
        for (JsonElement e : optins) already |= e.getAsInt() == promoId;
        if (!already) optins.add(promoId);
        JsonObject body = o("promoList", visiblePromos(), "codeDescription", already ? "Sei gia' iscritto alla promozione" : "Iscrizione effettuata",
                "idCampagna", idCampagna);
        return ok(body);
    }
}
