/*
 * Purchase screen for the pro upgrade. It shows a ViewPager of two inflated info pages with a row
 * of dot indicators, plus a price and buy view filled from billing data. onCreate builds the pages
 * and dots, shows the loading dialog and creates a BillingManager whose callbacks drive the rest.
 * When setup finishes the product is queried, and the query result dismisses the dialog and binds
 * the pro product to the price text and a purchase click listener. Purchase updates write
 * membership, expiry date and current SKU to prefs, and paid purchases are acknowledged.
 */
package com.lanrazo.koreanbookbeginnercn.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.billing.BillingManager;
import app.billing.DateUtil;
import app.ui.listeners.ProVersionPurchaseListener;

import b.a.a.a.C;
import b.a.a.a.F;
import b.a.a.a.I;

import com.lanrazo.koreanbookbeginnercn.R;

import java.util.ArrayList;
import java.util.List;

public class ProVersionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public TextView priceView;
    public ViewPager pager;
    public LinearLayout dotsLayout;
    public int currentPage = 0;
    public List<View> pageViews;
    public PageViewAdapter pageAdapter;

    public BillingManager billingManager;
    public BillingCallback billingListener;

    /**
     * Array order sets page order, and each entry also gets one dot.
     */
    public int[] pageLayouts = new int[]{
            R.layout.layout_pro_version_page_02,
            R.layout.layout_pro_version_page_01
    };

    public ProVersionActivity() {
        pageViews = new ArrayList<View>();
    }

    /**
     * pageViews index i and dot child i are made in the same loop pass, so page positions map
     * directly to dots. All dots start disabled.
     */
    public final void initPageDots() {
        for (int layoutId : pageLayouts) {
            View view = LayoutInflater.from(this).inflate(layoutId, null);
            pageViews.add(view);
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.page_indicator_page_level_bg);
            dot.setEnabled(false);
            // The LayoutParams values are raw pixels: 18 by 18 with a 15-pixel left margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(18, 18);
            lp.leftMargin = 15;
            dotsLayout.addView(dot, lp);
        }
    }

    public final void initPager() {
        pageAdapter = new PageViewAdapter();
        pager.setAdapter(pageAdapter);
    }

    /**
     * Queries only the one in-app product that onSkuDetailsResponse binds.
     */
    public final void queryProductDetails() {
        List<String> productIdList = new ArrayList<>();
        productIdList.add("korean_27_pro_version");
        billingManager.querySkuDetails("inapp", productIdList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version);

        priceView = findViewById(R.id.tv_price);
        pager = findViewById(R.id.page_view);
        dotsLayout = findViewById(R.id.page_dots);

        setTitle(R.string.fa_pro_version);

        initPageDots();
        initPager();
        // The pager starts at page 0 and onPageSelected fires only on a change, so the first dot
        // is enabled by hand.
        dotsLayout.getChildAt(0).setEnabled(true);
        pager.addOnPageChangeListener(this);
        initPageListener();

        // Dismissed in onSkuDetailsResponse whatever the result code is.
        loadingDialog.show();

        billingListener = new BillingCallback();
        // The listener is created first because BillingManager reports to it. Its
        // onBillingClientSetupFinished starts the product query.
        billingManager = new BillingManager(this, billingListener);

    }

    public final void initPageListener() {
    }

    public final void bindProductView(I skuDetails, View productView, TextView priceView) {
        // Sets the same value that onSkuDetailsResponse logs as the price.
        priceView.setText(skuDetails.a());
        productView.setOnClickListener(new ProVersionPurchaseListener(this, skuDetails));
    }


    /**
     * Hands out the pre-inflated views. instantiateItem returns the view itself as the page key,
     * so isViewFromObject only needs an identity check.
     */
    private class PageViewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Disables the old dot before enabling the new one. Moving from page 0 to 1 switches off
        // dot 0, switches on dot 1 and sets currentPage to 1.
        dotsLayout.getChildAt(currentPage).setEnabled(false);
        dotsLayout.getChildAt(i).setEnabled(true);
        currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    private class BillingCallback implements BillingManager.BillingListener {

        @Override
        public void onBillingClientSetupFinished() {
            queryProductDetails();
        }

        /**
         * 查询商品信息
         * @param billingResult
         * @param productDetailsList
         */
        @Override
        public void onSkuDetailsResponse(C billingResult, List<I> productDetailsList) {
            // Dismissed first, so the dialog closes even when the code is non-zero or the list is
            // null.
            loadingDialog.dismiss();

            //拼装商品详情
            Log.i("ProVersionActivity","商品详情: "+billingResult.a()+","+productDetailsList);
            // Only result code 0 binds a product. Otherwise priceView keeps its layout text and
            // the product view gets no click listener.
            if (billingResult.a() == 0) {
                if (productDetailsList != null) {
                    for (I productDetails : productDetailsList) {
                        String sku = productDetails.b();//产品ID
                        String price = productDetails.a();//产品价格
                        if("korean_letter_membership_per_month".equals(sku)){//月会员

                        }else if("korean_27_pro_version".equals(sku)){//Pro版

                            // Only the pro version entry changes the screen.
                            View productView = findViewById(R.id.pro_version);
                            Log.i("ProVersionActivity","商品详情: "+sku+","+price);
                            bindProductView(productDetails, productView, priceView);
                        }else if("korean_letter_membership_per_year".equals(sku)){//年会员

                        }
                    }
                }
            }

        }

        /**
         * 购买有更新
         *
         * @param purchases
         * @param timestamp
         */
        @Override
        public void onPurchasesUpdated(List<F> purchases, long timestamp) {
            Log.i("ProVersionActivity","购买有更新 "+purchases);
            // A timestamp of 7 is its own case: only a toast is shown and prefs are not touched.
            if (timestamp==7L) {
                Toast.makeText(ProVersionActivity.this, R.string.fa_text_purchase_items_already_own, Toast.LENGTH_SHORT).show();
            } else if (purchases.size()==0) {
                // An empty list clears membership and the stored SKU.
                prefs.setMember(false);
                prefs.setCurrentSku("");
            } else {
                for (final F purchase : purchases) {
                    // State 1 is recorded and acknowledged, state 2 is only logged, and other
                    // states are ignored. If several state-1 purchases arrive, each overwrites the
                    // last, so the final one sets the expiry date and SKU.
                    if (purchase.b()==1) {//已购买
                        Log.i("ProVersionActivity", "用户已付款: " + purchase);
                        prefs.setMember(true);
                        Log.i("ProVersionActivity", "购买日期: " + DateUtil.formatDate(purchase.c()));
                        Log.i("ProVersionActivity", "当前日期: " + DateUtil.formatDate(System.currentTimeMillis()));
                        // The expiry date comes from the timestamp argument, not from the
                        // purchase's own c().
                        String baseDate = DateUtil.formatDate(timestamp);//会员到期时间
                        Log.i("ProVersionActivity", "到期日期: " + baseDate);
                        prefs.setExpiredDate(baseDate);
                        prefs.setCurrentSku(purchase.f());
                        Log.i("ProVersionActivity", "设置SKU: " + prefs.getCurrentSku());
                        billingManager.acknowledgePurchase(purchase);
                    } else if (purchase.b()==2) {
                        Log.d("ProVersionActivity", "Purchase PENDING" + purchase);
                    }
                }

            }
        }

        @Override
        public void onPurchaseAcknowledged() {
            Log.d("ProVersionActivity", "Acknowledge the purchase success");
        }

    }

}
