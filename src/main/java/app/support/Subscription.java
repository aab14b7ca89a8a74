/*
 * Declares a cancellable resource handle that reports its ChannelStatus and whether it is done.
 */
package app.support;

public interface Subscription extends ResourceHandle {
    void cancel();

    ChannelStatus getStatus();

    boolean isDone();
}
