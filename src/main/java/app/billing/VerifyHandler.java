/*
 * Handles the server's reply to one purchase verification and moves the round forward. An arg1 1
 * reply is parsed as JSON and branched on its integer msg field. Each branch appends one value to
 * the manager's expiryDates, and some also add the purchase to pendingPurchases. It then advances
 * the static verifyIndex and either verifies the next purchase in purchaseList or, after the last
 * one, reports pendingPurchases with the largest expiry to the listener. An arg1 0 reply only
 * logs.
 */
package app.billing;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.billing.security.PayloadCodec;
import app.billing.security.PayloadHelper;
import b.a.a.a.F;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyHandler extends Handler {
    /**
     * The same key BillingManager passed to RequestSigner for this request; it decrypts the data
     * field of an accepted reply.
     */
    public final String requestId;
    public final BillingManager manager;
    public final F purchase;

    /**
     * No Looper is given, so the handler binds to the looper of the thread that constructs it.
     */
    public VerifyHandler(BillingManager billingManager, String str, F purchase) {
        this.manager = billingManager;
        this.requestId = str;
        this.purchase = purchase;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        String str = "BillingManager";
        if (message.arg1 == 0) {
            Log.d(str, "连接失败 connect error");
        } else if (message.arg1 == 1) {
            String str2 = (String) message.obj;
            Log.d(str, str2);
            try {
                JSONObject jSONObject = new JSONObject(str2);
                // getInt throws JSONException when msg is missing or not numeric, and the catch
                // below then appends 0.
                int i = jSONObject.getInt("msg");
                String str3 = "msg: ";
                Log.d(str, str3 + i);
                // Only 20002 yields a real expiry: data is decrypted with requestId, decoded,
                // parsed as JSON, and its expiredMemberDate is appended. The purchase also joins
                // pendingPurchases.
                if (i == 20002) {
                    String str4 = jSONObject.getString("data");
                    String decrypted = PayloadHelper.decrypt(str4, this.requestId);
                    JSONObject jSONObject2 = new JSONObject(PayloadCodec.decode(decrypted));
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(jSONObject2.getLong("expiredMemberDate")));
                    StringBuilder sb = new StringBuilder();
                    sb.append(str3);
                    sb.append(2);
                    sb.append(" 校验成功，订单已支付，");
                    sb.append(BillingManager.getExpiryDates(manager).get(BillingManager.getVerifyIndex()));
                    Log.d(str, sb.toString());
                    BillingManager.getPendingPurchases(manager).add(this.purchase);
                } else if (i == 20000) {
                    Log.d(str, str3 + 0 + " 签名校验失败");
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
                } else if (i == 20004) {
                    Log.d(str, str3 + "订单取消");
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
                } else if (i == 20001) {
                    Log.d(str, str3 + 1 + " 订单未支付");
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
                } else if (i == 20003) {
                    Log.d(str, str3 + 3 + " 校验失败，订单状态为空，无效订单");
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
                } else if (i == 20005) {
                    // 20005 appends 0 but still adds the purchase, so it is reported without
                    // contributing an expiry.
                    Log.d(str, str3 + 5 + " 连接Google API 失败,API校验失败,签名校验成功");
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
                    BillingManager.getPendingPurchases(manager).add(this.purchase);
                } else if (i == 20006) {
                    Log.d(str, str3 + 6 + " nothing");
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
                } else if (i == 20007) {
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));

                } else if (i ==  10100) {
                    // 10100 appends 1, which beats the 0 of any rejected purchase when the maximum
                    // is taken.
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(1));
                } else {
                    BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
                }


            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON failure still appends 0, so this reply adds one entry and the round keeps
                // going.
                BillingManager.getExpiryDates(manager).add(Long.valueOf(0));
            }

            // The post-increment's return value is unused; the new index is reread below.
            BillingManager.nextVerifyIndex();

            // While purchases remain, the next one is sent through verifyPurchaseOf, and its reply
            // comes back to a new VerifyHandler.
            if (BillingManager.getVerifyIndex() < BillingManager.getPurchaseList(manager).size()) {
                Log.d(str, "第 " + BillingManager.getVerifyIndex() + "校验");
                BillingManager.verifyPurchaseOf(manager, (F) BillingManager.getPurchaseList(manager).get(BillingManager.getVerifyIndex()));
            } else {

                // Takes the largest entry; for example, [0, 5000, 1] gives 5000, and a round of
                // only rejections gives 0. This reply has just appended an entry, so the list is
                // not empty.
                long maxtime = (long) Collections.max(BillingManager.getExpiryDates(manager));
                System.out.println("最大值: " + (maxtime));

                // The reported list holds only the purchases from 20002 and 20005 replies and can
                // be empty.
                BillingManager.getListener(manager).onPurchasesUpdated(BillingManager.getPendingPurchases(manager), maxtime);

            }
        }
    }
}
