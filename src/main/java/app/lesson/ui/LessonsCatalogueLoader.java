package app.lesson.ui;

import android.util.Log;

import app.lesson.model.LessonsCatalogue;

import com.lanrazo.koreanbookbeginnercn.dao.AppDataBase;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonsCatalogueFragment;

import java.util.List;

/**
 * Loads the lesson catalogue from the database and resolves each entry's image. It then gives the
 * list to both the adapter and the fragment.
 */
public class LessonsCatalogueLoader implements Runnable {
    public final LessonsCatalogueFragment fragment;

    public LessonsCatalogueLoader(final LessonsCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            AppDataBase appDataBase = AppDataBase.getInstance(fragment.getContext());
            List<LessonsCatalogue> list = appDataBase.getGrammarDao().getAll();
            Log.i("LessonsCatalogueDao", "list=" + list);
            if (list != null) {
                // A tag with no matching drawable yields id 0, stored as "0".
                for (LessonsCatalogue item : list) {
                    // The image is the drawable named after the dialog tag, stored as its resource id.
                    item.setImageUrl(String.valueOf(fragment.getContext().getResources().getIdentifier(item.dialogTag, "drawable",  fragment.getContext().getPackageName())));
                }
            }
            // A null list is still passed on and stored. An exception on this thread is only printed.
            // The adapter and the fragment get the list on the main thread, after initRecyclerView
            // has made the adapter, and the list is shown once the main thread redraws it. This goes
            // through the activity's handler: a View.post from this thread is lost if it races the
            // view's attach.
            fragment.getActivity().runOnUiThread(() -> {
                LessonsCatalogueFragment.getAdapter(fragment).setItems(list);
                fragment.catalogue = list;
                LessonsCatalogueFragment.getAdapter(fragment).notifyDataSetChanged();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
