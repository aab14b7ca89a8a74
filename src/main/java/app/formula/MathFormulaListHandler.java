package app.formula;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.MathFormulaList;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Has no effect besides the class initialization noted below.
 */
public final class MathFormulaListHandler implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
      // Reading the field makes sure its class is initialized.
      int value = MathFormulaList.DEFAULT_VALUE;
   }
}
