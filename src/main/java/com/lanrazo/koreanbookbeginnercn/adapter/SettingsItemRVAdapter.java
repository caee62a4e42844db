/*
 * Displays a list of TextPair rows as title and subtitle items in a RecyclerView, running each
 * text through TitleHelper.getLocalizedText when a row is bound. The owner passes in the list and
 * may set an OnItemClickListener. When a listener is present at bind time, each row gets click and
 * long-click listener objects that hold this adapter and the row's position, and they reach the
 * owner's listener through getOnItemClickListener. The item count is read straight from the list,
 * so changes the owner makes appear only after the adapter is notified.
 */
package com.lanrazo.koreanbookbeginnercn.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.SettingsItemClickListener;
import app.listener.SettingsItemLongClickListener;
import app.lesson.model.TextPair;
import app.billing.TitleHelper;

import com.lanrazo.koreanbookbeginnercn.R;

import java.util.List;

public class SettingsItemRVAdapter extends RecyclerView.Adapter<SettingsItemRVAdapter.ItemViewHolder> {

    public Context context;
    public List<TextPair> items;
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
        /**
         * Declared to throw Exception, so any caller must catch or pass on whatever checked
         * exception an implementation throws.
         */
        void onItemLongClick(int position) throws Exception;
    }

    /**
     * Static accessor for the per-row listener objects; it returns null when
     * setOnItemClickListener was never called.
     */
    public static OnItemClickListener getOnItemClickListener(SettingsItemRVAdapter adapter) {
        return adapter.itemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView subtitleText;

        /**
         * Both text views are looked up once per holder, so rebinding a recycled holder needs no
         * further view searches.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.settings_item_title);
            subtitleText = itemView.findViewById(R.id.settings_item_subtitle);
        }
    }

    public SettingsItemRVAdapter(Context context, List<TextPair> rvDatas) {
        this.context = context;
        // The list is kept by reference, so the adapter shows the owner's later edits once it is
        // notified of them.
        this.items = rvDatas;
        Log.i("SettingsItemRVAdapter", "rvDatas:" + rvDatas);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and never dereferences
        // it.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Row listeners are attached only if a listener was set before this bind. A recycled view
        // keeps the click listeners from its earlier binding, because nothing here clears them.
        if (itemClickListener != null) {
            // The position is fixed when the row is bound, so a click reports the index the row
            // had at bind time.
            holder.itemView.setOnClickListener(new SettingsItemClickListener(this, position));
            holder.itemView.setOnLongClickListener(new SettingsItemLongClickListener(this, position));
        }

        String title = TitleHelper.getLocalizedText(items.get(position).getPrimary(), context);
        String subtitle = TitleHelper.getLocalizedText(items.get(position).getSecondary(), context);

        Log.i("SettingsItemRVAdapter", "position: " + position + ", " + title);

        holder.titleText.setText(title);
        holder.subtitleText.setText(subtitle);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // adding the view to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_settings, parent, false);
        return new ItemViewHolder(itemView);
    }

}
