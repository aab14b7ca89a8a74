package app.ui.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.ChemicalCompoundsCommonNames;
import com.brinevia.allinoneformula.free.Activity.MainActivityBasic;

/**
 * Back button click listener shared by two activities; the kind selects which one.
 */
public final class CommonNamesBackListener implements View.OnClickListener {

    /**
     * Method to handle the click of the back button, and then call the onBackPressed method of the
     * activity to finish the activity
     */
    @Override
    public void onClick(View v) {
        // Kind 0 casts object to ChemicalCompoundsCommonNames and any other value casts to
        // MainActivityBasic, so a mismatched pair throws ClassCastException on click.
        switch (kind) {
            case 0:
                ((ChemicalCompoundsCommonNames) object).onBackPressed();
                return;
            default:
                ((MainActivityBasic) object).onBackPressed();
        }
    }

    public final androidx.appcompat.app.AppCompatActivity object;
    public final int kind;

    public CommonNamesBackListener(androidx.appcompat.app.AppCompatActivity object, int kind) {
        this.kind = kind;
        this.object = object;
    }


}
