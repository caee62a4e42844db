/*
 * Implements c_2 for a BaseActivity, but its a(b_2) callback ignores the event, so the stored
 * activity is never used.
 */
package app.ui.listeners;

import b.d.b.a.a.e.b_2;
import b.d.b.a.a.e.c_2;

import com.lanrazo.koreanbookbeginnercn.activity.BaseActivity;

public class BaseActivityCallback implements c_2 {
    public final BaseActivity activity;

    public BaseActivityCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void a(b_2 event) {

    }
}
