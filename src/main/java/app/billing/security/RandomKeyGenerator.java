/*
 * Builds random strings of letters and digits from one shared SecureRandom.
 */
package app.billing.security;

import java.security.SecureRandom;

/**
 * 随机字符串（字母与数字）
 */
public class RandomKeyGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62-character set, so a length of 0 gives
            // an empty string.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
