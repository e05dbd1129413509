/*
 * Singleton client for the virtual betting endpoints. It builds URLs under the configured MGP
 * endpoint and turns JSON replies into DTOs with one shared Gson that has custom deserializers for
 * the event, home-match and match responses. Read calls use the unsecured helpers in
 * ExecutorManager, and bet placement uses the secure POST with the betting timeout and a
 * PlatformId header. Failures are handled in two ways: base data, combination and event-detail
 * calls throw to the caller, while the bet and search calls catch everything and return an error
 * response built by ResponseFactory. After a successful bet, the new balance is passed to the
 * supplied LoginHandler.
 */
package com.library.virtual.repository;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.dto.FirebaseEvent;
import com.library.virtual.ui.fragment.LoginHandler;
import com.library.virtual.util.Connectivity;
import com.library.virtual.util.NotAuthenticatedException;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.deserializer.VirtualEventDetailDeserializer;
import com.library.virtual.util.deserializer.VirtualHomeMatchDeserializer;
import com.library.virtual.util.deserializer.VirtualMatchEventDeserializer;
import com.mindorks.nybus.NYBus;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.response.ResponseVirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.virtual.RequestVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualChannel;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBaseData;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEvent;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualSearch;
import com.melletor.mgp.util.Response;

import java.util.Iterator;

public class RemoteVirtual extends ExecutorManager {

    /**
     * Not final, but the URL constants below copy its value when the class initializes, so
     * assigning it later does not change them.
     */
    public static String FQDN_MGP_REMOTE_SERVICES = VirtualConfiguration.mgp_endpoint;
    protected static final String BASE_URL_MGP_BOS = FQDN_MGP_REMOTE_SERVICES + "/betting";
    protected static final String VIRTUAL_BASE_DATA = BASE_URL_MGP_BOS + "/v3/virtual/getBaseData";
    protected static final String VIRTUAL_COMBINATION = BASE_URL_MGP_BOS + "/virtual/combination";
    /**
     * Ends with a slash, so a channel id and a path can be appended directly; the match templates
     * below do this through the channel placeholder.
     */
    protected static final String VIRTUAL_BASE_DETAIL_EVENT = BASE_URL_MGP_BOS + "/virtual/";
    /**
     * v2 prefix used for race events and for the championship home page, with the channel id
     * appended right after the slash.
     */
    protected static final String VIRTUAL_RACE_DETAIL_EVENT = BASE_URL_MGP_BOS + "/v2/virtual/";
    protected static final String OPERATION_VIRTUAL_BET_URL = BASE_URL_MGP_BOS + "/secure/virtual/bet?gameId=scommesse";
    /**
     * Template with the channel placeholder; for channel "5" it becomes BASE_URL_MGP_BOS +
     * "/virtual/5/match/home".
     */
    protected static final String VIRTUAL_MATCH_HOME = VIRTUAL_BASE_DETAIL_EVENT + RemoteVirtual.VIRTUAL_CHANNEL_ID_TOKEN + "/" + "match/home";
    /**
     * Same path under the v2 prefix, used only for the championship channel.
     */
    protected static final String VIRTUAL_MATCH_HOME_CHAMPIONSHIP = VIRTUAL_RACE_DETAIL_EVENT + RemoteVirtual.VIRTUAL_CHANNEL_ID_TOKEN + "/" + "match/home";
    protected static final String VIRTUAL_MATCH_DETAIL_EVENT = VIRTUAL_BASE_DETAIL_EVENT + RemoteVirtual.VIRTUAL_CHANNEL_ID_TOKEN + "/" + "match/event";
    protected static final String OPERATION_VIRTUAL_SYSTEM_BET_URL = BASE_URL_MGP_BOS + "/secure/virtual/system/bet?gameId=scommesse";
    public static final String PLATFORM_ID_HEADER = "PlatformId";
    public static final String PLATFORM_ID = "1";
    /**
     * Contains the same literal placeholder as VIRTUAL_CHANNEL_ID_TOKEN, so replace works on it.
     */
    protected static final String VIRTUAL_SEARCH = BASE_URL_MGP_BOS + "/v3/virtual/{channelId}/search";
    /**
     * Compared as text with the channel id in virtualHomeMatchEventDetail to choose the v2 home
     * URL.
     */
    protected static final String CHAMPION_SHIP_CHANNEL_ID = "3";


