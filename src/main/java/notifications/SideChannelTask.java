package notifications;

import android.app.Notification;

/**
 * A notification queued for the side channel. build() never asks for it.
 */
public final class SideChannelTask {
    public final String packageName;
    public final Notification notification;

    public SideChannelTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
