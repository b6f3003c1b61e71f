/*
 * Tests the push-message path under Robolectric. start() launches UnityActivity and waits on the
 * remote log until registration reports an id. deliver() then broadcasts a message as the push
 * service would, checks that the receiver started GcmIntentService under a held wake lock, runs
 * the service's handler by hand and checks the lock was released. Each test reads the notification
 * posted under GcmIntentService.NOTIFICATION_ID, or finds none.
 */
package com.google.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;

import com.brivavik.mi.Unity;
import com.brivavik.mi.UnityActivity;
import com.config.util.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Opened before the activity so the registration line is not missed, and closed at once so
        // the port is free for the next test's start.
        try (Unity.RemoteLog log = new Unity.RemoteLog()) {
            Robolectric.buildActivity(UnityActivity.class).setup();
            // GoogleCloudMessaging.register gives the first sender id, a colon and random text, so
            // only that prefix is awaited.
            log.await("GCM registration id: 000000000000:");
        }
    }

    private Notification posted() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Null when nothing was posted under that id, which emptyExtrasPostNothing relies on.
        return shadowOf(manager).getNotification(GcmIntentService.NOTIFICATION_ID);
    }

    /**
     * Broadcasts a message as the push service does, runs the service that the receiver starts,
     * and returns what the service was given.
     */
    private Intent deliver(String... extras) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.brivavik.mi");
        // Extras come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        app.sendBroadcast(message);
        // The broadcast waits on the main looper; idling it runs the receiver before the started
        // service is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the receiver started no service, which then fails with NullPointerException on
        // the next line.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        // The newest wake lock must be held from the receiver until the service finishes, and
        // released by its handler.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        // create() runs only onCreate, so the intent is handed to onHandleIntent directly, on this
        // thread.
        Robolectric.buildService(GcmIntentService.class, started).create().get().onHandleIntent(started);
        assertFalse(wakeLock.isHeld());
        return started;
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void messagePostsANotificationThatOpensTheGame() {
        Intent started = deliver("from", "a", "text", "b");
        Notification notification = posted();
        // The expected text is built from the extras the service actually got, so no hand-written
        // copy of the Bundle's printed form is needed.
        assertEquals(Global.analysisJS("Received: " + started.getExtras()), text(notification));
        assertEquals("GCM Notification", title(notification));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UnityActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void sendErrorIsPostedWithTheChineseTitle() {
        // Set before delivery, so the service builds the notification under localization type 1,
        // whose title is the Chinese one asserted below.
        Global.localizationType = 1;
        // send_error is what getMessageType returns as the send-error type; the from extra keeps
        // the Bundle non-empty.
        Intent started = deliver("message_type", "send_error", "from", "a");
        assertEquals(Global.analysisJS("Send error: " + started.getExtras()), text(posted()));
        assertEquals("GCM的通知", title(posted()));
    }

    @Test
    public void emptyExtrasPostNothing() {
        Intent empty = new Intent().putExtras(new Bundle());
        // Handled directly without a broadcast, so no receiver or wake lock is involved; a Bundle
        // with no keys must post nothing.
        Robolectric.buildService(GcmIntentService.class, empty).create().get().onHandleIntent(empty);
        assertNull(posted());
    }
}
