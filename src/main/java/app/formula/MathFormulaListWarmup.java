/*
 * Receives the ads SDK's initialization status and discards it, so no screen waits on or reacts to
 * the result of initialization.
 */
package app.formula;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.MathFormulaList;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization listener that does nothing when initialization completes.
 */
public final class MathFormulaListWarmup implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
   }
}
