package app.ui2;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization hook whose only action is reading BaPhyConst.INITIAL_STATE and discarding it.
 */
public final class PhysicsConstantInitializer implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        int state = BaPhyConst.INITIAL_STATE;
    }
}
