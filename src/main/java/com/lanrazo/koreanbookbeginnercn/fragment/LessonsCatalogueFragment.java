/*
 * Lists the lesson catalogue with a section header decoration and can show a dialog that leads to
 * ProVersionActivity. onCreateView gets the UserStore singleton and then builds the list.
 * loadCatalogue starts a LessonsCatalogueLoader on a new thread and returns the catalogue list at
 * once, so the adapter is created before any loading finishes. Item clicks go to a
 * LessonsCatalogueItemListener. The static helpers let listener classes holding this fragment call
 * showAlertDialog and reach the adapter. The dialog's two buttons are handled by cancel and
 * confirm listener objects that also get this fragment.
 */
package com.lanrazo.koreanbookbeginnercn.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.ui.LessonsCatalogueCancelListener;
import app.lesson.ui.LessonsCatalogueConfirmListener;
import app.lesson.ui.LessonsCatalogueItemListener;
import app.lesson.ui.LessonsCatalogueLoader;
import app.lesson.model.LessonsCatalogue;
import app.billing.UserStore;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.activity.ProVersionActivity;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonCatalogHeaderDecoration;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonsCatalogRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class LessonsCatalogueFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public LessonsCatalogRVAdapter adapter;
    public List<LessonsCatalogue> catalogue = new ArrayList<>();
    public UserStore userStore;
    public int selectedIndex = 3;

    public static void showAlertDialogOf(LessonsCatalogueFragment fragment) {
        fragment.showAlertDialog();
    }

    public static LessonsCatalogRVAdapter getAdapter(LessonsCatalogueFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lessons_catlog, container, false);
        // Fetched on every view creation, before the list and its listeners are set up.
        userStore = UserStore.getInstance(this.getContext());
        initRecyclerView();
        return rootView;
    }

    public final List<LessonsCatalogue> loadCatalogue(){
        // The loader holds this fragment and runs on its own thread. This method does not wait for
        // it, so the returned list holds whatever the field held when the thread started, an empty
        // list on first creation.
        Thread t = new Thread(new LessonsCatalogueLoader(this));
        t.start();
        return catalogue;
    }

    public final void initRecyclerView(){
        recyclerView = rootView.findViewById(R.id.fragment_lesson_catlog_rv);
        // loadCatalogue returns this same field, so catalogue stays the list object the loader
        // thread can reach through the fragment.
        catalogue = loadCatalogue();
        adapter = new LessonsCatalogRVAdapter(this.getContext(), catalogue);
        adapter.setOnItemClickListener(new LessonsCatalogueItemListener(this));
        // Added once per newly inflated view, since recyclerView is looked up again each time.
        recyclerView.addItemDecoration(new LessonCatalogHeaderDecoration(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final void showAlertDialog() {
        // getContext and getResources both need the fragment to be attached: detached, getContext
        // returns null and getResources throws.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.buy_pro_version_title))
                .setMessage(getContext().getString(R.string.buy_pro_version_description))
                .setNegativeButton(getContext().getString(R.string.dcancel), new LessonsCatalogueCancelListener(this))
                .setPositiveButton(getContext().getString(R.string.dconfirm), new LessonsCatalogueConfirmListener(this))
                .create();
        dialog.show();
        // The buttons exist only after show(), so their text colors are set after it; getButton
        // returns null before that.
        dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.yellowCheckbox));
        dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }

    public void openProVersion(){
        startActivity(new Intent(getContext(), ProVersionActivity.class));
    }
}
