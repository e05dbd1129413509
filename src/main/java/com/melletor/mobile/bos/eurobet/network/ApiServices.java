/*
 * Client-side gateway that turns app requests into HTTP calls and parses the JSON replies into
 * typed response objects, with one public method per server operation, reached through the single
 * instance from getInstance. Most methods follow the same path: optionally check connectivity,
 * build a URL or JSON body, call one of the perform*RequestToTheServer helpers, parse with the
 * shared static gson or a specially configured Gson, and on failure return an error response from
 * ResponseFactory instead of throwing. Account and bet operations use the secure helpers, whose
 * NotAuthenticatedException is mapped to a not-authenticated response in its own catch clause.
 * Login and the two token-refresh methods drive HttpRequest directly, and on success copy account
 * data into the AuthenticationManager singleton and expire the user cache. Bet, system bet and
 * balance calls keep the stored balance current, while the contest methods are the ones that
 * rethrow failures wrapped in RuntimeException.
 */
package com.melletor.mobile.bos.eurobet.network;

import android.util.Log;

import com.mibetia.android.sport.core.network.deserializer.JsonSystemBetStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melletor.mgp.account.Balance;
import com.melletor.mgp.account.LoginRequest;
import com.melletor.mgp.account.UploadDocument;
import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mgp.account.response.ResponseLoginV6;
import com.melletor.mgp.account.response.ResponseNewTokenV4;
import com.melletor.mgp.account.response.ResponseUpdateUserComplete;
import com.melletor.mgp.account.response.ResponseUserComplete;
import com.melletor.mgp.account.response.UploadDocumentResponse;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseRefreshBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet;
import com.melletor.mgp.bpt.dto.live.response.ResponseHomeSection;
import com.melletor.mgp.bpt.dto.live.response.ResponseIsEventLive;
import com.melletor.mgp.bpt.dto.live.response.ResponseLiveSport;
import com.melletor.mgp.bpt.dto.live.response.ResponseWidgetGames;
import com.melletor.mgp.bpt.dto.outcomes.GroupOutcomesRequest;
import com.melletor.mgp.bpt.dto.outcomes.response.ResponseOutcomeGroups;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTAllPromosResponse;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTPromoResponse;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEventsByLeagueAndGroup;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight;
import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;
import com.melletor.mgp.bpt.dto.search.response.ResponseSearch;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationBet;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationSystemBet;
import com.melletor.mgp.bpt.dto.streaming.IMG.IMGStream;
import com.melletor.mgp.bpt.dto.streaming.ResponseIMGStreamingUrls;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketsRequest;
import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete;
import com.melletor.mgp.bpt.dto.tracking.FastBetTrack;
import com.melletor.mgp.bpt.service.IBosTrackingService;
import com.melletor.mgp.doppiachance.ContestTicket;
import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mgp.doppiachance.ResponseRegisterTicket;
import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.games.response.StatusResponse;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.casino.dto.ResponseBaseData;
import com.melletor.mobile.bos.eurobet.live.metric.ResponseGamesAndGroupsByEventLiveWrapper;
import com.melletor.mobile.bos.eurobet.network.deserializer.GameGroupDeserializer;
import com.github.kevinsawicki.http.HttpRequest;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Connectivity;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.library.virtual.util.CachedResponseProgramSection;
import com.melletor.mobile.bos.eurobet.util.fingerprint.BiometricUtils;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.melletor.mobile.bos.eurobet.util.moh.MohSharedPrefs;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.social.ResponseCompleteSocialBet;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class ApiServices extends BaseRemoteMPGUrlCommunicator implements IBosTrackingService {

    /**
     * Return a {@link ApiServices} instance to the caller thread. If the selected Thread call
     * this method is the first then an instance is created and returned otherwise the
     * created instance is returned.
     */
    public static ApiServices getInstance() {
        // Locking on the shared token object lets only one thread create the instance even when
        // several call at the same moment; later calls find instance set and return it unchanged.
        synchronized (token) {
            if (null == instance) {
                instance = new ApiServices();
            }
        }
        return instance;
    }

    /**
     * Plain GET with no parameters; any failure, a parse error included, is logged and turned into
     * an error response built from the exception, so callers never receive an exception from this
     * method.
     */
    public ResponseHomeSection homeSection() {
        try {
            final String json = performGetRequestToTheServer(OPERATION_HOME_SECTION_URL);

            return gson.fromJson(json, ResponseHomeSection.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getHomeSection()", e);
            return new ResponseFactory<ResponseHomeSection>().getResponseError(ResponseHomeSection.class, e);
        }
    }

    public ResponseLiveSport liveSport(Integer sportCode) {
        try {
            String resourcePath = OPERATION_GET_LIVE_EVENT_SPORT_LIST;

            // -500 means no sport filter
            if (sportCode != -500) {
                // The parameter is appended with '&', so the operation constant already carries a
                // query part; sportCode 1 makes the path end with &sportCode=1. A null sportCode
                // fails the unboxing comparison above and is returned as an error response from
                // the catch.
                resourcePath += "&sportCode=" + sportCode;
            }

            final String json = performGetRequestToTheServer(resourcePath);

            return gson.fromJson(json, ResponseLiveSport.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in liveSport", e);
            return new ResponseFactory<ResponseLiveSport>().getResponseError(ResponseLiveSport.class, e);
        }
    }

    public ResponseBaseDataLight getBaseData() {
        try {
            // The request always asks for gameId=1, whatever game the caller is working with.
            final String json = performGetRequestToTheServer(OPERATION_BASE_DATA_LIGHT_URL + "&gameId=1");

            ResponseBaseDataLight baseDataResponse = gson.fromJson(json, ResponseBaseDataLight.class);
            // An empty body makes gson return null, so this getCode call throws and the catch
            // returns an error response. A reply with any code other than success keeps that code
            // but gets the localized service-unavailable text as its description, so the UI shows
            // one message whatever the server wrote.
            if (baseDataResponse.getCode() != Response.CODE_SUCCESS) {
                baseDataResponse.setCodeDescription(BosApplicationStartupManager.context.getString(R.string.msg_service_unavailable));
            }

            return baseDataResponse;
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getBaseData()", e);
            return new ResponseFactory<ResponseBaseDataLight>().getResponseError(ResponseBaseDataLight.class, e);
        }
    }

    public ResponseRefreshBet refreshBet(Bet bet) {
        try {
            // This local plain Gson hides the shared static one and is used only to serialize the
            // bet; the reply is parsed with ApiServices.gson, named explicitly to reach the static
            // field past the local variable.
            Gson gson = new Gson();
            final String request = gson.toJson(bet);

            final String json = performPostRequestToTheServer(OPERATION_GET_REFRESH_BET_ODDS, request);
            return ApiServices.gson.fromJson(json, ResponseRefreshBet.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in refreshBet()", e);
            return new ResponseFactory<ResponseRefreshBet>().getResponseError(ResponseRefreshBet.class, e);
        }
    }

    /**
     * The reply is parsed into CachedResponseProgramSection, a subtype of the declared return
     * type, and the error path builds from that same class, so callers receive the subtype in both
     * cases. Example: temporalFilter 2 and sportCode 1 give the query
     * ?temporalFilter=2&sportCode=1.
     */
    public ResponseProgramSection getProgramSectionByDateAndSport(int temporalFilter, int sportCode) {
        try {
            final StringBuilder urlBuilder = new StringBuilder(OPERATION_GET_PROGRAMSECTION_BY_DATE_AND_SPORT);
            urlBuilder.append("?");
            urlBuilder.append("temporalFilter");
            urlBuilder.append("=");
            urlBuilder.append(temporalFilter);
            urlBuilder.append("&");
            urlBuilder.append("sportCode");
            urlBuilder.append("=");
            urlBuilder.append(sportCode);

            final String json = performGetRequestToTheServer(urlBuilder.toString());
            return gson.fromJson(json, CachedResponseProgramSection.class);
        } catch (Throwable e) {
            //ResponseProgramSection: cached response for program
            LogUtils.LOGE(this.getClass().getName(), "Errore in getProgramSectionByDate()", e);
            return new ResponseFactory<ResponseProgramSection>().getResponseError(CachedResponseProgramSection.class, e);
        }
    }

    public ResponseEventsByLeagueAndGroup getGamesByLeagueAndGroup(int platformId, int sportCode, int leagueCode, BigInteger groupId) {
        try {
            // A fresh Gson with GameGroupDeserializer registered for Game is built on each call,
            // so every Game inside the reply is read through that deserializer instead of default
            // reflection; the local variable hides the shared gson for the rest of the method.
            // Example: arguments 1, 1, 10 and 5 give
            // ?platformId=1&sportCode=1&leagueCode=10&groupId=5.
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.registerTypeAdapter(Game.class, new GameGroupDeserializer()).create();

            final StringBuilder urlBuilder = new StringBuilder(OPERATION_GET_RESPONSE_GAME_BY_LEAGE);
            urlBuilder.append("?");
            urlBuilder.append("platformId");
            urlBuilder.append("=");
            urlBuilder.append(platformId);
            urlBuilder.append("&");
            urlBuilder.append("sportCode");
            urlBuilder.append("=");
            urlBuilder.append(sportCode);
            urlBuilder.append("&");
            urlBuilder.append("leagueCode");
            urlBuilder.append("=");
            urlBuilder.append(leagueCode);
            urlBuilder.append("&");
            urlBuilder.append("groupId");
            urlBuilder.append("=");
            urlBuilder.append(groupId);

            final String json = performGetRequestToTheServer(urlBuilder.toString());
            return gson.fromJson(json, ResponseEventsByLeagueAndGroup.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getGamesByLeagueAndGroup()", e);
            return new ResponseFactory<ResponseEventsByLeagueAndGroup>().getResponseError(ResponseEventsByLeagueAndGroup.class, e);
        }
    }

    public ResponseEventsByLeagueAndGroup getGamesByLeague(int sportCode, int leagueCode) {
        try {
            // Same endpoint and deserializer setup as getGamesByLeagueAndGroup, but the query
            // carries only sportCode and leagueCode, with no platformId or groupId, so sportCode 1
            // and leagueCode 10 give ?sportCode=1&leagueCode=10.
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.registerTypeAdapter(Game.class, new GameGroupDeserializer()).create();

            final StringBuilder urlBuilder = new StringBuilder(OPERATION_GET_RESPONSE_GAME_BY_LEAGE);
            urlBuilder.append("?");
            urlBuilder.append("sportCode");
            urlBuilder.append("=");
            urlBuilder.append(sportCode);
            urlBuilder.append("&");
            urlBuilder.append("leagueCode");
            urlBuilder.append("=");
            urlBuilder.append(leagueCode);

            final String json = performGetRequestToTheServer(urlBuilder.toString());
            return gson.fromJson(json, ResponseEventsByLeagueAndGroup.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getGamesByLeagueAndGroup()", e);
            return new ResponseFactory<ResponseEventsByLeagueAndGroup>().getResponseError(ResponseEventsByLeagueAndGroup.class, e);
        }
    }

    public ResponseGamesAndGroupByEvent getGamesAndGroupsByEvent(int programCode, int eventCode) {
        try {
            // The GameGroupDeserializer Gson is used here too, so Game entries in a pre-match
            // event detail are read the same way as in the league lists above.
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.registerTypeAdapter(Game.class, new GameGroupDeserializer()).create();

            final StringBuilder urlBuilder = new StringBuilder(OPERATION_GET_GAMES_BY_EVENT);
            urlBuilder.append("?");
            urlBuilder.append("programCode");
            urlBuilder.append("=");
            urlBuilder.append(programCode);
            urlBuilder.append("&");
            urlBuilder.append("eventCode");
            urlBuilder.append("=");
            urlBuilder.append(eventCode);

            final String json = performGetRequestToTheServer(urlBuilder.toString());
            return gson.fromJson(json, ResponseGamesAndGroupByEvent.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getGamesAndGroupsByEvent()", e);
            return new ResponseFactory<ResponseGamesAndGroupByEvent>().getResponseError(ResponseGamesAndGroupByEvent.class, e);
        }
    }

    public ResponseGamesAndGroupsByEventLiveWrapper getGamesByEventLive(int programCode, int eventCode, String token) {
        // Offline, a no-network response is returned before any URL is built or request is made.
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseGamesAndGroupsByEventLiveWrapper>().getResponseNoNetwork(ResponseGamesAndGroupsByEventLiveWrapper.class);
        }

        try {
            final StringBuilder urlBuilder = new StringBuilder(OPERATION_GET_LIVE_EVENT_DETAILS);
            urlBuilder.append("?");
            urlBuilder.append("programCode");
            urlBuilder.append("=");
            urlBuilder.append(programCode);
            urlBuilder.append("&");
            urlBuilder.append("eventCode");
            urlBuilder.append("=");
            urlBuilder.append(eventCode);

            // The optional token is URL-encoded as UTF-8 and added only when non-null; the reply
            // is then parsed with the shared gson, not the GameGroupDeserializer one used by the
            // pre-match event call.
            if (token != null) {
                urlBuilder.append("&");
                urlBuilder.append("token");
                urlBuilder.append("=");
                urlBuilder.append(URLEncoder.encode(token, UTF_8_ENCODING));
            }

            String json = performGetRequestToTheServer(urlBuilder.toString());

            return gson.fromJson(json, ResponseGamesAndGroupsByEventLiveWrapper.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getGamesByEventLive()", e);
            return new ResponseFactory<ResponseGamesAndGroupsByEventLiveWrapper>().getResponseError(ResponseGamesAndGroupsByEventLiveWrapper.class, e);
        }
    }

    public ResponseBet bet(Bet bet) {
        // Offline, a no-network response is returned and no bet is sent.
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseBet>().getResponseNoNetwork(ResponseBet.class);
        }

        try {
            final StringBuilder urlBuilder = new StringBuilder(OPERATION_BET_URL);
            final String request = gson.toJson(bet);

            // Each bet carries PlatformId 1 and GameId 1 headers; systemBet and both reservation
            // calls send the same pair.
            final ExecutorManager.MGPHeader header1 = new ExecutorManager.MGPHeader("PlatformId", "1");
            final ExecutorManager.MGPHeader header2 = new ExecutorManager.MGPHeader("GameId", String.valueOf(1));

            // The secure POST receives 65000 here, a larger number than the 50000 handed to
            // decorRequest by the login and token-refresh paths.
            final String json = this.performSecurePostRequestToTheServer(urlBuilder.toString(), request, 65000, header1, header2);

            final ResponseBet respBet = gson.fromJson(json, ResponseBet.class);
            // Only a success code copies the returned balance amount and pocket money list into
            // AuthenticationManager, keeping the app-wide balance in step with the bet just
            // placed; other codes leave the stored balance as it was.
            if (respBet.getCode() == Response.CODE_SUCCESS) {
                AuthenticationManager.getInstance().setBalance(respBet.getBalance().getAmount());
                AuthenticationManager.getInstance().setPocketMoneyList(respBet.getBalance().getPocketMoneyList());
            }

            LogUtils.LOGV(this.getClass().getName(), "RESPONSE_BET" + json);

            return respBet;
        } catch (NotAuthenticatedException e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in bet()", e);
            return new ResponseFactory<ResponseBet>().getResponseNotAuthenticated(ResponseBet.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in bet() TIMEOUT", e);
            return new ResponseFactory<ResponseBet>().getResponseNetworkError(ResponseBet.class);
        }
    }

    public ResponseSystemBet systemBet(SystemBet systemBet) {
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseSystemBet>().getResponseNoNetwork(ResponseSystemBet.class);
        }

        try {
            // The Gson from JsonSystemBetStrategy.create is used both to serialize the outgoing
            // system bet and to parse the reply, so both sides follow that strategy's
            // configuration; headers, balance update and error mapping match bet.
            final Gson gson = JsonSystemBetStrategy.create();
            final String request = gson.toJson(systemBet);

            final ExecutorManager.MGPHeader header1 = new ExecutorManager.MGPHeader("PlatformId", "1");
            final ExecutorManager.MGPHeader header2 = new ExecutorManager.MGPHeader("GameId", String.valueOf(1));

            final String json = this.performSecurePostRequestToTheServer(OPERATION_SYSTEM_BET_URL, request, 65000, header1, header2);

            final ResponseSystemBet respBet = gson.fromJson(json, ResponseSystemBet.class);
            if (respBet.getCode() == Response.CODE_SUCCESS) {
                AuthenticationManager.getInstance().setBalance(respBet.getBalance().getAmount());
                AuthenticationManager.getInstance().setPocketMoneyList(respBet.getBalance().getPocketMoneyList());
            }

            return respBet;
        } catch (NotAuthenticatedException e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in bet()", e);
            return new ResponseFactory<ResponseSystemBet>().getResponseNotAuthenticated(ResponseSystemBet.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in bet() TIMEOUT", e);
            return new ResponseFactory<ResponseSystemBet>().getResponseNetworkError(ResponseSystemBet.class);
        }
    }

    public ResponseSearch search(String term) {
        try {
            final StringBuilder urlBuilder = new StringBuilder(OPERATION_SEARCH_URL);
            urlBuilder.append("?term=");
            // The term is URL-encoded as UTF-8 so spaces and symbols survive in the query; for
            // example a term with a space is sent with that space as '+'. A null term throws
            // inside encode and the catch returns an error response.
            urlBuilder.append(URLEncoder.encode(term, UTF_8_ENCODING));
            final String json = performGetRequestToTheServer(urlBuilder.toString());

            return gson.fromJson(json, ResponseSearch.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Error in search ", e);
            return new ResponseFactory<ResponseSearch>().getResponseError(ResponseSearch.class, e);
        }
    }

    public ResponseGamesByPlayerWithName getGamesByPlayer(String playerAlias, int programCode, int eventCode, boolean isLive) {
        try {

            final StringBuilder urlBuilder = new StringBuilder(OPERATION_GET_GAMES_BY_PLAYER);
            urlBuilder.append("?playerAlias=");
            // The player alias is URL-encoded, while program and event codes go in as plain
            // integers.
            urlBuilder.append(URLEncoder.encode(playerAlias, UTF_8_ENCODING));
            urlBuilder.append("&programCode=");
            urlBuilder.append(programCode);
            urlBuilder.append("&eventCode=");
            urlBuilder.append(eventCode);
            // Exactly one of live and prematch is 1: isLive true sends live=1&prematch=0, false
            // sends live=0&prematch=1.
            if (isLive) {
                urlBuilder.append("&live=");
                urlBuilder.append(1);
                urlBuilder.append("&prematch=");
                urlBuilder.append(0);
            } else {
                urlBuilder.append("&live=");
                urlBuilder.append(0);
                urlBuilder.append("&prematch=");
                urlBuilder.append(1);
            }

            final String json = performGetRequestToTheServer(urlBuilder.toString());
            return gson.fromJson(json, ResponseGamesByPlayerWithName.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Error in ResponseGamesByPlayer " + e.getMessage(), e);
            return new ResponseFactory<ResponseGamesByPlayerWithName>().getResponseError(ResponseGamesByPlayerWithName.class, e);
        }

    }

    /**
     * User login authentication
     *
     * @return a ResponseLogin object
     */
    public ResponseLoginV6 login(String token) {
        try {
            // Any throwable from the login exchange, a reader or parse failure included, becomes a
            // CODE_ERROR response with the localized login network message; the no-network, 401
            // and other status cases are answered inside performLoginRequestToTheServer and
            // returned as they are.
            return performLoginRequestToTheServer(token);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in login()", e);
            ResponseLoginV6 response = new ResponseLoginV6();
            response.setCode(Response.CODE_ERROR);
            response.setCodeDescription(BosApplicationStartupManager.context.getString(R.string.login_network_message_error));
            return response;
        }
    }

    /**
     * Logout method
     *
     * @return a generic response and expire disk cache
     */
    public Response logout() {
        try {
            // The secure GET can throw NotAuthenticatedException when the session is not valid; it
            // is caught first and mapped to a not-authenticated response.
            final String json = performSecureGetRequestToTheServer("" + ACCOUNT_LOGOUT_URL);

            Response responseLogout = gson.fromJson(json, Response.class);

            // Only a successful logout expires the cache; a failed one leaves cached user data in
            // place.
            if (responseLogout.getCode() == Response.CODE_SUCCESS) {
                //this call remove the userCache folder that contain all the cached resource
                DelegateFactory.getDelegate().expireCache();
            }
            return responseLogout;
        } catch (NotAuthenticatedException e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in logout()", e);
            return new ResponseFactory<Response>().getResponseNotAuthenticated(Response.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in logout()", e);
            return new ResponseFactory<Response>().getResponseError(Response.class, e);
        }
    }

    /**
     * Check balance method
     *
     * @return a ResponseBalance object
     */
    public ResponseBalance getBalance() {
        try {
            final String json = performSecureGetRequestToTheServer("" + OPERATION_GET_BALANCE_URL);

            ResponseBalance responseBalance = gson.fromJson(json, ResponseBalance.class);

            // Same bookkeeping as after a bet: a success code overwrites the stored amount and
            // pocket money list, and any other code leaves AuthenticationManager untouched.
            if (responseBalance.getCode() == Response.CODE_SUCCESS) {
                AuthenticationManager.getInstance().setBalance(responseBalance.getBalance().getAmount());
                AuthenticationManager.getInstance().setPocketMoneyList(responseBalance.getBalance().getPocketMoneyList());
            }

            return responseBalance;
        } catch (NotAuthenticatedException e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getBalance()", e);
            return new ResponseFactory<ResponseBalance>().getResponseNotAuthenticated(ResponseBalance.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getBalance()", e);
            return new ResponseFactory<ResponseBalance>().getResponseError(ResponseBalance.class, e);
        }
    }

    /**
     * Check UserComplete method
     *
     * @return a ResponseUserComplete object
     */
    public ResponseUserComplete getUserComplete() {
        try {
            // Secure GET whose reply is returned exactly as parsed; no account state is updated
            // from it.
            final String json = performSecureGetRequestToTheServer("" + OPERATION_GET_USER_COMPLEATE_URL);

            return gson.fromJson(json, ResponseUserComplete.class);
        } catch (NotAuthenticatedException e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getUserComplete()", e);
            return new ResponseFactory<ResponseUserComplete>().getResponseNotAuthenticated(ResponseUserComplete.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getUserComplete()", e);
            return new ResponseFactory<ResponseUserComplete>().getResponseError(ResponseUserComplete.class, e);
        }
    }

    /**
     * Upload document method
     *
     * @return a UploadDocumentResponse object
     */
    public UploadDocumentResponse uploadDocument(UploadDocument uploadDocument) {
        try {
            // Errors here are built by hand rather than through ResponseFactory; a
            // not-authenticated failure gets CODE_NOT_AUTHENTICATED with a fixed description.
            final String request = gson.toJson(uploadDocument);
            final String json = performSecurePostRequestToTheServer(OPERATION_UPLOAD_DOCUMENT_URL, request);
            return gson.fromJson(json, UploadDocumentResponse.class);
        } catch (NotAuthenticatedException e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in uploadDocument()", e);
            UploadDocumentResponse resp = new UploadDocumentResponse();
            resp.setCode(AbstractGamesResponse.CODE_NOT_AUTHENTICATED);
            resp.setCodeDescription("Non autenticato");

            return resp;
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in uploadDocument()", e);
            UploadDocumentResponse resp = new UploadDocumentResponse();
            resp.setCode(AbstractGamesResponse.CODE_ERROR);

            // The exception message becomes the description, and when the exception carries none a
            // fixed central-server error text is used, so the description is never null.
            String excMsg = e.getMessage();
            if (excMsg == null) {
                excMsg = "Errore del server centrale";
            }

            resp.setCodeDescription(excMsg);

            return resp;
        }
    }

    /**
     * Update UserData method
     *
     * @return a ResponseUpdateUserComplete object
     */
    public ResponseUpdateUserComplete updateUserData(String request) {
        try {
            // The request argument is already a JSON string and is posted unchanged, so its format
            // is fixed by the caller.
            final String json = performSecurePostRequestToTheServer(UPDATE_USER_DATA, request);

            return gson.fromJson(json, ResponseUpdateUserComplete.class);
        } catch (NotAuthenticatedException e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in uploadDocument()", e);
            return new ResponseFactory<ResponseUpdateUserComplete>().getResponseNotAuthenticated(ResponseUpdateUserComplete.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in uploadDocument()", e);
            return new ResponseFactory<ResponseUpdateUserComplete>().getResponseError(ResponseUpdateUserComplete.class, e);
        }
    }

    /**
     * Get status method
     *
     * @return a StatusResponse object
     */
    public StatusResponse getStatus() {
        try {
            final String json = performGetRequestToTheServer(OPERATION_STATUS_URL);

            return gson.fromJson(json, StatusResponse.class);
        } catch (Throwable e) {
            LogUtils.LOGE(this.getClass().getName(), "Errore in getBaseData()", e);
            // On failure only the error code is set on a fresh StatusResponse; no description is
            // filled in, unlike the ResponseFactory paths.
            StatusResponse status_response = new StatusResponse();
            status_response.setCode(AbstractGamesResponse.CODE_ERROR);
            return status_response;
        }
    }

    /**
     * Get Shop tickets method
     *
     * @param shopTicketsRequest the request sent to the server
     * @return a ResponseShopTickets object
     */
    public ResponseShopTickets getShopTickets(ShopTicketsRequest shopTicketsRequest) {
        // Offline, a no-network response is returned before the URL is built.
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseShopTickets>().getResponseNoNetwork(ResponseShopTickets.class);
        }

        final StringBuffer urlBuilder = new StringBuffer(OPERATION_GET_SHOP_TICKETS);

        try {
            final String jsonKeyDaysArg = gson.toJson(shopTicketsRequest);

            final String json = performPostRequestToTheServer(urlBuilder.toString(), jsonKeyDaysArg);
            // DESERIALIZZO LA RISPOSTA
            Gson gson = new Gson();
            // The reply is parsed with a fresh default Gson, not the shared one used above to
            // write the request.
            return gson.fromJson(json, ResponseShopTickets.class);
        } catch (IOException e) {
            // IOException is caught first so input-output failures get the localized I/O message;
            // any other Exception gets the track-bet list message. Throwables that are not
            // Exceptions are not caught here and reach the caller.
            return new ResponseFactory<ResponseShopTickets>().getResponseGenericError(ResponseShopTickets.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (Exception e) {
            return new ResponseFactory<ResponseShopTickets>().getResponseGenericError(ResponseShopTickets.class, BosApplicationStartupManager.context.getString(R.string.trackbet_main_list_generic_exception_message));
        }
    }

    /**
     * method that select a combined ticket
     *
     * @param ticketNumber the ticket id to be viewed
     * @param requestDate  the request date
     * @return a ResponseShopTicketComplete object
     */
    public ResponseShopTicketComplete getShopTicketComplete(String ticketNumber, String requestDate) {
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseShopTicketComplete>().getResponseNoNetwork(ResponseShopTicketComplete.class);
        }

        final StringBuffer urlBuilder = new StringBuffer(OPERATION_GET_SHOP_TICKET_COMPLETE_TASK);
        // The ticket number is appended straight onto the constant with no separator and the
        // optional date follows with '&', so the constant must end exactly where the ticket value
        // begins. Example: ticket T1 with a null date sends only T1 after the constant.
        urlBuilder.append(ticketNumber);

        if (requestDate != null) {
            urlBuilder.append("&");
            urlBuilder.append("date");
            urlBuilder.append("=");
            urlBuilder.append(requestDate);
        }

        try {
            final String json = performGetRequestToTheServer(urlBuilder.toString());
            Gson gson = new Gson();
            // Parsed with a fresh default Gson; I/O failures and other Exceptions map to different
            // localized messages, as in getShopTickets.
            return gson.fromJson(json, ResponseShopTicketComplete.class);
        } catch (IOException e) {
            return new ResponseFactory<ResponseShopTicketComplete>().getResponseGenericError(ResponseShopTicketComplete.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (Exception e) {
            return new ResponseFactory<ResponseShopTicketComplete>().getResponseGenericError(ResponseShopTicketComplete.class, BosApplicationStartupManager.context.getString(R.string.trackbet_detail_generic_exception_message));
        }
    }

    /**
     * method that select a system ticket
     *
     * @param ticketNumber the ticket id to be viewed
     * @param requestDate  the request date
     * @return a ResponseSystemShopTicketComplete object
     */
    public ResponseSystemShopTicketComplete getShopSystemTicketComplete(String ticketNumber, String requestDate) {
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseSystemShopTicketComplete>().getResponseNoNetwork(ResponseSystemShopTicketComplete.class);
        }

        // Same URL shape, connectivity check and error mapping as getShopTicketComplete, against
        // the system-ticket operation and parsed into ResponseSystemShopTicketComplete.
        final StringBuffer urlBuilder = new StringBuffer(OPERATION_GET_SHOP_SYSTEM_TICKET_COMPLETE_TASK);
        urlBuilder.append(ticketNumber);
        if (requestDate != null) {
            urlBuilder.append("&");
            urlBuilder.append("date");
            urlBuilder.append("=");
            urlBuilder.append(requestDate);
        }

        try {
            final String json = performGetRequestToTheServer(urlBuilder.toString());
            Gson gson = new Gson();
            return gson.fromJson(json, ResponseSystemShopTicketComplete.class);
        } catch (IOException e) {
            return new ResponseFactory<ResponseSystemShopTicketComplete>().getResponseGenericError(ResponseSystemShopTicketComplete.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (Exception e) {
            return new ResponseFactory<ResponseSystemShopTicketComplete>().getResponseGenericError(ResponseSystemShopTicketComplete.class, BosApplicationStartupManager.context.getString(R.string.trackbet_detail_generic_exception_message));
        }
    }

    /**
     * method that create an association between a ticket and a push id
     *
     * @param ticketAams the ticket id to be associate
     * @param deviceId   the device id used to differentiate push notification from different user
     * @param gameId     the game id
     * @return a Response object
     */
    public Response registerTicketForNotification(String ticketAams, String deviceId, int gameId) {
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<Response>().getResponseNoNetwork(Response.class);
        }

        // Example: ticketAams T1, deviceId D1 and gameId 1 give
        // ?ticketAams=T1&deviceId=D1&gameId=1 after the operation constant.
        final StringBuffer ticketForNotificationUrl = new StringBuffer(OPERATION_GET_REGISTER_TICKET_FOR_SHOP_NOTIFICATION);
        ticketForNotificationUrl.append("?");
        ticketForNotificationUrl.append("ticketAams").append("=").append(ticketAams);
        ticketForNotificationUrl.append("&");
        ticketForNotificationUrl.append("deviceId").append("=").append(deviceId);
        ticketForNotificationUrl.append("&");
        ticketForNotificationUrl.append("gameId").append("=").append(gameId);

        return doTrackBetPushOperation(ticketForNotificationUrl.toString());
    }

    /**
     * method that remove an association between a ticket and a push id
     *
     * @param ticketAams the ticket id to be disassociate
     * @param deviceId   the device id used to differentiate push notification from different user
     * @param gameId     the game id
     * @return a Response object
     */
    public Response removeTicketForNotification(String ticketAams, String deviceId, int gameId) {
        // Builds the same query as registration against the remove operation; no connectivity
        // check runs first, so an offline failure is whatever the catch in doTrackBetPushOperation
        // makes of the thrown exception.
        final StringBuffer ticketForNotificationUrl = new StringBuffer(OPERATION_GET_REMOVE_TICKET_FOR_SHOP_NOTIFICATION);
        ticketForNotificationUrl.append("?");
        ticketForNotificationUrl.append("ticketAams").append("=").append(ticketAams);
        ticketForNotificationUrl.append("&");
        ticketForNotificationUrl.append("deviceId").append("=").append(deviceId);
        ticketForNotificationUrl.append("&");
        ticketForNotificationUrl.append("gameId").append("=").append(gameId);

        return doTrackBetPushOperation(ticketForNotificationUrl.toString());
    }

    /**
     * This method take the complete service URL as a parameter and server to perform the appropriate service operation
     *
     * @param serviceRequest the URL used to perform the request
     * @return the center central response
     */
    private Response doTrackBetPushOperation(String serviceRequest) {
        try {
            // IOException maps to the localized I/O message, and any other Exception, parse errors
            // included, to an error response built from the exception.
            final String json = performGetRequestToTheServer(serviceRequest);
            Gson gson = new Gson();
            return gson.fromJson(json, Response.class);
        } catch (IOException e) {
            return new ResponseFactory<Response>().getResponseGenericError(Response.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (Exception e) {
            return new ResponseFactory<Response>().getResponseError(Response.class, e);
        }
    }

    /**
     * This method take a GroupOutcomesRequest as a parameter and serve to perform a request of group of grouped outcome for case like multiesito
     *
     * @param groupOutcomesRequest all parameter to be sent to the server needed to be select each groups
     * @return the response object that contain a GroupOutcomes
     */
    public ResponseOutcomeGroups groupOutcomes(GroupOutcomesRequest groupOutcomesRequest) {
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseOutcomeGroups>().getResponseNoNetwork(ResponseOutcomeGroups.class);
        }

        try {
            // Offline returns no-network without a call; the request is serialized and the reply
            // parsed with the shared gson, and an I/O failure gets the localized I/O message.
            final String request = gson.toJson(groupOutcomesRequest);

            final String json = performPostRequestToTheServer(OPERATION_GET_MULTIESITO_OUTCOMES, request);

            return gson.fromJson(json, ResponseOutcomeGroups.class);
        } catch (IOException e) {
            return new ResponseFactory<ResponseOutcomeGroups>().getResponseGenericError(ResponseOutcomeGroups.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (Exception e) {
            return new ResponseFactory<ResponseOutcomeGroups>().getResponseError(ResponseOutcomeGroups.class, e);
        }
    }

    /**
     * This method Retrieves the IMG stream data
     *
     * @return an ResponseIMGStreamingUrls object
     */
    public ResponseIMGStreamingUrls getStreamingUrlFromIMG(String url) {
        try {
            final String json = performGetRequestToTheServer(url);

            // The body is a bare stream description rather than a coded response, so it is wrapped
            // in a ResponseIMGStreamingUrls whose success code is set here; an empty body yields a
            // null stream yet still reports success.
            IMGStream img = gson.fromJson(json, IMGStream.class);

            ResponseIMGStreamingUrls response = new ResponseIMGStreamingUrls();
            response.setCode(Response.CODE_SUCCESS);
            response.setStream(img);

            return response;
        } catch (Throwable e) {
            return new ResponseFactory<ResponseIMGStreamingUrls>().getResponseError(ResponseIMGStreamingUrls.class, e);
        }
    }

    /**
     * Performs a GET on the given URL
     *
     * @param serviceRequest the URL used to perform the request
     * @return the raw response, or an empty string on error
     */
    public String addUserPerform(String serviceRequest) {
        try {
            // An empty body and a failed request both reach the caller as the empty string.
            return performGetRequestToTheServer(serviceRequest);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * This method Retrieves Social bet data
     *
     * @return an ResponseCompleteSocialBet object
     */
    public ResponseCompleteSocialBet getSocialBet(String request) {
        try {
            // The caller supplies the JSON body; it is posted with the plain, non-secure POST and
            // any failure becomes an error response.
            final String json = performPostRequestToTheServer(BASE_URL_MGP_BOS_SOCIAL, request);
            return gson.fromJson(json, ResponseCompleteSocialBet.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponseCompleteSocialBet>().getResponseError(ResponseCompleteSocialBet.class, e);
        }
    }

    public ResponseReservationBet reserveBet(String request) {

        try {
            // Reservation uses the non-secure POST with the same PlatformId 1 and GameId 1 headers
            // as bet; no balance is read from the reply, so AuthenticationManager is not touched.
            final ExecutorManager.MGPHeader header1 = new ExecutorManager.MGPHeader("PlatformId", "1");
            final ExecutorManager.MGPHeader header2 = new ExecutorManager.MGPHeader("GameId", String.valueOf(1));
            final String json = performPostRequestToTheServer(RESERVE_BET_URL, request, header1, header2);

            return gson.fromJson(json, ResponseReservationBet.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponseReservationBet>().getResponseError(ResponseReservationBet.class, e);
        }
    }

    public ResponseReservationSystemBet reserveSystemBet(String request) {
        try {
            // System-bet counterpart of reserveBet: same headers and non-secure POST against its
            // own operation, parsed into ResponseReservationSystemBet.
            final ExecutorManager.MGPHeader header1 = new ExecutorManager.MGPHeader("PlatformId", "1");
            final ExecutorManager.MGPHeader header2 = new ExecutorManager.MGPHeader("GameId", String.valueOf(1));
            final String json = performPostRequestToTheServer(RESERVE_SYSTEM_BET_URL, request, header1, header2);

            return gson.fromJson(json, ResponseReservationSystemBet.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponseReservationSystemBet>().getResponseError(ResponseReservationSystemBet.class, e);
        }
    }

    //************************************LOGIN SECTION BEGIN *************************************//
    private ResponseLoginV6 performLoginRequestToTheServer(String token) throws IOException {
        // Offline, a no-network response is returned before any connection object is built.
        // Otherwise HttpRequest is driven directly instead of through the perform helpers, since
        // the Token and Seed values are read from the response headers below.
        if (!Connectivity.isConnected(BosApplicationStartupManager.context)) {
            return new ResponseFactory<ResponseLoginV6>().getResponseNoNetwork(ResponseLoginV6.class);
        }

        final HttpRequest httpRequest = HttpRequest.post(ACCOUNT_LOGIN_URL);
        final AuthenticationManager auth = AuthenticationManager.getInstance();

        final LoginRequest loginRequest = new LoginRequest();
        loginRequest.setCaptchaToken(token);

        // Credentials travel as Basic authorization built from the base64 user and password stored
        // in AuthenticationManager; the push device id comes from preferences and is null if it
        // was never stored.
        httpRequest.header("Authorization", "Basic " + auth.getUserPassBase64());
        httpRequest.header("pushDeviceId", Prefs.getString("device_id_key", null));
        httpRequest.header("PlatformId", "1");
        httpRequest.header("GameId", String.valueOf(1));
        // The captcha token goes both in this header and in the LoginRequest body serialized
        // below.
        httpRequest.header("X-EB-CaptchaToken", token);
        httpRequest.header("MOH-MOBILE-APP", "true");
        httpRequest.header("cache-control", "no-store, no-cache, must-revalidate, post-check=0, pre-check=0");

        Gson gson = new Gson();
        final String content = gson.toJson(loginRequest);
        httpRequest.contentType("application/json;charset=UTF-8");

        // The security id header is added only when AuthenticationManager holds a session id for
        // it.
        if (AuthenticationManager.getInstance().getSeonSessionId() != null) {
            httpRequest.header("X-EB-SecurityId", AuthenticationManager.getInstance().getSeonSessionId());
        }

        try {
        // 50000 is the same value the two token-refresh methods pass to decorRequest.
        decorRequest(httpRequest, 50000);
        // The body goes last: sending it opens the connection, after which no header can be set.
        httpRequest.send(content);
        log(httpRequest, null);
            // Reading the code sends the request and waits for the status: 200 is handled fully,
            // 401 becomes a not-authenticated response, and any other status an error response
            // carrying that status.
            final int status = httpRequest.code();
            if (status == 200) {
                final String resString = readStream(httpRequest.reader());

                // The shared static gson is named explicitly because the local gson above hides
                // it; a CODE_ERROR body is returned at once and nothing is stored.
                ResponseNewTokenV4 responseNewToken = ApiServices.gson.fromJson(resString, ResponseNewTokenV4.class);
                LogUtils.LOGV(getClass().getName(), "Response Login. response = " + responseNewToken);

                if (responseNewToken.getCode() == Response.CODE_ERROR) {
                    LogUtils.LOGV(getClass().getName(), " Response code error");
                    return responseNewToken;
                }

                final Map<String, List<String>> map = httpRequest.headers();
                // Only the first value of each of the Token and Seed headers is used, and a
                // missing or empty list yields null. Example: Token [t1, t2] with no Seed header
                // gives tokenString t1 and seedString null.
                List<String> tokens = map.get("Token");
                final String tokenString;
                if (tokens != null && tokens.size() != 0) {
                    tokenString = tokens.get(0);
                } else {
                    tokenString = null;
                }
                List<String> seeds = map.get("Seed");
                final String seedString;
                if (seeds != null && seeds.size() != 0) {
                    seedString = seeds.get(0);
                } else {
                    seedString = null;
                }

                LogUtils.LOGV("LoginRequestToTheServer", "token received: " + (tokenString != null));
                LogUtils.LOGV("LoginRequestToTheServer", "seed received: " + (seedString != null));

                Balance balance = responseNewToken.getBalance();

                // A blank or missing token, or a body without a balance, is treated as not
                // authenticated even with status 200. With both present, only CODE_SUCCESS stores
                // anything; any other code is returned as parsed without touching
                // AuthenticationManager.
                if (tokenString != null && tokenString.trim().length() > 0 && balance != null) {
                    if (responseNewToken.getCode() == Response.CODE_SUCCESS) {
                        // The username in the reply must match the one stored in
                        // AuthenticationManager; a mismatch returns the wrong-user error before
                        // any state is written.
                        boolean isLoginAndNewTokenResponseForSameUser = BosUtil.checkLoginResponseCorrectness(responseNewToken.getUsername(), auth.getUsername());
                        if (!isLoginAndNewTokenResponseForSameUser) {
                            LogUtils.LOGV(getClass().getName(), "Login request: wrong username");
                            return BosUtil.getWrongUserLoginErrorResponse();
                        }

                        // Reached only after the username check passes, so this runs for the
                        // confirmed user alone.
                        BiometricUtils.manageAccountCredentialsAfterLogin();

                        // The header token is copied into the response and, with the account
                        // number, balance amount and session id, marks AuthenticationManager as
                        // authenticated; the setters that follow copy the account URLs, flags,
                        // seed, pocket money and promotions from the same reply.
                        responseNewToken.setToken(tokenString);
                        auth.setAuthenticated(tokenString, balance.getAccountNumber(), balance.getAmount(), responseNewToken.getSessionId());
                        MohSharedPrefs.Companion.retrieveEasyStatus(balance.getAccountNumber(), responseNewToken.getEasyExclusion());
                        auth.setEasyExclusion(responseNewToken.getEasyExclusion());
                        auth.setAccountStatus(responseNewToken.getContogiocoStatusId());
                        auth.setLightRegistrationUrl(responseNewToken.getCompleteLightRegistrationUrl());
                        auth.setLastAccess(responseNewToken.getLastLoginDate());
                        auth.setInfoUrl(responseNewToken.getInfoUrl());
                        auth.setSezioneSelfExclusionUrl(responseNewToken.getSezioneSelfExclusionUrl());
                        auth.setSeed(seedString);
                        auth.setPocketMoneyList(balance.getPocketMoneyList());
                        auth.setResponsePromo(responseNewToken.getVisiblePromotions());
                        auth.setVersamentiPageUrl(responseNewToken.getPaginaVersamentiUrl());
                        auth.setPrelavaPageUrl(responseNewToken.getPaginaPrelevaUrl());
                        auth.setAccountUrl(responseNewToken.getSezioneDettaglioAccountUrl());
                        auth.setMovementsUrl(responseNewToken.getMovementsUrl());
                        auth.setBonusUrl(responseNewToken.getBonusUrl());
                        auth.setPriorityWidget(responseNewToken.getPriorityWidget());
                        auth.setChatUrl(responseNewToken.getGenesysUrl());
                        auth.setFaqUrl(responseNewToken.getFaqGenesysUrl());
                        //this call remove the userCache folder that contain all the cached resource
                        DelegateFactory.getDelegate().expireCache();
                    }
                    return responseNewToken;
                } else {
                    return new ResponseFactory<ResponseNewTokenV4>().getResponseNotAuthenticated(ResponseNewTokenV4.class);
                }
            } else if (status == 401) {
                LogUtils.LOGV(getClass().getName(), "Ricevuto codice di ritorno 401: utente non autorizzato");
                return new ResponseFactory<ResponseLoginV6>().getResponseNotAuthenticated(ResponseLoginV6.class);
            } else {
                LogUtils.LOGV(getClass().getName(), "Ricevuto codice di ritorno != 200 ---> " + status);
                return new ResponseFactory<ResponseLoginV6>().getResponseErrorStatusCode(ResponseLoginV6.class, status);
            }
        } finally {
            // Disconnecting in finally releases the connection on every path, including exceptions
            // that propagate up to login().
            httpRequest.disconnect();
        }
    }

    //************************************LOGIN SECTION END ****************************************//

    public ResponseNewTokenV4 getNewTokenBySessionId(String sessionId, String username) {
        // Starting as null lets the finally block disconnect only a request that was actually
        // created; the offline branch returns before that.
        HttpRequest httpRequest = null;
        try {
            if (!Util.isNetworkConnected(BosApplicationStartupManager.context)) {
                // Offline, a localized string resource is parsed as JSON into the response, so
                // that resource has to hold a valid ResponseNewTokenV4 in JSON form.
                String response = BosApplicationStartupManager.context.getString(R.string.response_connection_error_message);
                return gson.fromJson(response, ResponseNewTokenV4.class);
            }

            StringBuffer serviceRequest = new StringBuffer(OPERATION_GET_TOKEN_BY_SESSIONID);
            // The username goes into the query and newGameId is fixed to scommesse; the session id
            // travels in the X-EB-Auth-Token header set below.
            serviceRequest.append("?username=").append(username);
            serviceRequest.append("&newGameId=scommesse");

            httpRequest = HttpRequest.post(serviceRequest.toString());
            // Headers can still be added after decorRequest because nothing is sent until send;
            // the body is an empty JSON object.
            decorRequest(httpRequest, 50000);

            final AuthenticationManager auth = AuthenticationManager.getInstance();
            httpRequest.header("X-EB-Auth-Token", sessionId);

            httpRequest.header("DeviceId", Prefs.getString("device_id_key", null));
            httpRequest.header("cache-control", "no-store, no-cache, must-revalidate, post-check=0, pre-check=0");
            httpRequest.contentType("application/json;charset=UTF-8");

            httpRequest.send("{}");

            int respCode = httpRequest.code();

            if (respCode == 200) {
                String resString = readStream(httpRequest.reader());
                LogUtils.LOGV(getClass().getName(), "RESP STRING received");

                ResponseNewTokenV4 responseNewToken = gson.fromJson(resString, ResponseNewTokenV4.class);
                LogUtils.LOGV(getClass().getName(), "RESP " + responseNewToken);

                if (responseNewToken.getCode() == Response.CODE_ERROR) {
                    LogUtils.LOGV(getClass().getName(), " Response code error");
                    return responseNewToken;
                }

                // The reply's username is checked against the username argument, not the one
                // stored in AuthenticationManager as at login.
                boolean isLoginAndNewTokenResponseForSameUser = BosUtil.checkLoginResponseCorrectness(responseNewToken.getUsername(), username);
                if (!isLoginAndNewTokenResponseForSameUser) {
                    LogUtils.LOGV(getClass().getName(), "Login request: wrong username");
                    return BosUtil.getWrongUserLoginErrorResponse();
                }

                // Unlike login, the new token is taken from the body through getToken rather than
                // from a response header, and no seed is stored; a reply without balance throws
                // here and the catch returns an error response.
                auth.setAuthenticated(responseNewToken.getToken(), responseNewToken.getBalance().getAccountNumber(),
                        responseNewToken.getBalance().getAmount(), responseNewToken.getSessionId());
                auth.setEasyExclusion(responseNewToken.getEasyExclusion());
                auth.setAccountStatus(responseNewToken.getContogiocoStatusId());
                auth.setLightRegistrationUrl(responseNewToken.getCompleteLightRegistrationUrl());
                auth.setPocketMoneyList(responseNewToken.getBalance().getPocketMoneyList());
                auth.setLastAccess(responseNewToken.getLastLoginDate());
                auth.setInfoUrl(responseNewToken.getInfoUrl());
                auth.setSezioneSelfExclusionUrl(responseNewToken.getSezioneSelfExclusionUrl());
                auth.setResponsePromo(responseNewToken.getVisiblePromotions());
                auth.setVersamentiPageUrl(responseNewToken.getPaginaVersamentiUrl());
                auth.setPrelavaPageUrl(responseNewToken.getPaginaPrelevaUrl());
                auth.setAccountUrl(responseNewToken.getSezioneDettaglioAccountUrl());
                auth.setMovementsUrl(responseNewToken.getMovementsUrl());
                auth.setBonusUrl(responseNewToken.getBonusUrl());
                auth.setPriorityWidget(responseNewToken.getPriorityWidget());

                //this call remove the userCache folder that contain all the cached resource
                DelegateFactory.getDelegate().expireCache();

                return responseNewToken;
            } else if (respCode == 401) {
                LogUtils.LOGV(getClass().getName(), "Ricevuto codice di ritorno 401: utente non autorizzato");
                return new ResponseFactory<ResponseNewTokenV4>().getResponseNotAuthenticated(ResponseNewTokenV4.class);
            } else {
                LogUtils.LOGV(getClass().getName(), "Ricevuto codice di ritorno != 200 ---> " + respCode);
                return new ResponseFactory<ResponseNewTokenV4>().getResponseErrorStatusCode(ResponseNewTokenV4.class, respCode);
            }
        } catch (Exception e) {
            LogUtils.LOGV(getClass().getName(), "Errore in login()", e);
            return new ResponseFactory<ResponseNewTokenV4>().getResponseError(ResponseNewTokenV4.class, e);
        } finally {
            if (httpRequest != null) {
                httpRequest.disconnect();
            }
        }
    }

    public ResponseNewTokenV4 getNewToken(String oldToken, String username) {
        HttpRequest httpRequest = null;
        try {
            if (!Util.isNetworkConnected(BosApplicationStartupManager.context)) {
                String response = BosApplicationStartupManager.context.getString(R.string.response_connection_error_message);
                return gson.fromJson(response, ResponseNewTokenV4.class);
            }

            StringBuffer serviceRequest = new StringBuffer(OPERATION_GET_TOKEN);
            // Same flow as getNewTokenBySessionId, except the old token identifies the session,
            // sent both as the token query parameter and as the Token header, and the chat and FAQ
            // URLs are stored as well after the username check.
            serviceRequest.append("?token=").append(oldToken);
            serviceRequest.append("&newGameId=scommesse");

            httpRequest = HttpRequest.post(serviceRequest.toString());
            decorRequest(httpRequest, 50000);

            final AuthenticationManager auth = AuthenticationManager.getInstance();
            httpRequest.header("Token", oldToken);

            httpRequest.header("DeviceId", Prefs.getString("device_id_key", null));
            httpRequest.header("cache-control", "no-store, no-cache, must-revalidate, post-check=0, pre-check=0");
            httpRequest.contentType("application/json;charset=UTF-8");

            httpRequest.send("{}");

            int respCode = httpRequest.code();

            if (respCode == 200) {
                String resString = readStream(httpRequest.reader());
                LogUtils.LOGV(getClass().getName(), "RESP STRING received");

                ResponseNewTokenV4 responseNewToken = gson.fromJson(resString, ResponseNewTokenV4.class);
                LogUtils.LOGV(getClass().getName(), "RESP " + responseNewToken);

                if (responseNewToken.getCode() == Response.CODE_ERROR) {
                    LogUtils.LOGV(getClass().getName(), " Response code error");
                    return responseNewToken;
                }

                // Compared with the username argument; a mismatch returns the wrong-user error
                // before AuthenticationManager is changed.
                boolean isLoginAndNewTokenResponseForSameUser = BosUtil.checkLoginResponseCorrectness(responseNewToken.getUsername(), username);
                if (!isLoginAndNewTokenResponseForSameUser) {
                    LogUtils.LOGV(getClass().getName(), "Login request: wrong username");
                    return BosUtil.getWrongUserLoginErrorResponse();
                }

                auth.setAuthenticated(responseNewToken.getToken(), responseNewToken.getBalance().getAccountNumber(),
                        responseNewToken.getBalance().getAmount(), responseNewToken.getSessionId());
                auth.setEasyExclusion(responseNewToken.getEasyExclusion());
                auth.setAccountStatus(responseNewToken.getContogiocoStatusId());
                auth.setLightRegistrationUrl(responseNewToken.getCompleteLightRegistrationUrl());
                auth.setPocketMoneyList(responseNewToken.getBalance().getPocketMoneyList());
                auth.setLastAccess(responseNewToken.getLastLoginDate());
                auth.setInfoUrl(responseNewToken.getInfoUrl());
                auth.setSezioneSelfExclusionUrl(responseNewToken.getSezioneSelfExclusionUrl());
                auth.setResponsePromo(responseNewToken.getVisiblePromotions());
                auth.setVersamentiPageUrl(responseNewToken.getPaginaVersamentiUrl());
                auth.setPrelavaPageUrl(responseNewToken.getPaginaPrelevaUrl());
                auth.setAccountUrl(responseNewToken.getSezioneDettaglioAccountUrl());
                auth.setMovementsUrl(responseNewToken.getMovementsUrl());
                auth.setBonusUrl(responseNewToken.getBonusUrl());
                auth.setPriorityWidget(responseNewToken.getPriorityWidget());
                auth.setChatUrl(responseNewToken.getGenesysUrl());
                auth.setFaqUrl(responseNewToken.getFaqGenesysUrl());
                //this call remove the userCache folder that contain all the cached resource
                DelegateFactory.getDelegate().expireCache();

                return responseNewToken;
            } else if (respCode == 401) {
                LogUtils.LOGV(getClass().getName(), "Ricevuto codice di ritorno 401: utente non autorizzato");
                return new ResponseFactory<ResponseNewTokenV4>().getResponseNotAuthenticated(ResponseNewTokenV4.class);
            } else {
                LogUtils.LOGV(getClass().getName(), "Ricevuto codice di ritorno != 200 ---> " + respCode);
                return new ResponseFactory<ResponseNewTokenV4>().getResponseErrorStatusCode(ResponseNewTokenV4.class, respCode);
            }
        } catch (Exception e) {
            LogUtils.LOGV(getClass().getName(), "Errore in login()", e);
            return new ResponseFactory<ResponseNewTokenV4>().getResponseError(ResponseNewTokenV4.class, e);
        } finally {
            if (httpRequest != null) {
                httpRequest.disconnect();
            }
        }
    }

    @Override
    public Response trackFastBet(String ticketId, FastBetTrack track) {
        final String trackBetJson;

        try {
            // The track is serialized with the shared gson and posted with the non-secure POST;
            // any throwable becomes an error response, so tracking failures never reach the caller
            // as exceptions.
            trackBetJson = ApiServices.gson.toJson(track);
            String response = performPostRequestToTheServer(FASTBET_TRACK_URL, trackBetJson);
            return ApiServices.gson.fromJson(response, Response.class);
        } catch (Throwable e) {
            return new ResponseFactory<Response>().getResponseError(Response.class, e);
        }
    }

    public ResponseIsEventLive isEventLive(int programCode, int eventCode) {

        // Only the request and the parse are inside the try; the query is
        // ?programCode=P&eventCode=E with both codes as plain integers.
        final StringBuilder urlBuilder = new StringBuilder(IS_EVENT_LIVE_URL);
        urlBuilder.append("?");
        urlBuilder.append("programCode");
        urlBuilder.append("=");
        urlBuilder.append(programCode);
        urlBuilder.append("&");
        urlBuilder.append("eventCode");
        urlBuilder.append("=");
        urlBuilder.append(eventCode);

        try {
            final String json = performGetRequestToTheServer(urlBuilder.toString());
            return gson.fromJson(json, ResponseIsEventLive.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponseIsEventLive>().getResponseError(ResponseIsEventLive.class, e);
        }
    }

    public ResponsePrizes premi() {
        try {
            final String json = performGetRequestToTheServer(DOPPIA_CHANCE_GET_PREMI);
            return ApiServices.gson.fromJson(json, ResponsePrizes.class);
        } catch (Throwable e) {
            // Unlike the other reads, any failure is rethrown wrapped in a RuntimeException with
            // message Error, so callers of the contest methods must catch it themselves;
            // estrazioni, doppiaChanceTickets and registerTicketsForDoppiaChance do the same.
            throw new RuntimeException("Error", e);
        }
    }

    public ResponseDraws estrazioni() {
        try {
            final String json = performGetRequestToTheServer(DOPPIA_CHANCE_GET_ESTRAZIONI);
            return ApiServices.gson.fromJson(json, ResponseDraws.class);
        } catch (Throwable e) {
            throw new RuntimeException("Error", e);
        }
    }

    public ResponseContestTickets doppiaChanceTickets() {
        try {
            final String json = performGetRequestToTheServer(DOPPIA_CHANCE_GET_TICKETS);
            return ApiServices.gson.fromJson(json, ResponseContestTickets.class);
        } catch (Throwable e) {
            throw new RuntimeException("Error", e);
        }
    }

    public ResponseRegisterTicket registerTicketsForDoppiaChance(String ticketAams) {
        try {
            // The posted body is a ContestTicket holding only ticketAams; a local default Gson
            // both writes it and parses the reply.
            ContestTicket contestTicket = new ContestTicket();
            contestTicket.setTicketAams(ticketAams);

            Gson gson = new Gson();
            String jsonKeyDaysArg = gson.toJson(contestTicket);
            final String json = performPostRequestToTheServer(DOPPIA_CHANCE_REGISTER_TICKETS, jsonKeyDaysArg);
            return gson.fromJson(json, ResponseRegisterTicket.class);
        } catch (Throwable e) {
            throw new RuntimeException("Error", e);
        }
    }

    /**
     * Minimal body for applyPromo: gson writes it as an object with the single field promoId, for
     * example {"promoId":7}.
     */
    class Promo {
        int promoId;
    }

    /**
     * This method Retrieves Sportive Promo
     *
     * @param promoId
     * @return an ResponseSportivePromo object
     */
    public ResponseSportivePromo getSportivePromo(int promoId) {
        try {
            StringBuilder serviceRequestBuilder = new StringBuilder();
            // The id is a path segment: promoId 42 gives the operation URL followed by /42.
            serviceRequestBuilder.append(OPERATION_GET_SPORTIVEPROMO_URL).append("/").append(promoId);
            final String json = performGetRequestToTheServer(serviceRequestBuilder.toString());

            return gson.fromJson(json, ResponseSportivePromo.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponseSportivePromo>().getResponseError(ResponseSportivePromo.class, e);
        }
    }

    public ResponsePromoUser applyPromo(int promoId, String idCampagna) {
        try {
            Promo p = new Promo();
            p.promoId = promoId;
            String serviceRequest = OPERATION_APPLYPROMO_URL;
            // idCampagna is added as the first query parameter, with '?', only when it is non-null
            // and non-empty. Example: promoId 7 with campaign C1 posts {"promoId":7} to the
            // operation URL followed by ?idCampagna=C1 through the secure POST.
            if (Util.isNotNullAndNotEmpty(idCampagna)) {
                serviceRequest = OPERATION_APPLYPROMO_URL + "?idCampagna=" + idCampagna;
            }
            final String json = performSecurePostRequestToTheServer(serviceRequest, gson.toJson(p));
            return gson.fromJson(json, ResponsePromoUser.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponsePromoUser>().getResponseError(ResponsePromoUser.class, e);
        }
    }

    public ResponseWidgetGames getGamesForWidgetLive() {

        try {
            final String json = performGetRequestToTheServer(OPERATION_GET_GAMES_FOR_WIDGET_LIVE_URL);
            return gson.fromJson(json, ResponseWidgetGames.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponseWidgetGames>().getResponseError(ResponseWidgetGames.class, e);
        }
    }

    public BPTAllPromosResponse getHomePromoContent() {
        try {
            // Three failure kinds are told apart: I/O gets the I/O message,
            // NotAuthenticatedException a not-authenticated response, and any other Exception the
            // home-promo service message; IOException is listed first so the broader Exception
            // clause does not take it.
            final String json = performGetRequestToTheServer(OPERATION_GET_HOME_PROMO_SECTION);
            return ApiServices.gson.fromJson(json, BPTAllPromosResponse.class);
        } catch (IOException e) {
            return new ResponseFactory<BPTAllPromosResponse>().getResponseGenericError(BPTAllPromosResponse.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (NotAuthenticatedException e) {
            return new ResponseFactory<BPTAllPromosResponse>().getResponseNotAuthenticated(BPTAllPromosResponse.class);
        } catch (Exception e) {
            return new ResponseFactory<BPTAllPromosResponse>().getResponseGenericError(BPTAllPromosResponse.class, BosApplicationStartupManager.context.getString(R.string.promo_home_section_service_error));
        }
    }

    public BPTPromoResponse getPromoDetail(String promoId, String idCampagna, Boolean isCacheable) {
        try {

            // {id} in the operation template is replaced with promoId, and the campaign is
            // appended with '&', so the template already has a query part; a null promoId throws
            // in replace and returns the promo-detail error.
            String requestUrl = OPERATION_GET_PROMO_DETAIL.replace("{id}", promoId);
            if (Util.isNotNullAndNotEmpty(idCampagna)) {
                requestUrl = requestUrl + "&idCampagna=" + idCampagna;
            }

            // isCacheable is sent as the InvalidateCache header value, as the text true or false;
            // a null Boolean throws here and lands in the generic catch.
            final ExecutorManager.MGPHeader header1 = new ExecutorManager.MGPHeader("InvalidateCache", isCacheable.toString());
            final String json = performGetRequestToTheServer(requestUrl, header1);
            return ApiServices.gson.fromJson(json, BPTPromoResponse.class);
        } catch (IOException e) {
            return new ResponseFactory<BPTPromoResponse>().getResponseGenericError(BPTPromoResponse.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (NotAuthenticatedException e) {
            return new ResponseFactory<BPTPromoResponse>().getResponseNotAuthenticated(BPTPromoResponse.class);
        } catch (Exception e) {
            return new ResponseFactory<BPTPromoResponse>().getResponseGenericError(BPTPromoResponse.class, BosApplicationStartupManager.context.getString(R.string.promo_detail_section_service_error));
        }
    }

    /* ReadyBet Integration  */

    public ReadyBetResponse getReadyBet(String id) {
        String jsonResponse = "";
        ReadyBetResponse readyBetResponse;
        try {
            // Sent with platform and market ids of 5 in X-EB headers instead of the PlatformId and
            // GameId pair of the bet calls, with an empty body and the id appended directly to
            // READYBET_URL.
            final ExecutorManager.MGPHeader header1 = new ExecutorManager.MGPHeader("X-EB-PlatformId", "5");
            final ExecutorManager.MGPHeader header2 = new ExecutorManager.MGPHeader("X-EB-MarketId", "5");

            jsonResponse = performPostRequestToTheServer(READYBET_URL + id, "", header1, header2);
            Log.d("HTTP", "getReadyBet: jsonResponse" + jsonResponse);
            return ApiServices.gson.fromJson(jsonResponse, ReadyBetResponse.class);
        } catch (IOException e) {
            // Failures fall through to a ReadyBetResponse built with CODE_ERROR and a localized
            // message, returned after the catch; I/O failures and other Exceptions get different
            // messages.
            readyBetResponse = new ReadyBetResponse(Response.CODE_ERROR, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (Exception e) {
            readyBetResponse = new ReadyBetResponse(Response.CODE_ERROR, BosApplicationStartupManager.context.getString(R.string.social_bet_error));
        }
        return readyBetResponse;
    }

    public ResponseBaseData getCasinoGames() {
        try {
            // I/O failures get the I/O message and other Exceptions the casino-games service
            // message, both built with getResponseGenericError.
            final String json = performGetRequestToTheServer(OPERATION_GET_CASINO_GAMES);
            return ApiServices.gson.fromJson(json, ResponseBaseData.class);
        } catch (IOException e) {
            return new ResponseFactory<ResponseBaseData>().getResponseGenericError(ResponseBaseData.class, BosApplicationStartupManager.context.getString(R.string.io_exception_message));
        } catch (Exception e) {
            return new ResponseFactory<ResponseBaseData>().getResponseGenericError(ResponseBaseData.class, BosApplicationStartupManager.context.getString(R.string.casino_games_service_error));
        }
    }
}
