/*
 * Process-wide store for the member flag, user id, token, uuid, current sku and expiry date, kept
 * in the object returned by f_2.c(). The first getInstance call builds it: a salt is made with
 * StringEncoder, f_2.a is called with a store name, a vault id and that salt, and static prefs and
 * editor references are kept. String reads pass "" as the default and boolean reads pass the
 * caller's default. Every put applies at once.
 */
package app.billing;

import android.content.Context;

import app.billing.security.StringEncoder;
import c.a.a.f_2;

import java.io.UnsupportedEncodingException;

public class UserStore {
    /**
     * Lazily created singleton, returned by getInstance.
     */
    public static UserStore instance;
    public final Context appContext;
    /**
     * Static, so every instance shares the latest prefs and editor, and each constructor run
     * reassigns both.
     */
    public static f_2 securedPrefs;
    public static f_2.a_2 editor;

    public UserStore(Context context) {

        this.appContext = context.getApplicationContext();
        byte[] salt = new byte[0];
        // An encoding failure is only printed, and setup continues.
        try {
            salt = StringEncoder.encode("REPLACE_WITH_STORE_SALT").getBytes();
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        // Initialization errors are only printed, and f_2.c() is still called afterwards.
        try {
            f_2.a(context, "securedStore", // 此为安全存储库的名称。
                    "vss", // 这是要使用的Vault的ID。
                    salt, // 这是Cipher将用于其加密的salt。
                    new c.a.a.a_2());// 这是所选的盐生成器。

        } catch (Exception e) {
            e.printStackTrace();
        }

        securedPrefs = f_2.c();

        // 我们将要创建一个Editor以将首选项提交到存储文件中。
        editor = securedPrefs.edit();
    }

    /**
     * The Context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static UserStore getInstance(Context context) {
        if (instance == null) {
            instance = new UserStore(context);
        }

        return instance;
    }

    public boolean isMember() {
        boolean isMember = getBoolean("KEY_MEMBER", false);
        return isMember;
    }
    public void setMember(boolean flag) {
        putBoolean("KEY_MEMBER", flag);
    }

    public String getUserId() {
        return getString("KEY_USERID");
    }

    public void setUserId(String value) {
        putString("KEY_USERID", value);
    }

    public String getToken() {
        return getString("KEY_TOKEN");
    }

    public void setToken(String value) {
        putString("KEY_TOKEN", value);
    }

    public String getUuid() {
        return getString("KEY_UUID");
    }

    public void setUuid(String value) {
        putString("KEY_UUID", value);
    }

    public final void putBoolean(String key, boolean value) {

        editor.putBoolean(key, value);
        // Each put is applied on its own, with no batching across keys.
        editor.apply();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        boolean value = securedPrefs.getBoolean(key, defaultValue);
        return value;
    }

    public final void putString(String key, String value) {

        editor.putString(key, value);
        editor.apply();
    }

    public final String getString(String key) {
        // The default passed for a missing key is "", which sendVerification then sends for an
        // unset user id or token.
        String value = securedPrefs.getString(key, "");
        return value;
    }

    public void setCurrentSku(String value) {
        putString("KEY_CURRENT_SKU", value);
    }

    public String getCurrentSku() {
        return getString("KEY_CURRENT_SKU");
    }

    public void setExpiredDate(String value) {
        putString("KEY_MEMBER_EXPIRED_DATE", value);
    }
}
