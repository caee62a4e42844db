/*
 * Launch screen. It hides the action bar, goes fullscreen and, when no token is stored, reports
 * device details to the server with a signed request. Either way, a SplashRunnable is posted to
 * run three seconds later. goToMain opens MainActivity and finishes this screen.
 */
package com.lanrazo.koreanbookbeginnercn.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.billing.DeviceInfo;
import app.billing.KeyValuePair;
import app.billing.Md5Util;
import app.billing.NetworkUtil;
import app.billing.security.RandomKeyGenerator;
import app.billing.security.RequestSigner;
import app.ui.listeners.SplashHandler;
import app.ui.listeners.SplashLoginHandler;
import app.ui.listeners.SplashRunnable;

import com.lanrazo.koreanbookbeginnercn.R;

import java.util.ArrayList;
import java.util.TreeMap;

public class SplashActivity extends BaseActivity {

    @SuppressLint("HandlerLeak")
    public Handler splashHandler;

    public SplashActivity() {
        // Created in the constructor so that the handler exists before onCreate posts to it.
        splashHandler = new SplashHandler(this);
    }

    public final void goToMain() {
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        // Finishing keeps Back from returning to the splash.
        finish();
    }

    /**
     * 上报系统信息
     *
     * @throws Exception
     */
    @SuppressLint("HandlerLeak")
    public final void postSystemInfo()  throws Exception {
        String random = RandomKeyGenerator.generate(16);//产生一个 16 位的字符串。
        // A TreeMap keeps the keys sorted, so RequestSigner always receives the parameters in the
        // same order.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        // The first run hashes the device id and stores it, so later runs send the same uuid.
        if(prefs.getUuid().equals("")){
            String uuid = Md5Util.md5(DeviceInfo.getDeviceId());
            prefs.setUuid(uuid);
            params.put("uuid",uuid);
        }else{
            params.put("uuid",prefs.getUuid());
        }
        //上报系统信息
        params.put("deviceBrand", DeviceInfo.getDeviceBrand());
        params.put("systemLanguage",DeviceInfo.getSystemLanguage());
        params.put("systemModel",DeviceInfo.getSystemModel());
        params.put("systemVersion",DeviceInfo.getSystemVersion());
        params.put("appName",getPackageName());
        ArrayList<KeyValuePair> formData = RequestSigner.encrypt(params, random);
        // The handler gets the same random string that the signer used.
        SplashLoginHandler handler = new SplashLoginHandler(this,random);
        NetworkUtil.sendRequest(formData, NetworkUtil.getBaseUrl()+"/sample_ssm_app/appuser/postSystemInfo.do", handler);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // An exception from the report is printed, and the delayed post below still runs
            // because it sits outside the try.
            if(prefs.getToken().equals("")){
                postSystemInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The three-second delay is fixed and does not wait for the network reply.
        splashHandler.postDelayed(new SplashRunnable(this),3000);
    }

}
