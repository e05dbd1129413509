/*
 * Data and state of the backend stand-in (server.BackendServer): loads the data set from
 * System.getProperty("backend.data", "stubs/server/data") (or the class path under /server/data/),
 * keeps the test account, sessions, tickets and reservations in memory, and builds the programme
 * items (events, games, outcomes, an event's scorer market grouped by player) in the shapes the app's DTOs read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class Store {

    /** One programme event with the sport, nation and league it sits in. */
    static final class Ev {
        JsonObject src, sport, nation, league;
        Date start;

        int code() { return src.get("eventCode").getAsInt(); }
        int program() { return src.get("programCode").getAsInt(); }
        int sportCode() { return sport.get("sportCode").getAsInt(); }
        int leagueCode() { return league.get("leagueCode").getAsInt(); }
        boolean live() { return src.has("live") && src.get("live").getAsBoolean(); }
        String name() { return s(src, "team1") + " - " + s(src, "team2"); }
        /** The event's "comboAams" of a game (0 where absent): 1, it combines with the event's other games in one multiple. */
        int comboAams(int game) { return (int) l(src.getAsJsonObject("comboAams"), String.valueOf(game), 0); }
    }

    private final BackendServer server;
    final JsonObject programme;
    final List<Ev> events = new ArrayList<>();
    final Map<Integer, JsonObject> markets = new LinkedHashMap<>();
    final JsonArray categories;
    JsonObject account;
    final Map<String, String> sessions = new HashMap<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final Map<Long, JsonObject> reservations = new LinkedHashMap<>();
    long nextId = 1000;

    Store(BackendServer server) {
        this.server = server;
        programme = file("programme.json");
        account = file("account.json");
        categories = programme.getAsJsonArray("categories");
        for (JsonElement m : programme.getAsJsonArray("markets")) {
            markets.put(m.getAsJsonObject().get("gameCode").getAsInt(), m.getAsJsonObject());
        }
        long now = now();
        for (JsonElement sp : programme.getAsJsonArray("sports")) {
            for (JsonElement na : sp.getAsJsonObject().getAsJsonArray("nations")) {
                for (JsonElement le : na.getAsJsonObject().getAsJsonArray("leagues")) {
                    for (JsonElement e : le.getAsJsonObject().getAsJsonArray("events")) {
                        Ev ev = new Ev();
                        ev.src = e.getAsJsonObject();
                        ev.sport = sp.getAsJsonObject();
                        ev.nation = na.getAsJsonObject();
                        ev.league = le.getAsJsonObject();
                        ev.start = new Date(now + ev.src.get("startInMinutes").getAsLong() * 60000L);
                        events.add(ev);
                    }
                }
            }
        }
    }

    void reset() {
        account = file("account.json");
        sessions.clear();
        tickets.clear();
        reservations.clear();
    }

    // ---------------------------------------------------------------- data files

    String dataDir() {
        return System.getProperty("backend.data", "stubs/server/data");
    }

    /** "http://127.0.0.1:PORT" (no trailing slash), what the app's endpoint settings hold. */
    String base() {
        String b = server.baseUrl();
        return b.substring(0, b.length() - 1);
    }

    byte[] raw(String name) {
        try {
            File f = new File(dataDir(), name);
            if (f.isFile()) return Files.readAllBytes(f.toPath());
            try (InputStream in = Store.class.getResourceAsStream("/server/data/" + name)) {
                if (in == null) return null;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** A JSON data file, with "{base}" replaced by this server's address and {appVersion}/{minAppVersion} by their settings. */
    JsonObject file(String name) {
        byte[] b = raw(name);
        if (b == null) throw new IllegalStateException("backend stand-in: data file " + name + " not found under " + dataDir());
        String text = new String(b, StandardCharsets.UTF_8).replace("{base}", base())
                .replace("{appVersion}", System.getProperty("backend.appVersion", "1.0.0"))
                .replace("{minAppVersion}", System.getProperty("backend.minAppVersion", "0.0.1"));
        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
        o.remove("_comment");
        return o;
    }

    // ---------------------------------------------------------------- sessions

    String newSession(String username) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, username);
        return token;
    }

    /** The logged-in username for a request's Token (or X-EB-Auth-Token / token parameter), or null. */
    String user(BackendServer.Req r) {
        for (String t : new String[]{r.header("Token"), r.header("X-EB-Auth-Token"), r.q("token")}) {
            if (t != null && sessions.containsKey(t)) return sessions.get(t);
        }
        return null;
    }

    /** A receipt of a bet played in a shop (shop_tickets.json), or null. */
    JsonObject shopTicket(String aams) {
        for (JsonElement t : file("shop_tickets.json").getAsJsonArray("tickets"))
            if (s(t.getAsJsonObject(), "ticketAams").equals(aams)) return t.getAsJsonObject();
        return null;
    }

    long nextId() {
        return ++nextId;
    }

    // ---------------------------------------------------------------- account

    long balance() {
        return account.get("balance").getAsLong();
    }

    void debit(long cents) {
        account.addProperty("balance", balance() - cents);
    }

    JsonObject balanceJson() {
        JsonObject pocket = o("pocketType", 1, "currency", 1, "pocketTypeDescription", "Saldo prelevabile",
                "currencyDescription", "EUR", "value", balance());
        JsonArray pockets = new JsonArray();
        pockets.add(pocket);
        return o("accountNumber", s(account, "accountNumber"), "amount", balance(), "contogiocoStatusId", 1,
                "pocketMoneyList", pockets);
    }

    // ---------------------------------------------------------------- programme items

    Ev event(int programCode, int eventCode) {
        for (Ev e : events) if (e.code() == eventCode && (programCode <= 0 || e.program() == programCode)) return e;
        return null;
    }

    JsonObject sport(int code) {
        for (JsonElement s : programme.getAsJsonArray("sports"))
            if (s.getAsJsonObject().get("sportCode").getAsInt() == code) return s.getAsJsonObject();
        return null;
    }

    JsonObject league(Ev e) {
        JsonObject l = o("leagueCode", e.leagueCode(), "leagueDescription", s(e.league, "leagueDescription"),
                "nationName", s(e.nation, "nationName"), "sportCode", e.sportCode(), "promoId", null);
        int n = 0, g = 0;
        for (Ev x : events) if (x.leagueCode() == e.leagueCode() && !x.live()) { n++; g += x.src.getAsJsonObject("odds").size(); }
        l.addProperty("eventsNumber", n);
        l.addProperty("gamesNumber", g);
        l.add("promoIds", new JsonArray());
        return l;
    }

    /** Ids of the promos (promos.json) whose event list names this event. */
    JsonArray promoIds(Ev e) {
        JsonArray ids = new JsonArray();
        for (JsonElement p : file("promos.json").getAsJsonArray("promos")) {
            for (JsonElement x : p.getAsJsonObject().getAsJsonArray("events")) {
                JsonObject ev = x.getAsJsonObject();
                if (ev.get("palinsesto").getAsInt() == e.program() && ev.get("avvenimento").getAsInt() == e.code())
                    ids.add(p.getAsJsonObject().get("promoId"));
            }
        }
        return ids;
    }

    /** Event / EventExt / EventForHome fields (and EventLive ones for live events), without games. */
    JsonObject eventJson(Ev e) {
        JsonObject o = o("eventCode", e.code(), "programCode", e.program(), "eventDate", date(e.start),
                "eventDescription", e.name(), "gamesNumber", e.src.getAsJsonObject("odds").size(),
                "leagueCode", e.leagueCode(), "leagueDescription", s(e.league, "leagueDescription"),
                "nationName", s(e.nation, "nationName"), "sportCode", e.sportCode(),
                "sportDescription", s(e.sport, "sportDescription"),
                "team1Description", s(e.src, "team1"), "team2Description", s(e.src, "team2"),
                "live", e.live(), "categoryId", 1, "promoId", null, "uriImage", null);
        o.add("promoIds", promoIds(e));
        if (e.live()) {
            JsonArray score = e.src.getAsJsonArray("score");
            o.add("team1Scores", arr(score.get(0).getAsInt()));
            o.add("team2Scores", arr(score.get(1).getAsInt()));
            o.addProperty("elapsedTime", s(e.src, "elapsed"));
            o.add("team1names", arr(s(e.src, "team1")));
            o.add("team2names", arr(s(e.src, "team2")));
            o.addProperty("quoted", true);
            o.addProperty("streamingProvider", e.src.has("streamingProvider") ? e.src.get("streamingProvider").getAsInt() : 0);
            o.addProperty("eventStatsDescription", s(e.src, "elapsed"));
            o.addProperty("partialTeam1", score.get(0).getAsInt());
            o.addProperty("partialTeam2", score.get(1).getAsInt());
            o.addProperty("currentWinTeam", 0);
            int rapid = SportApi.rapidEntries(file("live-rapid.json"), e.program(), e.code()).size();
            o.addProperty("rapid", rapid > 0);
            o.addProperty("rapidGamesNumber", rapid);
            o.addProperty("safeRapidGamesNumber", rapid);
        }
        return o;
    }

    /** The event with its games (EventForHome / EventLiveForHome). */
    JsonObject eventWithGames(Ev e, Integer groupId) {
        JsonObject o = eventJson(e);
        o.add("gameList", games(e, groupId));
        return o;
    }

    JsonArray games(Ev e, Integer groupId) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> odds : e.src.getAsJsonObject("odds").entrySet()) {
            JsonObject m = markets.get(Integer.parseInt(odds.getKey()));
            if (groupId != null && groupId > 0 && m.get("groupId").getAsInt() != groupId) continue;
            list.add(game(e, m));
        }
        return list;
    }

    /** Game (Market + comboAams/statusId/subGameList with the outcomes and their odds). */
    JsonObject game(Ev e, JsonObject m) {
        JsonArray odds = e.src.getAsJsonObject("odds").getAsJsonArray(m.get("gameCode").getAsString());
        return game(e, m, arr(subGame(m, odds, "", 0, new JsonArray(), null)));
    }

    /** One subgame of a market with its outcomes at the given odds (named after the player of a scorer market). */
    private static JsonObject subGame(JsonObject m, JsonArray odds, String description, int type, JsonArray codes, String player) {
        JsonArray outcomes = new JsonArray();
        JsonArray names = m.getAsJsonArray("outcomes");
        for (int i = 0; i < names.size(); i++) {
            JsonArray n = names.get(i).getAsJsonArray();
            String name = player != null ? player : n.get(1).getAsString();
            outcomes.add(o("outcomeCode", n.get(0).getAsInt(), "outcomeDescription", name,
                    "altOutcomeDescription", name, "outcomeOdds", odds.get(i).getAsInt(), "selected", false));
        }
        // no subGameCode: the client derives it from the code list (SubGameBase)
        JsonObject sub = o("subGameDescription", description, "altSubGameDescription", description, "subGameType", type);
        sub.add("subGameCodeList", codes);
        sub.add("outcomeList", outcomes);
        return sub;
    }

    private JsonObject game(Ev e, JsonObject m, JsonArray subs) {
        int gameCode = m.get("gameCode").getAsInt();
        JsonArray names = m.getAsJsonArray("outcomes");
        // comboAams 1: combines with the event's other games in one multiple; 0: several outcomes of one match form one system event
        JsonObject g = o("gameCode", gameCode, "gameDescription", s(m, "gameDescription"), "outcomeListCode", gameCode,
                "priority", m.get("priority").getAsInt(), "cashable", true, "comboAams", e.comboAams(gameCode), "comboMax", 20, "comboMin", 1,
                "statusId", 1, "live", e.live(), "aggregated", false, "gameType", 0,
                // as the backend writes it (Game.getSafeLayoutType): 200 for up to 6 outcomes in pairs, else 300
                "layoutType", names.size() <= 6 && names.size() % 2 == 0 ? 200 : 300,
                "categoryId", m.get("categoryId").getAsInt(), "groupId", m.get("groupId").getAsInt());
        g.add("event", eventJson(e));
        g.add("subGameList", subs);
        return g;
    }

    // ---------------------------------------------------------------- scorer market (an event's "scorers")

    /** The market of the event's scorers, or null if the event has none. */
    private JsonObject scorerMarket(Ev e) {
        return e.src.has("scorers") ? markets.get(e.src.getAsJsonObject("scorers").get("gameCode").getAsInt()) : null;
    }

    /** A player's scorer game: one subgame (codes [player, n], three phases) a time of the match, each at its odds. */
    private JsonObject scorerGame(Ev e, JsonArray player) {
        JsonObject m = scorerMarket(e);
        JsonArray times = m.getAsJsonArray("subGames"), subs = new JsonArray();
        for (int i = 0; i < times.size(); i++) {
            subs.add(subGame(m, arr(player.get(2).getAsJsonArray().get(i)), times.get(i).getAsString(), 31,
                    arr(player.get(1).getAsInt(), i + 1), player.get(0).getAsString()));
        }
        return game(e, m, subs);
    }

    /** The event's scorer market grouped by player (a GameContainer of GameGroups, as the v2 programme sends it), or null. */
    JsonObject scorers(Ev e) {
        JsonObject m = scorerMarket(e);
        if (m == null) return null;
        JsonArray groups = new JsonArray();
        for (JsonElement p : e.src.getAsJsonObject("scorers").getAsJsonArray("players")) {
            JsonObject group = o("type", "GameGroup", "description", p.getAsJsonArray().get(0).getAsString(), "gameCode", m.get("gameCode").getAsInt());
            group.add("gameList", arr(scorerGame(e, p.getAsJsonArray())));
            groups.add(group);
        }
        JsonObject c = o("type", "GameContainer", "id", e.code(), "description", s(m, "gameDescription"), "gameCode", m.get("gameCode").getAsInt(),
                "gameDescription", s(m, "gameDescription"), "categoryId", m.get("categoryId").getAsInt(), "groupId", m.get("groupId").getAsInt());
        c.add("gameList", groups);
        return c;
    }

    /** The scorers of the event whose name holds the term (lower case), in the order of the data. */
    List<String> scorerNames(Ev e, String term) {
        List<String> out = new ArrayList<>();
        if (e.src.has("scorers")) for (JsonElement p : e.src.getAsJsonObject("scorers").getAsJsonArray("players")) {
            String name = p.getAsJsonArray().get(0).getAsString();
            if (name.toLowerCase().contains(term)) out.add(name);
        }
        return out;
    }

    /** A player's games on an event: a scorer's own game, or all the games of a match the player plays (tennis); empty if neither. */
    JsonArray playerGames(Ev e, String player) {
        if (e.src.has("scorers")) for (JsonElement p : e.src.getAsJsonObject("scorers").getAsJsonArray("players"))
            if (p.getAsJsonArray().get(0).getAsString().equalsIgnoreCase(player)) return arr(scorerGame(e, p.getAsJsonArray()));
        boolean plays = e.sportCode() == 3 && (player.equalsIgnoreCase(s(e.src, "team1")) || player.equalsIgnoreCase(s(e.src, "team2")));
        return plays ? games(e, null) : new JsonArray();
    }

    /** Odds of the scorer outcome a bet's game names (player and time of the match by its subgame), or -1. */
    int scorerOdds(JsonObject betGame) {
        Ev e = event(betGame.get("programCode").getAsInt(), betGame.get("eventCode").getAsInt());
        JsonObject m = e == null ? null : scorerMarket(e);
        if (m == null || betGame.get("gameCode").getAsInt() != m.get("gameCode").getAsInt()
                || betGame.get("outcomeCode").getAsInt() != m.getAsJsonArray("outcomes").get(0).getAsJsonArray().get(0).getAsInt()) return -1;
        for (JsonElement p : e.src.getAsJsonObject("scorers").getAsJsonArray("players")) {
            JsonArray odds = p.getAsJsonArray().get(2).getAsJsonArray();
            for (int i = 0; i < odds.size(); i++)
                if (sameSubGame(betGame, List.of(p.getAsJsonArray().get(1).getAsInt(), i + 1))) return odds.get(i).getAsInt();
        }
        return -1;
    }

    /** Whether a bet's game names the subgame of these codes: as subGameCodeList, or as subGameCode (the list's hash, as the app derives it). */
    static boolean sameSubGame(JsonObject betGame, List<Integer> codes) {
        JsonElement list = betGame.get("subGameCodeList");
        return list != null && !list.isJsonNull() ? list.equals(BackendServer.GSON.toJsonTree(codes))
                : betGame.has("subGameCode") && !betGame.get("subGameCode").isJsonNull() && betGame.get("subGameCode").getAsInt() == codes.hashCode();
    }

    /** Odds of one outcome in the programme, or -1 if the outcome is not offered. */
    int odds(int programCode, int eventCode, int gameCode, int outcomeCode) {
        Ev e = event(programCode, eventCode);
        if (e == null) return -1;
        JsonArray odds = e.src.getAsJsonObject("odds").getAsJsonArray(String.valueOf(gameCode));
        JsonObject m = markets.get(gameCode);
        if (odds == null || m == null) return -1;
        JsonArray names = m.getAsJsonArray("outcomes");
        for (int i = 0; i < names.size(); i++)
            if (names.get(i).getAsJsonArray().get(0).getAsInt() == outcomeCode) return odds.get(i).getAsInt();
        return -1;
    }

    /** Category list (Category: categoryId, name, groupList of Group: groupId, name, marketList) for the given games. */
    JsonArray categories(JsonArray games) {
        JsonArray out = new JsonArray();
        for (JsonElement ce : categories) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray groups = new JsonArray();
            for (JsonElement ge : c.getAsJsonArray("groups")) {
                JsonObject g = ge.getAsJsonObject();
                JsonArray mk = new JsonArray();
                for (JsonElement code : g.getAsJsonArray("gameCodes")) {
                    for (JsonElement game : games) {
                        if (game.getAsJsonObject().get("gameCode").getAsInt() == code.getAsInt()) {
                            JsonObject m = markets.get(code.getAsInt());
                            mk.add(o("gameCode", code.getAsInt(), "gameDescription", s(m, "gameDescription"),
                                    "outcomeListCode", code.getAsInt(), "priority", m.get("priority").getAsInt(), "cashable", true));
                        }
                    }
                }
                if (mk.size() == 0) continue;
                JsonObject group = o("groupId", g.get("groupId").getAsInt(), "name", s(g, "name"), "description", s(g, "name"));
                group.add("marketList", mk);
                groups.add(group);
            }
            if (groups.size() == 0) continue;
            JsonObject cat = o("categoryId", c.get("categoryId").getAsInt(), "name", s(c, "name"), "description", s(c, "name"));
            cat.add("groupList", groups);
            out.add(cat);
        }
        return out;
    }

    // ---------------------------------------------------------------- JSON helpers

    /**
     * Wall-clock time read through java.util.Date, so the same real time comes back when the server
     * runs inside a Robolectric test (which rewrites System.currentTimeMillis calls in loaded classes).
     */
    static long now() {
        return new Date().getTime();
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement ? (JsonElement) i : BackendServer.GSON.toJsonTree(i));
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long l(JsonObject o, String k, long def) {
        try { return o.get(k).getAsLong(); } catch (Exception e) { return def; }
    }

    /** ISO 8601 with offset: read by the app's plain Gson (its Date adapter falls back to ISO 8601). */
    static String date(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        f.setTimeZone(TimeZone.getDefault());
        return f.format(d);
    }

    static String day(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }
}
