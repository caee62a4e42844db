/*
 * Holds the single OkHttpClient shared by all requests, a global retry counter used by
 * NetworkCallback, and sendRequest, which starts one HttpPostThread per request.
 */
package app.billing;

import android.os.Handler;
import android.util.Log;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class NetworkUtil {
    public static int retryCount = 0;

    public static int incrementRetryCount() {
        // Post-increment: returns the value from before adding one.
        return retryCount++;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static OkHttpClient client;

    static {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // The connect, read and write timeouts are 30 seconds each. In OkHttp, timeouts surface as
        // SocketTimeoutException, which NetworkCallback retries.
        okHttpClient
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);

        client = okHttpClient.build();
    }

    public static OkHttpClient getClient() {
        return client;
    }


    public static void sendRequest(ArrayList<KeyValuePair> formData, String url, Handler h) {
        Log.d("NetworkUtil", "开始发送请求" + formData);
        HttpPostThread task = new HttpPostThread(formData,url,h);
        // start() returns at once, and the reply reaches h later.
        task.start();
    }

    public static String getBaseUrl() {

        // The server base can be overridden with the app.server system property; otherwise a fixed
        // default host is used.
        return System.getProperty("app.server", "http://203.0.113.10");

    }
}
