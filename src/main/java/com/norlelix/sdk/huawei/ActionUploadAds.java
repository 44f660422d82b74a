/*
 * Reads the device's advertising identifier on a background thread and reports it in a GET request
 * to a fixed upload endpoint. HuaWeiLogin calls getIdentifierThread after a player fetch succeeds.
 * Each call starts its own thread and builds its own OkHttp client, and both the response and any
 * failure are discarded.
 */
package com.norlelix.sdk.huawei;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActionUploadAds {

    private static final String ACTION_UPLOAD_URL = "https://ads-upload.example/ads/client";

    public void getIdentifierThread(final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //这里是子线程，可以来读取此凭证。
                Log.i("qwertyuiop", "开始回传================");

                AdvertisingIdClient.Info info = null;
                try {
                    // getAdvertisingIdInfo blocks, which is why this runs on the worker thread. If
                    // it throws an IOException, the catch below ends the thread with nothing sent.
                    info = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());//传入Context
                    //拿到Identifier
                    if (info != null) {
                        String oaid = info.getId();
                        // A null info or a null id means no request is made at all.
                        if (oaid == null) return;
                        Log.i("qwertyuiop", oaid);
                        // The id is appended as the only query parameter, named "oaid".
                        String url = ACTION_UPLOAD_URL + "?" +  "oaid=" + oaid;
                        OkHttpClient client = new OkHttpClient().newBuilder().build();
                        Request request = new Request.Builder().url(url).build();
                        // enqueue sends the request on OkHttp's own threads, so this worker thread
                        // finishes right after the call.
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {

                            }
                        });
                    }
                } catch (IOException e) {
                }
            }
        }).start();
    }
}
