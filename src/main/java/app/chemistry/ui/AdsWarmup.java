/*
 * Accepts the ads SDK's initialization-complete callback and ignores the reported status, so
 * nothing waits on it.
 */
package app.chemistry.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsWarmup implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
