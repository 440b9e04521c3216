package di;

/**
 * Yields a value on each call.
 */
public interface Supplier {
    Object get();
}
