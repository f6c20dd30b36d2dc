/*
 * Holds shared request settings. These are the negative client-side error codes that the callbacks
 * put into BaseResponse and the default timeout of 60 * 1000 = 60,000 ms. They also include the
 * cache limit of 1024 * 1024 * 50 = 52,428,800 bytes, the base URL and the two path prefixes that
 * the service interfaces prepend. getUrl builds a URL by appending the entries of a map as query
 * parameters.
 */
package com.zenrolor.milii.http.common;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public class ApiConstant {

    // 自定义错误码（可根据项目实际需求自行定义）

    /**
     * json序列化异常
     */
    public static final int JSON_SERIALIZATION_ERROR = -2000;

    /**
     * 服务器错误
     */
    public static final int SERVER_ERROR = -3000;

    /**
     * 未知异常/代码Bug导致的异常
     */
    public static final int UNKNOWN_ERROR = -9999;

    /**
     * 无网络
     */
    public static final int NETWORK_ERROR = -1009;

    /**
     * 无效的access_token
     */
    public static final int INVALID_TOKEN = -405;


    //默认的超时时间
    public static final long DEFAULT_TIMEOUT = 60 * 1000;

    //缓存的最大size
    public static final long CACHE_MAX_SIZE = 1024 * 1024 * 50; //缓存文件最大限制大小50M

    /**
     * 网络访问基地址
     */
    public static final String BASE_URL = "https://test-app.shop.example/";

    //权限认证版接口地址
    public static final String AUTH_API_PATH = "/auth/v1";
    public static final String OPEN_API_PATH = "/open/v1";


    /**
     * 获取url
     */
    public static String getUrl(String url, Map<String, String> paramsMap) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // A null map adds no parameters. Otherwise entries are appended in the map's iteration
        // order, and each key and value is percent-encoded by appendQueryParameter.
        if (null != paramsMap) {
            Set<Map.Entry<String, String>> entrys = paramsMap.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.toString();
    }
}
