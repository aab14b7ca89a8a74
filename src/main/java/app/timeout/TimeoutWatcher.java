/*
 * Runs a thread that waits up to timeoutMillis on a one-count latch and calls onTimeout on the
 * target if the wait expires or is interrupted. Counting the latch down first cancels the
 * callback. The target is held weakly, so a collected target is skipped.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {

    public final WeakReference<TimeoutTarget> target;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutWatcher(TimeoutTarget activity, long timeoutMs) {
        this.target = new WeakReference<>(activity);
        this.timeoutMillis = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // Starting the thread here makes the timeout begin at construction.
        this.start();
    }

    // Notifies the target unless the latch is released before the timeout elapses.
    @Override
    public void run() {
        try {
            boolean completed = latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            if (!completed) {
                TimeoutTarget activity = target.get();
                if (activity != null) {
                    activity.onTimeout();
                    // timedOut becomes true only after onTimeout returns on a target that is still
                    // reachable.
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException ignored) {
            TimeoutTarget activity = target.get();
            if (activity != null) {
                activity.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
