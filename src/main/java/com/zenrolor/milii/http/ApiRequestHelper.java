/*
 * Holds one Retrofit instance, built once with RxJava call adapters, Gson conversion and an OkHttp
 * client. The client's connect, read and write timeouts all use ApiConstant.DEFAULT_TIMEOUT in
 * milliseconds. Callers get the shared instance through getInstance and ask it for API interfaces.
 */
package com.zenrolor.milii.http;

import com.zenrolor.milii.http.common.ApiConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The base URL is the system property milii.baseUrl, else
 * ApiConstant.BASE_URL.
 */
public class ApiRequestHelper {

    private final Retrofit retrofit;

    /**
     * The holder class is initialised on the first getInstance call, so the instance is built
     * lazily. JVM class initialisation makes that happen only once, even across threads.
     */
    private static class SingletonHolder {
        private static final ApiRequestHelper INSTANCE = new ApiRequestHelper();
    }

    public static ApiRequestHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ApiRequestHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(ApiConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(ApiConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(ApiConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in "/", so an override through the
        // property must keep that form.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("milii.baseUrl", ApiConstant.BASE_URL))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Each call asks Retrofit for a new proxy of the interface; all proxies share the same client.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
