/*
 * Dialog button handler that opens the BuyPro purchase screen from an AdvancedPro activity,
 * whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;
import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;

public final class OpenBuyProListener implements DialogInterface.OnClickListener {
    public final AdvancedPro advancedPro;

    public OpenBuyProListener(AdvancedPro advancedPro) {
        this.advancedPro = advancedPro;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The intent is built from the application context but started from the activity, so the
        // new screen opens in that activity's task.
        this.advancedPro.startActivity(new Intent(this.advancedPro.getApplicationContext(), BuyPro.class));
    }
}
