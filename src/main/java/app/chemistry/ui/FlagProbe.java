package app.chemistry.ui;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class FlagProbe implements OnInitializationCompleteListener {

    public FlagProbe() {
    }

    // Only touches the static field of the owning activity.
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        // The value is discarded, and the method changes no state.
        int o = Chemistrys.pageCode;
    }
}
