/*
 * When run, calls b("inapp") on the manager's billing client and hands that result, together with
 * the same manager, to BillingManager.handleInventoryOf.
 */
package app.billing;

/**
 * 连接成功后查询已购买的商品，把结果交给 BillingManager
 */
public class QueryInventoryRunnable implements Runnable {
    public final BillingManager manager;

    public QueryInventoryRunnable(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public void run() {
        BillingManager.handleInventoryOf(manager, BillingManager.getBillingClient(manager).b("inapp"));
    }
}
