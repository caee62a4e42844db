/*
 * Replacement for the secure preferences that the app names c.a.a.f_2: the values are kept in the
 * app's own SharedPreferences under the store's name. The vault id, salt and salt generator are
 * taken and not used.
 */
package c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class f_2 {
    private static f_2 instance;
    private final SharedPreferences preferences;

    private f_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Opens the store of this name; c() returns it from then on. */
    public static void a(Context context, String name, String vaultId, byte[] salt, c.a.a.a_2 saltGenerator) {
        instance = new f_2(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** The store that a() opened. */
    public static f_2 c() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public a_2 edit() {
        return new a_2(preferences.edit());
    }

    /** The store's editor. */
    public static class a_2 {
        private final SharedPreferences.Editor editor;

        a_2(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public a_2 putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public a_2 putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
