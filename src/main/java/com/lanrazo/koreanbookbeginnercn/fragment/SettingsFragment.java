/*
 * Shows a fixed two-row settings list, donate first and then disclaimers, through
 * SettingsItemRVAdapter. Clicks go to a SettingsItemClickListener holding this fragment, with row
 * 0 as donate and row 1 as disclaimers. The rows are built once per instance and reused when the
 * view is made again.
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

import app.lesson.ui.SettingsItemClickListener;
import app.lesson.model.TextPair;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.adapter.SettingsItemRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public SettingsItemRVAdapter adapter;
    public List<TextPair> settingsItems = new ArrayList<>();

    public final List<TextPair> loadSettingsItems(){
        // When onCreateView runs again, for example on return from the back stack, the rows
        // already exist and are reused instead of being added a second time.
        if (settingsItems.size() != 0){
            return settingsItems;
        }

        TextPair donateItem = new TextPair();
        // getActivity must be non-null here, so this runs only while attached. The text is
        // resolved now and later passed through TitleHelper.getLocalizedText by the adapter.
        donateItem.setPrimary(getActivity().getString(R.string.activity_settings_item_title_donate));
        donateItem.setSecondary("");
        settingsItems.add(donateItem);

        TextPair disclaimerItem = new TextPair();
        disclaimerItem.setPrimary(getActivity().getString(R.string.activity_title_disclaimers));
        disclaimerItem.setSecondary("");
        // Insertion order fixes the positions the click listener receives: 0 is donate and 1 is
        // disclaimers.
        settingsItems.add(disclaimerItem);

        return settingsItems;
    }

    public final void initRecyclerView(){
        recyclerView = rootView.findViewById(R.id.fragment_settings_rv);
        settingsItems = loadSettingsItems();
        adapter = new SettingsItemRVAdapter(getContext(), settingsItems);
        // Must be set before rows are bound, because the adapter attaches per-row click listeners
        // only when a listener is already present at bind time.
        adapter.setOnItemClickListener(new SettingsItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        initRecyclerView();
        return rootView;
    }
}
