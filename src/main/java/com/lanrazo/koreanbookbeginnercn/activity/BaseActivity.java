/*
 * Shared base for the app's screens that does its setup in an override of setContentView. Each
 * subclass calls setContentView with its layout and then gets the preference store, status-bar and
 * navigation-bar styling, a loading dialog and, for non-members only, ad setup. Ad setup passes a
 * BaseActivityCallback to i_2.a, then prepares the layout's adView if one exists and creates a new
 * interstitialAd. Subclasses read these public fields, so they are set only once setContentView
 * has returned.
 */
package com.lanrazo.koreanbookbeginnercn.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.LoadingDialog;
import app.billing.ScreenHelper;
import app.billing.UserStore;
import app.ui.listeners.BaseActivityCallback;

import b.d.b.a.a.d_2;
import b.d.b.a.a.h_2;
import b.d.b.a.a.i_2;

import com.lanrazo.koreanbookbeginnercn.R;
import com.google.android.gms.ads.AdView;

public class BaseActivity extends AppCompatActivity {

    public LoadingDialog loadingDialog;
    public AdView adView;
    public UserStore prefs;
    public h_2 interstitialAd;
    /**
     * Subclasses raise this on each show attempt. MainActivity shows an interstitial only when it
     * exceeds adsShowLimit, so with the default 5 the sixth attempt is the first that can show
     * one.
     */
    public int adsShowTimes = 0;//广告展示的次数
    public int adsShowLimit = 5;//广告的展示间隔
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Everything here runs after super.setContentView, so findViewById can see the inflated
        // layout. Code that reads prefs or loadingDialog before setContentView finds them null.
        prefs = UserStore.getInstance(this.getApplicationContext());
        ScreenHelper.setStatusBarColor(this);
        ScreenHelper.hideNavigationBar(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//浅色状态栏,深色图标
        loadingDialog = new LoadingDialog(this, 1);
        if (!prefs.isMember()) {
            initAds();//非会员才初始化广告
        }
    }

    public void initAds() {//初始化广告
        i_2.a(this, new BaseActivityCallback(this));
        loadBannerAd();
        loadInterstitialAd();
    }

    public void loadBannerAd() {
        adView = findViewById(R.id.adView);

        // Layouts without an R.id.adView view skip the banner and leave adView null.
        if (adView == null) {
            return;
        }
        adView.setVisibility(View.GONE);//广告加载的时候不展示
        d_2 adRequest = (new d_2.a_2()).a();
        adView.a(adRequest);
    }
    public void loadInterstitialAd() {

        // Each call replaces any earlier interstitialAd. MainActivity.onStart calls this only
        // while the field is still null.
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.a(new d_2.a_2().a());


    }

}
