/*
 * Checks, under Robolectric and against a shared test backend, that a data-only push message given
 * to PushMessagingService.onMessageReceived is posted as exactly one notification. The
 * notification's text is the message body, and its content intent targets SplashActivity with the
 * deep link and the message id as extras. A second case loads NotificationIdGenerator twice in a
 * fresh class loader, a few milliseconds apart, to show that the first id of a new process differs
 * from that of an earlier one. The backend is started once for the class and reset before each
 * case, so no state leaks between cases.
 */
package com.melletor.mobile.bos.eurobet.util.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.util.BosConstants;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Push messages: a message received by the app's messaging service becomes a notification whose
 * tap reopens the app through the splash, carrying the message's deep link and tracking ids.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        TestBackend.reset();
    }

    @Test
    public void messageBecomesANotificationThatReopensTheApp() {
        // The body key becomes the content text and the uri key becomes the deep-link extra; _mId
        // is checked as an intent extra, while _dId is sent but not asserted.
        Map<String, String> data = new HashMap<>();
        data.put("adb_body", "Napoli - Juventus sta per iniziare");
        data.put("adb_uri", "bos://live?event=103&program=30101&sport=1");
        data.put("_mId", "m-1");
        data.put("_dId", "d-1");

        // create() runs the service's onCreate before the message is delivered, as the platform
        // would before any callback.
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Napoli - Juventus sta per iniziare", shadowOf(n).getContentText().toString());

        // getSavedIntent reads back the Intent the PendingIntent was built from, so the test sees
        // where a tap leads without firing it.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertNotNull(open);
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("bos://live?event=103&program=30101&sport=1", open.getStringExtra(BosConstants.ADOBE_DEEP_LINK_TAG));
        assertEquals("m-1", open.getStringExtra("_mId"));
    }

    @Test
    public void aNewProcessDoesNotReuseTheNotificationIdsOfAnEarlierOne() throws Exception {
        int earlier = firstIdOfAProcess();
        // The pause puts the second load at a later time, which is what the test counts on to tell
        // two process starts apart.
        Thread.sleep(5); // a later start
        assertNotEquals(earlier, firstIdOfAProcess());
    }

    /** The first notification id of a process just started: the generator loaded afresh from the app's classes. */
    private static int firstIdOfAProcess() throws Exception {
        // With a null parent loader, NotificationIdGenerator and its static state are loaded
        // afresh from target/classes instead of being shared with the test's own copy, so each
        // call acts like a new process; getID is static, hence invoke(null).
        try (URLClassLoader process = new URLClassLoader(new URL[]{new File("target/classes").toURI().toURL()}, null)) {
            return (int) process.loadClass(NotificationIdGenerator.class.getName()).getMethod("getID").invoke(null);
        }
    }
}
