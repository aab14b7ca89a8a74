package app.ui2;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization hook whose only action is reading DictData.INITIAL_STATE and discarding it.
 */
public final class DictDataInitializer implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        int state = DictData.INITIAL_STATE;
    }
}
