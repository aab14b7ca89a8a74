package app.formula;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;

import init.OnInitListener;

/**
 * Has no effect besides the class initialization noted below.
 */
public final class AdInitCallback implements OnInitListener {
   @Override
   public final void onInit() {
      // Reading the field makes sure its class is initialized.
      int index = Maths.DEFAULT_INDEX;
   }
}
