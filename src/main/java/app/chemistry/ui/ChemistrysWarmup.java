package app.chemistry.ui;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ChemistrysWarmup implements OnInitializationCompleteListener {

    public ChemistrysWarmup() {
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
