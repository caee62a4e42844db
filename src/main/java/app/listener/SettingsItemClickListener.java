/*
 * Click handler for one SettingsItemRVAdapter row; it forwards the position fixed at construction
 * to onItemClick on the adapter's item listener.
 */
package app.listener;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.adapter.SettingsItemRVAdapter;

public class SettingsItemClickListener implements View.OnClickListener {

    public final SettingsItemRVAdapter adapter;
    public final int position;

    public SettingsItemClickListener(SettingsItemRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception, including a NullPointerException when getOnItemClickListener returns
        // null, is printed and swallowed.
        try {
            SettingsItemRVAdapter.getOnItemClickListener(adapter).onItemClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
