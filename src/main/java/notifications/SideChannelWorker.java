package notifications;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Where side-channel tasks are queued. build() never asks for the side channel.
 */
public final class SideChannelWorker {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SideChannelWorker(Context context) {
    }
}
