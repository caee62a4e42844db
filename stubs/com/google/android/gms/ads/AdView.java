/*
 * Stand-in for the ad service's banner view: an empty view. No ad ever loads, and a load calls no
 * listener back; the last request asked for is kept.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d_2;

public class AdView extends View {
    public d_2 request;
    public b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner. */
    public void a(d_2 request) {
        this.request = request;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }
}
