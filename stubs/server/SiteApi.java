/*
 * Content area of the backend stand-in (server.BackendServer): showcase promos and promo details,
 * sport promos, casino games, shop (retail) tickets and their push registration, social bet and
 * ready-bet decoding, the web site's short links of shared betslips (/<code>), the static pages the app's web views open (/page/...), small images, and
 * the file the updater downloads (/download/...).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import static server.Store.arr;
import static server.Store.o;
import static server.Store.s;

final class SiteApi implements BackendServer.Area {

    /** A 1x1 grey PNG for every image the data set names. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4XmOYN28eAAO4AdsTZ4eqAAAAAElFTkSuQmCC");

    private final Store st;
    private final Set<String> pushTickets = new HashSet<>();

    SiteApi(Store st) {
        this.st = st;
    }

    @Override
    public BackendServer.Res handle(BackendServer.Req r) {
        String p = r.path;
        if (p.startsWith("/page/img/")) return new BackendServer.Res(200, "image/png", PNG);
        if (p.startsWith("/page/") || p.equals("/page")) return page(p);
        if (p.startsWith("/download/")) return download(p.substring("/download/".length()));
        if (p.startsWith("/betting/promo/")) return sportivePromo(parse(p.substring("/betting/promo/".length())));
        if (p.startsWith("/booking-service/booking/detail/")) return readyBet(p.substring("/booking-service/booking/detail/".length()));
        if (p.lastIndexOf('/') == 0 && st.file("share_links.json").getAsJsonObject("links").has(p.substring(1))) return shareLink(p.substring(1));
        switch (p) {
            case "/betting/v2/getShowCasePromos": return AccountApi.ok(showcase(st.user(r) != null));
            case "/betting/getPromoDetail": return promoDetail(parse(r.q("promoId")), st.user(r) != null);
            case "/betting/promo": return sportivePromo(r.qi("promoId", 0));
            case "/mgp-aem/casinoBetting/getBaseData": return BackendServer.Res.json(200, st.file("casino.json"));
            case "/betting/shop/getTickets": return shopTickets(r.json());
            case "/betting/shop/v2/getTicketComplete": return shopTicketComplete(r.q("ticketAams"), false);
            case "/betting/shop/v2/getSystemTicketComplete": return shopTicketComplete(r.q("ticketAams"), true);
            case "/pushShop/registerTicket":
                if (r.q("ticketAams") == null || findTicket(r.q("ticketAams")) == null) return AccountApi.fail(-5, "Biglietto non trovato");
                pushTickets.add(r.q("ticketAams") + "|" + r.q("deviceId"));
                return AccountApi.ok(new JsonObject());
            case "/pushShop/removeTicket":
                return pushTickets.remove(r.q("ticketAams") + "|" + r.q("deviceId"))
                        ? AccountApi.ok(new JsonObject()) : AccountApi.fail(-5, "Biglietto non registrato");
            case "/betting/socialBet": return socialBet(r.json());
            default: return null;
        }
    }

    private static int parse(String s) {
        try { return Integer.parseInt(s); } catch (Exception e) { return 0; }
    }

    // ---------------------------------------------------------------- promos

    static JsonObject promo(JsonObject promos, int id) {
        for (JsonElement p : promos.getAsJsonArray("promos"))
            if (p.getAsJsonObject().get("promoId").getAsInt() == id) return p.getAsJsonObject();
        return null;
    }

    private boolean optedIn(int promoId) {
        for (JsonElement e : st.account.getAsJsonArray("optinPromos")) if (e.getAsInt() == promoId) return true;
        return false;
    }

    /** The accounts opted in to a promo: the other players' of the data set and the test account once it has. */
    private int optins(JsonObject p) {
        return p.getAsJsonArray("optinAccounts").size() + (optedIn(p.get("promoId").getAsInt()) ? 1 : 0);
    }

    private static long expiry(JsonObject p) {
        return Store.now() + Store.l(p, "expiresInDays", 7) * 86_400_000L;
    }

    /** BPTAllPromosResponse: menus, tabs and MobilePromo items (opt-in state only for a logged-in user). */
    private JsonObject showcase(boolean logged) {
        JsonObject data = st.file("promos.json");
        JsonArray menus = new JsonArray();
        for (JsonElement me : data.getAsJsonArray("menus")) {
            JsonObject m = me.getAsJsonObject();
            JsonArray tabs = new JsonArray();
            for (JsonElement te : m.getAsJsonArray("tabs")) {
                JsonObject t = te.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement id : t.getAsJsonArray("promoIds")) {
                    JsonObject p = promo(data, id.getAsInt());
                    list.add(o("promoId", id.getAsInt(), "title", s(p, "title"), "aliasUrl", s(p, "aliasUrl"), "summary", s(p, "summary"),
                            "promoDescription", s(p, "promoDescription"), "segmentationType", p.get("segmentationType").getAsInt(),
                            "expiryDate", expiry(p), "optinCounter", optins(p), "hasRanking", p.get("hasRanking").getAsBoolean(),
                            "imageUrl", s(p, "imageUrl"), "promoImageUrlBig", s(p, "promoImageUrlBig"), "freeBetFlag", p.get("freeBetFlag").getAsBoolean(),
                            "idCampagna", p.has("idCampagna") ? p.get("idCampagna").getAsLong() : null, "tags", p.get("tags"),
                            "scarcityField", s(p, "scarcityField"), "buttonType", s(p, "buttonType"),
                            "optin", logged && optedIn(id.getAsInt())));
                }
                tabs.add(o("promoTabContentId", t.get("promoTabContentId").getAsInt(), "label", s(t, "label"),
                        "carousel", t.get("carousel").getAsBoolean(), "promoList", list));
            }
            menus.add(o("promoMenuId", m.get("promoMenuId").getAsInt(), "label", s(m, "label"), "promoTabContents", tabs));
        }
        return o("promoCategoryGuestId", data.get("promoCategoryGuestId").getAsInt(),
                "promoCategoryLoggedId", data.get("promoCategoryLoggedId").getAsInt(), "promoMenus", menus);
    }

    /** BPTPromoResponse of one promo, with the campaign's steps and prizes. */
    private BackendServer.Res promoDetail(int id, boolean logged) {
        JsonObject p = promo(st.file("promos.json"), id);
        if (p == null) return AccountApi.fail(2, "Promozione non trovata");
        boolean in = logged && optedIn(id);
        JsonArray events = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            events.add(o("promoId", String.valueOf(id), "disciplina", ev.get("disciplina").getAsString(),
                    "manifestazione", ev.get("manifestazione").getAsString(), "palinsesto", ev.get("palinsesto").getAsString(),
                    "avvenimento", ev.get("avvenimento").getAsString(), "aliasUrl", s(p, "aliasUrl")));
        }
        JsonArray ranking = new JsonArray();
        if (p.has("ranking")) {
            ranking.add(o("finalWinnerList", false, "idPromo", id, "idProgressive", 1, "promoUniqueTitle", s(p, "title"),
                    "tabTitle", "Classifica", "bottomTitle", "", "topTitle", s(p, "title"), "rankingTitle", "Classifica",
                    "startDate", Store.day(new Date(), "dd/MM/yyyy"), "endDate", Store.day(new Date(expiry(p)), "dd/MM/yyyy"),
                    "winnerList", p.get("ranking")));
        }
        JsonArray steps = new JsonArray();
        if (p.has("steps")) for (JsonElement se : p.getAsJsonArray("steps")) {
            JsonObject step = se.getAsJsonObject().deepCopy();
            // steps start once the player has opted in; the stand-in keeps no deposits, so they stay in progress
            if (in) step.addProperty("won", "IN CORSO");
            steps.add(step);
        }
        return AccountApi.ok(o("promoId", id, "title", s(p, "title"), "aliasUrl", s(p, "aliasUrl"), "summary", s(p, "summary"),
                "promoDescription", s(p, "promoDescription"), "expiryDate", expiry(p), "scarcityField", s(p, "scarcityField"),
                "optinCounter", optins(p), "segmentationType", p.get("segmentationType").getAsString(),
                "promoTermsAndConditionUrl", st.base() + "/page/termini-promo-" + id, "parsedPromoEventList", events,
                "imageUrl", s(p, "imageUrl"), "promoImageUrlSmall", s(p, "imageUrl"), "optIn", in, "rankingList", p.has("ranking") ? ranking : null,
                "tags", p.get("tags"), "freeBetFlag", p.get("freeBetFlag").getAsBoolean(),
                "idCampagna", p.has("idCampagna") ? p.get("idCampagna").getAsLong() : null, "buttonType", s(p, "buttonType"),
                "prizes", p.has("prizes") ? p.get("prizes") : new JsonArray(), "steps", steps));
    }

    /** ResponseSportivePromo (promo light / calcioggi promo dialog). */
    private BackendServer.Res sportivePromo(int id) {
        JsonObject p = promo(st.file("promos.json"), id);
        if (p == null) return AccountApi.fail(2, "Promozione non trovata");
        JsonArray events = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject().deepCopy();
            ev.addProperty("promoId", id);
            ev.addProperty("aliasUrl", s(p, "aliasUrl"));
            events.add(ev);
        }
        return AccountApi.ok(o("promoId", id, "title", s(p, "title"), "aliasUrl", s(p, "aliasUrl"), "summary", s(p, "summary"),
                "segmentationType", p.get("segmentationType").getAsInt(), "sectionChannelLists", arr(1),
                "promoEventList", events, "promoTermsAndConditionUrl", st.base() + "/page/termini-promo-" + id, "optinCounter", optins(p)));
    }

    // ---------------------------------------------------------------- shop tickets, social and ready bet

    private JsonObject findTicket(String aams) {
        for (JsonObject t : st.tickets) if (s(t, "ticketAams").equals(aams)) return t;
        return st.shopTicket(aams);
    }

    private BackendServer.Res shopTickets(JsonObject req) {
        JsonArray list = new JsonArray();
        if (req.has("ticketsAams")) for (JsonElement a : req.getAsJsonArray("ticketsAams")) {
            JsonObject t = findTicket(a.getAsString());
            if (t == null) continue;
            JsonObject s = t.deepCopy();
            s.remove("gameResultList");
            s.remove("systemEventResultList");
            s.remove("systemResultCardinalityNList");
            s.add("relevancyDate", t.get("date"));
            list.add(s);
        }
        // code 2: none of the codes is a known receipt
        if (list.size() == 0) return AccountApi.fail(2, "Biglietto non trovato");
        return AccountApi.ok(o("ticketList", list));
    }

    private BackendServer.Res shopTicketComplete(String aams, boolean system) {
        JsonObject t = aams == null ? null : findTicket(aams);
        if (t == null || (t.get("ticketType").getAsInt() == 1) != system) return AccountApi.fail(-5, "Biglietto non trovato");
        JsonObject c = t.deepCopy();
        c.add("relevancyDate", t.get("date"));
        if (system) {
            c.addProperty("type", "SystemShopTicketComplete");
            c.add("systemShopEventResultList", withEventInfo(c.getAsJsonArray("systemEventResultList")));
            c.remove("systemEventResultList");
            return AccountApi.ok(o("systemShopTicketComplete", c));
        }
        c.addProperty("type", "ShopTicketComplete");
        c.add("shopGameResultList", withEventInfo(c.getAsJsonArray("gameResultList")));
        c.remove("gameResultList");
        return AccountApi.ok(o("shopTicketComplete", c));
    }

    /** Adds the EventLiveInfo fields (sport, teams, scores) of each result's event. */
    private JsonArray withEventInfo(JsonArray results) {
        JsonArray out = new JsonArray();
        for (JsonElement e : results) {
            JsonObject r = e.getAsJsonObject();
            Store.Ev ev = st.event(r.get("programCode").getAsInt(), r.get("eventCode").getAsInt());
            if (ev != null) {
                JsonObject info = st.eventJson(ev);
                for (String k : new String[]{"sportCode", "team1Description", "team2Description", "team1Scores", "team2Scores", "elapsedTime"})
                    if (info.has(k)) r.add(k, info.get(k));
                // an open leg carries its programme game, so it can be played again (re-bet)
                // (a system receipt's event carries its games in systemBetGameResultList instead)
                JsonObject m = r.has("gameCode") ? st.markets.get(r.get("gameCode").getAsInt()) : null;
                if (m != null && r.get("statusId").getAsInt() == 1 && ev.src.getAsJsonObject("odds").has(m.get("gameCode").getAsString())) {
                    r.add("game", st.game(ev, m));
                    if (!r.getAsJsonObject("subGame").has("subGameCodeList")) r.getAsJsonObject("subGame").add("subGameCodeList", new JsonArray());
                }
            }
            out.add(r);
        }
        return out;
    }

    /** Decodes a shared bet (SocialBet: poliBet.socialEventList[].socialBetGameInList[]) into programme games. */
    private BackendServer.Res socialBet(JsonObject req) {
        JsonArray out = new JsonArray();
        JsonObject poli = req.has("poliBet") ? req.getAsJsonObject("poliBet") : req;
        if (poli.has("socialEventList")) for (JsonElement ee : poli.getAsJsonArray("socialEventList")) {
            JsonObject se = ee.getAsJsonObject();
            Store.Ev ev = st.event(se.get("programCode").getAsInt(), se.get("eventCode").getAsInt());
            if (ev == null || !se.has("socialBetGameInList")) continue;
            for (JsonElement ge : se.getAsJsonArray("socialBetGameInList")) {
                JsonObject gi = ge.getAsJsonObject();
                JsonObject m = st.markets.get(gi.get("gameCode").getAsInt());
                if (m == null || !ev.src.getAsJsonObject("odds").has(m.get("gameCode").getAsString())) continue;
                JsonObject game = st.game(ev, m);
                JsonArray selected = new JsonArray();
                for (JsonElement so : gi.getAsJsonArray("socialOutcomesSelectedList")) {
                    for (JsonElement oc : game.getAsJsonArray("subGameList").get(0).getAsJsonObject().getAsJsonArray("outcomeList"))
                        if (oc.getAsJsonObject().get("outcomeCode").getAsInt() == so.getAsJsonObject().get("outcomeCode").getAsInt()) selected.add(oc);
                }
                game.add("outcomesSelectedList", selected);
                game.add("socialEvent", o("fixed", false, "programCode", ev.program(), "eventCode", ev.code()));
                out.add(game);
            }
        }
        if (out.size() == 0) return AccountApi.fail(10, "Nessun evento disponibile");
        return AccountApi.ok(o("socialBetGameList", out));
    }

    /** A shared betslip's short link: redirects to the share page carrying the bet as Base64 JSON ("schedina"). */
    private BackendServer.Res shareLink(String code) {
        String bet = st.file("share_links.json").getAsJsonObject("links").get(code).toString();
        String data = Base64.getEncoder().encodeToString(bet.getBytes(StandardCharsets.UTF_8));
        return new BackendServer.Res(302, "text/plain", new byte[0])
                .with("Location", st.base() + "/scommesse?schedina=" + java.net.URLEncoder.encode(data, StandardCharsets.UTF_8));
    }

    /** Ready bet: a stored reservation as events with their odd groups (ReadyBetResponse). */
    private BackendServer.Res readyBet(String id) {
        JsonObject bet = st.reservations.get((long) parse(id));
        if (bet == null || !bet.has("betGameList")) return AccountApi.fail(-1, "Prenotazione non trovata");
        JsonArray events = new JsonArray();
        for (JsonElement ge : bet.getAsJsonArray("betGameList")) {
            JsonObject g = ge.getAsJsonObject();
            Store.Ev ev = st.event(g.get("programCode").getAsInt(), g.get("eventCode").getAsInt());
            if (ev == null) continue;
            int gameCode = g.get("gameCode").getAsInt(), outcome = g.get("outcomeCode").getAsInt();
            JsonObject m = st.markets.get(gameCode);
            String outcomeName = String.valueOf(outcome);
            for (JsonElement n : m.getAsJsonArray("outcomes"))
                if (n.getAsJsonArray().get(0).getAsInt() == outcome) outcomeName = n.getAsJsonArray().get(1).getAsString();
            JsonObject odd = o("additionalInfo", arr(0), "oddDescription", outcomeName, "resultCode", outcome,
                    "oddValue", st.odds(ev.program(), ev.code(), gameCode, outcome), "betCode", gameCode, "isMultiBet", false, "multiBet", false);
            events.add(o("eventCode", ev.code(), "programCode", ev.program(), "eventDescription", ev.name(), "eventData", ev.start.getTime(),
                    "betDescription", s(m, "gameDescription"), "oddGroupList", arr(o("oddGroupDescription", s(m, "gameDescription"), "oddList", arr(odd)))));
        }
        return AccountApi.ok(o("result", o("stake", bet.has("stake") ? bet.get("stake").getAsLong() : null, "eventList", events)));
    }

    // ---------------------------------------------------------------- static files

    private BackendServer.Res page(String path) {
        byte[] tpl = st.raw("page.html");
        String title = path.substring(path.lastIndexOf('/') + 1).replace('-', ' ');
        String html = new String(tpl == null ? "<html><body><h1>{title}</h1></body></html>".getBytes(StandardCharsets.UTF_8) : tpl,
                StandardCharsets.UTF_8).replace("{title}", title.isEmpty() ? "Pagina" : title).replace("{base}", st.base());
        return new BackendServer.Res(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private BackendServer.Res download(String name) {
        byte[] b = st.raw("update.apk");
        if (b == null || !name.endsWith(".apk")) return BackendServer.Res.json(404, BackendServer.error(-1, "File non trovato"));
        return new BackendServer.Res(200, "application/vnd.android.package-archive", b)
                .with("Content-Disposition", "attachment; filename=\"" + name + "\"");
    }
}
