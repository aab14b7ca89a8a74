/*
 * Binds to the App Set service through its start action and wraps the returned binder in
 * AppSetServiceProxy. o() reuses the object found by queryLocalInterface when it already is an
 * AppSetServiceProxy in this process, and otherwise builds a remote proxy. g() returns 212800000,
 * the same number AppSetApiClient checks before calling.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client implementation for App Set Id service.
 */
public final class AppSetServiceClient extends t3.f_2 {

  /**
   * Constructor to initialize GMS Core service client.
   */
  public AppSetServiceClient(final Context context, Looper looper, t3.c_2 clientCallback,
                             s3.c_2 failedListener, s3.i_2 clientSettings) {
    super(context, looper, 300, clientCallback, failedListener, clientSettings);
  }

  @Override
  public final IInterface o(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // The descriptor from w() must match the service's, or no local interface is found and a proxy
    // is made.
    IInterface proxy = binder.queryLocalInterface(w());
    return (proxy instanceof AppSetServiceProxy)
          ? (AppSetServiceProxy) proxy
          : new AppSetServiceProxy(binder);
  }

  @Override
  public final String w() {
    return "com.google.android.gms.appset.internal.IAppSetService";
  }

  @Override
  public final String x() {
    return "com.google.android.gms.appset.service.START";
  }

  @Override
  public final int g() {
    return 212800000;
  }

  @Override
  public final boolean y() {
    return true;
  }

  @Override
  public final q3.d_2[] r() {
    return n3.g.b;
  }
}
