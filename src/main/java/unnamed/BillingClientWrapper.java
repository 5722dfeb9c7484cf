/*
 * Wraps one lazily built BillingClient that every call shares. Each public call goes through
 * checkLoginState with a MessageSink. When the client is connected, the sink's setVisible runs the
 * actual query, purchase or consume; otherwise report hands the error string to that call's own
 * callback. Sinks that arrive while a connection is being set up are queued, and the same setup
 * result answers all of them. Purchase outcomes come back through onPurchasesUpdated, which sends
 * them to the listener stored by the latest launchBillingFlow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The Play Billing client behind BillingManager: one BillingClient, connected when a call needs it.
 * Errors reach the callbacks as "<call> error:<code> # <message>" (BillingManager.retryQuery reads the code).
 */
public final class BillingClientWrapper implements PurchasesUpdatedListener {
    /**
     * The single shared instance; the client and its queue of waiting sinks live here, so all
     * callers share one connection.
     */
    private static final BillingClientWrapper INSTANCE = new BillingClientWrapper();

    /**
     * Built on the first checkLoginState and kept afterwards, even after a disconnect. A later
     * call that finds it not ready starts a new connection on the same object.
     */
    private BillingClient client;
    /**
     * Sinks waiting for the connection in progress. This object's monitor guards the list, and
     * whichever setup callback fires empties it.
     */
    private final List<MessageSink> pendingConnections = new ArrayList<>();
    /**
     * The listener of the latest launchBillingFlow. Each launch replaces it and nothing here
     * clears it, so purchase updates go to the last listener set.
     */
    private PurchaseStateListener purchaseListener;

    public static BillingClientWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Writes only when BillingEngine.debugMode is above 0, at priority 3.
     */
    static void log(String message) {
        if (BillingEngine.debugMode > 0) {
            Logger4.log(3, "BillingEngine", message);
        }
    }

    /**
     * Builds the error text the callbacks get. For example, call "queryPurchases" with code 3 and
     * message "x" gives "queryPurchases error:3 # x".
     */
    static String error(String call, BillingResult result) {
        return call + " error:" + result.getResponseCode() + " # " + result.getDebugMessage();
    }

    /** Connects if needed; the sink gets setVisible(subscriptions supported) when ready, else report(error). */
    public synchronized void checkLoginState(Context context, MessageSink sink) {
        // Built once from the application context, with this object as the purchase listener and
        // pending one-time purchases enabled.
        if (client == null) {
            client = BillingClient.newBuilder(context.getApplicationContext()).setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        }
        // When already connected, the sink runs at once on the caller's thread and nothing is
        // queued.
        if (client.isReady()) {
            sink.setVisible(subscriptionsSupported());
            return;
        }
        // Only the first queued sink starts a connection. Later sinks wait in the list until that
        // setup answers, so no second startConnection is made while one is pending.
        pendingConnections.add(sink);
        if (pendingConnections.size() > 1) {
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // The queue is copied and emptied under the lock, and the sinks then run outside
                // it, so no sink runs while the lock is held.
                List<MessageSink> sinks;
                synchronized (BillingClientWrapper.this) {
                    sinks = new ArrayList<>(pendingConnections);
                    pendingConnections.clear();
                }
                // Any code other than OK fails every waiting sink with the same error string.
                boolean ready = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                log(ready ? "init billing client OK" : error("init billing client", result));
                for (MessageSink each : sinks) {
                    if (ready) {
                        each.setVisible(subscriptionsSupported());
                    } else {
                        each.report(error("init billing client", result));
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect fails only the sinks still waiting, with code -1 in the usual
                // format: "init billing client error:-1 # disconnected".
                List<MessageSink> sinks;
                synchronized (BillingClientWrapper.this) {
                    sinks = new ArrayList<>(pendingConnections);
                    pendingConnections.clear();
                }
                log("billing service disconnected");
                for (MessageSink each : sinks) {
                    each.report("init billing client error:" + BillingClient.BillingResponseCode.SERVICE_DISCONNECTED + " # disconnected");
                }
            }
        });
    }

    /**
     * Any code other than FEATURE_NOT_SUPPORTED counts as supported, including other error codes.
     * The sinks in this class ignore the flag and use the call only as the ready signal.
     */
    private boolean subscriptionsSupported() {
        return client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode()
                != BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED;
    }

