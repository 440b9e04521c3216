/*
 * Turns each Firebase data message into a system notification that opens FlashActivity when
 * tapped, and ignores messages whose data map is empty. Title, body and an optional image URL are
 * read from the map, a channel is created on API 26 and up, and the builder gets the
 * length-limited text, an optional downloaded picture, high priority and auto-cancel. The built
 * notification is then either queued to a lazily created side-channel worker or posted directly
 * under id 1002.
 */
package com.my.epfonlinea2zsolutions.notif;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.my.epfonlinea2zsolutions.FlashActivity;
import com.my.epfonlinea2zsolutions.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import channels.ChannelHelper;

import notifications.NotificationBuilder;
import notifications.NotificationManagerWrapper;
import notifications.PictureStyle;
import notifications.SideChannelTask;
import notifications.SideChannelWorker;

public class MyFirebaseInstanceService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            // Missing keys come back as null rather than throwing.
            String title = params.getOrDefault("title", null);
            String body = params.getOrDefault("body", null);
            String image = params.getOrDefault("image", null);

            // Create notification channel if device's API level is 26 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = ChannelHelper.createChannel();
                channel.setDescription(body);
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationBuilder notBuilder = new NotificationBuilder(getApplicationContext(), "CHANNEL_ID");
            notBuilder.notification.icon = R.drawable.logo;
            notBuilder.color = getResources().getColor(R.color.black);
            notBuilder.contentTitle = NotificationBuilder.limitLength(title);
            notBuilder.contentText = NotificationBuilder.limitLength(body);

            // A null or short value (five characters or fewer, such as "a.png") skips the picture
            // entirely.
            if (image != null && image.length() > 5) {
                // downloadBitmap runs twice for the same URL, once for the large icon and once for
                // the expanded picture, so each image costs two blocking HTTP fetches.
                notBuilder.setLargeIcon(downloadBitmap(image));
                PictureStyle bp = new PictureStyle();
                Bitmap bitmap = downloadBitmap(image);
                // A failed download leaves the expanded style without a picture; otherwise the
                // bitmap is wrapped in a bitmap-type IconCompat by setting its mObj1 directly.
                if (bitmap == null) {
                    bp.picture = null;
                } else {
                    IconCompat iconCompat = new IconCompat(Icon.TYPE_BITMAP);
                    iconCompat.mObj1 = bitmap;
                    bp.picture = iconCompat;
                }
                notBuilder.setStyle(bp);
            }

            notBuilder.priority = Notification.PRIORITY_HIGH;
            notBuilder.setAutoCancel(true); // Auto-cancel the notification

            Intent intent = new Intent(this, FlashActivity.class);
            int flags = PendingIntent.FLAG_IMMUTABLE;
            // The intent carries no extras, so none of the message data reaches FlashActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, flags);
            notBuilder.contentIntent = pendingIntent;

            Context context = getApplicationContext();
            NotificationManagerWrapper compat = new NotificationManagerWrapper(context);
            Notification notification = notBuilder.build();
            Bundle extras = notification.extras;
            boolean useSideChannelCompat = extras != null && extras.getBoolean("android.support.useSideChannel");

            if (useSideChannelCompat) {
                SideChannelTask sideChannelNotification = new SideChannelTask(context.getPackageName(), notification);
                // The lock makes the shared static worker get created once even if messages arrive
                // concurrently; the task is then queued to its handler as message 0.
                synchronized (NotificationManagerWrapper.LOCK) {
                    if (NotificationManagerWrapper.sideChannel == null) {
                        NotificationManagerWrapper.sideChannel = new SideChannelWorker(context.getApplicationContext());
                    }
                    NotificationManagerWrapper.sideChannel.handler.obtainMessage(0, sideChannelNotification).sendToTarget();
                }
                compat.manager.cancel(null, 1002);
            } else {
                // Because the id is fixed at 1002, each new message replaces the previous
                // notification instead of adding another.
                compat.manager.notify(null, 1002, notification);
            }

            Log.d("FirebaseMessageService", "MessageNotificationBody: " + remoteMessage.getData().getOrDefault("body", null));
            Log.d("FirebaseMessageService", "MessageNotificationBody: " + remoteMessage.getData().getOrDefault("title", null));
            Log.d("FirebaseMessageService", "MessageNotificationBody: " + remoteMessage.getData().getOrDefault("image", null));
        }
    }

    /**
     * Opens a connection, decodes the response stream and returns the bitmap; a bad URL or an I/O
     * error is printed and yields null, and BitmapFactory also returns null for data it cannot
     * decode. The stream is closed by try-with-resources and the connection is disconnected in the
     * finally block, including when getInputStream throws.
     */
    public final Bitmap downloadBitmap(String url) {
        try {
            URL aUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) aUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            try (InputStream in = conn.getInputStream()) {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                return bmp;
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both overrides have empty bodies, so calls to them do nothing here.
     */
    @Override
    public final void c() {
    }

    @Override
    public final void e() {
    }
}
