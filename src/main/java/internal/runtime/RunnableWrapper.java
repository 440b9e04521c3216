/*
 * Wraps a Runnable in one of two modes, fixed by which constructor ran. Mode 0 runs the task and
 * logs any Exception it throws. Mode 1 resets the thread to default priority and then runs the
 * task with no catch.
 */
package internal.runtime;

import android.os.Process;

import util.AdManager;

public final class RunnableWrapper implements Runnable {
    public final int mode;
    public final Runnable task;

    public RunnableWrapper(Runnable task) {
        this.mode = 0;
        this.task = task;
    }

    public RunnableWrapper(Runnable task, int flag) {
        this.mode = 1;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    task.run();
                } catch (Exception e) {
                    AdManager.logError("Executor", "Background execution failure.", e);
                }
                break;
            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                task.run();
                break;
        }
    }
}
