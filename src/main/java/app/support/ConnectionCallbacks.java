/*
 * Turns connection events from a remote service into the outcome of a ResultFuture: a connection
 * completes it with the service, and a suspension or a dead remote fails it.
 */
package app.support;

import android.os.DeadObjectException;

import app.common.RemoteClient;

public final class ConnectionCallbacks implements RemoteClient.ConnectionListener {
    public final ResultFuture completer;
    public final ServiceClient client;

    public ConnectionCallbacks(ServiceClient client, ResultFuture completer) {
        this.client = client;
        this.completer = completer;
    }

    @Override
    public final void onConnected() {
        try {
            // getService can throw DeadObjectException if the remote process died after
            // connecting; that case fails the future rather than leaving it pending.
            this.completer.set(this.client.remote.getService());
        } catch (DeadObjectException e) {
            this.completer.setException(e);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspension fails the completer with a RuntimeException carrying the cause code, so
        // code waiting on the future sees an error.
        this.completer.setException(new RuntimeException(androidx.appcompat.widget.y0.b("onConnectionSuspended: ", cause)));
    }
}
