/*
 * Server side of an ad-loader binder interface: onTransact maps each incoming code to one of the
 * abstract AdLoaderCallback methods that subclasses supply. Codes 2 to 4 write the no-exception
 * header and then a result. Codes 1 and 5 unmarshal an AdLoaderParcel, call the loader and end
 * with a bare no-exception reply. Any other code returns false without touching the reply.
 */
package app.ads.loader;

import android.os.Parcel;

import app.support.BinderStub;
import app.support.ParcelHelper;

public abstract class AdLoaderStub extends BinderStub implements AdLoaderCallback {
    // Dispatches the incoming transaction code to the matching interface method.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code == 2) {
                String result = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            if (code == 3) {
                // A boolean travels as an int, 1 for true and 0 for false.
                int loading = isLoading() ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(loading);
                return true;
            }
            if (code == 4) {
                String info = getMediationInfo();
                reply.writeNoException();
                reply.writeString(info);
                return true;
            }
            // Codes other than 1 to 5 leave here; only code 5 goes on to the counted load below.
            if (code != 5) {
                return false;
            }
            AdLoaderParcel request = (AdLoaderParcel) ParcelHelper.createParcelable(data, AdLoaderParcel.CREATOR);
            // The count is read after the parcel because the fields are read in the order they
            // were written.
            int count = data.readInt();
            ParcelHelper.enforceNoDataAvail(data);
            loadAds(request, count);
        } else {
            AdLoaderParcel request = (AdLoaderParcel) ParcelHelper.createParcelable(data, AdLoaderParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            loadAd(request);
        }
        reply.writeNoException();
        return true;
    }

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }
}
