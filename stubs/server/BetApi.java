/*
 * Betting area of the backend stand-in (server.BackendServer): multiple and system bets (checked
 * against the programme's odds and the base data's stake limits, a stake proposed when the win is
 * above what the book takes, a system developed by the app's own calculator, balance debited,
 * ticket stored), odds refresh, reservations (booking, checked the same way), the user's tickets,
 * ticket detail, cash-out and the fast-bet settings the live screens track.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.bet.system.ComputableBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.arr;
import static server.Store.o;
import static server.Store.s;

final class BetApi implements BackendServer.Area {

    static final int CODE_CHANGED_ODDS = 1030, CODE_NOT_FOUND = 1868, CODE_INCOMPATIBLE_EVENTS = 791;
    /** Largest potential win of a ticket taken without the trader; above it the bet is partly accepted (proposal). */
    static final long MAX_AUTO_WIN = 100_000;
    static final int CODE_PROPOSAL_NEW_STAKE = 603;

    private final Store st;

    BetApi(Store st) {
        this.st = st;
    }

    @Override
    public BackendServer.Res handle(BackendServer.Req r) {
        switch (r.path) {
            case "/betting/refreshBet": return refresh(r.json(), false);
            case "/betting/refreshSystemBet": return refresh(r.json(), true);
            case "/betting/reserveBet": return reserve(r.json(), false);
            case "/betting/reserveSystemBet": return reserve(r.json(), true);
            case "/betting/tracking/secure/fastBet":
                if (st.user(r) == null) return AccountApi.notLoggedIn();
                st.account.add("fastBet", r.json()); // FastBetTrack: the player's fast-bet stake and switch
                return AccountApi.ok(new JsonObject());
            default: break;
        }
        if (!r.path.startsWith("/betting/secure/") || r.path.startsWith("/betting/secure/virtual/")) return null;
        String user = st.user(r);
        if (user == null) return AccountApi.notLoggedIn();
        switch (r.path) {
            case "/betting/secure/bet": return bet(r.json());
            case "/betting/secure/system/bet": return systemBet(r.json());
            case "/betting/secure/getTickets":
            case "/betting/secure/getTicketsByGame": return tickets(r.q("from"), r.q("to"));
            case "/betting/secure/getTicketComplete": return ticketComplete(r.q("ticketAams"), false);
            case "/betting/secure/getSystemTicketComplete": return ticketComplete(r.q("ticketAams"), true);
            case "/betting/secure/ticket/cashout": return cashout(r.json());
            default: return null;
        }
    }

    // ---------------------------------------------------------------- checks against the programme

    /** One selection of a bet: its programme data and the odds the client sent. */
    private static final class Leg {
        int program, event, game, outcome, sentOdds, odds;
        Store.Ev ev;
        JsonObject raw;
    }

    private List<Leg> legs(JsonArray betGames) {
        List<Leg> out = new ArrayList<>();
        if (betGames == null) return out;
        for (JsonElement e : betGames) {
            JsonObject g = e.getAsJsonObject();
            Leg l = new Leg();
            l.raw = g;
            l.program = g.get("programCode").getAsInt();
            l.event = g.get("eventCode").getAsInt();
            l.game = g.get("gameCode").getAsInt();
            l.outcome = g.get("outcomeCode").getAsInt();
            l.sentOdds = g.has("outcomeOdds") ? g.get("outcomeOdds").getAsInt() : 0;
            l.ev = st.event(l.program, l.event);
            l.odds = st.odds(l.program, l.event, l.game, l.outcome);
            if (l.odds < 0) l.odds = SportApi.rapidOdds(st, g);
            if (l.odds < 0) l.odds = st.scorerOdds(g);
            out.add(l);
        }
        return out;
    }

    /**
     * Null if the legs can be played at the odds sent, else the refusal; with distinctEvents, two legs of one event
     * only where they are of different games that both combine (comboAams 1, as the app's SchedinaItem.isMultiplaActivable reads it).
     */
    private JsonObject checkLegs(List<Leg> legs, boolean distinctEvents) {
        if (legs.isEmpty()) return BackendServer.error(0, "Nessun esito selezionato");
        Map<Integer, List<Leg>> events = new HashMap<>();
        JsonArray changed = new JsonArray();
        for (Leg l : legs) {
            if (l.ev == null || l.odds < 0) return BackendServer.error(CODE_NOT_FOUND, "Scommessa non trovata");
            List<Leg> earlier = distinctEvents ? events.computeIfAbsent(l.event, k -> new ArrayList<>()) : new ArrayList<>();
            for (Leg e : earlier) {
                if (e.game != l.game && e.ev.comboAams(e.game) == 1 && l.ev.comboAams(l.game) == 1) continue;
                JsonObject err = BackendServer.error(CODE_INCOMPATIBLE_EVENTS, "Giocata rifiutata per eventi incompatibili");
                err.add("incompatibleEventList", arr(st.eventJson(l.ev)));
                return err;
            }
            earlier.add(l);
            if (l.odds != l.sentOdds) {
                JsonObject c = l.raw.deepCopy();
                c.addProperty("outcomeOdds", l.odds);
                changed.add(c);
            }
        }
        if (changed.size() > 0) {
            JsonObject err = BackendServer.error(CODE_CHANGED_ODDS, "Quote variate");
            err.add("changedBetGameList", changed);
            return err;
        }
        return null;
    }

    private static long totalOdds(List<Leg> legs) {
        double t = 1;
        for (Leg l : legs) t *= l.odds / 100.0;
        return Math.round(t * 100);
    }

    /** The stake limits the app reads from the base data (betConfiguration: "multipleConfiguration" or "systemConfiguration"), in cents. */
    private JsonObject limits(String kind) {
        return st.file("basedata.json").getAsJsonObject("betConfiguration").getAsJsonObject(kind);
    }

    private static String euro(long cents) {
        return String.format(Locale.ITALY, "%,.2f", cents / 100.0);
    }

    /** Null if a multiple's stake is within the limits, else the refusal. */
    private BackendServer.Res stakeRefusal(long stake) {
        JsonObject lim = limits("multipleConfiguration");
        long min = lim.get("multipleMinStakeCent").getAsLong(), max = lim.get("multipleMaxStakeCent").getAsLong();
        return stake < min || stake > max ? AccountApi.fail(0, "Importo non valido: minimo " + euro(min) + ", massimo " + euro(max) + " euro") : null;
    }

    // ---------------------------------------------------------------- bets

    private BackendServer.Res bet(JsonObject bet) {
        long stake = Store.l(bet, "stake", 0);
        BackendServer.Res refused = stakeRefusal(stake);
        if (refused != null) return refused;
        List<Leg> legs = legs(bet.getAsJsonArray("betGameList"));
        JsonObject refusal = checkLegs(legs, true);
        if (refusal != null) return BackendServer.Res.json(200, refusal);
        long totalOdds = totalOdds(legs);
        long gain = stake * totalOdds / 100;
        if (gain > MAX_AUTO_WIN) return proposal(bet, totalOdds);
        if (stake > st.balance()) return AccountApi.fail(-1, "Saldo insufficiente");
        st.debit(stake);
        JsonArray results = new JsonArray();
        for (Leg l : legs) results.add(gameResult(l));
        JsonObject t = ticket(0, stake, gain, legs.size());
        t.add("gameResultList", results);
        t.addProperty("totalOdds", totalOdds);
        st.tickets.add(t);
        return AccountApi.ok(betAnswer(bet, t));
    }

    /** Partial acceptance: the largest stake in whole euros whose win stays within MAX_AUTO_WIN, proposed to the player. */
    private BackendServer.Res proposal(JsonObject bet, long totalOdds) {
        long newStake = MAX_AUTO_WIN * 100 / totalOdds / 100 * 100;
        if (stakeRefusal(newStake) != null) return AccountApi.fail(0, "Vincita potenziale oltre il limite accettato");
        JsonObject p = BackendServer.error(CODE_PROPOSAL_NEW_STAKE, "Proposta di gioco: importo accettato " + newStake / 100 + " euro");
        p.addProperty("newStake", newStake);
        p.addProperty("alarmId", s(bet, "alarmId") != null ? s(bet, "alarmId") : "P" + st.nextId());
        p.add("balance", st.balanceJson());
        return BackendServer.Res.json(200, p);
    }

    /**
     * A system as the app's own calculator develops it (GeneratoreSviluppi: each combination's win floored
     * to the cent, each-way cardinalities with their place combinations), with the base data's bonus rules.
     */
    static GeneratoreSviluppi.SviluppoSystemBet develop(ComputableBet bet, JsonObject bonus) {
        return GeneratoreSviluppi.computeSystem(bet, BackendServer.GSON.fromJson(bonus, BonusSystemInfo.class));
    }

    /** The system bet (SystemBet) developed, or null if it names fewer than two events or no cardinality. */
    private GeneratoreSviluppi.SviluppoSystemBet develop(JsonObject bet) {
        JsonArray events = bet.getAsJsonArray("eventList"), cards = bet.getAsJsonArray("systemCardinalityNList");
        if (events == null || events.size() < 2 || cards == null || cards.size() == 0) return null;
        return develop(BackendServer.GSON.fromJson(bet, SystemBet.class), st.file("basedata.json").getAsJsonObject("bonusSystemInfo"));
    }

    /** Null if the developed system can be played: every outcome at the programme's odds, stakes within the base data's limits. */
    private BackendServer.Res systemRefusal(JsonObject bet, GeneratoreSviluppi.SviluppoSystemBet dev) {
        if (dev == null) return AccountApi.fail(0, "Sistema non valido");
        // every outcome as a leg, to check it against the programme
        List<Leg> legs = new ArrayList<>();
        for (JsonElement ee : bet.getAsJsonArray("eventList")) {
            JsonObject se = ee.getAsJsonObject();
            for (JsonElement ge : se.getAsJsonArray("systemBetGameList")) {
                JsonObject g = ge.getAsJsonObject();
                for (JsonElement oe : g.getAsJsonArray("outcomesList")) {
                    JsonObject oc = oe.getAsJsonObject();
                    legs.addAll(legs(arr(o("programCode", se.has("programCode") ? se.get("programCode").getAsInt() : 0,
                            "eventCode", se.get("eventCode").getAsInt(), "gameCode", g.get("gameCode").getAsInt(),
                            "subGameCodeList", g.get("subGameCodeList"), "outcomeCode", oc.get("outcomeCode").getAsInt(),
                            "outcomeOdds", oc.get("outcomeOdds").getAsInt()))));
                }
            }
        }
        JsonObject refusal = checkLegs(legs, false);
        if (refusal != null) return BackendServer.Res.json(200, refusal);
        JsonObject lim = limits("systemConfiguration");
        for (JsonElement ce : bet.getAsJsonArray("systemCardinalityNList")) {
            int k = ce.getAsJsonObject().get("cardinality").getAsInt();
            long each = Store.l(ce.getAsJsonObject(), "stake", 0);
            if (dev.getSviluppoSingolaCardinalita(k).getValidityCode() == 2) return AccountApi.fail(0, "Cardinalita' non valida: " + k);
            if (each < lim.get("minStakeForEachCardinality").getAsLong() || each > lim.get("maxStakeForEachCardinality").getAsLong())
                return AccountApi.fail(0, "Importo per combinazione non valido");
        }
        long total = dev.getTotalStake();
        if (total < lim.get("minSystemTotStake").getAsLong() || total > lim.get("maxSystemTotStake").getAsLong())
            return AccountApi.fail(0, "Importo totale del sistema non valido");
        return null;
    }

    private BackendServer.Res systemBet(JsonObject bet) {
        GeneratoreSviluppi.SviluppoSystemBet dev = develop(bet);
        BackendServer.Res refusal = systemRefusal(bet, dev);
        if (refusal != null) return refusal;
        long total = dev.getTotalStake();
        if (total > st.balance()) return AccountApi.fail(-1, "Saldo insufficiente");
        st.debit(total);
        JsonArray results = new JsonArray();
        for (JsonElement ce : bet.getAsJsonArray("systemCardinalityNList")) {
            JsonObject res = ce.getAsJsonObject().deepCopy();
            GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita c = dev.getSviluppoSingolaCardinalita(res.get("cardinality").getAsInt());
            res.addProperty("multiBetNumber", c.getNumeroSviluppi());
            res.addProperty("minWin", c.getMinWinAmount());
            res.addProperty("maxWin", c.getMaxWinAmount());
            results.add(res);
        }
        JsonArray events = bet.getAsJsonArray("eventList");
        JsonArray eventResults = new JsonArray();
        for (JsonElement ee : events) {
            JsonObject se = ee.getAsJsonObject();
            Store.Ev ev = st.event(se.has("programCode") ? se.get("programCode").getAsInt() : 0, se.get("eventCode").getAsInt());
            JsonArray gameResults = new JsonArray();
            for (JsonElement ge : se.getAsJsonArray("systemBetGameList")) {
                JsonObject g = ge.getAsJsonObject();
                JsonArray forecast = new JsonArray();
                for (JsonElement oe : g.getAsJsonArray("outcomesList"))
                    forecast.add(o("outcomeCode", oe.getAsJsonObject().get("outcomeCode").getAsInt(),
                            "outcomeOdds", oe.getAsJsonObject().get("outcomeOdds").getAsInt(),
                            "outcomeDescription", outcomeName(g.get("gameCode").getAsInt(), oe.getAsJsonObject().get("outcomeCode").getAsInt())));
                gameResults.add(o("gameCode", g.get("gameCode").getAsInt(), "gameDescription", s(st.markets.get(g.get("gameCode").getAsInt()), "gameDescription"),
                        "betGameStatus", 1, "subGame", o("subGameDescription", "", "subGameType", 0), "outcomesForecastedList", forecast,
                        "outcomeResult", null));
            }
            eventResults.add(o("fixed", se.has("fixed") && se.get("fixed").getAsBoolean(), "programCode", ev.program(),
                    "eventCode", ev.code(), "eventDescription", ev.name(), "eventDate", Store.date(ev.start),
                    "systemBetGameResultList", gameResults, "live", ev.live()));
        }
        JsonObject t = ticket(1, total, dev.getTotalGain(), events.size());
        t.add("systemResultCardinalityNList", results);
        t.add("systemEventResultList", eventResults);
        st.tickets.add(t);
        return AccountApi.ok(betAnswer(bet, t));
    }

    private String outcomeName(int gameCode, int outcomeCode) {
        JsonObject m = st.markets.get(gameCode);
        if (m != null) for (JsonElement n : m.getAsJsonArray("outcomes"))
            if (n.getAsJsonArray().get(0).getAsInt() == outcomeCode) return n.getAsJsonArray().get(1).getAsString();
        return String.valueOf(outcomeCode);
    }

    private JsonObject gameResult(Leg l) {
        return o("programCode", l.program, "eventCode", l.event, "gameCode", l.game,
                "subGame", o("subGameDescription", "", "altSubGameDescription", "", "subGameType", 0),
                "outcomeForecastedCode", l.outcome, "eventDescription", l.ev.name(),
                "gameDescription", s(st.markets.get(l.game), "gameDescription"),
                "outcomeForecastedDescription", outcomeName(l.game, l.outcome), "eventDate", Store.date(l.ev.start),
                "statusId", 1, "live", l.ev.live(), "outcomeForecastedOdds", l.odds, "outcomeResultCode", 0,
                "outcomeResultDescription", "");
    }

    /** A stored ticket (Ticket / CashableTicket fields); ticketType 0 multiple, 1 system. */
    private JsonObject ticket(int type, long stake, long gain, int legs) {
        String aams = String.format("%016d", 2_000_000_000L + st.nextId()) + "A";
        return o("gameId", 1, "ticketAams", aams, "statusId", 1, "stake", stake, "cashoutAmount", stake * 90 / 100,
                "cashoutStatus", type == 0 ? 0 : 1, "cashable", type == 0, "date", Store.date(new Date()), "gain", gain,
                "gainReal", 0, "bonusGain", 0, "betGamesNumber", legs, "ticketType", type, "bonusType", 0,
                "freeBetAmount", null, "eachWay", false, "time", Store.now());
    }

    private JsonObject betAnswer(JsonObject bet, JsonObject ticket) {
        JsonObject a = o("ticketAams", s(ticket, "ticketAams"), "alarmId", s(bet, "alarmId"), "newStake", null,
                "gain", ticket.get("gain").getAsLong(), "totalOdds", ticket.has("totalOdds") ? ticket.get("totalOdds").getAsLong() : null);
        a.add("balance", st.balanceJson());
        return a;
    }

    // ---------------------------------------------------------------- odds refresh and reservations

    private BackendServer.Res refresh(JsonObject bet, boolean system) {
        JsonArray games = bet.getAsJsonArray("betGameList");
        JsonArray out = new JsonArray(), changed = new JsonArray();
        if (games != null) for (Leg l : legs(games)) {
            JsonObject g = l.raw.deepCopy();
            g.addProperty("outcomeOdds", Math.max(l.odds, 0));
            g.addProperty("statusId", l.odds < 0 ? 0 : 1);
            out.add(g);
            if (l.odds >= 0 && l.odds != l.sentOdds) changed.add(g); // the games whose odds moved since the client's
        }
        JsonObject refreshed = bet.deepCopy();
        if (games != null) refreshed.add("betGameList", out);
        return AccountApi.ok(o("betGameList", out, "changedBetGameList", changed, "bet", refreshed, system ? "systemBet" : "multipleBet", refreshed));
    }

    private BackendServer.Res reserve(JsonObject bet, boolean system) {
        if (system) {
            BackendServer.Res refusal = systemRefusal(bet, develop(bet));
            if (refusal != null) return refusal;
        } else {
            List<Leg> legs = legs(bet.getAsJsonArray("betGameList"));
            JsonObject refusal = checkLegs(legs, true);
            if (refusal != null) return BackendServer.Res.json(200, refusal);
            BackendServer.Res refused = stakeRefusal(Store.l(bet, "stake", 0));
            if (refused != null) return refused;
        }
        long id = st.nextId();
        JsonObject stored = bet.deepCopy();
        stored.addProperty("reservationId", id);
        stored.addProperty("reserved", true);
        st.reservations.put(id, stored);
        return AccountApi.ok(o("reservationId", String.valueOf(id), system ? "reservationSystemBet" : "reservationBet", stored));
    }

    // ---------------------------------------------------------------- tickets

    private BackendServer.Res tickets(String from, String to) {
        Date f = parseDay(from, false), t = parseDay(to, true);
        JsonArray list = new JsonArray();
        for (int i = st.tickets.size() - 1; i >= 0; i--) {
            JsonObject tk = st.tickets.get(i);
            Date d = new Date(Store.l(tk, "time", Store.now()));
            if ((f == null || !d.before(f)) && (t == null || !d.after(t))) list.add(summary(tk));
        }
        return AccountApi.ok(o("polyTicketList", list));
    }

    /** "2026-12-1" style day (year-month-day, any separators); end of day if end. */
    private static Date parseDay(String s, boolean end) {
        if (s == null) return null;
        String[] p = s.split("[^0-9]+");
        if (p.length < 3) return null;
        java.util.Calendar c = java.util.Calendar.getInstance();
        int y = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]), d = Integer.parseInt(p[2]);
        if (y < 100) { int tmp = y; y = d; d = tmp; } // dd-MM-yyyy
        c.set(y, m - 1, d, end ? 23 : 0, end ? 59 : 0, end ? 59 : 0);
        return c.getTime();
    }

    private static JsonObject summary(JsonObject t) {
        JsonObject s = new JsonObject();
        for (String k : new String[]{"gameId", "ticketAams", "statusId", "stake", "cashoutAmount", "cashoutStatus", "cashable",
                "date", "gain", "gainReal", "bonusGain", "betGamesNumber", "ticketType", "bonusType", "freeBetAmount"}) {
            s.add(k, t.get(k));
        }
        return s;
    }

    private JsonObject find(String aams) {
        for (JsonObject t : st.tickets) if (s(t, "ticketAams").equals(aams)) return t;
        return null;
    }

    private BackendServer.Res ticketComplete(String aams, boolean system) {
        JsonObject t = aams == null ? null : find(aams);
        if (t == null || (t.get("ticketType").getAsInt() == 1) != system) return AccountApi.fail(-5, "Biglietto non trovato");
        return AccountApi.ok(o("accountNumber", s(st.account, "accountNumber"), system ? "systemTicketComplete" : "ticketComplete", t));
    }

    private BackendServer.Res cashout(JsonObject req) {
        JsonObject sent = req.has("cashableTicket") ? req.getAsJsonObject("cashableTicket") : req;
        JsonObject t = find(s(sent, "ticketAams"));
        if (t == null) return AccountApi.fail(-5, "Biglietto non trovato");
        long offer = t.get("cashoutAmount").getAsLong();
        if (t.get("statusId").getAsInt() != 1 || t.get("cashoutStatus").getAsInt() != 0 || offer <= 0) {
            return AccountApi.fail(-1, "Cashout non disponibile");
        }
        long asked = Store.l(sent, "cashoutAmount", -1);
        if (asked != offer) {
            return BackendServer.Res.json(200, o("code", -100, "codeDescription", "L'importo del cashout e' cambiato",
                    "oldCashoutAmount", asked, "cashoutAmount", offer, "alarmId", s(req, "alarmId")));
        }
        st.debit(-offer);
        t.addProperty("statusId", 2);
        t.addProperty("gainReal", offer);
        t.addProperty("cashoutStatus", 1);
        t.addProperty("cashable", false);
        return AccountApi.ok(o("oldCashoutAmount", offer, "cashoutAmount", offer, "alarmId", s(req, "alarmId")));
    }
}
