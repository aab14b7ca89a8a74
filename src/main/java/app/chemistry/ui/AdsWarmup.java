package app.chemistry.ui;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;
import com.brinevia.allinoneformula.free.Activity.MainActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsWarmup implements OnInitializationCompleteListener {
    public final int mode;

    public AdsWarmup(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
