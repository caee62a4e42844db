/*
 * Replacement for the image loader that the app names b.b.a.c_2: e(context) gives a loader,
 * a(drawable id) names the image and a(view) shows it (id 0 shows none).
 */
package b.b.a;

import android.content.Context;
import android.widget.ImageView;

public class c_2 {
    private Integer drawableId;

    public static c_2 e(Context context) {
        return new c_2();
    }

    public c_2 a(Integer drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public void a(ImageView view) {
        view.setImageResource(drawableId);
    }
}
