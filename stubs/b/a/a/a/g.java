/*
 * Stand-in for the billing library's client and the store behind it. Like the library, it answers
 * on the main thread after the call returns: it connects at once. Its product table lists what it sells and at what price. It holds no purchase:
 * a launched purchase flow answers 1 (cancelled by the user), unless a test has put a purchase in
 * with putPurchase, which the next flow for that product completes (answer 0). A product that is
 * owned answers 7 (already owned).
 */
package b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class g {
    static final Map<String, String> PRODUCTS = new LinkedHashMap<>();

    static {
        PRODUCTS.put("korean_27_pro_version", "¥25.00");
    }

    private static final List<F> waiting = new ArrayList<>();
    private static final List<F> owned = new ArrayList<>();
    private final H listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    g(H listener) {
        this.listener = listener;
    }

    public static a_2 a(Context context) {
        return new a_2();
    }

    /** For tests only: the next purchase flow for this purchase's product completes with it. */
    public static void putPurchase(F purchase) {
        waiting.add(purchase);
    }

    /** For tests only: the store forgets every purchase. */
    public static void reset() {
        waiting.clear();
        owned.clear();
    }

    /** Whether a feature is supported: all are. */
    public C a(String feature) {
        return new C(0);
    }

    /** Connects. */
    public void a(y stateListener) {
        main.post(() -> stateListener.a(new C(0)));
    }

    /** The details of the listed products among those asked for. */
    public void a(K params, L detailsListener) {
        List<I> found = new ArrayList<>();
        for (String id : params.productIds) {
            if (PRODUCTS.containsKey(id)) {
                found.add(new I(id, PRODUCTS.get(id)));
            }
        }
        main.post(() -> detailsListener.a(new C(0), found));
    }

    /** Launches the purchase flow; the answer goes to the purchases listener. */
    public C a(Activity activity, A params) {
        String id = params.product.b();
        for (F purchase : owned) {
            if (purchase.f().equals(id)) {
                main.post(() -> listener.a(new C(7), null));
                return new C(0);
            }
        }
        for (F purchase : waiting) {
            if (purchase.f().equals(id)) {
                waiting.remove(purchase);
                owned.add(purchase);
                main.post(() -> listener.a(new C(0), new ArrayList<>(Arrays.asList(purchase))));
                return new C(0);
            }
        }
        main.post(() -> listener.a(new C(1), null));
        return new C(0);
    }

    /** The purchases owned, as the product type and their ids. */
    public F.a_2 b(String type) {
        List<String> ids = new ArrayList<>();
        for (F purchase : owned) {
            ids.add(purchase.f());
        }
        return new F.a_2(0, type, ids);
    }

    /** Acknowledges the owned purchase with this token. */
    public void a(b_2 params, c_2 ackListener) {
        for (F purchase : owned) {
            if (purchase.d().equals(params.token)) {
                purchase.acknowledged = true;
                main.post(() -> ackListener.a(new C(0)));
                return;
            }
        }
        main.post(() -> ackListener.a(new C(8)));
    }

    /** The client's builder. */
    public static class a_2 {
        private H listener;

        /** Enables pending purchases. */
        public a_2 b() {
            return this;
        }

        public a_2 a(H listener) {
            this.listener = listener;
            return this;
        }

        public g a() {
            return new g(listener);
        }
    }
}
