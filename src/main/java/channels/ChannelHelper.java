package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The channel that push notifications post on.
 */
public final class ChannelHelper {
    public static NotificationChannel createChannel() {
        return new NotificationChannel("CHANNEL_ID", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }
}