    /**
     * Created lazily by getInstance under lock; the private constructor means getInstance is the
     * only way to obtain one.
     */
    private static RemoteVirtual instance;
    /**
     * A compile-time constant, so the templates above that refer to it already contain the literal
     * placeholder even though they are declared earlier.
     */
    public static final String VIRTUAL_CHANNEL_ID_TOKEN = "{channelId}";
    private static Object lock = new Object();

    private RemoteVirtual() {
    }

    /**
     * Every call takes the lock, so two threads making the first call at the same time still
     * create only one instance.
     */
    public static RemoteVirtual getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new RemoteVirtual();
            }
        }
        return instance;
    }

    /**
     * The registered adapters apply only to these three response types; every other DTO uses
     * Gson's default reflection. One Gson instance is shared by all calls.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ResponseVirtualEvent.class, new VirtualEventDetailDeserializer())
            .registerTypeAdapter(ResponseVirtualEventHomeMatch.class, new VirtualHomeMatchDeserializer())
            .registerTypeAdapter(ResponseVirtualEventMatch.class, new VirtualMatchEventDeserializer()).create();

    /**
     * Permette l'ottenimento dei campionati
     *
     * @return Il campionato
     * @throws Exception
     */
    public ResponseVirtualBaseData virtualBaseData() throws Exception {
        // Unsecured GET; network and status errors propagate to the caller.
        String response = performGetRequestToTheServer(VIRTUAL_BASE_DATA);
        ResponseVirtualBaseData responseVirtualBaseData = gson.fromJson(response, ResponseVirtualBaseData.class);
        // Guards against a null parse result and against a response that has no channel list.
        if (responseVirtualBaseData != null && responseVirtualBaseData.getVirtualChannels() != null) {
            //Filtriamo i layout non supportati:
            Iterator<VirtualChannel> iterator = responseVirtualBaseData.getVirtualChannels().iterator();
            while (iterator.hasNext()) {
                VirtualChannel virtualChannel = iterator.next();
                if (!VirtualChannelConfiguration.INSTANCE.isLayoutTypeSupported(virtualChannel.getLayoutType())) {
                    iterator.remove();
                }
            }
        }
        return responseVirtualBaseData;

    }

    /**
     * Unsecured POST with the default timeout and no extra headers; any failure is thrown to the
     * caller.
     */
    public ResponseVirtualCombination virtualCombination(RequestVirtualCombination requestVirtualCombination) throws Exception {
        String bodyPost = gson.toJson(requestVirtualCombination);
        String response = performPostRequestToTheServer(VIRTUAL_COMBINATION, bodyPost);
        return gson.fromJson(response, ResponseVirtualCombination.class);
    }


    public ResponseVirtualSearch getSoccerResults(int channelId, String date, String startHour, String endHour, int supplierId) {
        ResponseFactory<ResponseVirtualSearch> responseFactory = new ResponseFactory<>();

        try {
            // The URL is built by hand, and values are added without encoding. For example,
            // channel 7, supplier 2 and a blank startHour give BASE_URL_MGP_BOS +
            // "/v3/virtual/7/search?date=" + date + "&supplierId=2".
            String url = BASE_URL_MGP_BOS + "/v3/virtual/" + channelId + "/search?date=" + date + "&supplierId=" + supplierId;

            // The hour range is added only when startHour has non-blank text, and endHour goes in
            // only together with it.
            if (startHour != null && !startHour.trim().isEmpty()) {
                url += "&startHour=" + startHour + "&endHour=" + endHour;
            }

            Log.v("Time_Slot", "Results in Soccer Url :: " + " " + url);
            String response = performGetRequestToTheServer(url);
            Log.v("Time_Slot", "Results in Soccer :: " + " " + response);
            return gson.fromJson(response, ResponseVirtualSearch.class);
        } catch (Throwable e) {
            return responseFactory.getResponseError(ResponseVirtualSearch.class, e);
        }

    }

    /**
     * Permetta l'ottenimento degli eventi di un particolare canale
     *
     * @param channelId Identificativo del del canale
     * @param eventId   Identificativo dell'evento
     * @return L'evento estratto
     * @throws Exception
     */

    public ResponseVirtualEventMatch virtualMatchEventDetail(String channelId, String eventId) throws Exception {
        // The template placeholder is replaced by channelId; without an eventId the URL has no
        // query string.
        String baseUrl = VIRTUAL_MATCH_DETAIL_EVENT.replace(VIRTUAL_CHANNEL_ID_TOKEN, channelId);
        StringBuilder url = new StringBuilder(baseUrl);
        if (eventId != null) {
            url.append("?event=" + eventId);
        }
        String response = performGetRequestToTheServer(url.toString());
        return gson.fromJson(response, ResponseVirtualEventMatch.class);
    }


    public ResponseVirtualEventHomeMatch virtualHomeMatchEventDetail(String channelId, String eventId) throws Exception {
        String baseUrl;
        //Se il canale ID ha valore diverso a 3 allora non verrà chiamato l'URL di Championship
        if (channelId.contentEquals(CHAMPION_SHIP_CHANNEL_ID)) {
            baseUrl = VIRTUAL_MATCH_HOME_CHAMPIONSHIP.replace(VIRTUAL_CHANNEL_ID_TOKEN, channelId);
        } else {
            baseUrl = VIRTUAL_MATCH_HOME.replace(VIRTUAL_CHANNEL_ID_TOKEN, channelId);
        }
        StringBuilder url = new StringBuilder(baseUrl);
        if (eventId != null) {
            url.append("?event=" + eventId);
        }
        String url1=url.toString();
        Log.v("ChampionShip-Market","RemoteVirtual :: virtualHomeMatchEventDetail URL "+url1);
        String response = performGetRequestToTheServer(url1);
        // Parsing happens before the event is posted, so a parse failure throws and no event is
        // sent.
        ResponseVirtualEventHomeMatch result = gson.fromJson(response, ResponseVirtualEventHomeMatch.class);
        // Posts the requested URL and the raw response body on the NYBus bus inside a
        // FirebaseEvent.
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("endpoint", url1);
        firebaseBundle.putString("data", response);
        NYBus.get().post(new FirebaseEvent(firebaseBundle));
        return result;
    }


    /**
     * Permetta l'ottenimento del palinsesto di un canale
     *
     * @param channelId Identificativo del del canale
     * @param eventId   Identificativo dell'evento
     * @return il palinsesto del canale
     * @throws Exception
     */
    public ResponseVirtualEvent virtualRaceEventDetail(String channelId, String eventId) throws Exception{
        // The path is built directly without a template; channel "2" with event "99" gives
        // BASE_URL_MGP_BOS + "/v2/virtual/2/event?event=99".
        StringBuilder url = new StringBuilder(VIRTUAL_RACE_DETAIL_EVENT);
        url.append(channelId).append("/").append("event");
        if (eventId != null) {
            url.append("?event=" + eventId);
        }
        String response = performGetRequestToTheServer(url.toString());
        return gson.fromJson(response, ResponseVirtualEvent.class);

    }



    public ResponseVirtualBet virtualBet(VirtualBet requestVirtualBet, LoginHandler deviceObserver) {
        Context context = VirtualConfiguration.getContext();

        // With no connectivity, a no-network response is returned and no request is sent.
        if (!Connectivity.isConnected(context)) {
            return new ResponseFactory<ResponseVirtualBet>().getResponseNoNetwork(ResponseVirtualBet.class);
        }

        try {
            // Stores the configured store beacon on the caller's request object before it is
            // serialized.
            requestVirtualBet.setStoreBeacon(VirtualConfiguration.getInstance().getStoreBeacon());
            final StringBuilder url = new StringBuilder(OPERATION_VIRTUAL_BET_URL);
            String bodyPost = gson.toJson(requestVirtualBet);
            MGPHeader mgpPlatformIdHeader = new MGPHeader(PLATFORM_ID_HEADER, PLATFORM_ID);
            // The secure POST uses the 65 s limit for both connecting and reading, and adds the
            // PlatformId header with value "1".
            String response = performSecurePostRequestToTheServer(url.toString(), bodyPost, BETTING_TIMEOUT, mgpPlatformIdHeader);
            ResponseVirtualBet responseVirtualBet = gson.fromJson(response, ResponseVirtualBet.class);
            // The balance is refreshed only when the response code equals Response.CODE_SUCCESS;
            // other codes are returned to the caller unchanged.
            if (responseVirtualBet.getCode() == Response.CODE_SUCCESS) {
                deviceObserver.refreshBalance(responseVirtualBet.getBalance());
            }
            return responseVirtualBet;
        } catch (NotAuthenticatedException e) {
            Log.e(getClass().getName(), "Errore in bet()", e);
            return new ResponseFactory<ResponseVirtualBet>().getResponseNotAuthenticated(ResponseVirtualBet.class);
        } catch (Throwable e) {
            Log.e(getClass().getName(), "Errore in bet() TIMEOUT", e);
            return new ResponseFactory<ResponseVirtualBet>().getResponseNetworkError(ResponseVirtualBet.class);
        }
    }

    public ResponseVirtualSystemBet
            virtualSystemBet(
            VirtualSystemBet requestVirtualSystemBet,
            LoginHandler deviceObserver) {
        final Context context = VirtualConfiguration.getContext();

        // Same flow as virtualBet: with no connectivity, a no-network response is returned without
        // a request.
        if (!Connectivity.isConnected(context)) {
            return
                    new ResponseFactory<ResponseVirtualSystemBet>()
                            .getResponseNoNetwork(
                                    ResponseVirtualSystemBet.class
                            );
        }
        try {
            requestVirtualSystemBet.setStoreBeacon(VirtualConfiguration.getInstance().getStoreBeacon());
            final StringBuilder url = new StringBuilder(OPERATION_VIRTUAL_SYSTEM_BET_URL);
            // Serialization sits between avoidCircularReference and setCircularReference.
            // setCircularReference is not in a finally block, so it runs only if toJson succeeds.
            requestVirtualSystemBet.avoidCircularReference();
            final String bodyPost = gson.toJson(requestVirtualSystemBet);
            requestVirtualSystemBet.setCircularReference();
            MGPHeader header = new MGPHeader(PLATFORM_ID_HEADER, PLATFORM_ID);
            // The literal 65000 is the same value as BETTING_TIMEOUT.
            final String response = performSecurePostRequestToTheServer(url.toString(), bodyPost, 65000, header);
            final ResponseVirtualSystemBet responseVirtualSystemBet = gson.fromJson(response, ResponseVirtualSystemBet.class);
            // The balance is pushed to deviceObserver only on CODE_SUCCESS, as in virtualBet.
            if (responseVirtualSystemBet.getCode() == Response.CODE_SUCCESS) {
                deviceObserver.refreshBalance(responseVirtualSystemBet.getBalance());
            }
            return responseVirtualSystemBet;
        } catch (NotAuthenticatedException e) {
            Log.e(getClass().getName(), "Errore in bet()", e);
            return
                    new ResponseFactory<ResponseVirtualSystemBet>()
                            .getResponseNotAuthenticated(ResponseVirtualSystemBet.class);
        } catch (Throwable e) {
            Log.e(getClass().getName(), "Errore in bet() TIMEOUT", e);
            return
                    new ResponseFactory<ResponseVirtualSystemBet>()
                            .getResponseNetworkError(ResponseVirtualSystemBet.class);

        }

    }


    public ResponseVirtualSearch virtualSearch(String startDate, String startHour, String stopHour, String channel,
                                               String supplierId) {
        // The URL is built outside the try, so a null channel throws a NullPointerException to the
        // caller instead of returning an error response. All four parameters are always added:
        // channel "4", hours "10" and "12", supplier "1" give BASE_URL_MGP_BOS +
        // "/v3/virtual/4/search?date=" + startDate + "&startHour=10&endHour=12&supplierId=1".
        String baseUrl = VIRTUAL_SEARCH.replace(VIRTUAL_CHANNEL_ID_TOKEN, channel);
        StringBuilder url = new StringBuilder(baseUrl).append("?date=" + startDate).append("&startHour=" + startHour)
                .append("&endHour=" + stopHour).append("&supplierId=" + supplierId);
        try {
            String response = performGetRequestToTheServer(url.toString());
            return gson.fromJson(response, ResponseVirtualSearch.class);
        } catch (Throwable e) {
            return new ResponseFactory<ResponseVirtualSearch>().getResponseError(ResponseVirtualSearch.class, e);
        }
    }
}
