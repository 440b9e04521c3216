package push;

import android.os.Bundle;

import java.util.Map;

import maps.SimpleMap;

/**
 * A data message: each extra of the delivering intent is one data entry.
 */
public final class PushMessage {
    private final SimpleMap data = new SimpleMap();

    public PushMessage(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.getString(key));
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
