/*
 * Dialog button handler that just cancels the dialog it belongs to, whichever button index is
 * passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int n = AdvancedPro.DEFAULT_FLAG;
        dialogInterface.cancel();
    }
}
