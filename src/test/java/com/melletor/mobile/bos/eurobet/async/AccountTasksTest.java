/*
 * Runs GetBalanceAsyncTask with no parameters and a listener that records every property change in
 * a list, then waits for the event named responseBalance. Before each test the backend is reset
 * and the player marked not authenticated, so logins from other tests do not carry over.
 */
package com.melletor.mobile.bos.eurobet.async;

import static org.junit.Assert.assertEquals;

import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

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
 * The side menu's balance task against the backend stand-in without a login: the server answers that
 * the player is not authenticated.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest {

    /**
     * An instance field, so it starts empty for every test.
     */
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
    }

    /**
     * Waits until an event with the name has been recorded, then returns the first such event.
     */
    private PropertyChangeEvent await(String name) {
        TestBackend.waitFor(() -> events.stream().anyMatch(e -> name.equals(e.getPropertyName())), 10000);
        return events.stream().filter(e -> name.equals(e.getPropertyName())).findFirst().get();
    }

    @Test
    public void balanceWithoutLoginIsNotAuthenticated() {
        GetBalanceAsyncTask balance = new GetBalanceAsyncTask();
        balance.addPropertyChangeListener(listener);
        Util.executeVoidParamsTask(balance);
        // The balance response must carry code 3.
        assertEquals(3, ((ResponseBalance) await("responseBalance").getNewValue()).getCode());
    }
}
