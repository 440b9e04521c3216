package androidx.activity;

/**
 * Stands for a cast that can't succeed: no callback type that the side sheet's callback set could
 * hold exists in this app, so any callback found there throws.
 */
public final class CallbackCast {
    public static void cast(Object object) {
        if (object != null) {
            throw new ClassCastException(object.getClass().getName());
        }
    }
}
