package androidx.activity;

/**
 * Stands for a cast that can't succeed: no callback type that the side sheet's callback set could
 * hold exists in this app, so any callback found there throws.
 */
public final class e_2 {
    public static void r(Object object) {
        if (object != null) {
            throw new ClassCastException(object.getClass().getName());
        }
    }
}
