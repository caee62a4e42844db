/*
 * Handles long-presses on settings rows: row 0 opens an email draft with a fixed subject, and row
 * 1 opens this app's page in the store. Any other row, and any tap, does nothing.
 */
package app.lesson.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.lanrazo.koreanbookbeginnercn.adapter.SettingsItemRVAdapter;
import com.lanrazo.koreanbookbeginnercn.fragment.SettingsFragment;

public class SettingsItemClickListener implements SettingsItemRVAdapter.OnItemClickListener {
    public final SettingsFragment fragment;

    public SettingsItemClickListener(final SettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    @SuppressLint("LongLogTag")
    public void onItemLongClick(int position) throws Exception {
        Log.i("SettingsFragment", "position:" + position);
        if (position == 0) {
            // ACTION_SENDTO with a mailto URI is resolved by email apps. If none exists, the
            // ActivityNotFoundException leaves this method, since only the store branch catches
            // it.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Korean 27 CN Feedback & Help"); // title
            intent.putExtra(Intent.EXTRA_TEXT, ""); // main body content
            fragment.getActivity().startActivity(intent);
        } else if (position == 1) {
            // The market scheme plus this package name targets the app's own listing. If no store
            // app can open it, a toast appears instead of a crash.
            Uri uri = Uri.parse("market://details?id=" + fragment.getContext().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                fragment.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getContext(), "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
