/*
 * Holds the process-wide runtime. initialize builds one RuntimeComponent from a Context, and
 * getInstance reads the runtime through that component's supplier, so initialize must run first.
 * Each constructed runtime keeps two clocks, a store and a scheduler, and queues a task on the
 * config's executor.
 */
package internal.runtime;

import android.content.Context;

import androidx.activity.IndexedRunnable;

import java.util.Objects;

import scheduling.Config;
import scheduling.Scheduler;
import store.EventStore;
import time.Clock;

public final class AppRuntime implements Component {
    /**
     * Volatile so the unlocked null checks in initialize and getInstance see a fully built
     * component.
     */
    public static volatile RuntimeComponent instance = null;
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final EventStore store;
    public final Scheduler scheduler;

    public AppRuntime(Clock uptimeClock, Clock wallClock, EventStore store, Scheduler scheduler,
                      Config config) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.store = store;
        this.scheduler = scheduler;

        // Hands the config's start-up task to its executor
        config.executor.execute(new IndexedRunnable(config, 7));
    }

    public static AppRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component == null)
            throw new IllegalStateException("Not initialized!");
        // Returns whatever the component's supplier yields, cast to AppRuntime.
        return (AppRuntime) component.runtimeSupplier.get();
    }

    public static void initialize(Context context) {
        if (instance == null) {
            // The second null check under the class lock stops two racing threads from each
            // building a component.
            synchronized (AppRuntime.class) {
                if (instance == null) {
                    Objects.requireNonNull(context);
                    instance = new RuntimeComponent(context);
                }
            }
        }
    }
}
