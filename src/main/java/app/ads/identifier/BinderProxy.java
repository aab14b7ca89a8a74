/*
 * Base for binder client proxies: it holds the remote IBinder, returns it from asBinder, and runs
 * synchronous transactions that hand back an already checked reply, which the caller must recycle.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException throws if the remote side wrote an error header, so the reply is
            // returned only when the call succeeded.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The reply never reaches the caller on this path, so it is recycled here; the finally
            // block still recycles the request.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
