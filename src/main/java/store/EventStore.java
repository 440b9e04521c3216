package store;

/**
 * Where the runtime keeps its events.
 */
public interface EventStore {
}
