// Stand-in for the OkGo library (com.lzy.okgo): common part of GET and POST requests.
package com.lzy.okgo.request;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;

/** A request being built; R is the concrete request type, returned by the chained setters. */
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * isReplace is ignored in this stub, so a repeated key always replaces the earlier value,
     * while OkGo keeps both values when false is passed.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        fileParams.put(key, file);
        return self();
    }

    /** Builds the OkHttp request: method, url and body, without headers. */
    protected abstract okhttp3.Request.Builder build();

    /** Sends the request on OkHttp; the callback runs on the main thread, and not for a cancelled request. */
    public void execute(final StringCallback callback) {
        okhttp3.Request.Builder builder = build().tag(tag);
        HttpHeaders common = OkGo.getInstance().getCommonHeaders();
        for (String name : common.getNames()) {
            builder.header(name, common.get(name));
        }
        // Only onSuccess or onError ever reaches the callback here, while OkGo also calls onStart
        // before the request and onFinish after it.
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, new Response<String>(null, null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                String body;
                try {
                    body = raw.body().string();
                } catch (IOException e) {
                    deliver(call, callback, new Response<String>(null, raw, e), false);
                    return;
                }
                if (raw.isSuccessful()) {
                    deliver(call, callback, new Response<>(body, raw, null), true);
                } else {
                    deliver(call, callback, new Response<>(body, raw, new IOException("HTTP " + raw.code())), false);
                }
            }
        });
    }

    private void deliver(final Call call, final StringCallback callback, final Response<String> response, final boolean success) {
        OkGo.getInstance().getDelivery().postAtTime(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        }, tag, SystemClock.uptimeMillis());
    }
}
