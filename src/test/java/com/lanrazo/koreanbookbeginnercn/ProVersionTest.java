/*
 * Robolectric tests of the paid tier: they drive the lesson catalogue, the pro-version screen and
 * BillingManager against the billing stub g and the local app server started by startServer. Store
 * answers and verification replies are posted to the main looper or arrive from another thread, so
 * each check comes after idling the looper or after idleUntil. Recorder implements
 * BillingManager's listener and keeps the last purchase list and expiry date it was given.
 * verify() builds a BillingManager around one purchase and hands a VerifyHandler a prepared
 * Message directly, with no network.
 */
package com.lanrazo.koreanbookbeginnercn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appserver.AppServer;
import app.billing.BillingManager;
import app.billing.VerifyHandler;
import b.a.a.a.C;
import b.a.a.a.F;
import b.a.a.a.I;
import b.a.a.a.g;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;
import com.lanrazo.koreanbookbeginnercn.activity.ProVersionActivity;

/** Lessons past the free limit, the pro screen and its purchase flow. */
public class ProVersionTest extends AppTest {
    /**
     * purchaseState 1 means purchased in the F stub, and the product id is the one g's product
     * table sells, so putPurchase with this purchase completes the next flow for that product.
     */
    private static final String PURCHASE = "{\"productId\":\"korean_27_pro_version\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"purchaseTime\":1700000000000}";

