/*
 * One factory class serves three constructions, chosen by index: 0 builds an AppRuntime, 1 a
 * SQLiteEventStore, and any other value an EventDispatcher. The five suppliers are positional
 * slots whose meaning changes with index. Each get call pulls values from the suppliers in slot
 * order and casts them to the types that case needs. A supplier wired into the wrong slot for its
 * index fails with ClassCastException at get time, not at construction.
 */
package internal.runtime;

import java.util.concurrent.Executor;

import components.ComponentFactory;
import store.EventStore;
import store.SQLiteEventStore;
import backends.Uploader;
import scheduling.Config;
import scheduling.ConfigStore;
import scheduling.Scheduler;
import storage.Codec;
import storage.Decoder;
import storage.Encoder;
import storage.EventDispatcher;
import transform.Transformer;
import di.Supplier;
import time.Clock;

public final class RuntimeFactory implements ComponentFactory {
    public final int index;
    public final Supplier contextProvider;
    public final Supplier clockProvider;
    public final Supplier configProvider;
    public final Supplier schedulerProvider;
    public final Supplier executorProvider;

    public RuntimeFactory(Supplier contextProvider, Supplier clockProvider, ComponentFactory configProvider,
                          Supplier schedulerProvider, Supplier executorProvider, int index) {
        this.index = index;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // For index 0 the slots supply uptime clock, wall clock, store, scheduler and
                // config, in the order the AppRuntime constructor takes them.
                Clock uptimeClock = (Clock) contextProvider.get();
                Clock wallClock = (Clock) clockProvider.get();
                EventStore store = (EventStore) configProvider.get();
                Scheduler scheduler = (Scheduler) schedulerProvider.get();
                Config config = (Config) executorProvider.get();
                return new AppRuntime(uptimeClock, wallClock, store, scheduler, config);
            case 1:
                // For index 1 the same slots supply executor, uploader, config store, encoder and
                // transformer.
                Executor executor = (Executor) contextProvider.get();
                Uploader uploader = (Uploader) clockProvider.get();
                ConfigStore configStore = (ConfigStore) configProvider.get();
                Encoder encoder = (Encoder) schedulerProvider.get();
                Transformer transformer = (Transformer) executorProvider.get();
                return new SQLiteEventStore(executor, uploader, configStore, encoder, transformer);
            default:
                Clock uptimeClock1 = (Clock) contextProvider.get();
                Clock wallClock1 = (Clock) clockProvider.get();
                Object codec = configProvider.get();
                Object decoder = schedulerProvider.get();
                // Unlike the other cases, the fifth supplier is passed as is rather than through
                // get, so its value is not produced here.
                return new EventDispatcher(uptimeClock1, wallClock1, (Codec) codec, (Decoder) decoder, executorProvider);
        }
    }
}
