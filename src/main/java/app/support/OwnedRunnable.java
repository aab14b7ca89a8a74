/*
 * Ties a CancellableTask to an owner thread through AbstractOwnableSynchronizer's exclusive-owner
 * slot; setOwner records the thread and toString reports the task.
 */
package app.support;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final CancellableTask task;

    public OwnedRunnable(CancellableTask task) {
        this.task = task;
    }

    /**
     * Static, so callers outside the class can set the protected owner field; passing null clears
     * the owner.
     */
    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }

    @Override
    public final void run() {
    }
}
