package app.ui2;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;

import initialization.OnInitListener;

/**
 * Initialization hook whose only action is reading BaPhyConst.INITIAL_STATE and discarding it.
 */
public final class PhysicsConstantInitializer implements OnInitListener {
    @Override
    public final void onInitialize() {
        int state = BaPhyConst.INITIAL_STATE;
    }
}
