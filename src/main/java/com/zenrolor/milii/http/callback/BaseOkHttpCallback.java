/*
 * Adapts OkHttp's Callback to two simpler hooks. onSuccess receives the raw Response only for
 * status exactly 200. onFailure(String) receives either the IOException message or a text naming
 * the status code and request URL.
 */
package com.zenrolor.milii.http.callback;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseOkHttpCallback implements Callback {
    public abstract void onSuccess(Response response);
    public abstract void onFailure(String msg);
    @Override
    public final void onFailure(Call call, IOException e) {
        onFailure(e.getMessage());
    }
    @Override
    public final void onResponse(Call call, Response response){
        int httpCode = response.code();
        if (httpCode == HttpURLConnection.HTTP_OK) {
            onSuccess(response);
        } else {
            onFailure("HTTP ERROR, httpCode :" + httpCode + ", url :" + response.request().url());
        }
    }
}
