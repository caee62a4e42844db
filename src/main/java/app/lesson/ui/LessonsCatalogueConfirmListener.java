/*
 * Dialog button listener that closes the dialog and then calls openProVersion on the stored
 * fragment.
 */
package app.lesson.ui;

import android.content.DialogInterface;

import com.lanrazo.koreanbookbeginnercn.fragment.LessonsCatalogueFragment;

public class LessonsCatalogueConfirmListener implements DialogInterface.OnClickListener {
    public final LessonsCatalogueFragment fragment;

    /**
     * {@link DialogInterface.OnClickListener}
     *
     * @param fragment {@link LessonsCatalogueFragment}
     */
    public LessonsCatalogueConfirmListener(final LessonsCatalogueFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first closes the dialog before the fragment's next step runs.
        dialog.dismiss();
        fragment.openProVersion();
    }
}
