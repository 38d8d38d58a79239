/*
 * Uploads a local file with an HTTP PUT to the OSS address plus an object key, using the shared
 * OkHttpClient, and reports the outcome on the main thread.
 */
package com.xd.xunxun.data.service;

import android.os.Handler;
import android.os.Looper;

import com.xd.xunxun.data.http.NetConstants;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传到对象存储：PUT 文件到 OSS 地址 + objectKey，回调在主线程
 */
public class OssService {
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssService(OkHttpClient client) {
        this.client = client;
    }

    public void asyncPutImage(String objectKey, String localPath, UploadCallBack callBack) {
        Request request = new Request.Builder()
                .url(NetConstants.ossUrl() + objectKey)
                .put(RequestBody.create(MediaType.parse("image/jpeg"), new File(localPath)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp thread, so the callback is posted to the main handler.
                mainHandler.post(callBack::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The success status is read before close, which releases the connection; the body
                // is never read.
                boolean ok = response.isSuccessful();
                response.close();
                mainHandler.post(() -> {
                    // On success the callback gets the caller's local path, not a remote address.
                    if (ok) callBack.uploadSuccess(localPath);
                    else callBack.onError();
                });
            }
        });
    }

    public interface UploadCallBack {
        void uploadSuccess(String result);

        void onError();
    }
}
