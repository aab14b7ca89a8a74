/*
 * Interface for reading an advertising identifier and two ad-tracking flags; each call declares
 * RemoteException because the proxy implementation goes through a binder.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isAdTrackingRestricted() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
