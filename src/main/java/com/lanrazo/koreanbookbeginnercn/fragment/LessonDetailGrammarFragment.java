/*
 * Shows a lesson's grammar entries in a RecyclerView with a header decoration. Unlike the dialogue
 * and words screens, its list and adapter belong to each instance. The two-argument constructor
 * supplies the list, and each onCreateView creates a fresh adapter over it.
 */
package com.lanrazo.koreanbookbeginnercn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.model.LessonGrammar;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailGrammarRVAdapter;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonGrammarHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class LessonDetailGrammarFragment extends Fragment  {
    public String lessonTitle;
    /**
     * Starts as an empty list, so a fragment made with the no-argument constructor binds zero rows
     * rather than a null list.
     */
    public List<LessonGrammar> grammars = new ArrayList<>();
    public View rootView;
    public RecyclerView recyclerView;
    public LessonDetailGrammarRVAdapter adapter;

    /**
     * Used when the system makes the fragment again (rotation, process restore). The list starts
     * empty; the pager makes its pages anew once the lesson's rows are loaded.
     */
    public LessonDetailGrammarFragment() {
    }

    public LessonDetailGrammarFragment(String lessonTitle, List<LessonGrammar> grammars) {
        this.lessonTitle = lessonTitle;
        // Kept by reference; the adapter made in initRecyclerView reads this same list object.
        this.grammars = grammars;
    }

    public final void initRecyclerView(){
        recyclerView = rootView.findViewById(R.id.fragment_lesson_detail_grammar_rv);
        adapter = new LessonDetailGrammarRVAdapter(getContext(), grammars);
        // addItemDecoration adds rather than replaces. Because recyclerView comes from a newly
        // inflated view each time, each view gets exactly one decoration.
        recyclerView.addItemDecoration(new LessonGrammarHeaderDecoration(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every call inflates a new view, and initRecyclerView must run after this because it
        // searches rootView.
        rootView = inflater.inflate(R.layout.fragment_lesson_detail_grammar, container, false);
        initRecyclerView();
        return rootView;
    }

}
