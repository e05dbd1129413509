/*
 * Virtual-sports area of the backend stand-in (server.BackendServer), what the virtual library's
 * RemoteVirtual calls: base data (channels), race and match events, league home, combination odds,
 * results search, single/multiple and system bets (systems and each-way bets developed by the app's own
 * calculator), also on the football web channel's Betradar events, and that channel's page (/page/virtual-football).
 * Events are generated from the channels in stubs/server/data/virtual.json: one event per eventDuration slot of the day.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static server.Store.arr;
import static server.Store.o;
import static server.Store.s;

final class VirtualApi implements BackendServer.Area {

    static final int MIN_STAKE = 50, MAX_STAKE = 100_000, TIMETABLE = 5;
    static final int BET_WIN = 1, BET_PLACE = 43, BET_FORECAST = 5, BET_FORECAST_ANY = 6, BET_CATCHZONE = 12;

    private final Store st;
    private final JsonObject data;

    VirtualApi(Store st) {
        this.st = st;
        this.data = st.file("virtual.json");
    }

    @Override
    public BackendServer.Res handle(BackendServer.Req r) {
        String p = r.path;
        if (p.equals("/betting/v3/virtual/getBaseData")) return baseData();
        if (p.equals("/page/virtual-football")) return footballPage();
        if (p.equals("/betting/virtual/combination")) return combination(r.json());
        if (p.equals("/betting/secure/virtual/bet") || p.equals("/betting/secure/virtual/system/bet")) {
            if (st.user(r) == null) return AccountApi.notLoggedIn();
            return p.endsWith("/system/bet") ? systemBet(r.json()) : bet(r.json());
        }
        String[] seg = p.split("/");
        // /betting/{v2|v3}/virtual/{ch}/... or /betting/virtual/{ch}/...
        int at = p.startsWith("/betting/virtual/") ? 3 : p.matches("/betting/v[0-9]/virtual/.*") ? 4 : -1;
        if (at < 0 || seg.length <= at) return null;
        JsonObject ch = channel(seg[at]);
        if (ch == null) return AccountApi.fail(2, "Canale non trovato");
        String rest = p.substring(p.indexOf("/virtual/" + seg[at]) + ("/virtual/" + seg[at]).length());
        switch (rest) {
            case "/event":
                return ch.get("race").getAsBoolean() ? raceEvent(ch, slotOf(r.q("event"), ch)) : matchEvent(ch, slotOf(r.q("event"), ch));
            case "/match/event": return matchEvent(ch, slotOf(r.q("event"), ch));
            case "/match/home": return homeMatch(ch, slotOf(r.q("event"), ch));
            case "/search":
                // the channel's results are its supplier's: another supplier's channel has none
                if (r.q("supplierId") != null && !r.q("supplierId").equals(ch.get("supplierId").getAsString()))
                    return AccountApi.ok(o("events", new JsonArray()));
                return search(ch, r.q("date"), r.q("startHour"), r.q("endHour"));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- schedule

    private JsonObject channel(String id) {
        for (JsonElement c : data.getAsJsonArray("channels"))
            if (s(c.getAsJsonObject(), "channelId").equals(id)) return c.getAsJsonObject();
        return null;
    }

    private static long midnight(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long duration(JsonObject ch) {
        return ch.get("eventDuration").getAsLong() * 1000L;
    }

    /** The slot running now. */
    private static int currentSlot(JsonObject ch) {
        long now = Store.now();
        return (int) ((now - midnight(now)) / duration(ch));
    }

    /** The slot named by an event alias ("channel-slot[-match]"), else the next one to start. */
    private static int slotOf(String alias, JsonObject ch) {
        if (alias != null) {
            String[] a = alias.split("-");
            try { return Integer.parseInt(a.length > 1 ? a[1] : a[0]); } catch (NumberFormatException ignored) { /* next */ }
        }
        return currentSlot(ch) + 1;
    }

    private static long start(JsonObject ch, int slot) {
        return midnight(Store.now()) + slot * duration(ch);
    }

    private long programCode(JsonObject ch) {
        return Long.parseLong(Store.day(new java.util.Date(), "yyyyMMdd")) * 100 + Integer.parseInt(s(ch, "channelId"));
    }

    private JsonObject channelOfProgram(long programCode) {
        return channel(String.valueOf(programCode % 100));
    }

    private JsonArray timetable(JsonObject ch) {
        JsonArray t = new JsonArray();
        int next = currentSlot(ch) + 1;
        for (int i = 0; i < TIMETABLE; i++) {
            int slot = next + i;
            t.add(o("eventData", start(ch, slot), "eventDescription", eventName(ch, slot), "meetingDescription", s(ch, "meetingDescription"),
                    "aliasUrl", s(ch, "channelId") + "-" + slot));
        }
        return t;
    }

    private static String eventName(JsonObject ch, int slot) {
        if (ch.has("teams")) {
            JsonArray teams = ch.getAsJsonArray("teams").get(slot % ch.getAsJsonArray("teams").size()).getAsJsonArray();
            return ch.get("layoutType").getAsInt() == 8 ? "Giornata " + slot : teams.get(0).getAsString() + " - " + teams.get(1).getAsString();
        }
        return "Corsa " + slot;
    }

    private JsonObject detail(JsonObject ch, int slot, int eventCode, String name) {
        return o("eventData", start(ch, slot), "eventDescription", name, "meetingDescription", s(ch, "meetingDescription"),
                "aliasUrl", s(ch, "channelId") + "-" + slot, "supplierId", ch.get("supplierId").getAsString(),
                "channelId", s(ch, "channelId"), "fixed", false, "disciplineCode", ch.get("disciplineCode").getAsInt(),
                "disciplineDescription", s(ch, "disciplineDescription"), "programCode", programCode(ch), "eventCode", eventCode);
    }

    // ---------------------------------------------------------------- odds (published and checked the same way)

    private static int vary(int base, int slot, int i) {
        return Math.max(105, base + base * (((slot * 7 + i * 3) % 5) - 2) / 20);
    }

    /** Odds of a race bet: codes are racer ids (1-based). -1 if not offered. */
    private static int raceOdd(JsonObject ch, int slot, int betCode, List<Integer> codes) {
        JsonArray racers = ch.getAsJsonArray("racers");
        for (int c : codes) if (c < 1 || c > racers.size()) return -1;
        int w0 = vary(racers.get(codes.get(0) - 1).getAsJsonArray().get(1).getAsInt(), slot, codes.get(0));
        switch (betCode) {
            case BET_WIN: return codes.size() == 1 ? w0 : -1;
            case BET_PLACE: return codes.size() == 1 ? Math.max(105, w0 / 3) : -1;
            case BET_FORECAST:
            case BET_FORECAST_ANY: {
                if (codes.size() != 2 || codes.get(0).equals(codes.get(1))) return -1;
                int w1 = vary(racers.get(codes.get(1) - 1).getAsJsonArray().get(1).getAsInt(), slot, codes.get(1));
                long v = (long) w0 * w1 / 100 * 7 / 10;
                return (int) (betCode == BET_FORECAST ? v : v / 2);
            }
            case BET_CATCHZONE: // codes: racer, zone
                if (codes.size() == 2 && ch.has("catchzones")) for (JsonElement z : ch.getAsJsonArray("catchzones"))
                    if (z.getAsJsonObject().get("zoneId").getAsInt() == codes.get(1)) return w0 * z.getAsJsonObject().get("multiplier").getAsInt() / 100;
                return -1;
            default: return -1;
        }
    }

    /** Odds of a match bet: betCode is the market, the code the outcome (1-based). -1 if not offered. */
    private static int matchOdd(JsonObject ch, int slot, int match, int betCode, int code) {
        for (JsonElement me : ch.getAsJsonArray("markets")) {
            JsonObject m = me.getAsJsonObject();
            if (m.get("betCode").getAsInt() != betCode) continue;
            JsonArray outcomes = m.getAsJsonArray("outcomes");
            if (code < 1 || code > outcomes.size()) return -1;
            return vary(outcomes.get(code - 1).getAsJsonArray().get(1).getAsInt(), slot + match, code);
        }
        return -1;
    }

    private JsonObject odd(JsonObject ch, String alias, int betCode, String betDescription, int value, String description, List<Integer> codes) {
        JsonObject o = o("aliasUrl", alias, "betCode", betCode, "oddValue", value, "eachWayOddValue", null,
                "oddDescription", description, "betDescription", betDescription, "resultCodeList", codes,
                "ordered", betCode == BET_FORECAST, "supplierId", ch.get("supplierId").getAsInt(), "resultCode", codes.get(0));
        return o;
    }

    // ---------------------------------------------------------------- channels and events

    private BackendServer.Res baseData() {
        JsonArray channels = new JsonArray();
        for (JsonElement ce : data.getAsJsonArray("channels")) {
            JsonObject c = ce.getAsJsonObject();
            channels.add(o("channelId", s(c, "channelId"), "channelDescription", s(c, "channelDescription"),
                    "layoutType", c.get("layoutType").getAsInt(), "eventDuration", c.get("eventDuration").getAsInt(),
                    "race", c.get("race").getAsBoolean(), "supplierId", c.get("supplierId").getAsInt(),
                    "streamingUrl", st.base() + "/page/virtual-stream-" + s(c, "channelId")));
        }
        return AccountApi.ok(o("virtualFootbalChannelEnabled", data.get("virtualFootbalChannelEnabled").getAsBoolean(),
                "virtualChannels", channels));
    }

    private BackendServer.Res raceEvent(JsonObject ch, int slot) {
        String alias = s(ch, "channelId") + "-" + slot;
        JsonArray racers = ch.getAsJsonArray("racers");
        JsonArray racerList = new JsonArray(), wins = new JsonArray(), places = new JsonArray(), items = new JsonArray();
        JsonObject ordered = new JsonObject(), disordered = new JsonObject();
        for (int i = 1; i <= racers.size(); i++) {
            String name = racers.get(i - 1).getAsJsonArray().get(0).getAsString();
            JsonObject win = odd(ch, alias, BET_WIN, "Vincente", raceOdd(ch, slot, BET_WIN, List.of(i)), "Vincente", List.of(i));
            JsonObject place = odd(ch, alias, BET_PLACE, "Piazzato", raceOdd(ch, slot, BET_PLACE, List.of(i)), "Piazzato", List.of(i));
            win.addProperty("eachWayOddValue", place.get("oddValue").getAsInt());
            JsonObject racer = o("racerId", i, "racerName", name, "racerDescription", i + " " + name, "racerInfos", arr(), "virtualOdd", win);
            racerList.add(racer);
            wins.add(win);
            places.add(place);
            items.add(o("racer", racer, "oddList", arr(win, place)));
            for (int j = 1; j <= racers.size(); j++) {
                if (j == i) continue;
                ordered.addProperty(i + "-" + j, raceOdd(ch, slot, BET_FORECAST, List.of(i, j)));
                if (i < j) disordered.addProperty(i + "-" + j, raceOdd(ch, slot, BET_FORECAST_ANY, List.of(i, j)));
            }
        }
        JsonObject info = detail(ch, slot, slot, eventName(ch, slot));
        info.add("racers", racerList);
        info.add("catchzones", ch.has("catchzones") ? ch.get("catchzones") : new JsonArray());
        info.addProperty("eachWay", true);
        JsonArray groups = arr(
                o("layoutType", 7, "groupDescription", "Vincente e piazzato", "virtualBetItems", items, "virtualBetGroupOthers", arr()),
                o("layoutType", 1, "groupDescription", "Accoppiata",
                        "virtualBetGroupOrdered", o("layoutType", 1, "betCode", BET_FORECAST, "betDescription", "Accoppiata in ordine", "aliasUrl", alias, "bestOdd", ordered),
                        "virtualBetGroupDisordered", o("layoutType", 1, "betCode", BET_FORECAST_ANY, "betDescription", "Accoppiata in disordine", "aliasUrl", alias, "bestOdd", disordered)));
        if (ch.has("catchzones")) {
            // winner by zone (layout 8): "racer-zone" odds, as the palline grid looks them up
            JsonArray zoneOdds = new JsonArray();
            for (int i = 1; i <= racers.size(); i++) for (JsonElement z : ch.getAsJsonArray("catchzones")) {
                JsonObject zone = z.getAsJsonObject();
                List<Integer> codes = List.of(i, zone.get("zoneId").getAsInt());
                zoneOdds.add(odd(ch, alias, BET_CATCHZONE, "Vincente catchzone", raceOdd(ch, slot, BET_CATCHZONE, codes), i + "-" + s(zone, "zoneDescription"), codes));
            }
            groups.add(o("layoutType", 8, "groupDescription", "Vincente catchzone", "virtualBetGroupOthers",
                    arr(o("layoutType", 8, "betCode", BET_CATCHZONE, "betDescription", "Vincente catchzone", "aliasUrl", alias, "oddGroupList", arr(o("oddList", zoneOdds))))));
        }
        JsonArray betGroups = arr(
                o("layoutType", 7, "betCode", BET_WIN, "betDescription", "Vincente", "aliasUrl", alias, "oddGroupList", arr(o("oddList", wins))),
                o("layoutType", 7, "betCode", BET_PLACE, "betDescription", "Piazzato", "aliasUrl", alias, "oddGroupList", arr(o("oddList", places))));
        return AccountApi.ok(o("type", "ResponseVirtualEventRace", "virtualTimeTables", timetable(ch), "eventInfo", info,
                "betGroupList", betGroups, "virtualGameGroups", groups));
    }

    private JsonObject matchInfo(JsonObject ch, int slot, int match) {
        JsonArray teams = ch.getAsJsonArray("teams");
        JsonArray pair = teams.get((slot + match) % teams.size()).getAsJsonArray();
        boolean league = ch.get("layoutType").getAsInt() == 8;
        JsonObject info = detail(ch, slot, league ? slot * 10 + match : slot, pair.get(0).getAsString() + " - " + pair.get(1).getAsString());
        info.addProperty("aliasUrl", s(ch, "channelId") + "-" + slot + (league ? "-" + match : ""));
        info.addProperty("teamHomeDescription", pair.get(0).getAsString());
        info.addProperty("teamAwayDescription", pair.get(1).getAsString());
        return info;
    }

    private JsonArray matchOdds(JsonObject ch, int slot, int match, JsonObject market, String alias) {
        JsonArray odds = new JsonArray();
        JsonArray outcomes = market.getAsJsonArray("outcomes");
        int betCode = market.get("betCode").getAsInt();
        for (int k = 1; k <= outcomes.size(); k++)
            odds.add(odd(ch, alias, betCode, s(market, "betDescription"), matchOdd(ch, slot, match, betCode, k),
                    outcomes.get(k - 1).getAsJsonArray().get(0).getAsString(), List.of(k)));
        return odds;
    }

    /** A match event: a league round's every match (its detail opens on the one tapped), else the slot's one match. */
    private BackendServer.Res matchEvent(JsonObject ch, int slot) {
        JsonArray events = new JsonArray();
        int matches = ch.get("layoutType").getAsInt() == 8 ? ch.getAsJsonArray("teams").size() : 1;
        for (int match = 0; match < matches; match++) {
            JsonObject info = matchInfo(ch, slot, match);
            JsonArray groups = new JsonArray();
            for (JsonElement me : ch.getAsJsonArray("markets")) {
                JsonObject m = me.getAsJsonObject();
                groups.add(o("layoutType", 1, "betCode", m.get("betCode").getAsInt(), "betDescription", s(m, "betDescription"),
                        "aliasUrl", s(info, "aliasUrl"), "oddMatchGroupList", matchOdds(ch, slot, match, m, s(info, "aliasUrl"))));
            }
            events.add(o("eventInfo", info, "betGroupList", groups));
        }
        return AccountApi.ok(o("type", "ResponseVirtualEventMatch", "virtualTimeTables", timetable(ch),
                "eventInfo", events.get(0).getAsJsonObject().get("eventInfo"), "eventList", events));
    }

    private BackendServer.Res homeMatch(JsonObject ch, int slot) {
        JsonArray groups = new JsonArray();
        int matches = ch.getAsJsonArray("teams").size();
        for (JsonElement me : ch.getAsJsonArray("markets")) {
            JsonObject m = me.getAsJsonObject();
            JsonArray events = new JsonArray();
            for (int match = 0; match < matches; match++) {
                JsonObject info = matchInfo(ch, slot, match);
                events.add(o("eventInfo", info, "oddList", matchOdds(ch, slot, match, m, s(info, "aliasUrl"))));
            }
            groups.add(o("betCode", m.get("betCode").getAsInt(), "layoutType", 1, "betDescription", s(m, "betDescription"), "eventList", events));
        }
        JsonObject palimpsest = o("disciplineCode", ch.get("disciplineCode").getAsInt(), "disciplineDescription", s(ch, "disciplineDescription"),
                "eventDescription", eventName(ch, slot), "meetingDescription", s(ch, "meetingDescription"), "programCode", programCode(ch),
                "eventCode", slot, "eventData", start(ch, slot), "aliasUrl", s(ch, "channelId") + "-" + slot);
        return AccountApi.ok(o("virtualTimeTables", timetable(ch), "betGroupList", groups, "palimpsestInfo", palimpsest));
    }

    /** Fills in the odds of the combinations asked (their aliasUrl names channel and slot). */
    private BackendServer.Res combination(JsonObject req) {
        JsonArray out = new JsonArray();
        if (req.has("virtualCombinations")) for (JsonElement e : req.getAsJsonArray("virtualCombinations")) {
            JsonObject odd = e.getAsJsonObject().deepCopy();
            String[] alias = String.valueOf(s(odd, "aliasUrl")).split("-");
            JsonObject ch = channel(alias[0]);
            List<Integer> codes = new ArrayList<>();
            if (odd.has("resultCodeList")) for (JsonElement c : odd.getAsJsonArray("resultCodeList")) codes.add(c.getAsInt());
            int value = -1;
            if (ch != null && alias.length > 1 && !codes.isEmpty()) {
                int slot = Integer.parseInt(alias[1]);
                value = ch.get("race").getAsBoolean() ? raceOdd(ch, slot, odd.get("betCode").getAsInt(), codes)
                        : matchOdd(ch, slot, alias.length > 2 ? Integer.parseInt(alias[2]) : 0, odd.get("betCode").getAsInt(), codes.get(0));
            }
            odd.addProperty("oddValue", Math.max(value, 0));
            out.add(odd);
        }
        return AccountApi.ok(o("virtualOdds", out));
    }

    // ---------------------------------------------------------------- football web channel

    /**
     * The football web channel's page (Betradar's, which the app hosts in a web view): the events' odds for the next
     * round, each outcome a button that puts its bet in or out of the app's football betslip through the page's
     * bridge (virtualBridge.betsChanged with all, added and removed bets), kept by its selectionKey, so several outcomes
     * of one match can be in together; delBet(selectionKey) is how the app takes one out again.
     */
    private BackendServer.Res footballPage() {
        JsonObject b = data.getAsJsonObject("betradarFootball");
        long now = Store.now(), round = b.get("roundDuration").getAsLong() * 1000L, next = (now - midnight(now)) / round + 1;
        StringBuilder rows = new StringBuilder();
        for (JsonElement ee : b.getAsJsonArray("events")) for (JsonElement me : b.getAsJsonArray("markets")) {
            JsonObject e = ee.getAsJsonObject(), m = me.getAsJsonObject();
            JsonArray odds = e.getAsJsonObject("odds").getAsJsonArray(s(m, "xmlBetId")), outcomes = m.getAsJsonArray("outcomes");
            rows.append("<div class='ev'><span>").append(s(e, "fixture")).append(" &middot; ").append(s(m, "marketName")).append("</span>");
            for (int i = 0; i < odds.size(); i++) {
                String odd = String.format(java.util.Locale.ROOT, "%.2f", odds.get(i).getAsInt() / 100.0);
                JsonObject bet = o("sport", "soccer", "tournamentId", b.get("tournamentId").getAsInt(), "tournamentName", s(b, "tournamentName"),
                        "roundNumber", next, "matchId", e.get("eventCode").getAsInt(), "fixture", s(e, "fixture"), "marketName", s(m, "marketName"),
                        "xmlBetId", m.get("xmlBetId").getAsInt(), "xmlTypeId", m.get("xmlTypeId").getAsInt(), "xmlSubtypeId", 0,
                        "validity", midnight(now) + next * round, "outcomeName", outcomes.get(i).getAsString(), "betOutcomeId", String.valueOf(i + 1),
                        "odds", odd, "selectionKey", e.get("eventCode") + "-" + s(m, "xmlBetId") + "-" + (i + 1),
                        "meta", o("palAvv", b.get("programCode") + "." + e.get("eventCode")));
                rows.append("<button data-bet='").append(bet.toString().replace("&", "&amp;").replace("'", "&#39;")).append("'>")
                        .append(outcomes.get(i).getAsString()).append("<br>").append(odd).append("</button>");
            }
            rows.append("</div>");
        }
        String html = "<!DOCTYPE html><html lang='it'><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1'>"
                + "<title>Calcio virtuale</title><style>body{font-family:sans-serif;margin:12px}.ev{display:flex;align-items:center;margin:8px 0}"
                + ".ev span{flex:1}button{min-width:64px;margin-left:6px;padding:8px;background:#eeeeee;border:1px solid #999999}"
                + "button.on{background:#2e7d32;color:#ffffff}</style></head><body><h2>" + s(b, "tournamentName") + " &middot; Giornata " + next + "</h2>"
                + rows + "<script>\n"
                + "var slip = {};\n"
                + "function send(added, removed) {\n"
                + "  var all = Object.keys(slip).map(function (k) { return slip[k].bet; });\n"
                + "  virtualBridge.betsChanged(JSON.stringify(all), added ? JSON.stringify([added]) : '', removed ? JSON.stringify([removed]) : '', '');\n"
                + "}\n"
                + "function take(key) { var s = slip[key]; delete slip[key]; s.button.className = ''; send(null, s.bet); }\n"
                + "function delBet(key) { if (slip[key]) take(key); }\n"
                + "document.querySelectorAll('button').forEach(function (button) {\n"
                + "  button.onclick = function () {\n"
                + "    var bet = JSON.parse(button.getAttribute('data-bet'));\n"
                + "    if (slip[bet.selectionKey]) return take(bet.selectionKey);\n"
                + "    slip[bet.selectionKey] = {bet: bet, button: button};\n"
                + "    button.className = 'on';\n"
                + "    send(bet, null);\n"
                + "  };\n"
                + "});\n"
                + "</script></body></html>";
        return new BackendServer.Res(200, "text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- results

    /** Finishing order of a past race slot (racer ids). */
    private static List<Integer> raceOrder(JsonObject ch, int slot) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i <= ch.getAsJsonArray("racers").size(); i++) ids.add(i);
        ids.sort((a, b) -> Integer.compare((slot * 31 + a * 17) % 97 * (a + 1), (slot * 31 + b * 17) % 97 * (b + 1)));
        return ids;
    }

    private BackendServer.Res search(JsonObject ch, String date, String startHour, String endHour) {
        long now = Store.now();
        long day = midnight(now);
        if (date != null) {
            String[] p = date.split("[^0-9]+");
            if (p.length >= 3) {
                Calendar c = Calendar.getInstance();
                boolean yearFirst = p[0].length() == 4;
                c.set(Integer.parseInt(yearFirst ? p[0] : p[2]), Integer.parseInt(p[1]) - 1, Integer.parseInt(yearFirst ? p[2] : p[0]), 0, 0, 0);
                day = midnight(c.getTimeInMillis());
            }
        }
        long from = day + hour(startHour, 0) * 3_600_000L, to = day + hour(endHour, 24) * 3_600_000L;
        JsonArray events = new JsonArray(); // the newest 200 finished, latest first
        long dur = duration(ch);
        for (long t = Math.min(to - 1, now - dur) / dur * dur; t >= from && events.size() < 200; t -= dur) {
            int slot = (int) ((t - day) / dur);
            JsonObject e = o("channelId", s(ch, "channelId"), "disciplineCode", ch.get("disciplineCode").getAsInt(),
                    "disciplineDescription", s(ch, "disciplineDescription"), "programCode", programCode(ch), "eventCode", slot,
                    "eventDescription", eventName(ch, slot), "meetingDescription", s(ch, "meetingDescription"), "eventData", t,
                    "layoutType", ch.get("layoutType").getAsInt());
            if (ch.get("race").getAsBoolean()) {
                List<Integer> order = raceOrder(ch, slot);
                JsonArray racers = ch.getAsJsonArray("racers");
                e.addProperty("finalResult", order.get(0) + "-" + order.get(1) + "-" + order.get(2));
                e.add("winningRacers", arr(order.get(0), order.get(1), order.get(2)));
                e.add("oddGroup", arr(
                        o("betDescription", "Vincente", "odds", arr(raceOdd(ch, slot, BET_WIN, List.of(order.get(0)))),
                                "resultDescriptions", arr(racers.get(order.get(0) - 1).getAsJsonArray().get(0).getAsString())),
                        o("betDescription", "Accoppiata in ordine", "odds", arr(raceOdd(ch, slot, BET_FORECAST, List.of(order.get(0), order.get(1)))),
                                "resultDescriptions", arr(order.get(0) + "-" + order.get(1)))));
            } else {
                int home = slot % 3, away = (slot / 3) % 3;
                e.addProperty("finalResult", home + "-" + away);
                e.add("winningRacers", arr());
                int outcome = home > away ? 1 : home == away ? 2 : 3;
                e.add("oddGroup", arr(o("betDescription", "1X2", "odds", arr(matchOdd(ch, slot, 0, 1, outcome)),
                        "resultDescriptions", arr(outcome == 1 ? "1" : outcome == 2 ? "X" : "2"))));
            }
            events.add(e);
        }
        return AccountApi.ok(o("events", events));
    }

    private static int hour(String h, int def) {
        if (h == null || h.trim().isEmpty()) return def;
        try { return Integer.parseInt(h.split("[^0-9]+")[0]); } catch (Exception e) { return def; }
    }

    // ---------------------------------------------------------------- bets

    /**
     * Odds of one played selection (its betCode and resultCodeList; on a Betradar event its market's betId), or -1
     * if it can't be played (unknown or already started).
     */
    private int playedOdd(long programCode, long eventCode, JsonObject game) {
        int betCode = game.get("betCode").getAsInt();
        JsonArray resultCodes = game.getAsJsonArray("resultCodeList");
        JsonObject betradar = data.getAsJsonObject("betradarFootball");
        if (programCode == betradar.get("programCode").getAsLong()) {
            // a Betradar event: the odds of its market (betId) by outcome id, 1 the first
            for (JsonElement e : betradar.getAsJsonArray("events")) {
                JsonArray odds = e.getAsJsonObject().getAsJsonObject("odds").getAsJsonArray(String.valueOf(Store.l(game, "betId", 0)));
                if (e.getAsJsonObject().get("eventCode").getAsLong() != eventCode || odds == null || resultCodes == null || resultCodes.size() != 1) continue;
                for (int i = 0; i < odds.size(); i++) if (String.valueOf(i + 1).equals(resultCodes.get(0).getAsString().trim())) return odds.get(i).getAsInt();
            }
            return -1;
        }
        JsonObject ch = channelOfProgram(programCode);
        if (ch == null || programCode != programCode(ch) || resultCodes == null || resultCodes.size() == 0) return -1;
        boolean league = ch.get("layoutType").getAsInt() == 8;
        int slot = (int) (league ? eventCode / 10 : eventCode);
        if (start(ch, slot) <= Store.now()) return -1;
        List<Integer> codes = new ArrayList<>();
        for (JsonElement c : resultCodes) codes.add(Integer.parseInt(c.getAsString().trim()));
        return ch.get("race").getAsBoolean() ? raceOdd(ch, slot, betCode, codes)
                : matchOdd(ch, slot, league ? (int) (eventCode % 10) : 0, betCode, codes.get(0));
    }

    /** Whether a selection is each-way, as the betslip sends one: the each-way code (43) at the racer's win odds. */
    private boolean eachWay(long programCode, long eventCode, JsonObject g) {
        JsonObject win = g.deepCopy();
        win.addProperty("betCode", BET_WIN);
        return g.get("betCode").getAsInt() == BET_PLACE && playedOdd(programCode, eventCode, g) != g.get("oddValue").getAsInt()
                && playedOdd(programCode, eventCode, win) == g.get("oddValue").getAsInt();
    }

    private BackendServer.Res bet(JsonObject bet) {
        long stake = Store.l(bet, "stake", 0);
        if (stake < MIN_STAKE || stake > MAX_STAKE) return AccountApi.fail(0, "Importo non valido: minimo 0,50 euro");
        JsonArray games = bet.getAsJsonArray("betGameList");
        if (games == null || games.size() == 0) return AccountApi.fail(0, "Nessun esito selezionato");
        JsonArray events = new JsonArray();
        boolean eachWay = false;
        for (JsonElement ge : games) {
            JsonObject g = ge.getAsJsonObject();
            eachWay |= eachWay(g.get("programCode").getAsLong(), g.get("eventCode").getAsLong(), g);
            events.add(o("programCode", g.get("programCode"), "eventCode", g.get("eventCode"), "systemBetGameList", arr(g)));
        }
        // each way: the winners' multiple and the places' one, half the stake each, as the betslip develops them
        if (eachWay) return system(o("eventList", events, "cardinalityList", arr(o("cardinality", games.size(), "stake", stake / 2, "eachWay", true))));
        double total = 1;
        JsonArray changed = new JsonArray();
        for (JsonElement ge : games) {
            JsonObject g = ge.getAsJsonObject();
            int odd = playedOdd(g.get("programCode").getAsLong(), g.get("eventCode").getAsLong(), g);
            if (odd < 0) return AccountApi.fail(BetApi.CODE_NOT_FOUND, "Scommessa non disponibile");
            if (odd != g.get("oddValue").getAsInt()) {
                JsonObject c = g.deepCopy();
                c.addProperty("oddValue", odd);
                changed.add(c);
            }
            total *= odd / 100.0;
        }
        if (changed.size() > 0) return BackendServer.Res.json(200, o("code", BetApi.CODE_CHANGED_ODDS, "codeDescription", "Quote variate", "changedBetGameList", changed));
        if (stake > st.balance()) return AccountApi.fail(-1, "Saldo insufficiente");
        return placed(stake, Math.round(stake * total), games.size(), 0);
    }

    private BackendServer.Res systemBet(JsonObject bet) {
        JsonArray events = bet.getAsJsonArray("eventList"), cards = bet.getAsJsonArray("cardinalityList");
        if (events == null || events.size() < 2 || cards == null || cards.size() == 0) return AccountApi.fail(0, "Sistema non valido");
        return system(bet);
    }

    /** A system checked against the offered odds and developed as the app's calculator develops it. */
    private BackendServer.Res system(JsonObject bet) {
        JsonArray events = bet.getAsJsonArray("eventList"), cards = bet.getAsJsonArray("cardinalityList");
        for (JsonElement ee : events) {
            JsonObject e = ee.getAsJsonObject();
            long program = e.get("programCode").getAsLong(), event = e.get("eventCode").getAsLong();
            JsonArray games = new JsonArray();
            for (JsonElement ge : e.getAsJsonArray("systemBetGameList")) {
                JsonObject g = ge.getAsJsonObject(), place = null;
                if (eachWay(program, event, g)) {
                    // each way: the racer's win and its place at the place odds
                    place = g.deepCopy();
                    place.addProperty("oddValue", playedOdd(program, event, g));
                    g.addProperty("betCode", BET_WIN);
                }
                int odd = playedOdd(program, event, g);
                if (odd < 0) return AccountApi.fail(BetApi.CODE_NOT_FOUND, "Scommessa non disponibile");
                if (odd != g.get("oddValue").getAsInt()) return AccountApi.fail(BetApi.CODE_CHANGED_ODDS, "Quote variate");
                games.add(g);
                if (place != null) games.add(place);
            }
            e.add("systemBetGameList", games);
        }
        GeneratoreSviluppi.SviluppoSystemBet dev = BetApi.develop(BackendServer.GSON.fromJson(bet, VirtualSystemBet.class),
                st.file("basedata.json").getAsJsonObject("bonusSystemInfoVirtual"));
        for (JsonElement ce : cards) {
            int k = ce.getAsJsonObject().get("cardinality").getAsInt();
            if (dev.getSviluppoSingolaCardinalita(k).getValidityCode() == 2 || Store.l(ce.getAsJsonObject(), "stake", 0) < 1)
                return AccountApi.fail(0, "Cardinalita' non valida: " + k);
        }
        long total = dev.getTotalStake();
        if (total < MIN_STAKE || total > MAX_STAKE * 10L) return AccountApi.fail(0, "Importo totale del sistema non valido");
        if (total > st.balance()) return AccountApi.fail(-1, "Saldo insufficiente");
        return placed(total, dev.getTotalGain(), events.size(), 1);
    }

    private BackendServer.Res placed(long stake, long gain, int legs, int type) {
        st.debit(stake);
        String aams = String.format("%016d", 3_000_000_000L + st.nextId()) + "V";
        st.tickets.add(o("gameId", 1, "ticketAams", aams, "statusId", 1, "stake", stake, "cashoutAmount", 0, "cashoutStatus", 1,
                "cashable", false, "date", Store.date(new java.util.Date()), "gain", gain, "gainReal", 0, "bonusGain", 0,
                "betGamesNumber", legs, "ticketType", type, "bonusType", 0, "freeBetAmount", null, "virtual", true,
                "time", Store.now(), "gameResultList", arr(), "systemEventResultList", arr(),
                "systemResultCardinalityNList", arr()));
        return AccountApi.ok(o("ticketAams", aams, "balance", st.balanceJson(), "gain", gain));
    }
}
