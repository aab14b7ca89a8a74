package app.ui.listeners;

/**
 * Completion callback that needs no further work.
 */
public final class ChemistryWarmup implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * Empty body; completion triggers no follow-up work.
     */
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
