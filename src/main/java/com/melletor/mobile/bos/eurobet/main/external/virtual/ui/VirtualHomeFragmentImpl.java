/*
 * Hosts the library's virtual-sports home screen and connects it to this app's session. onCreate
 * sets up the shared VirtualConfiguration with the app wrapper, game id, endpoints, locale and
 * current token, and writes default stake preferences. onDestroy clears that configuration and
 * resets the Adobe virtual screen, so the setup lasts as long as this fragment. The other
 * overrides answer the library's questions about login, balance, exclusion, bonuses and deposits
 * by delegating to AuthenticationManager and AppSession. The bet lifecycle and logging callbacks
 * are left empty.
 */
package com.melletor.mobile.bos.eurobet.main.external.virtual.ui;

import android.content.Intent;
import android.os.Bundle;

import com.library.virtual.ui.fragment.VirtualHomeFragment;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.account.Balance;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.mibetia.android.sport.booking.util.pref.Prefs;

public class VirtualHomeFragmentImpl extends VirtualHomeFragment {

    /**
     * Stake limits in cents, as the names say, so 50 is 0.50 and 100000 is 1000.00.
     */
    public static final int VIRTUAL_MULTIPLA_MIN_STAKE_CENT = 50;
    public static final int VIRTUAL_MULTIPLA_MAX_STAKE_CENT = 100000;
    public static final int VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT = 5000000;
    public static final long VIRTUAL_MIN_IMPORTO_AAMS_PER_SINGOLO_SVILUPPO = 5;

    public static final int VIRTUAL_SYSTEM_MIN_STAKE = 100;
    public static final long VIRTUAL_SYSTEM_MAX_WIN = 5000000L;

    public static final long VIRTUAL_SYSTEM_CARDINALITY_DEFAULT_AMOUNT = 0;

    /**
     * Stored as strings because onCreate writes them through Prefs.putString.
     */
    private static final String VIRTUAL_DEFAULT_DELTA_STAKE = "100";
    private static final String VIRTUAL_DEFAULT_STAKE = "200";

    public static double VIRTUAL_SYSTEM_CARDINALITY_MAX_STAKE = 10000.00;
    public static long VIRTUAL_SYSTEM_MAX_CARDINALITY_WIN = 10000000L;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs with the activity before getInstance is read, so the instance configured below
        // is the one the library uses.
        VirtualConfiguration.init(getActivity());
        VirtualConfiguration configuration = VirtualConfiguration.getInstance();
        configuration.setAppWrapper(VirtualConfiguration.APP_CONTEXT.SPORT_IT);
        configuration.setGameId("1");
        // A static field, so this endpoint applies to every user of VirtualConfiguration, not only
        // this instance.
        VirtualConfiguration.mgp_endpoint = Configuration.mgp_endpoint;
        VirtualConfiguration.getInstance().setLocale(BosUtil.getAppLocale());

        configuration.setFootballBetradarEndPoint(AppSession.INSTANCE.getVirtualEndpoint());
        // The token is read once at creation; nothing in this class pushes a later token into the
        // configuration.
        configuration.setToken(AuthenticationManager.getInstance().getToken());

        // Written on every onCreate, so these defaults overwrite any stake preference saved
        // earlier.
        Prefs.putString("virtual_stake_default_pref",VIRTUAL_DEFAULT_STAKE);
        Prefs.putString("virtualDeltaStake",VIRTUAL_DEFAULT_DELTA_STAKE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the init in onCreate; after this, the configuration must be set up again
        // before the library is used.
        VirtualConfiguration.clean();
        Adobe.getInstance().resetVirtualScreen();
    }


    /**
     * Maps 1 to SISTEMA and 0 to MULTIPLA; any other value, such as 2 or -1, falls through to
     * SINGOLA.
     */
    private String getCategory(int category){
        if (category == 1) {
            return Adobe.BetCategory.SISTEMA.name();
        } else if (category == 0) {
            return Adobe.BetCategory.MULTIPLA.name();
        } else {
            return Adobe.BetCategory.SINGOLA.name();
        }

    }


    @Override
    public boolean isLogged() {
        return AuthenticationManager.getInstance().isAuthenticated();
    }

    @Override
    public void doLogin() {
        AuthenticationManager.getInstance().startLogin();
    }

    @Override
    public long getBalance() {
        return AuthenticationManager.getInstance().getBalanceValue();
    }

    @Override
    public void refreshBalance(Balance balance) {
        // Updates the cached amount and pocket-money list before the broadcast, so receivers of
        // "update.saldo.action" read the new values.
        AuthenticationManager.getInstance().setBalance(balance.getAmount());
        AuthenticationManager.getInstance().setPocketMoneyList(balance.getPocketMoneyList());
        Intent updatesaldo = new Intent("update.saldo.action");
        getActivity().sendBroadcast(updatesaldo);

    }

    @Override
    protected void virtualConfigurationException(Exception e) {
    }

    @Override
    public boolean isEasyExcluded() {
        return AuthenticationManager.getInstance().isExcluded();
    }

    @Override
    public String getEasyExclutionBetMessage() {
        return AuthenticationManager.getInstance().getEasyExclusion().getBetMessage();
    }

    @Override
    public void trackPage(String screenName, String section, String subSection, String screen) {

    }

    @Override
    public void setNotAuthenticated() {
        AuthenticationManager.getInstance().setNotauthenticated();
    }

    @Override
    public void resetRefreshTime() {
        AuthenticationManager.getInstance().resetRefreshTime();
    }

    @Override
    public String getVersamentiPageUrl() {
        return AuthenticationManager.getInstance().getVersamentiPageUrl();
    }

    @Override
    public String getAccountNumber() {
        return AuthenticationManager.getInstance().getAccountNumber();
    }

    @Override
    public BonusMultipleInfo getMultiplaInfoBonus() {
        return AppSession.INSTANCE.getBonusInfoForMultiplaVirtual();
    }

    @Override
    public BonusSystemInfo getSystemInfoBonus() {
        return AppSession.INSTANCE.getBonusInfoForSystemVirtual();
    }

    @Override
    public void balanceError() {
        // Sends the user to the deposit page named by the same getVersamentiPageUrl that
        // getVersamentiPageUrl() returns to the library, shown under the recharge title.
        Util.openUrl(getActivity(),
                getActivity().getString(R.string.recharge_title),
                AuthenticationManager.getInstance().getVersamentiPageUrl(), new boolean[]{true});
    }

    /**
     * These bet callbacks and logFirebaseEvent have empty bodies, so the library's bet flow
     * triggers no app-side action through them.
     */
    @Override
    public void betError(long balance, int stakeType, boolean bonusNotUsed, int odd) {
    }

    @Override
    public void betInit(String value, int stakeType) {
    }

    @Override
    public void betSuccess(long stake, String paymentToken, int stakeType) {
    }

    @Override
    public void betValidation(long stake, int stakeType) {
    }

    @Override
    public void logFirebaseEvent(Bundle args) {
    }
}
