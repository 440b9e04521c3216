package androidx.core.graphics.drawable;

/**
 * Stand-in for AndroidX Core's IconCompat: its type and, in mObj1, the object it holds (a Bitmap
 * for type 1).
 */
public class IconCompat {
    public final int mType;
    public Object mObj1;

    public IconCompat(int type) {
        this.mType = type;
    }
}
