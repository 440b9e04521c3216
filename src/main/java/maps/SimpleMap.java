package maps;

import java.util.HashMap;

/**
 * A string map whose entry count is also the public field size, kept by put.
 */
public final class SimpleMap extends HashMap<String, String> {
    public int size;

    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        size = size();
        return old;
    }
}
