/*
 * Builds nested maps shaped as XDM for page views, betting steps, promotions, searches, cashouts
 * and game launches, and sends each one as an ExperienceEvent through the Adobe Edge SDK. One
 * shared instance remembers the last sport screen and the last virtual screen that pageTracking
 * saw. Most interaction events use that screen as their page name, so pageTracking has to run
 * first for them to carry a name. Bet events go through sendBetEvent, which adds platform, session
 * and customer fields. Promo, search, menu and cashout events go through sendGenericEvent, which
 * adds only the platform. syncAccountNumber keeps the account id in SecurePrefs and, when it
 * changes, resets identities before registering the new one on delayed Handler callbacks.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.location.Location;
import android.os.Handler;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.Places;
import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState;
import com.adobe.marketing.mobile.edge.identity.Identity;
import com.adobe.marketing.mobile.edge.identity.IdentityItem;
import com.adobe.marketing.mobile.edge.identity.IdentityMap;
import com.mibetia.android.sport.security.SecurePrefs;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.melletor.mobile.bos.eurobet.util.push.PushUtils;
import com.melletor.nef.number.NumberConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Adobe {
    /**
     * SecurePrefs key under which syncAccountNumber stores the last synced account number.
     * Comparing against the stored value decides whether identities are reset or only updated.
     */
    public static final String userID = "USER_ACCOUNT_ID";
    /**
     * Created lazily by getInstance and then reused for every call, so the two screen fields below
     * are shared by all callers.
     */
    private static Adobe instance;


    /**
     * Last screen name given to pageTracking that does not contain "virtual". sendGenericEvent
     * uses it as the page name, and the other senders fall back to it when virtualScreen is null.
     */
    private String sportScreen;
    /**
     * Last screen name that contains "virtual". It is cleared when a non-virtual screen is tracked
     * or by resetVirtualScreen. registration, sendBetEvent and logBetInit prefer it over
     * sportScreen.
     */
    private String virtualScreen;

    /**
     * Exact screen names for which pageTracking sends no page view. ArrayList.contains matches
     * with equals, so prefixed or differently cased names are still tracked.
     */
    ArrayList<String> screensInBlacklist = new ArrayList<>(
            Arrays.asList("sport:home", "sport:personal-area:le-mie-giocate:dettaglio-ticket", "sport:personal-area:le-mie-giocate")
    );

    private Adobe() {

    }

    // Funzione per ottere un istanza di Adobe
    public static Adobe getInstance() {
        if (instance == null) {
            instance = new Adobe();
        }
        return instance;
    }

    // Getionze Page View
    // Adobe.getInstance().pageTracking(screenName, siteSection2, siteSection3, siteError);
    // Parametri
    //      - screnName: nome interno dello screen
    //      - siteSection2: sezione del sito
    //      - siteSection3: sottosezione del sito
    //      - siteError: valore errore se presente

    public void pageTracking(String screenName, String siteSection2, String siteSection3, String siteError) {

        // The screen fields are updated before the blacklist check, so even an untracked screen
        // becomes the page name for later interaction events. Example: "sport:home" sends nothing,
        // yet it sets sportScreen to "sport:home" and clears virtualScreen. A null screenName
        // leaves both fields as they were.
        if (screenName != null) {
            // contains is case-sensitive and matches anywhere in the name, so
            // "sport:virtual-racing" counts as virtual. A virtual screen leaves sportScreen
            // unchanged, which lets events fall back to it later.
            if (screenName.contains("virtual")) {
                virtualScreen = screenName;
            } else {
                sportScreen = screenName;
                virtualScreen = null;
            }
        }

        if (isPageUntracked(screenName)) {
            return;
        }

        // pageType is always sent as an empty string.
        final String pageType = "";
        // The values go into final locals because the anonymous map classes below can only capture
        // effectively final variables. Each one passes through BosUtil.checkString with an empty
        // default.
        final String finalSiteError = BosUtil.checkString(siteError, "");
        final String finalSiteSection2 = BosUtil.checkString(siteSection2, "");
        final String finalSiteSection3 = BosUtil.checkString(siteSection3, "");
        String customerId = BosUtil.checkString(AuthenticationManager.getInstance().getAccountNumber(), "");
        // loginStatus is one of two fixed labels, chosen by AuthenticationManager.isAuthenticated
        // at the moment of the call.
        String isLoggedIn = AuthenticationManager.getInstance().isAuthenticated() ? "loggedIn" : "not loggedIn";
        String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");

        // Custom branch of the event. It holds web page details, user profile, login, session and
        // stream platform, each as a nested HashMap filled by double-brace initialization, which
        // makes every map an anonymous HashMap subclass.
        Map<String, Object> eurobetMap = new HashMap<>();
        eurobetMap.put("web", new HashMap<String, Object>() {
            {
                put("webPageDetails", new HashMap<String, Object>() {
                    {
                        put("pageType", pageType);
                        put("countryLanguage", "IT-IT");
                        put("siteSection2", finalSiteSection2);
                        put("siteSection3", finalSiteSection3);
                        put("site", "app");
                        put("siteError", finalSiteError);
                    }
                });
            }
        });

        eurobetMap.put("userProfile", new HashMap<String, Object>() {
            {
                put("customerID", customerId);
            }
        });

        // Local copy that the anonymous login map below captures.
        String finalIsLoggedIn = isLoggedIn;
        eurobetMap.put("login", new HashMap<String, Object>() {
            {
                put("loginStatus", finalIsLoggedIn);
            }
        });

        eurobetMap.put("session", new HashMap<String, Object>() {
            {
                put("sessionID", sessionId);
            }
        });

        eurobetMap.put("stream", new HashMap<String, Object>() {
            {
                put("platform", "app");
            }
        });

        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("_eurobet", eurobetMap);
        // Standard web branch. name is the raw screenName, so a null name that is not blacklisted
        // is sent as a null value. pageViews.value 1 counts one view.
        eventMap.put("web", new HashMap<String, Object>() {
            {
                put("webPageDetails", new HashMap<String, Object>() {
                    {
                        put("name", screenName);
                        put("siteSection", "sport");
                        put("pageViews", new HashMap<String, Object>() {
                            {
                                put("value", 1);
                            }
                        });
                    }
                });
            }
        });
        // This eventType marks a page view. Every interaction method uses the linkClicks type
        // instead.
        eventMap.put("eventType", "web.webPageDetails.pageViews");

        ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
                .setXdmSchema(eventMap)
                .build();

        // The null second argument registers no response callback, so the outcome of the send is
        // not observed here.
        Edge.sendEvent(experienceEvent, null);

        // Log
        logPageTracking(screenName);
    }

    // User action in schedina per l'inizio scommessa
    // Adobe.getInstance().betInitTracking(betType, league, sport, sharebetOrigin);
    // Parametri:
    //      - betType: Adobe.getBetType(betEvents)
    //      - league: lega della scommessa
    //      - sport: codice dello sport
    //      - sharebetOrigin: true se la scommessa proviene da una condivisione
    public void betInitTracking(String betType, String league, int sportCode, boolean sharebetOrigin) {
        // Read now and handed to sendBetEvent, which stores it under session.sessionID.
        String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");
        Map<String, Object> eurobetMap = new HashMap<>();
        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("betType", betType);
                // At initialization the category is empty and betAmount.value is 0.0, since no
                // stake is known yet.
                put("betCategory", "");
                put("betInitialization", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                        // The source key is only added for shared bets. For any other bet it is
                        // absent from the map, not empty.
                        if (sharebetOrigin) {
                            put("source", "sharebet");
                        }
                    }
                });
                put("betAmount", new HashMap<String, Object>() {
                    {
                        put("value", 0.0);
                    }
                });
            }
        });

        eurobetMap.put("actionList", new HashMap<String, Object>() {
            {
                put("league", league);
                // The int sport code becomes a string, so 1 becomes "1". The same string goes into
                // actionList and into the log line written by sendBetEvent.
                put("sport", Integer.toString(sportCode));
            }
        });
        sendBetEvent(betType, league, Integer.toString(sportCode), sessionId, eurobetMap);
    }

    // Validazione scommessa
    // Adobe.getInstance().betValidation(betType, betCategory, amount);
    // Parametri:
    //      - betType: Adobe.getBetType(betEvents)
    //      - betCategory: stringa di enum di BetCategory
    //      - amount: importo della scommessa
    public void betValidation(String betType, String betCategory, long amountValue) {
        // Session id is captured here and forwarded to sendBetEvent.
        String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");
        final String finalBetCategory = BosUtil.checkString(betCategory, "");
        // The long amount is turned into a Double by NumberConverter.getAsDecimal. Whatever scale
        // that conversion applies is the value reported in betAmount.
        final Double amount = NumberConverter.getInstance().getAsDecimal(amountValue);

        Map<String, Object> eurobetMap = new HashMap<>();
        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("betType", betType);
                put("betCategory", finalBetCategory);
                put("betValidation", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
                put("betAmount", new HashMap<String, Object>() {
                    {
                        put("value", amount);
                    }
                });
            }
        });

        // League and sport are sent empty at this step, and the same empty strings go to the log.
        // Example: betType "live" on screen "sport:x" logs "live in sport:x /".
        eurobetMap.put("actionList", new HashMap<String, Object>() {
            {
                put("league", "");
                put("sport", "");
            }
        });

        sendBetEvent(betType, "", "", sessionId, eurobetMap);
    }

    // Errori della giocata
    // Adobe.getInstance().betError(betType, betCategory, amount, betError, lowBalance);
    // Parametri
    //      - betTyep: Adobe.getBetType(betEvents)
    //      - betCategory: stringa di enum di BetCategory
    //      - amount: importo della scommessa
    //      - betError: codice dell'errore
    //      - lowBalance: true se l'errore e' dovuto a credito insufficiente
    public void betError(String betType, String betCategory, long amountValue, final int betError, boolean lowBalance) {
        // Same session and amount preparation as betValidation.
        String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");
        final String finalBetCategory = BosUtil.checkString(betCategory, "");
        final Double amount = NumberConverter.getInstance().getAsDecimal(amountValue);

        Map<String, Object> eurobetMap = new HashMap<>();
        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("betType", betType);
                put("betCategory", finalBetCategory);
                // Error code is stored as an Integer value under bet.betError.
                put("betError", betError);
                put("betAmount", new HashMap<String, Object>() {
                    {
                        put("value", amount);
                    }
                });
                // Exactly one failure counter is written. With low balance it sits at
                // bet.lowBalance.betFailure.value; otherwise it sits at bet.betFailure.value.
                if (lowBalance) {
                    put("lowBalance", new HashMap<String, Object>() {
                        {
                            put("betFailure", new HashMap<String, Object>() {
                                {
                                    put("value", 1);
                                }
                            });
                        }
                    });
                } else {
                    put("betFailure", new HashMap<String, Object>() {
                        {
                            put("value", 1);
                        }
                    });
                }
            }
        });

        eurobetMap.put("actionList", new HashMap<String, Object>() {
            {
                put("league", "");
                put("sport", "");
            }
        });

        sendBetEvent(betType, "", "", sessionId, eurobetMap);
    }

    //Parametri
    //      - betType: Adobe.getBetType(betEvents)
    //      - betCategory: stringa di enum di BetCategory
    //      - amount: importo della scommessa
    //      - idaams: identificativo della giocata

    //Scommessa inviata con successo
    // Adobe.getInstance().betSuccess(betType, betCategory, amount, idaams);
    public void betSuccess(String betType, String betCategory, long amountValue, final String idaams) {
        // Same session and amount preparation as betValidation.
        String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");
        final String finalBetCategory = BosUtil.checkString(betCategory, "");
        final Double amount = NumberConverter.getInstance().getAsDecimal(amountValue);

        Map<String, Object> eurobetMap = new HashMap<>();
        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("betType", betType);
                put("betCategory", finalBetCategory);
                // idaams is stored as given, without passing through checkString.
                put("idaams", idaams);
                put("betSuccess", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
                put("betAmount", new HashMap<String, Object>() {
                    {
                        put("value", amount);
                    }
                });
            }
        });

        eurobetMap.put("actionList", new HashMap<String, Object>() {
            {
                put("league", "");
                put("sport", "");
            }
        });

        sendBetEvent(betType, "", "", sessionId, eurobetMap);
    }

    //Tracciamento condiviso scommessa
    // Adobe.getInstance().shareBet();
    public void shareBet() {
        // Session id for the share event.
        String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");

        Map<String, Object> eurobetMap = new HashMap<>();
        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("shareBet", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
            }
        });

        // Type, league and sport are all empty, so the log line reads " in <screen> /".
        sendBetEvent("", "", "", sessionId, eurobetMap);


    }

    //Registration (initiation/Completion)
    //Adobe.getInstance().registration(isInitiation);
    public void registration(boolean isInitiation) {
        // Builds and sends its own event instead of using sendBetEvent, so it carries no session
        // or customer id and writes no log.
        Map<String, Object> eurobetMap = new HashMap<>();

        // Exactly one counter is set: formInitiation when starting, formComplete otherwise.
        if (isInitiation) {
            eurobetMap.put("forms", new HashMap<String, Object>() {
                {
                    put("formInitiation", new HashMap<String, Object>() {
                        {
                            put("value", 1);
                        }
                    });
                }
            });
        } else {
            eurobetMap.put("forms", new HashMap<String, Object>() {
                {
                    put("formComplete", new HashMap<String, Object>() {
                        {
                            put("value", 1);
                        }
                    });
                }
            });
        }

        // Platform marker, also added by the shared senders.
        eurobetMap.put("stream", new HashMap<String, Object>() {
            {
                put("platform", "app");

            }
        });

        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("_eurobet", eurobetMap);
        eventMap.put("web", new HashMap<String, Object>() {
            {
                put("webPageDetails", new HashMap<String, Object>() {
                    {
                        // Uses the virtual screen when one is set, otherwise the last sport
                        // screen, which may be null if no page has been tracked yet.
                        put("name", virtualScreen != null ? virtualScreen : sportScreen);
                    }
                });
            }
        });
        eventMap.put("eventType", "web.webInteraction.linkClicks");

        ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
                .setXdmSchema(eventMap)
                .build();

        Edge.sendEvent(experienceEvent, null);
    }

    /**
     * Finishes a bet payload. It adds stream, session and userProfile to the caller's map,
     * changing that map, then wraps the map in the event, names the page, sends it and logs.
     * betType, league and sport are used only for the log line.
     */
    private void sendBetEvent(String betType, String league, String sport, String sessionId, Map<String, Object> eurobetMap) {
        eurobetMap.put("stream", new HashMap<String, Object>() {
            {
                put("platform", "app");

            }
        });

        eurobetMap.put("session", new HashMap<String, Object>() {
            {
                put("sessionID", sessionId);
            }
        });

        // Read at send time, so the customer id reflects the login state when the event leaves,
        // not when the caller started building it.
        String customerId = BosUtil.checkString(AuthenticationManager.getInstance().getAccountNumber(), "");

        eurobetMap.put("userProfile", new HashMap<String, Object>() {
            {
                put("customerID", customerId);
            }
        });

        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("_eurobet", eurobetMap);
        eventMap.put("web", new HashMap<String, Object>() {
            {
                put("webPageDetails", new HashMap<String, Object>() {
                    {
                        // Same page-name choice as registration: the virtual screen first, then
                        // the sport screen.
                        put("name", virtualScreen != null ? virtualScreen : sportScreen);
                    }
                });
            }
        });
        // Every bet event is sent as a link click.
        eventMap.put("eventType", "web.webInteraction.linkClicks");

        ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
                .setXdmSchema(eventMap)
                .build();

        Edge.sendEvent(experienceEvent, null);


        //Log

        logBetInit(betType, league, sport);
    }

    //Tracciamento click promo
    //Adobe.getInstance().promoClickAction(promoId, promoName);
    public void promoClickAction(final Integer promoId, final String promoName){
        Map<String, Object> eurobetMap = new HashMap<>();

        // A null promoId becomes an empty string; 42 becomes "42".
        final String id = promoId != null ? promoId.toString() : "";

        eurobetMap.put("promo", new HashMap<String, Object>() {
            {
                put("promoCode", BosUtil.checkString(id, ""));

                put("promoName", BosUtil.checkString(promoName, ""));

                 // promoGame and promoURL are always empty for promo clicks.
                 put("promoGame", "");

                put("promoURL", "");

                put("promoClick", new HashMap<String, Object>() {
                   {
                       put("value", 1);
                    }
                });
            }
        });

        sendGenericEvent(eurobetMap);
    }

    //Tracciamento optin promo
    // Adobe.getInstance().promoOptinAction(promoId, promoName);
    public void promoOptinAction(final Integer promoId, final String promoName){
        Map<String, Object> eurobetMap = new HashMap<>();

        // Same id handling as promoClickAction.
        final String id = promoId != null ? promoId.toString() : "";

        eurobetMap.put("promo", new HashMap<String, Object>() {
            {
                put("promoCode", BosUtil.checkString(id, ""));

                put("promoName", BosUtil.checkString(promoName, ""));

                put("promoGame", "");

                put("promoURL", "");

                // The only difference from promoClickAction is this promoOptin counter.
                put("promoOptin", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
            }
        });

        sendGenericEvent(eurobetMap);
    }

    //Tracciamento tastiera per categoria prematch
    //Adobe.getInstance().prematchCategoriesOpenTap();
    public void prematchCategoriesOpenTap() {
        Map<String, Object> eurobetMap = new HashMap<>();

        // Counter for opening the prematch category menu; no other bet fields are set.
        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("betmenu", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
            }
        });

        sendGenericEvent(eurobetMap);
    }

    //Tracciamento azione shortcut
    public void shortcutAction(final String name) {
        Map<String, Object> eurobetMap = new HashMap<>();

        eurobetMap.put("actionList", new HashMap<String, Object>() {
            {
                // shortcutID is always empty, so only the name identifies the shortcut.
                put("shortcutID", "");

                put("shortcutName", BosUtil.checkString(name, ""));

                put("shortcutEvent", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
            }
        });

        sendGenericEvent(eurobetMap);
    }

    /**
     * Unlike sendBetEvent, this adds no session or customer id, so callers that need them add them
     * first, as the cashout methods do. It changes the caller's map by adding stream.
     */
    private void sendGenericEvent(Map<String, Object> eurobetMap) {
        eurobetMap.put("stream", new HashMap<String, Object>() {
            {
                put("platform", "app");

            }
        });

        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("_eurobet", eurobetMap);
        eventMap.put("web", new HashMap<String, Object>() {
            {
                put("webPageDetails", new HashMap<String, Object>() {
                    {
                        // Only sportScreen is used here and virtualScreen is ignored, so an event
                        // fired on a virtual screen reports the last sport screen.
                        put("name", sportScreen);
                    }
                });
            }
        });
        eventMap.put("eventType", "web.webInteraction.linkClicks");

        ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
                .setXdmSchema(eventMap)
                .build();

        Edge.sendEvent(experienceEvent, null);
    }

    /**
     * Cashout validation counter, with customer and session attached before the generic send.
     */
    public void cashoutValidationEvent() {
        Map<String, Object> eurobetMap = new HashMap<>();

        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("cashoutValidation", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
            }
        });

        // Both ids are read at call time and pass through checkString with empty defaults.
        final String customerId = BosUtil.checkString(AuthenticationManager.getInstance().getAccountNumber(), "");
        final String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");

        eurobetMap.put("userProfile", new HashMap<String, Object>() {
            {
                put("customerID", customerId);
            }
        });

        eurobetMap.put("session", new HashMap<String, Object>() {
            {
                put("sessionID", sessionId);
            }
        });

        sendGenericEvent(eurobetMap);
    }

    /**
     * Same shape as cashoutValidationEvent, but with a cashoutSuccess counter.
     */
    public void cashoutSuccessEvent() {
        Map<String, Object> eurobetMap = new HashMap<>();

        eurobetMap.put("bet", new HashMap<String, Object>() {
            {
                put("cashoutSuccess", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
            }
        });

        // Both ids are read at call time and pass through checkString with empty defaults.
        final String customerId = BosUtil.checkString(AuthenticationManager.getInstance().getAccountNumber(), "");
        final String sessionId = BosUtil.checkString(AuthenticationManager.getInstance().getSessionId(), "");

        eurobetMap.put("userProfile", new HashMap<String, Object>() {
            {
                put("customerID", customerId);
            }
        });

        eurobetMap.put("session", new HashMap<String, Object>() {
            {
                put("sessionID", sessionId);
            }
        });

        sendGenericEvent(eurobetMap);
    }

    //Tracciamento operazione click su singolo sport
    // Adobe.getInstance().sportListAction(sportCode);
    public void sportListAction(final String sportCode) {
        Map<String, Object> eurobetMap = new HashMap<>();

        eurobetMap.put("actionList", new HashMap<String, Object>() {
            {
                // Sport code passes through checkString with an empty default and sits beside the
                // sportList counter.
                put("sport", BosUtil.checkString(sportCode, ""));

                put("sportList", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
            }
        });

        sendGenericEvent(eurobetMap);
    }

    //Tacciamento ricerche
    //Adobe.getInstance().searchAction(input);
    public void searchAction(final String input) {
        Map<String, Object> eurobetMap = new HashMap<>();

        eurobetMap.put("internalSearch", new HashMap<String, Object>() {
            {
                put("searches", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
                // The search term is sent as the raw input, without checkString.
                put("searchTerm", input);
            }
        });

        sendGenericEvent(eurobetMap);
    }

    //Tracciamento risultato della ricerca
    //Adobe.getInstance().searchSelectionResultAction(data);
    public void searchSelectionResultAction(final String data) {
        Map<String, Object> eurobetMap = new HashMap<>();

        eurobetMap.put("internalSearch", new HashMap<String, Object>() {
            {
                put("searchResultClick", new HashMap<String, Object>() {
                    {
                        put("value", 1);
                    }
                });
                // The clicked result is sent as given, without checkString.
                put("searchResultClicked", data);
            }
        });

        sendGenericEvent(eurobetMap);
    }

    // Log
    private void logBetInit(String betType, String league, String sport) {
        LogUtils.LOGD("Adobe", "*********************************** EVENT PAGE**************************");

        // Example: betType "live", no virtual screen, sportScreen "sport:calcio", league "L1",
        // sport "1" gives "live in sport:calcio L1/1".
        LogUtils.LOGD("Adobe", betType + " in " + (virtualScreen != null ? virtualScreen : sportScreen) + " " + league + "/" + sport);

        LogUtils.LOGD("Adobe", "*********************************** EVENT PAGE**************************");
    }

    private void logPageTracking(String screenName) {
        LogUtils.LOGD("Adobe", "*********************************** EVENT PAGE**************************");

        // Logs the raw screen name, but only for page views that were actually sent, since
        // blacklisted screens return earlier.
        LogUtils.LOGD("Adobe", screenName);

        LogUtils.LOGD("Adobe", "*********************************** EVENT PAGE**************************");
    }

    /**
     * Lets later events fall back to sportScreen without a new page view.
     */
    public void resetVirtualScreen() {
        virtualScreen = null;
    }

    /**
     * If the account matches the one stored, it only updates identities. Otherwise it stores the
     * new id, clears the push identifier and resets identities, then updates them afterwards.
     */
    public void syncAccountNumber(final String accountNumber, AuthenticatedState authenticatedState) {
        String adobeAccountID = SecurePrefs.INSTANCE.getString(userID);

        // A null stored value or a different account number takes the reset path.
        if (adobeAccountID != null && adobeAccountID.equals(accountNumber)) {
            updateIdentities(accountNumber, authenticatedState);
        } else {
            // Stored before the delayed work, so a repeat call for the same account inside the
            // delay takes the update-only path.
            SecurePrefs.INSTANCE.putString(userID, accountNumber);

            // reset dell'identità prima di assegnare il nuovo account number
            MobileCore.setPushIdentifier("none");
            // The reset runs after 1 s and the update after 2 s, so the new identity is registered
            // after the reset. new Handler() with no argument uses the calling thread's Looper, so
            // this must run on a thread that has one.
            new Handler().postDelayed(MobileCore::resetIdentities, 1000);

            new Handler().postDelayed(() -> {
                updateIdentities(accountNumber, authenticatedState);
            }, 2000);
        }
    }

    private void updateIdentities(String accountNumber, AuthenticatedState authenticatedState) {
        // Sets the privacy status to opt-in on every identity update.
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN);

        // The third argument marks this identity as primary in the Edge Identity map.
        IdentityItem identity = new IdentityItem(accountNumber, authenticatedState, true);

        IdentityMap identityMap = new IdentityMap();
        // The account number is registered under the "EBCRM" namespace.
        identityMap.addItem(identity, "EBCRM");

        Identity.updateIdentities(identityMap);

        // invio anche il device token
        MobileCore.setPushIdentifier(PushUtils.getRegistrationId(BosApplicationStartupManager.context));
    }

    public void trackLocation(Location location, Object data) {

        try {
            // Asks for up to 2 nearby points of interest. Both callbacks are empty, and any
            // exception thrown by the call is caught without action.
            Places.getNearbyPointsOfInterest(location, 2, list -> {
            }, error -> {

            });
        } catch (Exception e) {

        }

    }

    public void setAudience(Map<String, String> formData, VisitorID.AuthenticationState authenticationState) {
        // Fully qualified because the short name Identity refers to the Edge Identity class
        // imported above. This call goes to the core Identity API with its VisitorID
        // authentication state.
        com.adobe.marketing.mobile.Identity.syncIdentifiers(formData, authenticationState);
    }

    /**
     * Any value other than the live or prematch constants maps to "prematch_live". VIRTUAL is
     * never returned here.
     */
    public static String getBetType(int betEvents) {
        if (betEvents == SchedinaSupportBean.EVENTS_LIVE) {
            return BetType.LIVE.key;
        } else if (betEvents == SchedinaSupportBean.EVENTS_PREMATCH) {
            return BetType.PREMATCH.key;
        } else {
            return BetType.MIXED.key;
        }
    }

    public void trackPlayGameAction(String gameId, String gameName) {
        // Sent without the web, stream, session or customer fields that the other events carry.
        HashMap<String, Object> data = new HashMap<>();

        data.put("actionList", new HashMap<String, Object>() {
            {
                put("playGame", new HashMap<String, Object>() {
                    {
                        put("name", "playGame");
                        put("id", gameId);
                        put("value", 1);
                    }
                });
                // gameFriendlyName sits beside playGame, not inside it.
                put("gameFriendlyName", gameName);
            }
        });

        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("_eurobet", data);
        eventMap.put("eventType", "web.webInteraction.linkClicks");

        ExperienceEvent experienceEvent = new ExperienceEvent.Builder()
                .setXdmSchema(eventMap)
                .build();

        Edge.sendEvent(experienceEvent, null);
    }

    private boolean isPageUntracked(String screenName) {
        // Example: "sport:scommesse-live:calcio:home" is skipped, while
        // "sport:scommesse-live:calcio" is tracked. A null name matches neither rule and returns
        // false.
        if (screensInBlacklist.contains(screenName)) {
            return true;
        } else if (screenName != null && screenName.startsWith("sport:scommesse-live") && screenName.endsWith(":home")) {
            return true;
        }

        return false;
    }

    public void trackAction(String action, Map<String, String> contextData) {

    }

    public void trackState(String state, Map<String, String> contextData) {

    }


    /**
     * Each key is the string sent as betType, as returned by getBetType.
     */
    public enum BetType {
        LIVE("live"),
        PREMATCH("prematch"),
        MIXED("prematch_live"),
        VIRTUAL("virtual");

        public final String key;

        BetType(String key) {
            this.key = key;
        }
    }

    public enum BetCategory {
        RAPIDA,
        SINGOLA,
        MULTIPLA,
        FAST,
        SISTEMA,
    }
}
