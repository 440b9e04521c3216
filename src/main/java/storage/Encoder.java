package storage;

/**
 * Writes events as bytes.
 */
public class Encoder {
}
