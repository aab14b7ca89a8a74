package app.ui.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.Chemistry;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;

/**
 * Back button click listener shared by two activities; the kind selects which one.
 */
public final class ChemistryOrConstantsBackListener implements View.OnClickListener {

    /**
     * Method for Go back button implementation
     */
    @Override
    public void onClick(View v) {
        // Kind 0 casts object to Chemistry and every other value casts to BaPhyConst; a wrong
        // pairing throws ClassCastException.
        switch (kind) {
            case 0:
                ((Chemistry) object).onBackPressed();
                return;
            default:
                ((BaPhyConst) object).onBackPressed();
        }
    }

    public final androidx.appcompat.app.AppCompatActivity object;
    public final int kind;

    public ChemistryOrConstantsBackListener(androidx.appcompat.app.AppCompatActivity object, int kind) {
        this.kind = kind;
        this.object = object;
    }

}
