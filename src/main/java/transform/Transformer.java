package transform;

/**
 * Turns an event into its stored form.
 */
public class Transformer {
}
