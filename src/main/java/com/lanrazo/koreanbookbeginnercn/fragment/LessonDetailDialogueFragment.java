/*
 * Shows a lesson's dialogue lines in a RecyclerView. The list, the adapter and a
 * DialogueProgressHandler are static fields, so every instance shares them and other classes can
 * reach them; getDialogues returns the shared list. The two-argument constructor replaces that
 * shared list. Each onCreateView builds a new adapter over the list and stores it in the static
 * field, so the adapter there belongs to the view created most recently.
 */
package com.lanrazo.koreanbookbeginnercn.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.ui.DialogueItemClickListener;
import app.lesson.ui.DialogueProgressHandler;
import app.lesson.model.LessonDialogue;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailDialogueRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class LessonDetailDialogueFragment extends Fragment {
    public String lessonTitle;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Static, so writing this.dialogues in the constructor changes the list for every instance and
     * for getDialogues.
     */
    public static List<LessonDialogue> dialogues = new ArrayList<LessonDialogue>();
    public static LessonDetailDialogueRVAdapter adapter;

    @SuppressLint("HandlerLeak")
    public static Handler handler = new DialogueProgressHandler();

    /**
     * Used when the system makes the fragment again (rotation, process restore); the shared list
     * stays as it is.
     */
    public LessonDetailDialogueFragment() {
    }

    public LessonDetailDialogueFragment(String lessonTitle, List<LessonDialogue> dialogues) {
        this.lessonTitle = lessonTitle;
        // Replaces the shared static list, including for any instance created earlier whose
        // adapter still holds the old list.
        this.dialogues = dialogues;
    }

    public static List<LessonDialogue> getDialogues() {
        return dialogues;
    }

    public final void initRecyclerView(){
        recyclerView = rootView.findViewById(R.id.fragment_lesson_detail_dialogue_rv);
        // The adapter also gets the RecyclerView. Assigning the static field replaces any adapter
        // a previous view stored there.
        adapter = new LessonDetailDialogueRVAdapter(dialogues, getContext(), recyclerView);
        // The listener holds this fragment, so row clicks can reach its fields and the shared
        // static state.
        adapter.setOnItemClickListener(new DialogueItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("LongLogTag") // 阻止 Android Studio 显示日志的长度报错
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new rootView is inflated on every call, and its list is set up each time.
        rootView = inflater.inflate(R.layout.fragment_lesson_detail_dialogue, container, false);
        Log.i("LessonDetailDialogueFragment", "初始化 rv");
        // Runs against the view inflated just above, so each new view gets its own adapter and
        // layout manager.
        initRecyclerView();
        return rootView;
    }

}
