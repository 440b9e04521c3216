package androidx.core.graphics.drawable;

/**
 * Stand-in for AndroidX Core's IconCompat: its type and, in b, the object it holds (a Bitmap for
 * type 1).
 */
public class IconCompat {
    public final int type;
    public Object b;

    public IconCompat(int type) {
        this.type = type;
    }
}
