package notifications;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A big-picture style; a null picture shows none.
 */
public final class PictureStyle {
    public IconCompat picture;
}
