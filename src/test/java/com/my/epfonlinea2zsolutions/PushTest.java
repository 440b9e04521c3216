/*
 * Robolectric tests of push handling. deliver builds a Firebase MESSAGING_EVENT intent whose
 * string extras act as the message data and runs MyFirebaseInstanceService with it. It then reads
 * the notification posted with no tag and id 1002. For the image test a local HttpServer serves
 * the app's logo, so both a picture that loads and a URL that fails can be checked; tearDown stops
 * the server when one was started.
 */
package com.my.epfonlinea2zsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.my.epfonlinea2zsolutions.notif.MyFirebaseInstanceService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    private HttpServer server;

    @After
    public void tearDown() {
        // stop(0) closes the server at once, so no delay is added to each test.
        if (server != null) server.stop(0);
    }

    /**
     * Extras come as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
     * Returns null when nothing was posted under id 1002.
     */
    private Notification deliver(String... extras) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Robolectric.buildService(MyFirebaseInstanceService.class, intent).create().startCommand(0, 1);
        return shadowOf(manager).getNotification(null, 1002);
    }

    @Test
    public void dataMessagePostsOneNotificationThatOpensTheApp() {
        deliver("title", "First", "body", "one");
        // Both messages use id 1002, so the second replaces the first and only one notification is
        // posted.
        Notification notification = deliver("title", "Second", "body", "two");
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Second", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("two", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("CHANNEL_ID", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("CHANNEL_ID"));
        assertEquals(R.drawable.logo, notification.getSmallIcon().getResId());
        // 0xFF000000 is opaque black as an ARGB int.
        assertEquals(0xFF000000, notification.color);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A tap on the notification opens FlashActivity, so it passes the splash screen's network
        // check.
        assertEquals(FlashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void imageUrlGivesLargeIconAndPictureOrNoPictureWhenItFails() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/logo.png"));
        // Port 0 lets the system choose a free port, read back for the base URL below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/logo.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        Notification notification = deliver("title", "T", "body", "B", "image", base + "/logo.png");
        assertNotNull(notification.getLargeIcon());
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));

        // The server has no handler for this path, so HttpServer replies 404. The notification
        // still uses BigPictureStyle but carries neither picture nor large icon.
        notification = deliver("title", "T", "body", "B", "image", base + "/missing.png");
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void messageWithoutDataPostsNothing() {
        // An intent with no extras gives no message data, and nothing is posted.
        assertNull(deliver());
        assertEquals(0, shadowOf(manager).size());
    }
}
