package storage;

/**
 * Reads events from bytes.
 */
public class Decoder {
}
