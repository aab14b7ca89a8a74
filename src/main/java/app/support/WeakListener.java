/*
 * Forwards gmsg events to a delegate only while a weakly held referent is alive, passing that
 * referent in place of the incoming object; once the referent is collected, the next event asks
 * the owning registry to drop this listener.
 */
package app.support;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListener implements GmsgHandler {
    public final GmsgHandler delegate;
    public final ListenerRegistry owner;
    public final WeakReference ref;
    public final String key;

    public WeakListener(ListenerRegistry owner, WeakReference weakReference, String key, GmsgHandler delegate) {
        this.owner = owner;
        this.ref = weakReference;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj, Map map) {
        Object referent = this.ref.get();
        if (referent == null) {
            // The referent is gone: schedule removal of this listener from its owner.
            ListenerRegistry owner = this.owner;
            String key = this.key;
            // pending is read under the owner's lock. If it is null, nothing is scheduled and the
            // dead listener stays registered. Otherwise the KeyedAction runs on the owner's
            // executor once pending completes.
            synchronized (owner) {
                TrackedFuture pending = owner.pending;
                if (pending != null) {
                    FutureCallbacks.addCallback(pending, new KeyedAction(key, this, 0), owner.executor);
                }
            }
        } else {
            // obj is ignored; the delegate receives the live referent instead.
            this.delegate.accept(referent, map);
        }
    }
}