    public void querySkuDetails(Context context, List<String> productIds, String productType, ProductQueryCallback callback) {
        checkLoginState(context, new MessageSink() {
            @Override
            public void setVisible(boolean ready) {
                // Every id is queried with the same product type, so subscriptions and in-app
                // products need separate calls.
                List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                for (String id : productIds) {
                    products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
                }
                SkuDetailsResponseHandler handler = new SkuDetailsResponseHandler(new BillingHelper.SkuDetailsCallback(
                        new BillingHelper(), context, new SkuDetailsListener() {
                            @Override
                            public void onSuccess(ArrayList productDetailsList) {
                                callback.onProductDetailsLoaded(productDetailsList);
                            }

                            @Override
                            public void onFailure(String message) {
                                callback.onError(message);
                            }
                        }));
                // The response handler gets its own copy of the returned details list.
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (result, details) -> handler.onSkuDetailsResponse(result, new ArrayList<>(details.getProductDetailsList())));
            }

            @Override
            public void report(String message) {
                callback.onInitFailed(message);
            }
        });
    }

    /** The owned subscriptions and in-app products. */
    public void queryPurchases(Context context, PurchaseCallback2 callback) {
        checkLoginState(context, new MessageSink() {
            @Override
            public void setVisible(boolean ready) {
                // Subscriptions are queried first, and in-app products only after that succeeds.
                // The first query to fail ends the call with its error, so a subscription failure
                // means no in-app query is made.
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                        (subsResult, subs) -> {
                            if (subsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                callback.onError(error("queryPurchases", subsResult));
                                return;
                            }
                            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                                    (inAppResult, inApp) -> {
                                        if (inAppResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                            callback.onError(error("queryPurchases", inAppResult));
                                            return;
                                        }
                                        // The combined list holds subscriptions first, then in-app
                                        // purchases.
                                        ArrayList<Purchase> all = new ArrayList<>(subs);
                                        all.addAll(inApp);
                                        log("queryPurchases OK: " + all.size());
                                        callback.onPurchasesUpdated(all);
                                    });
                        });
            }

            @Override
            public void report(String message) {
                callback.report(message);
            }
        });
    }

    public void launchBillingFlow(Activity activity, List<BillingParams.ProductDetailsWrapper> products, PurchaseStateListener listener) {
        // Stored before connecting, because the purchase outcome arrives later through
        // onPurchasesUpdated rather than through this call.
        purchaseListener = listener;
        checkLoginState(activity, new MessageSink() {
            @Override
            public void setVisible(boolean ready) {
                List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
                for (BillingParams.ProductDetailsWrapper product : products) {
                    BillingFlowParams.ProductDetailsParams.Builder builder =
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.product);
                    // Set only when the wrapper carries a token; a null token leaves the builder
                    // without an offer.
                    if (product.offerToken != null) {
                        builder.setOfferToken(product.offerToken);
                    }
                    params.add(builder.build());
                }
                BillingResult result = client.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
                // An OK result only means the purchase screen was launched, and the outcome comes
                // through onPurchasesUpdated. Any other code is reported at once as a purchase
                // failure.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    listener.onPurchaseFailed(error("launchBillingFlow", result));
                }
            }

            @Override
            public void report(String message) {
                listener.onInitFailed(message);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        PurchaseStateListener listener = purchaseListener;
        // With no listener set, the update is dropped and none of its purchases is acknowledged
        // here.
        if (listener == null) {
            return;
        }
        // A null list is handled like an error code. For example, a cancelled purchase (code 1)
        // reaches the listener as a purchase error with code 1.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            listener.onPurchaseFailed(error("purchase", result));
            return;
        }
        for (Purchase purchase : purchases) {
            // Only completed purchases that are not yet acknowledged get acknowledged. Pending
            // ones are passed on unchanged, and the acknowledge result is only logged.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        ack -> log(ack.getResponseCode() == BillingClient.BillingResponseCode.OK ? "acknowledge OK" : error("acknowledge", ack)));
            }
        }
        // The listener gets the purchases at once, without waiting for the acknowledgements
        // started above.
        listener.onPurchasesUpdated(purchases);
    }

    public void consume(Context context, Purchase purchase, ResultListener listener) {
        checkLoginState(context, new MessageSink() {
            @Override
            public void setVisible(boolean ready) {
                // The handler carries the caller's listener and context; the purchase token that
                // consumeAsync returns is not used.
                ConsumeResponseHandler handler = new ConsumeResponseHandler(new BillingHelper.ConsumeContext(listener, context));
                client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        (result, token) -> handler.onConsumeResponse(result));
            }

            @Override
            public void report(String message) {
                listener.report(message);
            }
        });
    }
}
