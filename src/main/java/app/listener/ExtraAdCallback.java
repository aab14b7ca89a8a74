/*
 * Initialization-complete listener for the Mobile Ads SDK whose handler ignores the status passed
 * in.
 */
package app.listener;

public final class ExtraAdCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        // Nothing to do here.
    }
}
