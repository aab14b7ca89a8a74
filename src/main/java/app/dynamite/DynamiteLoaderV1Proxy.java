/*
 * Client-side Binder proxy for the remote loader interface named by the descriptor passed to
 * BaseProxy. Each method takes a request parcel from obtainRequest, writes its arguments in a
 * fixed order, sends it with a numeric transaction code, and hands the reply parcel to d_2.e to
 * obtain a RemoteObject. Argument order and codes must match what the remote side reads; swapping
 * two writes would make it read the wrong fields. RemoteException from the transaction goes to the
 * caller.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;

import wrapper.LocalObject;
import wrapper.RemoteObject;

public final class DynamiteLoaderV1Proxy extends BaseProxy {
   public DynamiteLoaderV1Proxy(IBinder binder) {
      super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
   }

   /**
    * Uses transaction code 7; the boolean travels as an int, 1 for true and 0 for false, followed
    * by the long.
    */
   public final RemoteObject callCreateModuleVersion(LocalObject localObject, String name, boolean flag, long value) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeInterface(data, localObject);
      data.writeString(name);
      data.writeInt(flag ? 1 : 0);
      data.writeLong(value);
      return androidx.activity.d_2.e(this.transactForReply(data, 7));
   }

   /**
    * Uses transaction code 2 with the layout interface, string, int.
    */
   public final RemoteObject callCreateModuleContext(LocalObject localObject, String name, int value) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeInterface(data, localObject);
      data.writeString(name);
      data.writeInt(value);
      return androidx.activity.d_2.e(this.transactForReply(data, 2));
   }

   /**
    * Same layout as callCreateModuleContext; only transaction code 4 tells the remote side which
    * call this is.
    */
   public final RemoteObject callGetModuleVersion(LocalObject localObject, String name, int value) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeInterface(data, localObject);
      data.writeString(name);
      data.writeInt(value);
      return androidx.activity.d_2.e(this.transactForReply(data, 4));
   }

   /**
    * Uses transaction code 8; the second interface is written after the int, matching the order
    * the remote side reads.
    */
   public final RemoteObject callCreateModuleContextWithLoader(LocalObject localObject, String name, int value, LocalObject extraObject) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeInterface(data, localObject);
      data.writeString(name);
      data.writeInt(value);
      ParcelHelper.writeInterface(data, extraObject);
      return androidx.activity.d_2.e(this.transactForReply(data, 8));
   }
}
