/*
 * Keeps the executor, uploader, config store, encoder and transformer it is made with, and adds no
 * behaviour of its own.
 */
package store;

import java.util.concurrent.Executor;

import backends.Uploader;
import scheduling.ConfigStore;
import storage.Encoder;
import transform.Transformer;

/**
 * The runtime's event store, made by RuntimeFactory index 1.
 */
public final class SQLiteEventStore implements EventStore {
    public final Executor executor;
    public final Uploader uploader;
    public final ConfigStore configStore;
    public final Encoder encoder;
    public final Transformer transformer;

    /**
     * Each argument is stored as given, with no checks, so a null part stays null.
     */
    public SQLiteEventStore(Executor executor, Uploader uploader, ConfigStore configStore, Encoder encoder,
                            Transformer transformer) {
        this.executor = executor;
        this.uploader = uploader;
        this.configStore = configStore;
        this.encoder = encoder;
        this.transformer = transformer;
    }
}
