package app.billing;

import android.os.Message;
import android.util.Log;

import d.I;
import d.L;
import d.j;
import d.k;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class NetworkCallback implements k {
    public final HttpPostThread task;

    public NetworkCallback(HttpPostThread task) {
        this.task = task;
    }

    @Override
    public void a(j call, IOException e) {
        Log.i("NetworkUtil","异步请求返回参数"+e.toString());
        if (e instanceof SocketTimeoutException) {

            int RETRY_COUNT = NetworkUtil.getRetryCount();
            if (RETRY_COUNT < 5) {
                NetworkUtil.incrementRetryCount();
                Log.i("NetworkUtil","第" + NetworkUtil.getRetryCount() + "次请求");
                I request = call.o();
                NetworkUtil.getClient().a(request).a(this);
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
    public void a(j call, L response) throws IOException {
        Log.i("NetworkUtil","服务端返回数据");
        String msg = response.i().m();
        Message message = Message.obtain();
        message.arg1 = 1;
        message.obj = msg;
        this.task.handler.sendMessage(message);
    }
}
