package listeners;

/**
 * Completion callback that needs no further work.
 */
public final class PhysicsAdsWarmup implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final int mode;

    public PhysicsAdsWarmup(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
