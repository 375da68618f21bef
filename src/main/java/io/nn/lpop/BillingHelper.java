/*
 * Wraps a BillingProcessor in static state so any screen can start an in-app purchase and have one
 * shared listener react to it. initBilling must run first to create the processor. purchase then
 * records the calling context and connection info in static fields before starting the flow.
 * onProductPurchased reads those same fields back to mark the stored remote config as subscribed
 * and open the dashboard. Because everything is static, each purchase call overwrites the context
 * and connection info of the one before.
 */
package io.nn.lpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

public class BillingHelper {

    /**
     * Set by purchase and read back in onProductPurchased; when it is null, the purchase is still
     * saved in the config but no dashboard is opened.
     */
    public static ConnectionInfoModel connectionInfo;
    public static Context context;

    public static BillingProcessor billingProcessor;

    /**
     * Only stores the context in the static field; the instance itself holds nothing.
     */
    public BillingHelper(Context mContext){
        context = mContext;
    }

    /**
     * Must be called before purchase: until it runs, billingProcessor is null and purchase does
     * nothing after the availability check.
     */
    public static void initBilling(Context mContext, String licenceKey) {
        billingProcessor = new BillingProcessor(mContext, licenceKey, purchaseListener);
        billingProcessor.initialize();
    }

    public static BillingProcessor.BillingEventListener purchaseListener = new BillingProcessor.BillingEventListener() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
            UtilMethods.log("inappPurchase1234_", "onProductPurchased");
            UtilMethods.log("inappPurchase1234_productId", productId);
            UtilMethods.log("inappPurchase1234_TransactionDetails", String.valueOf(details));
            UtilMethods.log("inappPurchase1234_connectionInfoModel1", String.valueOf(getConnectionInfo()));

            // The config is changed and saved as JSON before navigation, so the subscribed flag
            // and disabled ads persist even when no connection info is set.
            RemoteConfigModel remoteConfigModel = MyApplication.getRemoteConfig();

            if (remoteConfigModel != null){
                remoteConfigModel.setShowAds(false);
                remoteConfigModel.setIs_subscribed(true);
                MyApplication.getInstance().getPrefManager().saveRemoteConfig(new Gson().toJson(remoteConfigModel));
            }
            if (getConnectionInfo() != null) {
                // The context must be the Activity passed to purchase, because it starts the
                // dashboard and is then cast to Activity and finished.
                Intent mIntent = new Intent(BillingHelper.getContext(), DashBoardActivity.class);
                mIntent.putExtra("connectionInfoModel", BillingHelper.getConnectionInfo());
                getContext().startActivity(mIntent);
                ((Activity) getContext()).finish();
            }
        }

        @Override
        public void onPurchaseHistoryRestored() {
            UtilMethods.log("inappPurchase1234_", "onPurchaseHistoryRestored");
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            UtilMethods.log("inappPurchase1234_", "onBillingError");
            UtilMethods.log("inappPurchase1234_errorCode", String.valueOf(errorCode));
        }

        @Override
        public void onBillingInitialized() {
        }
    };

    /**
     * Does nothing when initBilling was never called.
     */
    public static void release() {
        if (billingProcessor != null)
            billingProcessor.release();
    }

    public static void purchase(Context mContext, String productID, ConnectionInfoModel connectionInfoModel) {
        context = mContext;
        connectionInfo = connectionInfoModel;
        UtilMethods.log("inappPurchase1234_connectionInfoModel222222", String.valueOf(connectionInfoModel));
        // Context and connection info are stored before this check, so they are replaced even when
        // the store is unavailable and no purchase starts.
        if (!BillingProcessor.isIabServiceAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.str_error_installed_play_store), Toast.LENGTH_LONG).show();
        } else {
            UtilMethods.log("inappPurchase1234_bp", String.valueOf(billingProcessor));
            if (billingProcessor != null && productID != null)
                billingProcessor.purchase((Activity) context, productID);
        }
    }

    public static ConnectionInfoModel getConnectionInfo() {
        return connectionInfo;
    }

    public static BillingProcessor getBillingProcessor() {
        return billingProcessor;
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return true;
    }

    public static Context getContext() {
        return context;
    }
}
