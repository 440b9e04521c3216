package storage;

import di.Supplier;
import time.Clock;

/**
 * Made by RuntimeFactory's other index from its suppliers; the last is kept unresolved.
 */
public final class EventDispatcher {
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final Codec codec;
    public final Decoder decoder;
    public final Supplier executorProvider;

    public EventDispatcher(Clock uptimeClock, Clock wallClock, Codec codec, Decoder decoder, Supplier executorProvider) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.codec = codec;
        this.decoder = decoder;
        this.executorProvider = executorProvider;
    }
}
