/*
 * Completion listener for the mobile ads SDK; its callback body is empty, so whatever status the
 * SDK reports through it is discarded.
 */
package app.ui2;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization listener that does nothing when initialization completes.
 */
public final class PhysicsConstantInitializer implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
