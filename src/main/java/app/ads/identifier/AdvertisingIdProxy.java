/*
 * Client side of a binder interface for advertising-id queries. Each method writes the interface
 * descriptor into a fresh request parcel and hands it to the inherited transactAndReadReply with a
 * fixed transaction code. It then reads one value from the reply and recycles the reply. The base
 * class recycles the request parcel, so the methods here recycle only the reply, and a
 * RemoteException or an error written back by the remote side reaches the caller.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // The returned reply is already past the exception header, so the first read gets the
        // payload string.
        Parcel reply = transactAndReadReply(data, 1);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final boolean isAdTrackingRestricted() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndReadReply(data, 6);
        int marker = ParcelSupport.marker;
        // Any nonzero int in the reply counts as true, and zero counts as false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int marker = ParcelSupport.marker;
        data.writeInt(1);
        Parcel reply = transactAndReadReply(data, 2);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
