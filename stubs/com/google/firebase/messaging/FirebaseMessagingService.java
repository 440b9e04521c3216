package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's FirebaseMessagingService: each start command hands the intent's extras to
 * onMessageReceived as a data message. No messaging service delivers here; whoever starts the service does.
 */
public abstract class FirebaseMessagingService extends Service {
    public abstract void onMessageReceived(RemoteMessage message);

    public void c() {
    }

    public void e() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
