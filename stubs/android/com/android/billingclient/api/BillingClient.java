/*
 * Stand-in for Play Billing's BillingClient (no registry serves the library). It is a plain
 * store that answers unpaid: it holds no product and no purchase until a test's own call adds
 * one (addProduct, completePurchase); launchBillingFlow starts nothing by itself.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
    }

    public interface AcknowledgePurchaseResponseListener {
        void onAcknowledgePurchaseResponse(BillingResult billingResult);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static final List<ProductDetails> PRODUCTS = new ArrayList<>();
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static BillingClient flowClient;

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, and enablePendingPurchases does nothing here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the store starts selling a subscription at this price. */
    public static synchronized void addProduct(String productId, String formattedPrice) {
        PRODUCTS.add(new ProductDetails(productId, "offer-" + productId, formattedPrice));
    }

    /**
     * Test hook: the user pays for a product in the flow last launched; the purchase is owned from
     * now on and reaches that client's listener.
     */
    public static synchronized Purchase completePurchase(String productId) {
        Purchase purchase = new Purchase(productId, "token-" + productId + "-" + PURCHASES.size());
        PURCHASES.add(purchase);
        if (flowClient != null && flowClient.listener != null) {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            flowClient.listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), list);
        }
        return purchase;
    }

    /** Test hook: empties the store. */
    public static synchronized void reset() {
        PRODUCTS.clear();
        PURCHASES.clear();
        flowClient = null;
    }

    /**
     * Here the setup callback runs at once on the caller's thread, and
     * onBillingServiceDisconnected is never called. The library answers later, once its service
     * connects.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Params are ignored here, so every owned purchase comes back whatever product type is asked.
     * The library returns only purchases of the queried type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(PURCHASES);
        }
        responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), owned);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                for (ProductDetails details : PRODUCTS) {
                    if (details.getProductId().equals(product.getProductId())) {
                        found.add(details);
                    }
                }
            }
        }
        responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), found);
    }

    /**
     * Here nothing is shown, and an unconnected client gets DEVELOPER_ERROR. The library opens the
     * Play purchase screen and answers SERVICE_DISCONNECTED when not connected.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected || params.getProductDetailsParamsList().isEmpty()) {
            return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR);
        }
        synchronized (BillingClient.class) {
            flowClient = this;
        }
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (BillingClient.class) {
            for (Purchase purchase : PURCHASES) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                    responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK));
                    return;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE));
    }
}
