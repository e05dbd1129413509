/*
 * Runs one bet call with the token "expired-session" against the configured library and a hosted
 * home fragment. It reads the outcome from the response code and from the calls the fragment
 * records.
 */
package com.library.virtual.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.library.virtual.TestVirtualApplication;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.ui.fragment.TestVirtualHomeFragment;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A call answered 401 / "statusToken: expired" drops the session through the host's LoginHandler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestVirtualApplication.class)
public class SessionExpiryTest {

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
    }

    @Test
    public void expiredSessionReachesTheHostLoginHandler() {
        VirtualTestSupport.server();
        VirtualConfiguration.getInstance().setToken("expired-session");
        TestVirtualHomeFragment home = new TestVirtualHomeFragment();
        VirtualTestSupport.host(home);

        ResponseVirtualBet[] response = new ResponseVirtualBet[1];
        // The call runs on its own thread so the main thread can keep idling the looper in
        // waitFor. A one-element array carries the response out, since a lambda captures only
        // effectively final locals.
        Thread call = new Thread(() -> response[0] = RemoteVirtual.getInstance().virtualBet(new VirtualBet(), home));
        call.start();
        // The test also waits for the thread to end, so response[0] can be read: seeing isAlive()
        // return false orders the thread's write before the asserts.
        VirtualTestSupport.waitFor(() -> !call.isAlive() && home.calls.contains("setNotAuthenticated"));

        assertEquals(3, response[0].getCode());
        assertTrue(home.calls.toString(), !home.calls.contains("refreshBalance"));
    }
}
