/*
 * Click listener whose mode picks between restarting BuyPro and going back from MathFormulaList;
 * RestoreResultCallback uses mode 0 for its RELOAD action.
 */
package app.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.MathFormulaList;

public final class RestartOrBackListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public RestartOrBackListener(androidx.appcompat.app.AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 recreates the activity and then calls System.exit(0), which ends the
                // whole process, so the break is never reached.
                BuyPro buyPro = (BuyPro) this.activity;
                buyPro.recreate();
                System.exit(0);
                break;
            default:
                // Any nonzero mode expects a MathFormulaList and only calls its back handling.
                MathFormulaList mathFormulaList = (MathFormulaList) this.activity;
                mathFormulaList.onBackPressed();
                break;
        }
    }
}
