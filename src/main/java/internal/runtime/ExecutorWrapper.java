/*
 * Adapts an ExecutorService into a plain Executor. Each submitted runnable is wrapped in a mode-0
 * RunnableWrapper, so an Exception thrown by the task is logged instead of reaching the delegate.
 */
package internal.runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        RunnableWrapper wrapper = new RunnableWrapper(runnable);
        delegate.execute(wrapper);
    }
}
