package scheduling;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import internal.runtime.ExecutorWrapper;

/**
 * The runtime's executor, a background thread, and the start-up task's mark: started counts down
 * when the task (IndexedRunnable index 7) has run.
 */
public final class Config {
    public final ExecutorWrapper executor = new ExecutorWrapper(Executors.newSingleThreadExecutor());
    public final CountDownLatch started = new CountDownLatch(1);
}
