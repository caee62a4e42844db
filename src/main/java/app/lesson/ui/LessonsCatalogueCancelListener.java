/*
 * Dialog button listener that only closes the dialog it is attached to; the button index is
 * ignored and the stored fragment is left untouched.
 */
package app.lesson.ui;

import android.content.DialogInterface;

import com.lanrazo.koreanbookbeginnercn.fragment.LessonsCatalogueFragment;

public class LessonsCatalogueCancelListener implements DialogInterface.OnClickListener {
    public final LessonsCatalogueFragment fragment;

    /**
     * {@link DialogInterface.OnClickListener}
     *
     * @param fragment {@link LessonsCatalogueFragment}
     */
    public LessonsCatalogueCancelListener(final LessonsCatalogueFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
