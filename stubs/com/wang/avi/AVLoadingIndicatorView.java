/*
 * Replacement for the loading indicator view that the loading dialog inflates: the platform's
 * spinning progress bar; b() hides it and c() shows it.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void b() {
        setVisibility(GONE);
    }

    public void c() {
        setVisibility(VISIBLE);
    }
}
