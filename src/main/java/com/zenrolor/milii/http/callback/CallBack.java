/*
 * An RxJava Subscriber that sorts a retrofit2 Response<BaseResponse<T>> into outcomes. HTTP 200
 * with body code 200 calls onSuccess with the payload. Any other body code, including
 * INVALID_TOKEN, calls onError(BaseResponse). Any other HTTP status goes to onHttpError, which
 * does nothing here and is overridden by ApiCallBack. onError(Throwable) only prints the stack
 * trace, so transport failures reach user code only through a subclass override.
 */
package com.zenrolor.milii.http.callback;

import com.zenrolor.milii.http.common.ApiConstant;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.utils.LogUtils;

import retrofit2.Response;

import rx.Subscriber;

import java.net.HttpURLConnection;

public abstract class CallBack<T> extends Subscriber<Response<BaseResponse<T>>> {

    protected static final String TAG = "CALLBACK--->";

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<BaseResponse<T>> response) {
        int httpCode = response.code();
        // Only exactly 200 counts as success; another 2xx status such as 201 is routed to
        // onHttpError.
        if (httpCode == HttpURLConnection.HTTP_OK) {
            LogUtils.i(TAG, "HTTP SUCCESS");
            BaseResponse<T> data = response.body();
            int code = data.getCode();
            if (code == 200) {
                LogUtils.i(TAG, "REQUEST SUCCESS");
                onSuccess(data.getData());
            } else if (code == ApiConstant.INVALID_TOKEN) {
                LogUtils.i(TAG, "TOKEN 失效");
                // The server's message is replaced with a login-expired prompt before the response
                // is passed on.
                data.setMsg("登录过期，请重新登录");
                onError(data);
            } else {
                LogUtils.e(TAG, String.format("REQUEST ERROR : %s", response.raw().request().url()));
                onError(data);
            }
        } else {
            String errorInfo = String.format("HTTP ERROR : %s", response.raw().request().url()) + "\n" + response.message();
            LogUtils.e(TAG, errorInfo);
            onHttpError(httpCode);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    public abstract void onSuccess(T data);

    public abstract void onError(BaseResponse rsp);

    protected void onHttpError(int httpCode) {
    }
}
