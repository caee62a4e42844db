/*
 * Encodes a string as unwrapped UTF-8 Base64, the form PayloadCodec.decode reads back; every Java
 * platform supports UTF-8, so the checked exception is not thrown in practice.
 */
package app.billing.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * PayloadCodec 的编码方向
 */
public class StringEncoder {

    public static String encode(String text) throws UnsupportedEncodingException {
        return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
