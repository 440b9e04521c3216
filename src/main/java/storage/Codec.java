package storage;

/**
 * Turns events into bytes and back.
 */
public class Codec {
}
