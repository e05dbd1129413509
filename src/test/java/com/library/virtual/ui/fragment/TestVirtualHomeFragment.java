/*
 * A VirtualHomeFragment for the tests. It fills its injected limits itself, builds its view models
 * with the application's AndroidViewModelFactory, and turns host callbacks into strings appended
 * to calls, so tests can assert what the library asked for and in what order. The logged and
 * balance fields are plain public state that tests set before or during a run, and the matching
 * getters return them. A configuration failure becomes an AssertionError, so it fails the test
 * instead of being handled silently.
 */
package com.library.virtual.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.library.virtual.VirtualTestSupport;
import com.library.virtual.di.dto.VirtualMultipleConfig;
import com.library.virtual.di.dto.VirtualSystemConfig;
import com.melletor.mgp.account.Balance;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of the library in the tests, standing in for the app's VirtualHomeFragmentImpl: the limits the app's
 * Hilt module provides are handed in through the committed members injector (no Hilt component without the
 * app), and the host callbacks record what the library asks of them.
 */
public class TestVirtualHomeFragment extends VirtualHomeFragment {

    /**
     * Holds entries in the order the callbacks run. Some entries carry a value, such as
     * "refreshBalance:49650" or "betError:-1".
     */
    public final List<String> calls = new ArrayList<>();
    public boolean logged;
    /**
     * Returned by getBalance; tests lower it to make a bet exceed what the host reports.
     */
    public long balance = 100_000;

    @Override
    protected void inject() {
        // Hands the limits over through the generated members injector instead of a component,
        // before the base class uses them.
        VirtualHomeFragment_MembersInjector.injectVirtualMultipleConfig(this, new VirtualMultipleConfig(50, 100000, 5000000));
        VirtualHomeFragment_MembersInjector.injectVirtualSystemConfig(this,
                new VirtualSystemConfig(5, 10000.0, 100, 5000000, 10000000, 0));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the process-wide AndroidViewModelFactory for this application, which builds view
        // models that have a no-argument or Application constructor.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    protected void virtualConfigurationException(Exception e) {
        // Rethrown as an AssertionError, so a bad configuration fails the running test at once.
        throw new AssertionError(e);
    }

    @Override public String getAccountNumber() { return "123"; }
    @Override public void doLogin() { calls.add("doLogin"); }
    @Override public long getBalance() { return balance; }
    @Override public boolean isLogged() { return logged; }
    @Override public void setNotAuthenticated() { calls.add("setNotAuthenticated"); }
    @Override public void resetRefreshTime() { calls.add("resetRefreshTime"); }
    @Override public void balanceError() { calls.add("balanceError"); }
    @Override public void refreshBalance(Balance balance) { calls.add("refreshBalance:" + balance.getAmount()); }
    @Override public boolean isEasyExcluded() { return false; }
    @Override public String getVersamentiPageUrl() { return ""; }
    @Override public String getEasyExclutionBetMessage() { return ""; }
    @Override public BonusMultipleInfo getMultiplaInfoBonus() { return new BonusMultipleInfo(); }
    @Override public BonusSystemInfo getSystemInfoBonus() { return VirtualTestSupport.systemBonus(); } // as the app's host: from the base data
    @Override public void betInit(String ticketCode, int ticketType) { }
    @Override public void betValidation(long ticketAmount, int ticketType) { }
    @Override public void betSuccess(long ticketCode, String ticketAmount, int ticketType) { calls.add("betSuccess"); }
    @Override public void betError(long ticketAmount, int errorCode, boolean codeDescription, int ticketType) { calls.add("betError:" + errorCode); }
    @Override public void trackPage(String currentFragment, String product, String category, String subCategory) { }
    @Override public void logFirebaseEvent(Bundle itemsBundle) { }
}
