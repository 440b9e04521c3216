package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage: a data message in which each extra of the delivering
 * intent is one data entry.
 */
public final class RemoteMessage {
    private final Map<String, String> data = new ArrayMap<>();

    public RemoteMessage(Bundle extras) {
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
