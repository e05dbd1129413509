/*
 * Holds the logged-in user's state for the whole app in one eagerly created instance: token,
 * credentials, account and session ids, balance, and account-related URLs and widgets.
 * setAuthenticated and setNotauthenticated are the two transitions. Each one updates the token
 * shared with VirtualConfiguration and sends a message to every registered Handler, and the
 * messages are told apart by the bundle key USER_LOGGED or USER_NOT_LOGGED. A user counts as
 * logged in exactly when the token is non-null. A first-login flag is kept in Prefs, so it lasts
 * beyond the process.
 */
package com.melletor.mobile.bos.eurobet.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.account.PocketMoney;
import com.melletor.mgp.account.response.adapter.EasyExclusion;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mgp.container.dto.PriorityWidget;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.BosConstants;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.cache.Cache;
import com.mibetia.android.sport.booking.util.pref.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

/**
 * AUTENTICAZIONE LOCALE SU APP
 * Classe singleton per la gestione dell'autenticazione utente
 * e accesso alle informazioni dell'account dell'utente sull'app.
 *
 */
public class AuthenticationManager {
	
	private final static AuthenticationManager instance = new AuthenticationManager();
	
	/**
	 * Bundle key of the logged-in message; its value is USER_ATHENICATED.
	 */
	public final static String USER_LOGGED = "userAuthenticationDone";
	public final static String USER_NOT_LOGGED = "userAuthentication";

	public static final String FIRST_LOGIN_TAG = "firstLogin";

	public final static int USER_NOT_ATHENICATED = 0;
	public final static int USER_ATHENICATED = 1;
	public final static String NOT_AVAILABLE = "N/A";
	public final static int LOGIN_REQUEST = 1;

	private String token = null;
	private String username;
	private String password;
	private String accountNumber;
	/**
	 * Formatted text for display, reset to NOT_AVAILABLE on logout; balanceValue keeps the raw
	 * long.
	 */
	private String balance = NOT_AVAILABLE;

	private String seed;

	/**
	 * Created by the first addHandler; while it is null, the notify methods reach no listeners.
	 */
	private List<Handler> handlers;
	/**
	 * Time in milliseconds of the last setBalance, read by needRefreshBalance.
	 */
	private long balanceLastUpdateTime;
	private long balanceValue;
	private int accountStatus;
	private Date lastAccess;
	private String sessionId;
	private String name;
	private String mail;
    private String infoUrl;
    private String sezioneSelfExclusionUrl;
    private String versamentiPageUrl;
    private String accountUrl;
    private String movementsUrl;
    private String bonusUrl;
    private String lightRegistrationUrl;
    private PriorityWidget priorityWidget;
    private ArrayList<PocketMoney> pocketMoneyList;
    private List<ResponsePromo> visiblePromotions;

    private String prelavaPageUrl;
	private String seonSessionId;

	private EasyExclusion easyExclusion;

	private String chatUrl;
	private String faqUrl;

	public String getChatUrl() {
		return chatUrl;
	}

	public void setChatUrl(String chatUrl) {
		this.chatUrl = chatUrl;
	}

	public String getFaqUrl() {
		return faqUrl;
	}

	public void setFaqUrl(String faqUrl) {
		this.faqUrl = faqUrl;
	}

	/**
	 * Without exclusion data the user counts as not excluded.
	 */
	public boolean isExcluded(){
		if(null != easyExclusion){
			return easyExclusion.isEnabled();
		}else{
			return false;
		}
	}

	public EasyExclusion getEasyExclusion() {
		return easyExclusion;
	}

	public void setEasyExclusion(EasyExclusion easyExclusion) {
		this.easyExclusion = easyExclusion;
	}

	private AuthenticationManager(){}
	
	public static AuthenticationManager getInstance(){
		return instance;
	}
	
	/**
	 * Only the token decides, and setNotauthenticated sets it to null.
	 */
	public boolean isAuthenticated(){
		return token!=null;
	}

	/**
	 * Joins username and password as "user:pass" and Base64-encodes the default-charset bytes. For
	 * example, "a" and "b" give "a:b", which becomes "YTpi". After cleanCredentials both are "",
	 * so ":" is encoded as "Og==".
	 */
	public String getUserPassBase64(){

		StringBuilder usr_pass = new StringBuilder();
		usr_pass.append(username);
		usr_pass.append(":");
		usr_pass.append(password);
		
		return new String(Base64.encodeBase64(usr_pass.toString().getBytes()));

	}

