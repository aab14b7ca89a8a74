/* Stand-in for the Google Play Billing client (not served on Maven Central): a local replacement that answers unpaid. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
