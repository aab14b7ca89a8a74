/*
 * Gives out App Set requests through one AppSetApiClient. All managers in the process share a
 * single AppSetStore, built lazily from the application context under a class lock. a() chains the
 * client's result through a continuation before returning it.
 */
package appset;

import android.content.Context;

/**
 * App Set Id manager.
 */
public final class AppSetManager implements n3.a_2 {

  public final AppSetStore store;
  public final AppSetApiClient client;

  public AppSetManager(Context context) {
    this.client = new AppSetApiClient(context, q3.f_2.b);
    AppSetStore store;
    synchronized(AppSetStore.class) {
      if(AppSetStore.instance == null) {
        // Using the application context keeps the shared store from holding on to an Activity.
        Context applicationContext = context.getApplicationContext();
        AppSetStore.instance = new AppSetStore(applicationContext);
      }
      store = AppSetStore.instance;
    }
    this.store = store;
  }


  /**
   * Get App Set Id from GMS.
   */
  @Override
  public final m4.g<n3.b_2> a() {
    return client.a().f(new j3.e_2(9, this));
  }
}
