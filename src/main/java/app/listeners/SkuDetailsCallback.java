package app.listeners;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;

import java.util.List;

import r2.n;
import r2.s_2;

public final class SkuDetailsCallback implements n.j_2 {
    public final BuyPro activity;

    public SkuDetailsCallback(BuyPro activity) {
        this.activity = activity;
    }

    @Override
    public final void a(List<s_2> skuDetails) {
        // Only the first entry's w goes into priceText; a null or empty list is reported as a
        // failure toast.
        if (skuDetails != null && !skuDetails.isEmpty()) {
            activity.priceText.setText(skuDetails.get(0).w);
        } else {
            BuyPro buyPro = activity;
            int i = BuyPro.DEFAULT_STATE;
            buyPro.showToast("Failed to load SKU details");
        }
    }

    @Override
    public final void b(String error) {
        BuyPro buyPro = activity;
        int i = BuyPro.DEFAULT_STATE;
        // The error text is shown to the user unchanged.
        buyPro.showToast(error);
    }
}
