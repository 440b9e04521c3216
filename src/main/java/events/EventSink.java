package events;

/**
 * What receives the runtime's events.
 */
public interface EventSink {
}
