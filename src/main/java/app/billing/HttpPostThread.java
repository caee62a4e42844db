package app.billing;

import android.os.Handler;
import android.util.Log;

import d.I;
import d.j;
import d.y;

import java.util.ArrayList;
import java.util.Iterator;

public final class HttpPostThread extends Thread{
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
        y.a_2 formBuilder = new y.a_2();
        for (Iterator iterator = this.params.iterator(); iterator.hasNext();) {
            KeyValuePair pair = (KeyValuePair) iterator.next();
            Log.d("NetworkUtil", "请求数据, " + pair.key + ":" + pair.value);
            formBuilder.a(pair.key,pair.value);
        }
        I.a_2 requestBuilder = new I.a_2();
        requestBuilder.b(this.url);
        requestBuilder.a(formBuilder.a());
        I request = requestBuilder.a();
        try {
            Log.d("NetworkUtil", "请求体" + request.toString());
            j call = NetworkUtil.getClient().a(request);
            call.a(new NetworkCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
