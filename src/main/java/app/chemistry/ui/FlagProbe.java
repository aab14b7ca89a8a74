package app.chemistry.ui;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;

import listener.OnInitListener;

public final class FlagProbe implements OnInitListener {

    public FlagProbe() {
    }

    // Only touches the static field of the owning activity.
    @Override
    public void onInit() {
        // The value is discarded, and the method changes no state.
        int o = Chemistrys.pageCode;
    }
}
