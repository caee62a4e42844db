/*
 * Turns the outcome of an enqueued POST into a Message for the HttpPostThread's handler. Any
 * response gives arg1 1 with the body text in obj; a ConnectException gives arg1 0. A
 * SocketTimeoutException re-enqueues the same request with this callback while NetworkUtil's
 * global retry count is below 5.
 */
package app.billing;

import android.os.Message;
import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class NetworkCallback implements Callback {
    public final HttpPostThread task;

    public NetworkCallback(HttpPostThread task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i("NetworkUtil","异步请求返回参数"+e.toString());
        if (e instanceof SocketTimeoutException) {

            int RETRY_COUNT = NetworkUtil.getRetryCount();
            // The counter is shared by every request, so timeouts across all requests together use
            // up the five retries. Once it reaches 5, a timeout only logs.
            if (RETRY_COUNT < 5) {
                NetworkUtil.incrementRetryCount();
                Log.i("NetworkUtil","第" + NetworkUtil.getRetryCount() + "次请求");
                Request request = call.request();
                // Reusing this callback keeps the same task and handler, so a later success still
                // reaches the original VerifyHandler.
                NetworkUtil.getClient().newCall(request).enqueue(this);
            }
        }
        if (e instanceof ConnectException) {
            Log.i("NetworkUtil","连接异常" + e.toString());
            Message message = Message.obtain();
            message.arg1 = 0;
            task.handler.sendMessage(message);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.i("NetworkUtil","服务端返回数据");
        // Any HTTP status counts as a response here. The body is read fully into a string, which
        // OkHttp allows only once per response.
        String msg = response.body().string();
        Message message = Message.obtain();
        message.arg1 = 1;
        message.obj = msg;
        this.task.handler.sendMessage(message);
    }
}
