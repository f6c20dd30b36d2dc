/*
 * Turns every failed request into a BaseResponse and hands it to the abstract
 * onError(BaseResponse), so subclasses implement only that method and onSuccess. Transport
 * exceptions that Rx delivers to onError(Throwable) are mapped by type to SERVER_ERROR,
 * NETWORK_ERROR, JSON_SERIALIZATION_ERROR or UNKNOWN_ERROR, each with a readable message. Non-200
 * HTTP statuses found by CallBack.onNext arrive through onHttpError as SERVER_ERROR. Body-level
 * errors from CallBack.onNext reach onError(BaseResponse) directly, so callers handle all three
 * failure kinds in one place.
 */
package com.zenrolor.milii.http.callback;

import com.google.gson.JsonSyntaxException;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.utils.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import static com.zenrolor.milii.http.common.ApiConstant.JSON_SERIALIZATION_ERROR;
import static com.zenrolor.milii.http.common.ApiConstant.NETWORK_ERROR;
import static com.zenrolor.milii.http.common.ApiConstant.SERVER_ERROR;
import static com.zenrolor.milii.http.common.ApiConstant.UNKNOWN_ERROR;

public abstract class ApiCallBack<T> extends CallBack<T> {

    @Override
    public void onError(Throwable e) {
        BaseResponse<T> rsp = new BaseResponse<>();
        //判断是否超时
        if (e instanceof SocketTimeoutException) {
            LogUtils.e(TAG, "请求超时");
            rsp.setCode(SERVER_ERROR);
            rsp.setMsg("请求超时");
        } else if (e instanceof ConnectException) {
            LogUtils.e(TAG, "连接异常");
            rsp.setCode(NETWORK_ERROR);
            rsp.setMsg("连接异常");
        } else if (e instanceof UnknownHostException) {
            LogUtils.e(TAG, "无网络连接");
            rsp.setCode(NETWORK_ERROR);
            rsp.setMsg("无网络连接");
        } else if (e instanceof JsonSyntaxException) {
            LogUtils.e(TAG, "JsonSyntaxException");
            rsp.setCode(JSON_SERIALIZATION_ERROR);
            rsp.setMsg("json解析失败");
        } else {
            rsp.setCode(UNKNOWN_ERROR);
            LogUtils.e(TAG, String.format("抛出异常 : %s", e.toString()));
            rsp.setMsg("请求失败");
        }
        e.printStackTrace();
        onError(rsp);
    }

    @Override
    protected void onHttpError(int httpCode) {
        BaseResponse<T> rsp = new BaseResponse<>();
        rsp.setCode(SERVER_ERROR);
        // Only statuses of 400 and above get a message. A non-200 status below 400, such as 204 or
        // 301, still gets code SERVER_ERROR but leaves msg unset.
        if (httpCode >= 400 && httpCode < 500) {
            rsp.setMsg("未找到资源");
        } else if (httpCode >= 500) {
            rsp.setMsg("服务器错误");
        }
        onError(rsp);
    }

    @Override
    public abstract void onSuccess(T data);

    @Override
    public abstract void onError(BaseResponse rsp);
}
