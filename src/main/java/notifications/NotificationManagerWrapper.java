package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system's notification manager, and the side channel shared under LOCK.
 */
public final class NotificationManagerWrapper {
    public static final Object LOCK = new Object();
    public static SideChannelWorker sideChannel;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