    @Test
    public void nonMemberPastTheFreeLimitGetsTheBuyProDialog() throws Exception {
        MainActivity main = catalogue();
        // Row 2 still opens its lesson while row 3 gets the dialog, so the free limit falls
        // between the third and fourth rows.
        row(main, 2).performLongClick();
        assertEquals(LessonDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        row(main, 3).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("升级专业版", shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.buy_pro_version_description), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the click posted, so the dialog is closed before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog: no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        row(main, 3).performLongClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("购买", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(ProVersionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberOpensEveryLesson() throws Exception {
        // The member flag is set before the catalogue is built, so the rows are built for a
        // member.
        store().setMember(true);
        MainActivity main = catalogue();
        row(main, 5).performLongClick();
        Intent lesson = shadowOf(main).getNextStartedActivity();
        // Row 5 carries the tag lesson06, so the tags count from 1 while the rows count from 0.
        assertEquals("lesson06", lesson.getStringExtra("lessonTag"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The pages and dots, the price once the store answers, and a purchase the store answers unpaid. */
    @Test
    public void proScreenShowsPriceAndPurchaseStaysUnpaid() {
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        assertEquals("专业版", pro.getTitle().toString());
        LinearLayout dots = pro.findViewById(R.id.page_dots);
        // One dot per page, and the enabled dot marks the current page; the ViewPager swap below
        // moves it to the second dot.
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());
        ((ViewPager) pro.findViewById(R.id.page_view)).setCurrentItem(1);
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());

        assertFalse(pro.loadingDialog.isShowing());
        assertEquals(View.GONE, pro.loadingDialog.loadingIndicator.getVisibility());
        // The price is the one the stub store lists for the product, shown once the posted details
        // answer has run.
        assertEquals("¥25.00", ((TextView) pro.findViewById(R.id.tv_price)).getText().toString());

        // No purchase was put in the stub, so the flow answers 1 (cancelled): membership stays off
        // and nothing is left pending.
        pro.findViewById(R.id.pro_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store().isMember());
        assertTrue(pro.billingManager.pendingPurchases.isEmpty());
    }

    /** A purchase goes to the verification server, which refuses; buying it again is "already owned". */
    @Test
    public void purchaseIsVerifiedRefusedThenAlreadyOwned() throws Exception {
        startServer();
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        // The purchase is put in before the click, so the flow completes with answer 0 and
        // BillingManager sends the purchase to the verification server.
        g.putPurchase(new F(PURCHASE, "signature"));
        pro.findViewById(R.id.pro_version).performClick();
        // Verification runs off the main thread, so the test idles until an expiry date is
        // recorded; the server answers 20000, which gives 0.
        idleUntil(() -> !pro.billingManager.expiryDates.isEmpty());
        assertEquals(Long.valueOf(0), pro.billingManager.expiryDates.get(0));
        assertFalse(store().isMember());

        // The stub now owns the product, so the second flow answers 7 and the app shows the
        // already-owned toast.
        pro.findViewById(R.id.pro_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已经购买过此商品", ShadowToast.getTextOfLatestToast());
        assertFalse(store().isMember());
    }

    /** The verification answers: paid (20002) and paid without the store's check (20005) keep the purchase; the rest refuse it. */
    @Test
    public void verificationAnswers() throws Exception {
        // Answer 20002 carries data encrypted under the handler's key; the expiredMemberDate
        // inside it becomes the reported expiry date.
        assertVerified("{\"msg\":20002,\"data\":\"" + AppServer.encrypt("{\"expiredMemberDate\":1900000000000}", "0123456789abcdef") + "\"}", true, 1900000000000L);
        assertVerified("{\"msg\":20005}", true, 0);
        assertVerified("{\"msg\":20001}", false, 0);
        // 10100 refuses the purchase but reports the expiry date 1, unlike the other refusals,
        // which report 0.
        assertVerified("{\"msg\":10100}", false, 1);
        assertVerified("not json", false, 0);

        // arg1 0 marks a failed request, and the recorder then holds no purchase list.
        Message failed = Message.obtain();
        failed.arg1 = 0;
        assertNull(verify(failed).purchases);
    }

    /** What the store answers a purchase flow: cancelled is skipped, already owned and none bought are reported. */
    @Test
    public void purchaseUpdates() {
        Recorder recorder = new Recorder();
        BillingManager manager = new BillingManager(Robolectric.buildActivity(Activity.class).get(), recorder);
        manager.a(new C(1), null);
        // A cancelled flow (1) never reaches the listener, so purchases stays null.
        assertNull(recorder.purchases);
        manager.a(new C(7), null);
        // Already owned (7) reports an empty list, with the response code passed as the expiry
        // date.
        assertEquals(7, recorder.expiryDate);
        assertTrue(recorder.purchases.isEmpty());
        // Put back to -1 so the next check proves the listener was called again.
        recorder.expiryDate = -1;
        manager.a(new C(0), new ArrayList<>());
        assertEquals(0, recorder.expiryDate);
    }

    /**
     * arg1 1 marks an answered request with its body in obj; kept means the listener got exactly
     * one purchase.
     */
    private void assertVerified(String answer, boolean kept, long expiryDate) throws Exception {
        Message message = Message.obtain();
        message.arg1 = 1;
        message.obj = answer;
        Recorder recorder = verify(message);
        assertEquals(answer, kept ? 1 : 0, recorder.purchases.size());
        assertEquals(answer, expiryDate, recorder.expiryDate);
    }

    /** Hands the verification server's answer for one purchase to the VerifyHandler. */
    private Recorder verify(Message answer) throws Exception {
        // verifyIndex is static, so it is set back to 0 before each run to keep an earlier run's
        // value from carrying over.
        BillingManager.verifyIndex = 0;
        Recorder recorder = new Recorder();
        BillingManager manager = new BillingManager(Robolectric.buildActivity(Activity.class).get(), recorder);
        F purchase = new F(PURCHASE, "signature");
        // The ArrayList copy makes the one-purchase list growable, unlike the fixed-size
        // Arrays.asList view.
        manager.purchaseList = new ArrayList<>(Arrays.asList(purchase));
        new VerifyHandler(manager, "0123456789abcdef", purchase).handleMessage(answer);
        return recorder;
    }

    private static class Recorder implements BillingManager.BillingListener {
        List<F> purchases;
        /**
         * -1 means onPurchasesUpdated has not been called since the last reset.
         */
        long expiryDate = -1;

        @Override
        public void onBillingClientSetupFinished() {
        }

        @Override
        public void onPurchaseAcknowledged() {
        }

        @Override
        public void onPurchasesUpdated(List<F> list, long expiryDate) {
            this.purchases = list;
            this.expiryDate = expiryDate;
        }

        @Override
        public void onSkuDetailsResponse(C billingResult, List<I> list) {
        }
    }
}
