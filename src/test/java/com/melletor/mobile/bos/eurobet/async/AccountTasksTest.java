package com.melletor.mobile.bos.eurobet.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mgp.account.response.ResponseLoginV6;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 3, the side menu's account actions through the app's tasks against the backend stand-in: login with
 * username and password (the reCAPTCHA token comes from the stand-in SDK), a wrong password answered with the
 * server's message, balance refresh and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest {

    private final List<PropertyChangeEvent> events = new ArrayList<>();
    private final PropertyChangeListener listener = events::add;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        TestBackend.reset();
        AuthenticationManager.getInstance().setNotauthenticated();
        LoginAsyncTask.addPropertyChangeListener(listener);
    }

    @After
    public void detach() {
        LoginAsyncTask.removePropertyChangeListener(listener);
    }

    private PropertyChangeEvent await(String name) {
        TestBackend.waitFor(() -> events.stream().anyMatch(e -> name.equals(e.getPropertyName())), 10000);
        return events.stream().filter(e -> name.equals(e.getPropertyName())).findFirst().get();
    }

    private ResponseLoginV6 login(String user, String password) {
        AuthenticationManager.getInstance().setCredentials(user, password);
        Util.executeTask(new LoginAsyncTask(), "token");
        return (ResponseLoginV6) await("responselogin").getNewValue();
    }

    @Test
    public void loginThenBalanceThenLogout() {
        ResponseLoginV6 login = login("testuser", "Password1!");
        assertEquals(1, login.getCode());
        assertTrue(AuthenticationManager.getInstance().isAuthenticated());
        assertEquals("1000001", AuthenticationManager.getInstance().getAccountNumber());

        GetBalanceAsyncTask balance = new GetBalanceAsyncTask();
        balance.addPropertyChangeListener(listener);
        Util.executeVoidParamsTask(balance);
        ResponseBalance answer = (ResponseBalance) await("responseBalance").getNewValue();
        assertEquals(1, answer.getCode());
        // the session keeps the balance the server answered (other tests may have spent from the account)
        assertEquals(answer.getBalance().getAmount(), AuthenticationManager.getInstance().getBalanceValue());
        assertTrue(answer.getBalance().getAmount() > 0);

        LogoutAsyncTask logout = new LogoutAsyncTask();
        logout.addPropertyChangeListener(listener);
        Util.executeVoidParamsTask(logout);
        assertEquals(1, ((Response) await("responselogout").getNewValue()).getCode());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        ResponseLoginV6 login = login("testuser", "wrong");
        assertEquals(-1, login.getCode());
        assertEquals("Username o password non corretti", login.getCodeDescription());
        assertFalse(AuthenticationManager.getInstance().isAuthenticated());
        assertNotNull(login);
    }

    @Test
    public void balanceWithoutLoginIsNotAuthenticated() {
        GetBalanceAsyncTask balance = new GetBalanceAsyncTask();
        balance.addPropertyChangeListener(listener);
        Util.executeVoidParamsTask(balance);
        assertEquals(3, ((ResponseBalance) await("responseBalance").getNewValue()).getCode());
    }
}
