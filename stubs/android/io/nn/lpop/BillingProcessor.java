/*
 * Stand-in for the Google Play billing library (the AnjLab BillingProcessor), which can't be had
 * here. It answers unpaid: the billing service is reported missing, so no purchase starts, and
 * nothing here ever reports a purchase. Only a test's own call to the listener can.
 */
package io.nn.lpop;

import android.app.Activity;
import android.content.Context;

public class BillingProcessor {

    /** Play billing's code for "billing unavailable". */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface BillingEventListener {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final BillingEventListener listener;

    public BillingProcessor(Context context, String licenceKey, BillingEventListener listener) {
        this.listener = listener;
    }

    /** Connecting fails: there is no billing service. */
    public void initialize() {
        listener.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
    }

    /**
     * Always false in this stub, whereas the library's version asks the device whether the Play
     * billing service can be bound.
     */
    public static boolean isIabServiceAvailable(Context context) {
        return false;
    }

    /** No purchase can start. */
    public boolean purchase(Activity activity, String productId) {
        listener.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
        return false;
    }

    public void release() {
    }
}
