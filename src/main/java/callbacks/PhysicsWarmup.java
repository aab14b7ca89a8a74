package callbacks;

/**
 * Completion callback that needs no further work.
 */
public final class PhysicsWarmup implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final int mode;

    public PhysicsWarmup(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
