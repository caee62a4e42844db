/*
 * Long-press handler for one SettingsItemRVAdapter row; it passes its stored position to
 * onItemLongClick on the adapter's item listener.
 */
package app.listener;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.adapter.SettingsItemRVAdapter;

public class SettingsItemLongClickListener implements View.OnLongClickListener {

    public final SettingsItemRVAdapter adapter;
    public final int position;

    public SettingsItemLongClickListener(SettingsItemRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            SettingsItemRVAdapter.getOnItemClickListener(adapter).onItemLongClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click afterwards.
        return false;
    }

}
