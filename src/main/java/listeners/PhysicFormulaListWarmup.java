package listeners;

/**
 * Completion callback that needs no further work.
 */
public final class PhysicFormulaListWarmup implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
