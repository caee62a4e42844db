/*
 * Dialog with a transparent window, an inflated loading layout and a loading indicator view.
 * show() and dismiss() are overridden to log and to call the indicator alongside the dialog's own
 * visibility change.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {
    public RelativeLayout container;
    public TextView messageView;
    public AVLoadingIndicatorView loadingIndicator;

    public LoadingDialog(Context context, int themeResId) {

        super(context, themeResId);

        //设置布局背景为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The layout and the container and indicator ids come from the app's R class.
        setContentView(com.lanrazo.koreanbookbeginnercn.R.layout.loading_dialog);

        container = findViewById(com.lanrazo.koreanbookbeginnercn.R.id.loadingDialogContainer);
        loadingIndicator = findViewById(com.lanrazo.koreanbookbeginnercn.R.id.avi);

        // This id is taken from the Material library's R class, unlike the two ids above.
        messageView = findViewById(R.id.message);
    }


    @Override
    public void dismiss() {
        Log.i("LoadingDialog","转圈移除");
        super.dismiss();
        // loadingIndicator.b() is called only after the dialog itself has been dismissed.
        loadingIndicator.b();
    }

    @Override
    public void show() {
        Log.i("LoadingDialog","转圈加载");

        super.show();
        // loadingIndicator.c() is called only after the dialog is shown.
        loadingIndicator.c();
    }
}
