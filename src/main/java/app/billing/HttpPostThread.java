/*
 * Builds and enqueues one form-encoded POST on its own thread. Each KeyValuePair in params becomes
 * a form field in list order. The request goes through NetworkUtil's shared OkHttpClient, and
 * NetworkCallback turns the outcome into a Message for handler.
 */
package app.billing;

import android.os.Handler;
import android.util.Log;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.Iterator;

public final class HttpPostThread extends Thread{
    /**
     * Raw list whose elements must all be KeyValuePair; any other element fails the cast in run().
     */
    public final ArrayList params;
    public final String url;
    public final Handler handler;

    public HttpPostThread(ArrayList params, String url, Handler handler) {
        this.params = params;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        super.run();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // Every key and value is logged in full before it is added.
        for (Iterator iterator = this.params.iterator(); iterator.hasNext();) {
            KeyValuePair pair = (KeyValuePair) iterator.next();
            Log.d("NetworkUtil", "请求数据, " + pair.key + ":" + pair.value);
            formBuilder.add(pair.key,pair.value);
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.url);
        requestBuilder.post(formBuilder.build());
        Request request = requestBuilder.build();
        try {
            Log.d("NetworkUtil", "请求体" + request.toString());
            Call call = NetworkUtil.getClient().newCall(request);
            // enqueue returns immediately, so this thread finishes at once. OkHttp runs the call
            // on its own dispatcher threads and invokes NetworkCallback there.
            call.enqueue(new NetworkCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
