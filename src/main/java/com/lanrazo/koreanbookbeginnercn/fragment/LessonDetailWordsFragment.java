/*
 * Shows a lesson's vocabulary in a RecyclerView. The word list, the adapter and a
 * WordsProgressHandler are static, so all instances share them and getWords returns that shared
 * list. The two-argument constructor replaces the list. Each onCreateView builds a new adapter,
 * with a WordsItemClickListener holding this fragment, and stores it in the static field, so that
 * field always holds the adapter of the most recently created view.
 */
package com.lanrazo.koreanbookbeginnercn.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.ui.WordsItemClickListener;
import app.lesson.ui.WordsProgressHandler;
import app.lesson.model.LessonWords;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailWordsRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class LessonDetailWordsFragment extends Fragment {
    public String lessonTitle;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Static, so the assignment in the constructor replaces the list for every instance and for
     * getWords.
     */
    public static List<LessonWords> words = new ArrayList<>();
    public static LessonDetailWordsRVAdapter adapter;

    @SuppressLint("HandlerLeak")
    public static Handler handler = new WordsProgressHandler();

    /**
     * Used when the system makes the fragment again (rotation, process restore); the shared list
     * stays as it is.
     */
    public LessonDetailWordsFragment() {
    }

    public LessonDetailWordsFragment(String lessonTitle, List<LessonWords> words) {
        this.lessonTitle = lessonTitle;
        // Writes the shared static field; an adapter built earlier still holds the previous list
        // object.
        this.words = words;
    }

    public static List<LessonWords> getWords() {
        return words;
    }

    public final void initRecyclerView(){
        recyclerView = rootView.findViewById(R.id.fragment_lesson_detail_words_rv);
        // The adapter also receives the RecyclerView, and this assignment replaces any adapter an
        // earlier view left in the static field.
        adapter = new LessonDetailWordsRVAdapter(words, getContext(), recyclerView);
        // The click listener holds this fragment so it can reach the fragment's view and the
        // shared list.
        adapter.setOnItemClickListener(new WordsItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lesson_detail_words, container, false);
        // Runs only after rootView is set, because initRecyclerView looks up the RecyclerView
        // inside it.
        initRecyclerView();
        return rootView;
    }

}
