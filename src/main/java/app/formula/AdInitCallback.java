package app.formula;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Has no effect besides the class initialization noted below.
 */
public final class AdInitCallback implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
      // Reading the field makes sure its class is initialized.
      int index = Maths.DEFAULT_INDEX;
   }
}
