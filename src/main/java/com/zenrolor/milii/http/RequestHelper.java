package com.zenrolor.milii.http;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns request parameters into a request body.
 */
public class RequestHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The params as a JSON object body, e.g. {page: 1} becomes {"page":1}.
     */
    public static RequestBody wrapRequestBody(Map<String, Object> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
