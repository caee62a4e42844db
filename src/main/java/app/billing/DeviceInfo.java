/*
 * Reads device and system details from the platform's Build fields and the default locale; each
 * static method returns one value and no state is kept between calls.
 */
package app.billing;

import android.os.Build;

import java.util.Locale;

/**
 * 设备信息，取自系统
 */
public class DeviceInfo {

    /**
     * 由设备的硬件与系统版本信息组成的标识
     */
    public static String getDeviceId() {
        // The fields are joined with no separator, so a change to any one of them, such as a new
        // build fingerprint, gives a different id.
        return Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
