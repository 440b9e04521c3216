package scheduling;

/**
 * Holds the event store's settings.
 */
public class ConfigStore {
}
