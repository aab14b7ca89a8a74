package app.ui2;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;

import initialization.OnInitListener;

/**
 * Initialization hook whose only action is reading DictData.INITIAL_STATE and discarding it.
 */
public final class DictDataInitializer implements OnInitListener {
    @Override
    public final void onInitialize() {
        int state = DictData.INITIAL_STATE;
    }
}
