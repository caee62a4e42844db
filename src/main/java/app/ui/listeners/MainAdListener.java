/*
 * Extends b_2 for MainActivity. d() makes adView visible, and a(int) builds a fresh d_2 with its
 * a_2 builder and passes it to adView.a on every such callback. The remaining callbacks are empty.
 */
package app.ui.listeners;

import android.view.View;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d_2;

import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;

public class MainAdListener extends b_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(int i) {
        // request a new banner after a failed load
        d_2 adRequest = new d_2.a_2().a();
        activity.adView.a(adRequest);
    }

    @Override
    public void H() {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
