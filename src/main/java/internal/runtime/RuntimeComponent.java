package internal.runtime;

import android.content.Context;

import backends.Uploader;
import scheduling.Config;
import scheduling.ConfigStore;
import scheduling.Scheduler;
import storage.Encoder;
import time.Clock;
import transform.Transformer;

/**
 * The runtime's graph: runtimeSupplier makes an AppRuntime (index 0) whose store comes from a
 * RuntimeFactory of index 1. All parts but the made ones are shared.
 */
public final class RuntimeComponent {
    public final RuntimeFactory runtimeSupplier;

    public RuntimeComponent(Context context) {
        Clock uptimeClock = new Clock();
        Clock wallClock = new Clock();
        Scheduler scheduler = new Scheduler();
        Config config = new Config();
        Uploader uploader = new Uploader();
        ConfigStore configStore = new ConfigStore();
        Encoder encoder = new Encoder();
        Transformer transformer = new Transformer();
        RuntimeFactory storeFactory = new RuntimeFactory(() -> config.executor, () -> uploader, () -> configStore,
                () -> encoder, () -> transformer, 1);
        runtimeSupplier = new RuntimeFactory(() -> uptimeClock, () -> wallClock, storeFactory, () -> scheduler,
                () -> config, 0);
    }
}