	public String getToken() {
		return token;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

    public String getLightRegistrationUrl(){
        return lightRegistrationUrl;
    }

    public void setLightRegistrationUrl(String url){
        Log.d("AuthenticationManager", "setLightRegistrationUrl = " + url + "LightRegistration");
        lightRegistrationUrl = url;
    }
	
	public long getBalanceValue() {
		return balanceValue;
	}
	
	/**
	 * True once more than BALANCE_EXPIRATION_TIME milliseconds have passed since setBalance;
	 * resetRefreshTime zeroes the stamp, which makes it true at once.
	 */
	public boolean needRefreshBalance(){
		return (System.currentTimeMillis() - balanceLastUpdateTime > BosConstants.BALANCE_EXPIRATION_TIME);
	}
	
	public String getBalance() {
		return balance;
	}

	/**
	 * Stores the formatted text, the raw value and the time together, so each update restarts the
	 * refresh window.
	 */
	public void setBalance(long balance) {
		
		this.balance = Util.formattaLongConVirgola(balance);
		this.balanceValue = balance;
		this.balanceLastUpdateTime = System.currentTimeMillis();

	}

	/**
	 * Every field is assigned before listeners are notified, so handlers that read this instance
	 * see the complete login.
	 */
	public void setAuthenticated(String token, String accountNumber, long balance, String sessionId) {

		this.token = token;
		this.accountNumber = accountNumber;
        this.sessionId = sessionId;
		setBalance(balance);

		VirtualConfiguration.getInstance().setToken(token);
		
	    // Sets the persistent first-login flag before listeners hear about the login.
	    saveLoginOccurance();
		notifyUserAuthenticated();
	}

	private void notifyUserAuthenticated() {

		if(handlers!=null){
			for(Handler h : handlers){
				// Each Handler gets its own Message; delivery happens later on that handler's
				// thread, not inside this call.
				Message msg = h.obtainMessage();
				final Bundle stateMap = new Bundle();
				stateMap.putInt(USER_LOGGED, USER_ATHENICATED);
				msg.setData(stateMap);
				h.sendMessage(msg);
			}
		}
	}
	
	public void setNotauthenticated(){

		this.token = null;
		this.accountNumber = null;
		this.sessionId = null;
		// setBalance(0) also stamps the refresh time; the text it formats is replaced a few lines
		// below.
		setBalance(0);
		VirtualConfiguration.getInstance().setToken(null);

		cleanCredentials();
		
		// Overwrites the formatted zero so that a logged-out user sees NOT_AVAILABLE.
		balance = NOT_AVAILABLE;
        // Marks the shared cache as stale.
        Cache.INVALIDATE_CACHE = true;
		
		notifyUserNotAuthenticated();
	}

	/**
	 * Duplicates are not checked, so a handler added twice gets two messages for each change.
	 */
	public void addHandler(Handler hh){
		if(handlers==null){
			handlers = new ArrayList<Handler>();
		}
		
		handlers.add(hh);
	}
	
	public void removeHandler(Handler hh){
		if(handlers!=null && hh!=null){
			// Removes only the first occurrence of the handler.
			handlers.remove(hh);
		}
	}
	
	private void notifyUserNotAuthenticated() {

		if(handlers!=null){
			for(Handler h : handlers){
				Message msg = h.obtainMessage();
				final Bundle stateMap = new Bundle();
				stateMap.putInt(USER_NOT_LOGGED, USER_NOT_ATHENICATED);
				msg.setData(stateMap);
				h.sendMessage(msg);
			}
		}
	}
	
	public void setCredentials(String uname,String pwd) {

		this.username = uname;
		this.password = pwd;
		
	}

	/**
	 * Credentials become empty strings, not null, while the listed profile fields, widget,
	 * exclusion data and chat and FAQ links become null. movementsUrl, bonusUrl,
	 * lightRegistrationUrl, seed, pocket money and promotions are left unchanged.
	 */
	public void cleanCredentials() {
		
	    setCredentials( "", "");
		name = mail = infoUrl = sezioneSelfExclusionUrl = versamentiPageUrl = accountUrl = prelavaPageUrl = seonSessionId = null;
		priorityWidget = null;
		easyExclusion = null;
		chatUrl = null;
		faqUrl = null;

	}

	public String getSeed() {
		return seed;
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

	public void startLogin() {
		// Passes the main activity as both arguments, with the sidebar login mode.
		BosUtil.login(MainActivity.instance.get(), MainActivity.instance.get(), BosUtil.LOGIN_MODE.sidebar);
	}

	public ArrayList<PocketMoney> getPocketMoneyList() {
		return pocketMoneyList;
	}

	public void setPocketMoneyList(ArrayList<PocketMoney> pocketMoneyList) {
		// A null list is ignored, so the previous list stays.
		if(pocketMoneyList != null) {
			this.pocketMoneyList = pocketMoneyList;
		}
	}

	public String getSeonSessionId() {
		return seonSessionId;
	}

	public void setSeonSessionId(String seonSessionId) {
		this.seonSessionId = seonSessionId;
	}

	@Override
	public String toString() {
		return "AuthenticationManager{" +
				"token='" + token + '\'' +
				", username='" + username + '\'' +
				", password='" + password + '\'' +
				", accountNumber='" + accountNumber + '\'' +
				", balance=" + balance +
				'}';
	}

	public String getUsername() {
		return username;
	}
	
	public String getPassword() {
		return password;
	}

	public int getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(int accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getSessionId() {
		return sessionId;
	}

	public Date getLastAccess() {
		return lastAccess;
	}

	public void setLastAccess(Date lastAccess) {
		this.lastAccess = lastAccess;
	}

	private void saveLoginOccurance() {
		boolean fl = Prefs.getBoolean(FIRST_LOGIN_TAG, false);

		// The flag is written only while it is false, so after the first login it stays true.
		if (!fl) {
			Prefs.putBoolean(FIRST_LOGIN_TAG, true);
		}
	}

	public boolean isFirstLoginDone() {
		return Prefs.getBoolean(FIRST_LOGIN_TAG, false);
	}


	public List<ResponsePromo> getResponsePromo() {
		return visiblePromotions;
	}

	/**
	 * Keeps the caller's list itself and reorders it in place: natural order, then reversed, so
	 * the greatest element by compareTo comes first. Any error while sorting is swallowed, and the
	 * list is kept either way.
	 */
	public void setResponsePromo(List<ResponsePromo> responsePromo) {
		this.visiblePromotions = responsePromo;
        try{
            if(visiblePromotions != null && visiblePromotions.size() != 0) {
                Collections.sort(visiblePromotions);
                Collections.reverse(visiblePromotions);
            }
        } catch (Exception e){}
	}

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getMail(){
        return mail;
    }

    public void setMail(String mail){
        this.mail = mail;
    }

	/**
	 * Forces the next needRefreshBalance call to return true.
	 */
	public void resetRefreshTime() {
		balanceLastUpdateTime = 0;
	}

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getSezioneSelfExclusionUrl() {
        return sezioneSelfExclusionUrl;
    }

    public void setSezioneSelfExclusionUrl(String sezioneSelfExclusionUrl) {
        this.sezioneSelfExclusionUrl = sezioneSelfExclusionUrl;
    }

    public String getVersamentiPageUrl() {
        return versamentiPageUrl;
    }

    public void setVersamentiPageUrl(String versamentiPageUrl) {
        this.versamentiPageUrl = versamentiPageUrl;
    }

    public String getPrelavaPageUrl() {
        return prelavaPageUrl;
    }

    public void setPrelavaPageUrl(String prelavaPageUrl) {
        this.prelavaPageUrl = prelavaPageUrl;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getMovementsUrl() {
        return movementsUrl;
    }

    public void setMovementsUrl(String movementsUrl) {
        this.movementsUrl = movementsUrl;
    }

    public String getBonusUrl() {
        return bonusUrl;
    }

    public void setBonusUrl(String bonusUrl) {
        this.bonusUrl = bonusUrl;
    }

	public void setPriorityWidget(PriorityWidget priorityWidget) {
		this.priorityWidget = priorityWidget;
	}

	/**
	 * Returns "" when no widget is set; cleanCredentials also clears the widget.
	 */
	public String getLoyaltyWidgetTitle() {
		if(priorityWidget != null) {
			return priorityWidget.getPriorityWidgetTitle();
		}
		return "";
	}

	public String getLoyaltyUrl() {
		if(priorityWidget != null) {
			return priorityWidget.getPriorityWidgetUrl();
		}
		return "";
	}

	/**
	 * False when no widget is set.
	 */
	public boolean isPriorityWidgetEnabled() {
		if(priorityWidget != null) {
			return priorityWidget.isPriorityWidgetEnabled();
		}
		return false;
	}


}
