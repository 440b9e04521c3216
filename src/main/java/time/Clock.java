package time;

/**
 * The runtime's source of time.
 */
public class Clock {
}
