/* Stand-in for the Google Play Billing client (not served on Maven Central): a local replacement that answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once and knows no products and no purchases, so a purchase flow ends unpaid. Only a
 * test's own call (addTestProduct, addTestPurchase) gives it a product or an owned purchase.
 */
public class BillingClient {
    private static final List<SkuDetails> testProducts = new ArrayList<>();
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: a product the store then knows. */
    public static void addTestProduct(SkuDetails product) {
        testProducts.add(product);
    }

    /** For tests only: a purchase the user then owns. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** For tests only: forget what the tests gave. */
    public static void clearTestData() {
        testProducts.clear();
        testPurchases.clear();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails product : testProducts) {
            if (params.getSkusList().contains(product.getSku())) {
                found.add(product);
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>(testPurchases);
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    /** An owned product answers ITEM_ALREADY_OWNED; otherwise the flow ends with the user cancelling. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getSkus().contains(params.getSkuDetails().getSku())) {
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
            }
        }
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }
}
