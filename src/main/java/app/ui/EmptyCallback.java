/*
 * A no-op listener that ignores the ads SDK's initialization status.
 */
package app.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Dictionary;

public final class EmptyCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
