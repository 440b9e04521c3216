/*
 * Holds a notification's parts in public fields and setters, then build copies them onto a
 * platform Notification.Builder, passing the channel id from Android O on. The small icon is read
 * from notification.icon, so a caller sets it there before calling build.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Collects a notification's parts in its fields and builds it on a channel. notification carries
 * the small icon.
 */
public final class NotificationBuilder {
    /**
     * 5 × 1024 = 5120 characters.
     */
    public static final int MAX_LENGTH = 5 * 1024;
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public PictureStyle style;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Cuts text longer than MAX_LENGTH characters.
     */
    public static CharSequence limitLength(CharSequence text) {
        // A 6000-character text comes back as its first 5120 characters; null or shorter text is
        // returned unchanged.
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setStyle(PictureStyle style) {
        this.style = style;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Notification build() {
        // The channel constructor exists only from Android O; on earlier versions channelId is not
        // used.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon).setColor(color).setContentTitle(contentTitle)
                .setContentText(contentText).setLargeIcon(largeIcon).setPriority(priority)
                .setContentIntent(contentIntent).setAutoCancel(autoCancel);
        if (style != null) {
            // The bitmap is read from the icon's mObj1 field, which must hold a Bitmap or the cast
            // throws; a null picture gives a null big picture.
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.picture == null ? null : (Bitmap) style.picture.mObj1));
        }
        return builder.build();
    }
}
