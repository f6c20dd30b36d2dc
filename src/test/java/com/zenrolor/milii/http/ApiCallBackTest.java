/*
 * Feeds ApiCallBack answers and failures directly and records where each lands. Successful
 * envelopes go through onNext, and HTTP errors through onNext with an error Response. Thrown
 * exceptions go through onError(Throwable). The assertions fix the code and message
 * onError(BaseResponse) receives for each case.
 */
package com.zenrolor.milii.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.http.common.ApiConstant;
import com.zenrolor.milii.model.response.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** CallBack / ApiCallBack: which answers reach onSuccess and what onError gets for the others. */
@RunWith(RobolectricTestRunner.class) // LogUtils writes to android.util.Log
public class ApiCallBackTest {

    /**
     * Keeps only the last value each callback got; a field left null means that callback never
     * ran.
     */
    private static class Recorder extends ApiCallBack<String> {
        String data;
        BaseResponse rsp;

        @Override
        public void onSuccess(String data) {
            this.data = data;
        }

        @Override
        public void onError(BaseResponse rsp) {
            this.rsp = rsp;
        }
    }

    private static Recorder answer(String envelope) {
        // The envelope is parsed with Gson into BaseResponse<String>, the same shape the callback
        // receives in production.
        BaseResponse<String> body = new Gson().fromJson(envelope, new TypeToken<BaseResponse<String>>() { }.getType());
        // Response.success requires a raw response with a 2xx code, so the HTTP layer here always
        // succeeds and only the envelope's code varies.
        okhttp3.Response raw = new okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://127.0.0.1/auth/v1/order/list").build()).build();
        Recorder r = new Recorder();
        r.onNext(Response.success(body, raw));
        return r;
    }

    private static Recorder httpError(int code) {
        Recorder r = new Recorder();
        // The body text is irrelevant; only the HTTP status decides the mapped error.
        r.onNext(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "x")));
        return r;
    }

    private static Recorder thrown(Throwable e) {
        Recorder r = new Recorder();
        // Calls the Throwable overload, not the BaseResponse one Recorder overrides.
        r.onError(e);
        return r;
    }

    private static void assertError(Recorder r, int code, String msg) {
        assertNull(r.data);
        assertEquals(code, r.rsp.getCode());
        assertEquals(msg, r.rsp.getMsg());
    }

    @Test
    public void answersAndFailuresReachTheirCallbacks() {
        // An envelope code of 200 delivers data to onSuccess and leaves onError untouched.
        Recorder ok = answer("{\"code\":200,\"msg\":\"success\",\"data\":\"x\"}");
        assertEquals("x", ok.data);
        assertNull(ok.rsp);

        // Any other envelope code passes through with the server's own message.
        assertError(answer("{\"code\":400,\"msg\":\"缺少参数: id\"}"), 400, "缺少参数: id");
        // -405 maps to INVALID_TOKEN, and the server's message is replaced by a fixed
        // login-expired text.
        assertError(answer("{\"code\":-405,\"msg\":\"token\"}"), ApiConstant.INVALID_TOKEN, "登录过期，请重新登录");
        // HTTP status errors all become SERVER_ERROR, with the message chosen by status, as 404
        // and 500 show.
        assertError(httpError(404), ApiConstant.SERVER_ERROR, "未找到资源");
        assertError(httpError(500), ApiConstant.SERVER_ERROR, "服务器错误");
        // A refused connection is a network error, while a timeout below counts as a server error.
        assertError(thrown(new ConnectException("refused")), ApiConstant.NETWORK_ERROR, "连接异常");
        assertError(thrown(new SocketTimeoutException()), ApiConstant.SERVER_ERROR, "请求超时");
        assertError(thrown(new JsonSyntaxException("x")), ApiConstant.JSON_SERIALIZATION_ERROR, "json解析失败");
    }
}
