/*
 * Handles the reply to a login request on the splash screen. A message with arg1 equal to 1
 * carries the response body as a String in obj, and the body's numeric msg field picks the
 * outcome. On 20201 the data field is decrypted with the key given at construction, decoded and
 * parsed as JSON, and its userId and accessToken are stored in the activity's prefs. On 20200 only
 * a log line is written.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.billing.security.PayloadCodec;
import app.billing.security.PayloadHelper;
import com.lanrazo.koreanbookbeginnercn.activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashLoginHandler extends Handler {
    public final SplashActivity activity;
    public final String key;

    public SplashLoginHandler(SplashActivity splashActivity, String key) {
        this.activity = splashActivity;
        this.key = key;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int result = msg.arg1;
        // Any arg1 other than 1 is ignored.
        switch (result) {
            case 1:
                // obj must hold a String; any other type throws ClassCastException, which the JSON
                // catch below does not cover.
                String content = (String) msg.obj;
                System.out.println(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.getInt("msg");
                    Log.d("SplashActivity", "msg:" + code);
                    if (code == 20201) {
                        String result2 = jsonObject.getString("data");
                        // Decrypt runs before decode, and the decoded text must be a JSON object
                        // holding both userId and accessToken.
                        String value = PayloadHelper.decrypt(result2, key);
                        String response = PayloadCodec.decode(value);
                        JSONObject jsonObject2 = new JSONObject(response);
                        String userId = jsonObject2.getString("userId");
                        String token = jsonObject2.getString("accessToken");
                        Log.d("SplashActivity", code + ", userId:" + userId);
                        activity.prefs.setUserId(userId);
                        activity.prefs.setToken(token);
                    } else if (code == 20200) {
                        Log.d("acmeapps", "获取token失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
