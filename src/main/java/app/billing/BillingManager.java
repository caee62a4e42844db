/*
 * Drives the billing client for one Activity. The constructor builds the client with this object
 * as its purchase-update callback and connects; on success SetupRunnable notifies the listener and
 * queries inventory. Any work that needs a connection goes through runWhenConnected, which runs it
 * at once or reconnects first. Purchase updates with code 0 are verified against a server one at a
 * time: sendVerification posts signed form data, and VerifyHandler records an expiry date,
 * advances the static verifyIndex, then either verifies the next purchase or reports the accepted
 * ones with the largest expiry. pendingPurchases, expiryDates and purchaseList are shared with
 * helper classes through the static accessors.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import app.billing.security.RandomKeyGenerator;
import app.billing.security.RequestSigner;
import b.a.a.a.C;
import b.a.a.a.F;
import b.a.a.a.H;
import b.a.a.a.I;
import b.a.a.a.g;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class BillingManager implements H {
    public final Activity activity;
    /**
     * Static, so it is shared by every BillingManager instance. It indexes purchaseList for the
     * purchase now being verified and is reset to 0 by each code-0 purchase update.
     */
    public static int verifyIndex = 0;
    /**
     * Written by SetupListener: true after a code-0 setup result, false on its no-argument a()
     * callback. runWhenConnected reads it.
     */
    public boolean connected;
    /**
     * Purchases the server accepted in the current verification round. The list is cleared at the
     * start of every purchase update and filled by VerifyHandler.
     */
    public final List<F> pendingPurchases = new ArrayList<>();
    /**
     * VerifyHandler appends one entry per server reply, and the maximum is reported as the expiry
     * when a round ends.
     */
    public final List<Long> expiryDates = new ArrayList<>();
    /**
     * Last setup result code, recorded by SetupListener. It stays -1 until the first setup
     * callback.
     */
    public int lastResponseCode = -1;
    static final String TAG = "BillingManager";
    public final BillingListener listener;
    public g billingClient;
    /**
     * PurchaseFlowRunnable sets this after launching a flow. While it is set, the next code-0
     * update first reports the raw list before verification starts.
     */
    public boolean pendingQuery;
    /**
     * List from the latest code-0 purchase update. VerifyHandler walks it by verifyIndex.
     */
    public List<F> purchaseList = new ArrayList();
    public UserStore userStore;

    /**
     * Asks the client about the "subscriptions" feature. Returns true only for result code 0; any
     * other code is logged as a warning.
     */
    public boolean areSubscriptionsSupported2() {
        C billingResult = billingClient.a("subscriptions");
        if (billingResult.a() != 0) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: " + billingResult.a());
        }
        return billingResult.a() == 0;
    }

    public final void queryInventory(){
        runWhenConnected(new QueryInventoryRunnable(this));
    }

    /**
     * newBuilder.a(this) registers this manager as the update callback, so purchase results arrive
     * in a(C, List). userStore is assigned here because sendVerification later reads the user id
     * and token from it.
     */
    public BillingManager(Activity activity2, BillingListener billingListener) {
        Log.d(TAG, "Creating Billing client.");
        activity = activity2;
        listener = billingListener;
        g.a_2 newBuilder = g.a(activity);
        newBuilder.b();
        newBuilder.a(this);
        this.billingClient = newBuilder.a();
        pendingQuery = false;
        Log.d(TAG, "Starting setup.");
        userStore = UserStore.getInstance(activity);
        // On a code-0 connection, SetupRunnable notifies the listener and then queries inventory.
        startSetup(new SetupRunnable(this));
    }


    /**
     * 连接计费服务，连接成功后执行 runnable
     * @param runnable 下一个执行的方法
     */
    public final void startSetup(Runnable runnable){
        // Each call registers a new SetupListener, which writes the connection flag and last
        // response code back and runs runnable only on code 0.
        billingClient.a(new SetupListener(this,runnable));
    }

    /**
     * Purchase-update callback. Code 0 stores the list, resets verifyIndex and starts verifying
     * the first purchase; an empty list instead reports the just-cleared pendingPurchases with 0.
     * Code 1 only logs. Code 7 reports the cleared pendingPurchases with 7 as the second argument.
     * Any other code only logs.
     */
    @Override
    public void a(C billingResult, @Nullable List<F> list) {
        pendingPurchases.clear();
        if (billingResult.a() == 0) {
            purchaseList = list;
            verifyIndex = 0;
            // Only the first purchase is started here. VerifyHandler advances the index after each
            // server reply and starts the next one.
            if (getVerifyIndex() < purchaseList.size()) {
                Log.d(TAG, "第 " + getVerifyIndex() + "校验");
                // After a purchase flow, the listener gets the whole unverified list once, with 0,
                // before verification of that same list begins.
                if (pendingQuery) {

                    listener.onPurchasesUpdated(purchaseList,0);
                    pendingQuery = false;
                }
                verifyPurchase(purchaseList.get(getVerifyIndex()));
            } else {
                listener.onPurchasesUpdated(pendingPurchases,0);
            }
        } else if (billingResult.a() == 1) {
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else if (billingResult.a() == 7) {
        	listener.onPurchasesUpdated(pendingPurchases, 7);
        } else {
            Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult.a());
        }
    }

    /**
     * Whether or not the warning is logged, the method goes on: it clears pendingQuery and queries
     * sku details, using r.a() as the item type and r.b() as the sku list.
     */
    public final void handleInventoryResult(F.a_2 r){
        if (this.billingClient == null || r.c() != 0) {
            Log.w(TAG, "Billing client was null or result code (" + r.c() + ") was bad - quitting");
        }
        Log.d(TAG, "Query inventory was successful.");
        pendingQuery = false;
        Log.i(TAG, "result:" + r.a() + ","+ r.b());

        querySkuDetails(r.a(), r.b());

    }

    public void querySkuDetails(String itemType,List<String> skuList){
        // The answer reaches the listener's onSkuDetailsResponse through SkuDetailsRunnable and
        // QueryListener.
        runWhenConnected(new SkuDetailsRunnable(this,skuList,itemType));
    }

    /**
     * 发起购买流程
     *
     * @param currentSku
     */
    @SuppressLint("HandlerLeak")
    public void launchPurchaseFlow(final I currentSku, final String skuDetails) {
        Log.i(TAG, "点击购买,currentSku:" + currentSku + ", skuDetails:" + skuDetails);
        // skuDetails is only logged; the flow uses currentSku alone. PurchaseFlowRunnable sets
        // pendingQuery once the flow is launched.
        runWhenConnected(new PurchaseFlowRunnable(this,currentSku));
    }

    /**
     * 向服务器确认订单支付状态
     *
     * @param purchase
     */

    public final void verifyPurchase(F purchase) {

        // Exceptions from building, signing or sending the request are caught and printed here.
        try {
            sendVerification(purchase);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void sendVerification(final F item) throws Exception {
        String orderData = item.a();
        String signature = item.e();

        // TreeMap keeps the parameters ordered by key: accessToken, appName, purchaseData,
        // signature, userId.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("purchaseData", orderData);
        param.put("signature", signature);
        param.put("userId", userStore.getUserId());
        param.put("accessToken", userStore.getToken());
        param.put("appName", activity.getPackageName());

        // A new random key, generated with argument 16, is made for each request. The same
        // requestId goes to RequestSigner and to VerifyHandler, which uses it to decrypt the
        // reply's data.
        String requestId = RandomKeyGenerator.generate(16);

        // 加密
        ArrayList<KeyValuePair> formData = RequestSigner.encrypt(param, requestId);

        // The handler carries this purchase so that an accepted reply can add it to
        // pendingPurchases.
        VerifyHandler requestHandler = new VerifyHandler(this, requestId, item);

        String url = NetworkUtil.getBaseUrl() + "/example_ssm_app/inAppPurchase/googlePlayInAppPurchaseVerified.do";

        // Returns at once; the POST runs on an HttpPostThread and the reply is delivered to
        // requestHandler.
        NetworkUtil.sendRequest(formData, url, requestHandler);

    }
    
    public void acknowledgePurchase(final F purchase){

        runWhenConnected(new AcknowledgeRunnable(this,purchase));
    }


    /**
     * When not connected, the runnable is handed to startSetup and runs only after a code-0 setup
     * result; for any other code it does not run.
     */
    public final void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startSetup(runnable);
        }
    }


    public static int getVerifyIndex() {
        return verifyIndex;
    }

    /**
     * Post-increment: returns the old index and leaves verifyIndex one higher. VerifyHandler
     * ignores the return value and rereads getVerifyIndex().
     */
    public static int nextVerifyIndex() {
        return verifyIndex++;
    }

    /**
     * Callbacks to the host. The second argument of onPurchasesUpdated carries either a result
     * code (0 or 7) or the largest verified expiry value.
     */
    public interface BillingListener {
        void onBillingClientSetupFinished();

        void onPurchaseAcknowledged();

        void onPurchasesUpdated(List<F> list, long expiryDate);

        void onSkuDetailsResponse(C billingResult, List<I> list);

    }

    /**
     * These static accessors let the package's helper classes read and set manager state; each
     * setter returns the value it wrote.
     */
    public static Activity getActivity(BillingManager manager) {
        return manager.activity;
    }

    public static g getBillingClient(BillingManager manager) {
        return manager.billingClient;
    }

    public static boolean setConnected(BillingManager manager, boolean x) {
        return manager.connected = x;
    }

    public static boolean setPendingQuery(BillingManager manager, boolean x) {
        return manager.pendingQuery = x;
    }

    public static int setLastResponseCode(BillingManager manager, int x) {
        return manager.lastResponseCode = x;
    }

    public static BillingListener getListener(BillingManager manager) {return manager.listener;}


    public static void runQueryInventory(BillingManager manager) {
        manager.queryInventory();
    }

    public static void handleInventoryOf(BillingManager manager , F.a_2 a){
        manager.handleInventoryResult(a);
    }

    public static List getPurchaseList(BillingManager manager){
        return manager.purchaseList;
    }

    public static void verifyPurchaseOf(BillingManager manager, F purchase){
        manager.verifyPurchase(purchase);
    }

    public static List getPendingPurchases(BillingManager manager) {
        return manager.pendingPurchases;
    }

    public static List getExpiryDates(BillingManager manager) {
        return manager.expiryDates;
    }


}
