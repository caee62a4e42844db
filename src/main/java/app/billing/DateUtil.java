/*
 * Standalone time helpers: they turn a millisecond duration into mm:ss, a timestamp into a
 * date-time string, and minutes-plus-seconds text back into milliseconds.
 */
package app.billing;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * <p>描述：辅助类</p>
 */
public class DateUtil {
	
	public static String formatDuration(long duration){
		
		// Minutes are floored while seconds are rounded. For example, 125600 ms gives 2 minutes
		// and round(5.6) = 6 seconds, so the result is "02:06".
		long minute = duration/(1000 * 60);
		long second = Math.round((duration%(1000 * 60))/1000f);
		String strDuration = (minute < 10?"0":"") + minute + ":";
		strDuration += (second < 10?"0":"") + second;
		return strDuration;
	}

	/**
	 * 将时间戳转换成当前时间 yyyy-MM-dd HH:mm:ss
	 * @param timestamp
	 * @return
	 */
    public static String formatDate(long timestamp){
		// A new formatter is created on each call, using the default time zone and locale.
		DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = simpleDateFormat.format(timestamp);
    	return date;
    }

	/**
	 * 获取文件时长 毫秒
	 * @param duration
	 * @return
	 */
	public static float parseDuration(String duration){

		// The last six characters are read as seconds and everything before a one-character
		// separator as minutes. For example, "03:05.250" gives 3*60 + 5.25 = 185.25 s, returned as
		// 185250. Input shorter than seven characters throws.
		String strSeconds = duration.substring(duration.length()-6, duration.length());
		String strMinutes = duration.substring(0, duration.length() - 7);
		Log.i("DateUtil","strMinutes:" + strMinutes);
		Log.i("DateUtil","strSeconds:" + strSeconds);
		float time = (Float.valueOf(strMinutes) * 60 + Float.valueOf(strSeconds)) * 1000;
		Log.i("DateUtil","time:" + time);
		return time;
	}

}
