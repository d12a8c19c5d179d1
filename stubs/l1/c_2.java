// Stand-in for Play Billing's BillingClient (shrunk name l1.c_2): answers unpaid. No Play Store service here, so it is
// ready only once a service connection reports in (h = 2) or a test sets h = 2; no purchase flow ever yields a purchase.
package l1;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.play_billing.zzb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class c_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int h;
    public final String i = "stand-in";
    public final ReceiverManager k;
    public final Context l;
    public ServiceConnection n;
    private final k_2 purchasesListener;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "BillingClient");
        t.setDaemon(true);
        return t;
    });

    /** enablePendingPurchases is accepted and has no effect: the stand-in makes no purchases. */
    public c_2(boolean enablePendingPurchases, Context context, k_2 listener) {
        l = context;
        purchasesListener = listener;
        k = new ReceiverManager(context, listener);
    }

    public boolean isReady() {
        return h == 2;
    }

    public Handler A() {
        return new Handler(Looper.getMainLooper());
    }

    public f_2 C() {
        return new f_2(6, "Could not schedule the request.");
    }

    /** Runs task in the background; onTimeout runs on handler if the task is not done after timeoutMs. */
    public Future<?> D(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RuntimeException e) {
            zzb.zzo("BillingClient", "Async task throws exception: " + e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                zzb.zzo("BillingClient", "Async task is taking too long, cancel it!");
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(w_2.h, Collections.emptyList());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        // Every requested product gets details back, whether it exists or not, where Play returns
        // only the products it knows.
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.zza(), product.zzb()));
        }
        A().post(() -> listener.onProductDetailsResponse(new f_2(0, ""), details));
    }

    /** Logs the flow; there is no purchase screen on this device, so it ends at once, unpaid. */
    public f_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            purchasesListener.a(w_2.h, null);
            return w_2.h;
        }
        List<String> ids = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            ids.add(p.productDetails.getProductId());
        }
        zzb.zzn("BillingClient", "launchBillingFlow: products " + ids + ", account " + params.obfuscatedAccountId
                + ", profile " + params.obfuscatedProfileId);
        // Play's flow returns OK once its purchase screen shows and reports purchases later
        // through the listener.
        f_2 result = new f_2(3, "Billing is unavailable on this device.");
        purchasesListener.a(result, null);
        return result;
    }
}
