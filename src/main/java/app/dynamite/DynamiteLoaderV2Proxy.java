/*
 * Client-side Binder proxy for the V2 loader interface named in the constructor, built the same
 * way as the V1 proxy. Both methods write the same argument layout (interface, string, int,
 * interface) and differ only in transaction code, 2 or 3, so the code alone selects the remote
 * operation.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;

import wrapper.LocalObject;
import wrapper.RemoteObject;

public final class DynamiteLoaderV2Proxy extends BaseProxy {
   public DynamiteLoaderV2Proxy(IBinder binder) {
      super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
   }

   public final RemoteObject callCreateModuleContextV2(LocalObject localObject, String name, int value, LocalObject extraObject) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeInterface(data, localObject);
      data.writeString(name);
      data.writeInt(value);
      ParcelHelper.writeInterface(data, extraObject);
      return androidx.activity.d_2.e(this.transactForReply(data, 2));
   }

   /**
    * Identical to callCreateModuleContextV2 except for transaction code 3.
    */
   public final RemoteObject callCreateModuleContextWithLoaderV2(LocalObject localObject, String name, int value, LocalObject extraObject) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeInterface(data, localObject);
      data.writeString(name);
      data.writeInt(value);
      ParcelHelper.writeInterface(data, extraObject);
      return androidx.activity.d_2.e(this.transactForReply(data, 3));
   }
}
