package app.chemistry.ui;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;
import com.brinevia.allinoneformula.free.Activity.MainActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class StaticFlagReader implements OnInitializationCompleteListener {
    public final int mode;

    public StaticFlagReader(int mode) {
        this.mode = mode;
    }

    // Only touches the static field of the owning activity.
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        // Mode 0 reads the list screen's field and any other mode reads the main screen's. Both
        // values are discarded.
        switch (mode) {
            case 0:
                int o = ChemistryFormulaLists.INITIAL_STATE;
                break;
            default:
                int value = MainActivity.DEFAULT_VALUE;
                break;
        }
    }
}
