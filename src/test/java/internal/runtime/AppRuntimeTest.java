/*
 * Robolectric tests of the runtime wiring. AppRuntime.getInstance throws until initialize has run.
 * initialize builds clocks, a scheduler and a SQLiteEventStore that shares the executor of the
 * Config returned by the runtime supplier, then runs a start-up task on it. The tests also check
 * that Config's executor keeps running after a task throws and logs the failure under the tag
 * "Executor". RuntimeFactory with index 2 builds an EventDispatcher from the suppliers it is
 * given.
 */
package internal.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import scheduling.Config;
import storage.Codec;
import storage.Decoder;
import storage.EventDispatcher;
import store.SQLiteEventStore;
import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class AppRuntimeTest {
    @Test
    public void getInstanceNeedsInitializeThenRunsStartUpTask() throws Exception {
        // The singleton is static, so it is cleared here; a runtime left by another test would
        // otherwise hide the "Not initialized!" check.
        AppRuntime.instance = null;
        assertEquals("Not initialized!", assertThrows(IllegalStateException.class, AppRuntime::getInstance).getMessage());

        AppRuntime.initialize(RuntimeEnvironment.getApplication());
        AppRuntime runtime = AppRuntime.getInstance();
        assertNotNull(runtime.uptimeClock);
        assertNotNull(runtime.wallClock);
        assertNotNull(runtime.scheduler);
        assertTrue(runtime.store instanceof SQLiteEventStore);
        // The runtime supplier's executor provider yields the Config whose executor the store was
        // built with.
        Config config = (Config) AppRuntime.instance.runtimeSupplier.executorProvider.get();
        assertSame(config.executor, ((SQLiteEventStore) runtime.store).executor);
        // The started latch is released by the start-up task that initialize queues; the test
        // waits up to 5 seconds for it.
        assertTrue(config.started.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void throwingTaskIsLoggedAndNextTaskRuns() throws Exception {
        Config config = new Config();
        CountDownLatch next = new CountDownLatch(1);
        // The first task throws. The second must still run, which shows that the failure does not
        // stop later tasks.
        config.executor.execute(() -> {
            throw new IllegalStateException("boom");
        });
        config.executor.execute(next::countDown);
        assertTrue(next.await(5, TimeUnit.SECONDS));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Executor").get(0);
        assertEquals("Background execution failure.", item.msg);
        assertEquals("boom", item.throwable.getMessage());
    }

    @Test
    public void otherIndexBuildsEventDispatcher() {
        Clock clock = new Clock();
        Codec codec = new Codec();
        Decoder decoder = new Decoder();
        // Both clock suppliers give the same Clock. The last argument, 2, makes get build an
        // EventDispatcher, which receives the codec, the decoder and the factory's own executor
        // provider.
        RuntimeFactory factory = new RuntimeFactory(() -> clock, () -> clock, () -> codec, () -> decoder, () -> null, 2);
        EventDispatcher dispatcher = (EventDispatcher) factory.get();
        assertSame(codec, dispatcher.codec);
        assertSame(decoder, dispatcher.decoder);
        assertSame(factory.executorProvider, dispatcher.executorProvider);
    }
}
