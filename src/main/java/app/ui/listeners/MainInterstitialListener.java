/*
 * Extends b_2 for MainActivity. Only a() does work: it logs, builds a fresh d_2 through d_2.a_2
 * and hands it to the activity's interstitialAd.a. The other callbacks are empty.
 */
package app.ui.listeners;

import android.util.Log;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d_2;

import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;

public class MainInterstitialListener extends b_2 {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void d() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a() {
        Log.i("MainActivity", "onAdClosed");
        d_2 adRequest1 = new d_2.a_2().a();
        activity.interstitialAd.a(adRequest1);
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
