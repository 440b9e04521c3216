package scheduling;

/**
 * Schedules the runtime's uploads.
 */
public class Scheduler {
}
