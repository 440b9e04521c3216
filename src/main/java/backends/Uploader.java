package backends;

/**
 * Sends stored events to a backend.
 */
public class Uploader {
}
