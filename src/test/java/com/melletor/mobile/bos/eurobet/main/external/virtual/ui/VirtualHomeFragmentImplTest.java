package com.melletor.mobile.bos.eurobet.main.external.virtual.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.library.virtual.VirtualViewState;
import com.library.virtual.ui.fragment.RaceVirtualChannelFragment;
import com.library.virtual.ui.fragment.VirtualBetslipFragment;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.viewmodel.RaceViewModel;
import com.library.virtual.viewmodel.VirtualNativeModel;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.home.ui.NewHomeActivity;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Virtual sports in the app: the home tab's virtual picker opens the library's panel hosted by
 * VirtualHomeFragmentImpl, which lists the stand-in's channels; a logged-out player's bet is answered with the
 * app's side-menu login, and once the player has logged in there the library bets with the app's session and
 * hands the new balance back to the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class VirtualHomeFragmentImplTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void clearBetslip() {
        VirtualNativeModel.getInstance().reset();
    }

    @Test
    public void thePickerOpensTheChannelsAndALoggedOutBetGoesThroughTheAppsLogin() {
        AuthenticationManager.getInstance().setNotauthenticated();
        MainActivity main = MainScreen.open();
        NewHomeActivity home = MainScreen.currentTab(main);
        TestBackend.waitFor(() -> home.findViewById(R.id.pickerView) != null, 15000);
        home.findViewById(R.id.pickerView).performClick();

        VirtualHomeFragmentImpl virtual = (VirtualHomeFragmentImpl) main.getSupportFragmentManager().findFragmentByTag("virtual");
        assertNotNull(virtual);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager pager = virtual.requireView().findViewById(R.id.viewPager);
        TestBackend.waitFor(() -> pager.getAdapter() != null && race(virtual) != null && VirtualViewState.getInstance().getVirtualWebView() != null, 15000);
        assertTrue(titles(pager).contains("Cavalli"));
        // first the football web channel, its page the one the base data names (virtualBetEndpoint)
        assertEquals(main.getString(R.string.virtual_italian_league), pager.getAdapter().getPageTitle(0));
        assertEquals(System.getProperty("bos.mgp.endpoint") + "/page/virtual-football?piattaforma=android",
                shadowOf(VirtualViewState.getInstance().getVirtualWebView()).getLastLoadedUrl());

        pager.setCurrentItem(titles(pager).indexOf("Cavalli")); // a race channel's tab: its betslip shows
        RaceVirtualChannelFragment race = race(virtual);
        RaceViewModel model = new ViewModelProvider(race).get(RaceViewModel.class);
        TestBackend.waitFor(() -> model.getCurrentVirtualEvent() != null, 15000);
        // the race after the next one: it does not start while the test runs
        String later = model.getData().getValue().data.getVirtualTimeTables().get(1).getAliasUrl();
        race.onEventSelected(model.getData().getValue().data.getVirtualTimeTables().get(1));
        TestBackend.waitFor(() -> later.equals(model.getCurrentVirtualEvent().getAliasUrl()), 15000);
        VirtualOdd winner = model.getData().getValue().data.getVirtualGameGroups().get(0).getVirtualBetItems().get(0).getOddList().get(0);
        race.onVirtualOddSelected(winner);
        TestBackend.waitFor(() -> true, 100);
        VirtualBetslipFragment betslip = virtual.getInspiredBetslipFragment();
        betslip.requireView().findViewById(R.id.betslipView).performClick();
        TestBackend.waitFor(() -> true, 100);
        // the open slip scrolls within the screen: Gioca comes after the stake and system controls and can be shown whole
        View play = betslip.requireView().findViewById(R.id.buttonGiocaSchedina);
        assertTrue(top(play) > top(betslip.requireView().findViewById(R.id.system_sviluppi_container)));
        play.requestRectangleOnScreen(new Rect(0, 0, play.getWidth(), play.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(play.getGlobalVisibleRect(shown) && shown.height() == play.getHeight());

        betslip.requireView().findViewById(R.id.buttonGiocaSchedina).performClick();
        // the app answers with its side menu's login and the prompt to log in to bet
        assertEquals(main.getString(R.string.do_login_for_bet), ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.inputUsername)).setText("testuser");
        ((EditText) main.findViewById(R.id.inputPassword)).setText("Password1!");
        main.findViewById(R.id.loginButton).performClick();
        // the login's thread sets the app's token before the virtual library's: wait for both
        TestBackend.waitFor(() -> AuthenticationManager.getInstance().isAuthenticated() && VirtualConfiguration.getInstance().getToken() != null, 15000);
        assertTrue(virtual.isLogged());
        assertEquals(AuthenticationManager.getInstance().getToken(), VirtualConfiguration.getInstance().getToken());

        long before = AuthenticationManager.getInstance().getBalanceValue();
        betslip.requireView().findViewById(R.id.buttonGiocaSchedina).performClick();
        TestBackend.waitFor(() -> AuthenticationManager.getInstance().getBalanceValue() != before, 15000);
        assertEquals("the stake of 2,00 is taken from the session's account", before - 200,
                AuthenticationManager.getInstance().getBalanceValue());
    }

    private static RaceVirtualChannelFragment race(Fragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof RaceVirtualChannelFragment && f.getView() != null) return (RaceVirtualChannelFragment) f;
        }
        return null;
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    private static java.util.List<String> titles(ViewPager pager) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        return titles;
    }
}
