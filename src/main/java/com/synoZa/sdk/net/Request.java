/*
 * Runs HttpPoster calls on a shared thread pool so network work stays off the caller's thread.
 * Each request's result is then posted back to the main looper and passed to its RequestListener.
 * mobileVerify posts a parameter map and postLog posts a raw JSON body; both end in deliver.
 */
package com.synoZa.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.bramevel.HttpPoster;

/**
 * 在后台线程发送 POST 请求，结果交回主线程
 */
public class Request {
    private static final Request instance = new Request();

    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent requests do not
     * queue behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static Request getInstance() {
        return instance;
    }

    public void mobileVerify(Context context, final String url, final HashMap<String, String> params,
                             final HashMap<String, String> headers, final RequestListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The context argument is not used; only url, params and headers reach HttpPoster.
                deliver(new HttpPoster().postParams(url, params, headers), listener);
            }
        });
    }

    public void postLog(final String url, final String json, final HashMap<String, String> headers,
                        final RequestListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                deliver(new HttpPoster().postBody(url, json, headers), listener);
            }
        });
    }

    /**
     * The result is passed through unchanged, even when it is null after a non-200 reply or is the
     * code 444 JSON after a refused connection, as HttpPosterTest shows. The listener must not be
     * null.
     */
    private void deliver(final String result, final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(result);
            }
        });
    }
}
