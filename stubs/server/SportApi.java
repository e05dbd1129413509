/*
 * Programme area of the backend stand-in (server.BackendServer): base data, home sections,
 * pre-match programme by sport/date/league/group/event, live lists and event detail, search,
 * a player's games, grouped outcomes, "today's football", the live widget and the stream address of a streamed live event. Computed from the
 * programme in stubs/server/data/programme.json and the live events' rapid bets in live-rapid.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.arr;
import static server.Store.o;
import static server.Store.s;

final class SportApi implements BackendServer.Area {

    private final Store st;

    SportApi(Store st) {
        this.st = st;
    }

    @Override
    public BackendServer.Res handle(BackendServer.Req r) {
        switch (r.path) {
            case "/betting/v4/getBaseDataLight": return ok(baseData());
            case "/game/status/1/1": return ok(st.file("basedata.json").getAsJsonObject("statusResponse"));
            case "/betting/homeSection": return ok(o("homeSection", homeSections()));
            case "/betting/getProgramSectionByDateAndSport": return programSection(r.qi("temporalFilter", 0), r.qi("sportCode", 1));
            case "/betting/v3/getGamesByLeagueAndGroup": return gamesByLeague(r.qi("sportCode", 0), r.qi("leagueCode", 0), r.qi("groupId", 0));
            case "/betting/v2/getGamesAndGroupsByEvent": return gamesByEvent(r.qi("programCode", 0), r.qi("eventCode", 0), false, true);
            case "/betting/getGamesAndGroupsByEvent": return gamesByEvent(r.qi("programCode", 0), r.qi("eventCode", 0), false, false);
            case "/betting/v2/getGamesAndGroupsByEventLive": return gamesByEvent(r.qi("programCode", 0), r.qi("eventCode", 0), true, true);
            case "/betting/liveSport": return liveSport(r.qi("sportCode", -500));
            case "/betting/isEventLive": {
                Store.Ev e = st.event(r.qi("programCode", 0), r.qi("eventCode", 0));
                return e == null ? AccountApi.fail(2, "Dati non disponibili") : ok(o("live", e.live()));
            }
            case "/betting/search": return search(r.q("term"));
            case "/betting/getGamesByPlayer": return gamesByPlayer(r.q("playerAlias"), r.qi("programCode", 0), r.qi("eventCode", 0));
            case "/betting/groupOutcomes": return groupOutcomes(r.json());
            case "/betting/getEventsByDateAndSport": return eventsByDate(r.qi("sportCode", 1), r.qi("temporalFilter", 1));
            case "/betting/getGamesForWidgetLive": return widgetLive();
            case "/streaming/img": {
                Store.Ev e = st.event(0, r.qi("eventCode", 0));
                if (e == null || !e.live() || !e.src.has("streamingProvider")) return BackendServer.Res.json(404, BackendServer.error(-1, "Streaming non disponibile"));
                return BackendServer.Res.json(200, o("hlsUrl", st.base() + "/page/live-stream-" + e.code() + ".m3u8"));
            }
            default: return null;
        }
    }

    static BackendServer.Res ok(JsonObject body) {
        return AccountApi.ok(body);
    }

    // ---------------------------------------------------------------- base data and home

    private JsonObject baseData() {
        JsonObject b = st.file("basedata.json");
        JsonArray sports = new JsonArray(), newSports = new JsonArray(), liveSports = new JsonArray();
        int liveEvents = 0;
        for (JsonElement se : st.programme.getAsJsonArray("sports")) {
            int code = se.getAsJsonObject().get("sportCode").getAsInt();
            JsonObject sport = sportJson(code, 0);
            sports.add(sport);
            JsonObject ext = sport.deepCopy();
            ext.add("programSectionList", sections(code, 0));
            newSports.add(ext);
            JsonObject live = liveSportJson(code);
            if (live.getAsJsonArray("liveLeagueList").size() > 0) liveSports.add(live);
        }
        for (Store.Ev e : st.events) if (e.live()) liveEvents++;
        b.add("sportList", sports);
        b.add("newSportList", newSports);
        b.add("liveSportList", liveSports);
        b.addProperty("liveEventsNumber", liveEvents);
        b.add("homeSectionList", homeSections());
        if (b.has("quickBetSection")) b.getAsJsonObject("quickBetSection").add("sportList", sports);
        return b;
    }

    private JsonArray homeSections() {
        // type 2 (live) is read as HomeSectionByEventLive, type 4 (last minute) as HomeSectionByEvent (Util.java:585)
        JsonArray live = new JsonArray(), soon = new JsonArray();
        long now = Store.now();
        for (Store.Ev e : st.events) {
            if (e.live()) live.add(st.eventWithGames(e, null));
            else if (e.start.getTime() - now < 6 * 3600_000L) soon.add(st.eventWithGames(e, null));
        }
        return arr(o("type", 2, "homeDescription", "Live", "maxItemsToShow", 20, "eventLiveForHomeList", live),
                o("type", 4, "homeDescription", "Tra poco", "maxItemsToShow", 20, "eventForHomeList", soon));
    }

    // ---------------------------------------------------------------- pre-match programme

    /**
     * Whether a pre-match event falls in a temporal filter: 0 all, 1 today (until the later of the next midnight and
     * 24 hours from now, so the data's matches of the next hours stay "today" in the evening), n > 1 the next n days.
     */
    private static boolean inFilter(Store.Ev e, int temporalFilter) {
        if (e.live()) return false;
        if (temporalFilter <= 0) return true;
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.add(Calendar.DAY_OF_MONTH, temporalFilter == 1 ? 1 : temporalFilter);
        long last = temporalFilter == 1 ? Math.max(end.getTimeInMillis(), Store.now() + 24 * 3600_000L) : end.getTimeInMillis();
        return e.start.getTime() < last;
    }

    private List<Store.Ev> events(int sportCode, int temporalFilter) {
        List<Store.Ev> out = new ArrayList<>();
        for (Store.Ev e : st.events) if ((sportCode <= 0 || e.sportCode() == sportCode) && inFilter(e, temporalFilter)) out.add(e);
        return out;
    }

    private JsonObject sportJson(int code, int temporalFilter) {
        JsonObject sp = st.sport(code);
        int events = 0, games = 0;
        Map<Integer, JsonObject> leagues = new LinkedHashMap<>();
        for (Store.Ev e : events(code, temporalFilter)) {
            events++;
            games += e.src.getAsJsonObject("odds").size();
            leagues.computeIfAbsent(e.leagueCode(), k -> st.league(e));
        }
        return o("sportCode", code, "sportDescription", sp == null ? null : s(sp, "sportDescription"),
                "eventsNumber", events, "gamesNumber", games, "leagueList", new ArrayList<>(leagues.values()));
    }

    /** Program sections of a sport: top leagues (type 1) and leagues by nation (type 2). */
    private JsonArray sections(int sportCode, int temporalFilter) {
        Map<String, Map<Integer, JsonObject>> byNation = new LinkedHashMap<>();
        for (Store.Ev e : events(sportCode, temporalFilter)) {
            byNation.computeIfAbsent(s(e.nation, "nationName"), k -> new LinkedHashMap<>()).computeIfAbsent(e.leagueCode(), k -> st.league(e));
        }
        JsonArray top = new JsonArray(), nations = new JsonArray();
        for (Map.Entry<String, Map<Integer, JsonObject>> n : byNation.entrySet()) {
            nations.add(o("nationName", n.getKey(), "leagueList", new ArrayList<>(n.getValue().values())));
            if (top.size() == 0) top.add(n.getValue().values().iterator().next());
        }
        JsonArray out = new JsonArray();
        if (top.size() > 0) out.add(o("sectionType", 1, "sectionDescription", "In evidenza", "leagueList", top));
        if (nations.size() > 0) out.add(o("sectionType", 2, "sectionDescription", "Nazioni", "nationList", nations));
        return out;
    }

    private BackendServer.Res programSection(int temporalFilter, int sportCode) {
        if (st.sport(sportCode) == null) return AccountApi.fail(2, "Dati non disponibili");
        return ok(o("programSectionList", sections(sportCode, temporalFilter), "temporalFilter", temporalFilter,
                "sportCode", sportCode, "refreshTime", Store.date(new Date())));
    }

    private BackendServer.Res gamesByLeague(int sportCode, int leagueCode, int groupId) {
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        Map<String, Date> dates = new LinkedHashMap<>();
        JsonObject league = null;
        JsonArray allGames = new JsonArray();
        for (Store.Ev e : st.events) {
            if (e.leagueCode() != leagueCode || (sportCode > 0 && e.sportCode() != sportCode) || e.live()) continue;
            league = st.league(e);
            String day = Store.day(e.start, "yyyyMMdd");
            dates.putIfAbsent(day, e.start);
            byDate.computeIfAbsent(day, k -> new JsonArray()).add(st.eventWithGames(e, groupId));
            allGames.addAll(st.games(e, null));
        }
        if (league == null) return AccountApi.fail(2, "Dati non disponibili");
        JsonArray eventsByDate = new JsonArray();
        for (Map.Entry<String, JsonArray> d : byDate.entrySet())
            eventsByDate.add(o("dateEvent", Store.date(dates.get(d.getKey())), "eventList", d.getValue()));
        JsonArray cats = st.categories(allGames);
        int selectedGroup = groupId > 0 ? groupId : cats.get(0).getAsJsonObject().getAsJsonArray("groupList").get(0).getAsJsonObject().get("groupId").getAsInt();
        int selectedCategory = cats.get(0).getAsJsonObject().get("categoryId").getAsInt();
        for (JsonElement c : cats) // the category holding the selected group
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("groupList"))
                if (g.getAsJsonObject().get("groupId").getAsInt() == selectedGroup) selectedCategory = c.getAsJsonObject().get("categoryId").getAsInt();
        return ok(o("league", league, "eventsByDateList", eventsByDate, "categoryList", cats,
                "categoryIdSelected", selectedCategory,
                "groupIdSelected", selectedGroup, "promoCommercialSection", null));
    }

    /** The event's games by category; v2 (the app's own programme, read with its grouped games) adds the scorer market. */
    private BackendServer.Res gamesByEvent(int programCode, int eventCode, boolean live, boolean v2) {
        Store.Ev e = st.event(programCode, eventCode);
        if (e == null) return AccountApi.fail(2, "Dati non disponibili");
        JsonArray games = st.games(e, null);
        JsonObject scorers = v2 && !live ? st.scorers(e) : null;
        if (scorers != null) games.add(scorers);
        JsonArray cats = st.categories(games);
        JsonObject byCategory = new JsonObject(), lists = new JsonObject();
        for (JsonElement c : cats) {
            int id = c.getAsJsonObject().get("categoryId").getAsInt();
            JsonArray in = new JsonArray();
            for (JsonElement g : games) if (g.getAsJsonObject().get("categoryId").getAsInt() == id) in.add(g);
            byCategory.add(String.valueOf(id), in);
            lists.add(String.valueOf(id), o("gameList", in));
        }
        JsonObject league = st.league(e);
        league.addProperty("type", "League"); // calcioggi's LeagueDeserializer reads "type" on every League
        JsonObject body = o("event", st.eventJson(e), "league", league, "gameList", games, "categoryList", cats,
                "categoryIdSelected", cats.size() > 0 ? cats.get(0).getAsJsonObject().get("categoryId").getAsInt() : 0);
        if (live) {
            // ResponseGamesAndGroupsByEventLive: eventLive, defaultGame, categoryGameMap of GameList
            body.add("eventLive", st.eventJson(e));
            body.add("defaultGame", games.size() > 0 ? games.get(0) : null);
            body.add("categoryGameMap", lists);
            body.add("rapidGameList", rapidGames(e));
            body.add("liveSportList", arr(liveSportJson(e.sportCode())));
            body.addProperty("sportRadarProvider", 0);
            body.add("betRadarWidgetUrl", e.src.get("betRadarWidgetUrl"));
            // a streamed event (provider 2): the player asks this address for its HLS stream
            if (e.src.has("streamingProvider")) body.addProperty("streamingApiUrl", st.base() + "/streaming/img?eventCode=" + e.code());
        } else {
            body.add("categoryGameMap", byCategory);
        }
        return ok(body);
    }

    // ---------------------------------------------------------------- live

    private JsonObject liveSportJson(int sportCode) {
        Map<Integer, JsonObject> leagues = new LinkedHashMap<>();
        int events = 0, games = 0;
        for (Store.Ev e : st.events) {
            if (!e.live() || e.sportCode() != sportCode) continue;
            events++;
            games += e.src.getAsJsonObject("odds").size();
            JsonObject l = leagues.computeIfAbsent(e.leagueCode(), k -> {
                JsonObject x = st.league(e);
                x.addProperty("sportDescription", s(e.sport, "sportDescription"));
                x.add("eventLiveList", new JsonArray());
                return x;
            });
            l.getAsJsonArray("eventLiveList").add(st.eventWithGames(e, null));
        }
        for (JsonObject l : leagues.values()) l.addProperty("eventsNumber", l.getAsJsonArray("eventLiveList").size());
        JsonObject sp = st.sport(sportCode);
        return o("sportCode", sportCode, "sportDescription", sp == null ? null : s(sp, "sportDescription"),
                "eventsNumber", events, "gamesNumber", games, "liveLeagueList", new ArrayList<>(leagues.values()));
    }

    private BackendServer.Res liveSport(int sportCode) {
        JsonArray labels = new JsonArray();
        int first = -1;
        for (JsonElement se : st.programme.getAsJsonArray("sports")) {
            int code = se.getAsJsonObject().get("sportCode").getAsInt();
            JsonObject l = liveSportJson(code);
            labels.add(o("sportCode", code, "sportDescription", s(l, "sportDescription"),
                    "eventsNumber", l.get("eventsNumber").getAsInt(), "gamesNumber", l.get("gamesNumber").getAsInt()));
            if (first < 0 && l.get("eventsNumber").getAsInt() > 0) first = code;
        }
        int code = sportCode == -500 ? (first < 0 ? 1 : first) : sportCode;
        JsonObject live = liveSportJson(code);
        JsonArray markets = new JsonArray();
        for (JsonObject m : st.markets.values()) {
            boolean used = false;
            for (Store.Ev e : st.events) used |= e.live() && e.sportCode() == code && e.src.getAsJsonObject("odds").has(m.get("gameCode").getAsString());
            if (used) markets.add(o("gameCode", m.get("gameCode").getAsInt(), "gameDescription", s(m, "gameDescription"),
                    "outcomeListCode", m.get("gameCode").getAsInt(), "priority", m.get("priority").getAsInt(), "cashable", true));
        }
        return ok(o("sport", labels, "liveSport", live, "itemCount", live.get("eventsNumber").getAsInt(),
                "itemScheduledCount", 0, "marketList", markets, "promoCommercialSections", null));
    }

    private BackendServer.Res widgetLive() {
        JsonArray list = new JsonArray();
        for (Store.Ev e : st.events) if (e.live()) list.add(st.eventWithGames(e, null));
        return ok(o("eventList", list));
    }

    // ---------------------------------------------------------------- rapid bets (data/live-rapid.json)

    /** The "games" entries of one event in the rapid data, empty when the event has none. */
    static JsonArray rapidEntries(JsonObject data, int programCode, int eventCode) {
        for (JsonElement x : data.getAsJsonArray("events")) {
            JsonObject ev = x.getAsJsonObject();
            if (ev.get("programCode").getAsInt() == programCode && ev.get("eventCode").getAsInt() == eventCode)
                return ev.getAsJsonArray("games");
        }
        return new JsonArray();
    }

    private static JsonObject rapidMarket(JsonObject data, int gameCode) {
        for (JsonElement m : data.getAsJsonArray("markets"))
            if (m.getAsJsonObject().get("gameCode").getAsInt() == gameCode) return m.getAsJsonObject();
        return null;
    }

    /** RapidGame list of an event: gameType 1 (rapid), one subgame per time window (type 32, codes [from, to]). */
    private JsonArray rapidGames(Store.Ev e) {
        JsonObject data = st.file("live-rapid.json");
        JsonArray out = new JsonArray();
        for (JsonElement ge : rapidEntries(data, e.program(), e.code())) {
            JsonObject g = ge.getAsJsonObject(), m = rapidMarket(data, g.get("gameCode").getAsInt());
            JsonArray names = m.getAsJsonArray("outcomes"), subs = new JsonArray();
            for (JsonElement we : g.getAsJsonArray("windows")) {
                JsonObject w = we.getAsJsonObject();
                JsonArray outcomes = new JsonArray();
                for (int i = 0; i < names.size(); i++) {
                    JsonArray n = names.get(i).getAsJsonArray();
                    outcomes.add(o("outcomeCode", n.get(0).getAsInt(), "outcomeDescription", n.get(1).getAsString(),
                            "altOutcomeDescription", n.get(1).getAsString(),
                            "outcomeOdds", w.getAsJsonArray("odds").get(i).getAsInt(), "selected", false));
                }
                int from = w.get("from").getAsInt(), to = w.get("to").getAsInt();
                String window = from + ":00 - " + (to - 1) + ":59";
                JsonObject sub = o("subGameDescription", window, "altSubGameDescription", window, "subGameType", 32,
                        "subGameCodeList", arr(from, to));
                sub.add("outcomeList", outcomes);
                subs.add(sub);
            }
            JsonObject game = o("gameCode", m.get("gameCode").getAsInt(), "gameDescription", s(m, "gameDescription"),
                    "helpDescription", s(m, "helpDescription"), "outcomeListCode", m.get("gameCode").getAsInt(),
                    "priority", 1, "cashable", false, "comboAams", e.comboAams(m.get("gameCode").getAsInt()), "comboMax", 1,
                    "comboMin", 1, "statusId", 1, "live", true, "aggregated", false, "gameType", 1,
                    "layoutType", names.size() <= 6 && names.size() % 2 == 0 ? 200 : 300);
            game.add("event", st.eventJson(e));
            game.add("subGameList", subs);
            out.add(game);
        }
        return out;
    }

    /**
     * Odds of the rapid outcome a bet's game names (programCode, eventCode, gameCode, outcomeCode and the
     * window as subGameCodeList, or as subGameCode: the list's hash, as the app derives it), or -1.
     */
    static int rapidOdds(Store st, JsonObject betGame) {
        JsonObject data = st.file("live-rapid.json");
        JsonObject m = rapidMarket(data, betGame.get("gameCode").getAsInt());
        if (m == null) return -1;
        for (JsonElement ge : rapidEntries(data, betGame.get("programCode").getAsInt(), betGame.get("eventCode").getAsInt())) {
            if (ge.getAsJsonObject().get("gameCode").getAsInt() != m.get("gameCode").getAsInt()) continue;
            for (JsonElement we : ge.getAsJsonObject().getAsJsonArray("windows")) {
                JsonObject w = we.getAsJsonObject();
                if (!Store.sameSubGame(betGame, List.of(w.get("from").getAsInt(), w.get("to").getAsInt()))) continue;
                JsonArray names = m.getAsJsonArray("outcomes");
                for (int i = 0; i < names.size(); i++)
                    if (names.get(i).getAsJsonArray().get(0).getAsInt() == betGame.get("outcomeCode").getAsInt())
                        return w.getAsJsonArray("odds").get(i).getAsInt();
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- search, players, outcomes

    private BackendServer.Res search(String term) {
        if (term == null || term.trim().length() < 3) return AccountApi.fail(0, "Inserire almeno 3 caratteri");
        String t = term.trim().toLowerCase();
        JsonArray events = new JsonArray(), leagues = new JsonArray(), players = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (Store.Ev e : st.events) {
            if (e.name().toLowerCase().contains(t)) events.add(st.eventJson(e));
            if (s(e.league, "leagueDescription").toLowerCase().contains(t) && !seen.contains(e.leagueCode())) {
                seen.add(e.leagueCode());
                JsonObject l = st.league(e);
                l.addProperty("sportDescription", s(e.sport, "sportDescription"));
                leagues.add(l);
            }
            if (e.sportCode() == 3) {
                for (String who : new String[]{s(e.src, "team1"), s(e.src, "team2")}) {
                    if (who.toLowerCase().contains(t)) players.add(player(e, who, 1));
                }
            }
            for (String who : st.scorerNames(e, t)) players.add(player(e, who, st.scorers(e).get("categoryId").getAsInt()));
        }
        return ok(o("eventExtList", events, "leagueExtList", leagues, "gameExtList", arr(), "playerList", players));
    }

    private JsonObject player(Store.Ev e, String who, int categoryId) {
        return o("sportCode", e.sportCode(), "sportDescription", s(e.sport, "sportDescription"), "leagueCode", e.leagueCode(),
                "leagueDescription", s(e.league, "leagueDescription"), "programCode", e.program(), "eventCode", e.code(),
                "eventDate", Store.date(e.start), "eventDescription", e.name(), "categoryId", categoryId, "playerName", who,
                "playerAlias", who, "nationName", s(e.nation, "nationName"), "live", e.live());
    }

    private BackendServer.Res gamesByPlayer(String alias, int programCode, int eventCode) {
        // the app swaps program and event code on one path: try both orders
        Store.Ev e = st.event(programCode, eventCode);
        if (e == null) e = st.event(eventCode, programCode);
        JsonArray games = e == null || alias == null ? new JsonArray() : st.playerGames(e, alias);
        if (games.size() == 0) return AccountApi.fail(2, "Dati non disponibili");
        return ok(o("playerName", alias, "programCode", e.program(), "eventCode", e.code(), "event", st.eventJson(e),
                "gameList", games));
    }

    private BackendServer.Res groupOutcomes(JsonObject req) {
        int program = req.has("programCode") ? req.get("programCode").getAsInt() : 0;
        int eventCode = req.has("eventCode") ? req.get("eventCode").getAsInt() : 0;
        int gameCode = req.has("gameCode") ? req.get("gameCode").getAsInt() : 0;
        Store.Ev e = st.event(program, eventCode);
        JsonObject m = st.markets.get(gameCode);
        if (e == null || m == null || !e.src.getAsJsonObject("odds").has(String.valueOf(gameCode)))
            return AccountApi.fail(2, "Dati non disponibili");
        JsonObject g = st.game(e, m);
        JsonArray outcomes = new JsonArray();
        for (JsonElement oc : g.getAsJsonArray("subGameList").get(0).getAsJsonObject().getAsJsonArray("outcomeList")) {
            JsonObject x = oc.getAsJsonObject().deepCopy();
            x.addProperty("colSpan", 1);
            outcomes.add(x);
        }
        g.addProperty("columns", outcomes.size());
        g.add("groupList", arr(o("title", s(m, "gameDescription"), "outcomeList", outcomes)));
        return ok(o("outcomeGroups", g));
    }

    /**
     * calcioggi: today's events of a sport with the markets shown as tabs. sport.leagueList holds one
     * HomeLeagueByDate per league and day (its events with their games); calcioggi's LeagueDeserializer
     * picks the League class from "type".
     */
    private BackendServer.Res eventsByDate(int sportCode, int temporalFilter) {
        JsonObject sport = sportJson(sportCode, temporalFilter);
        Map<String, JsonObject> leagues = new LinkedHashMap<>();
        Map<Integer, JsonObject> markets = new LinkedHashMap<>();
        for (Store.Ev e : events(sportCode, temporalFilter)) {
            JsonObject l = leagues.computeIfAbsent(Store.day(e.start, "yyyyMMdd") + "/" + e.leagueCode(), k -> {
                JsonObject x = st.league(e);
                x.addProperty("type", "HomeLeagueByDate");
                x.addProperty("date", Store.date(e.start));
                x.add("eventForHomeList", new JsonArray());
                return x;
            });
            l.getAsJsonArray("eventForHomeList").add(st.eventWithGames(e, null));
            for (String code : e.src.getAsJsonObject("odds").keySet()) {
                JsonObject m = st.markets.get(Integer.parseInt(code));
                markets.putIfAbsent(m.get("gameCode").getAsInt(), o("gameCode", m.get("gameCode").getAsInt(),
                        "gameDescription", s(m, "gameDescription"), "outcomeListCode", m.get("gameCode").getAsInt(),
                        "priority", m.get("priority").getAsInt(), "cashable", true));
            }
        }
        sport.add("leagueList", Store.arr(new ArrayList<>(leagues.values()).toArray()));
        return ok(o("sport", sport, "marketList", new ArrayList<>(markets.values())));
    }
}
