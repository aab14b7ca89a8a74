package app.listeners;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;

import java.util.List;

import billing.BillingClient;
import com.android.billingclient.api.SkuDetails;

public final class SkuDetailsCallback implements BillingClient.ISkuDetailsResponseListener {
    public final BuyPro activity;

    public SkuDetailsCallback(BuyPro activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(List<SkuDetails> skuDetails) {
        // Only the first entry's price goes into tvPrice; a null or empty list is reported as a
        // failure toast.
        if (skuDetails != null && !skuDetails.isEmpty()) {
            activity.tvPrice.setText(skuDetails.get(0).getPrice());
        } else {
            BuyPro buyPro = activity;
            buyPro.showToast("Failed to load SKU details");
        }
    }

    @Override
    public final void onSkuDetailsError(String error) {
        BuyPro buyPro = activity;
        // The error text is shown to the user unchanged.
        buyPro.showToast(error);
    }
}
