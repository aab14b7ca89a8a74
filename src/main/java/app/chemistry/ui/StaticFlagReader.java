package app.chemistry.ui;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;
import com.brinevia.allinoneformula.free.Activity.MainActivity;

import listener.OnInitListener;

public final class StaticFlagReader implements OnInitListener {
    public final int mode;

    public StaticFlagReader(int mode) {
        this.mode = mode;
    }

    // Only touches the static field of the owning activity.
    @Override
    public void onInit() {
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
