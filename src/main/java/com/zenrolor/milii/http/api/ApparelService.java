/*
 * Declares the open endpoints under OPEN_API_PATH ("/open/v1") for apparel: the list call POSTs a
 * prebuilt RequestBody, while the detail and fabric-list calls are GETs that both send the apparel
 * id as the "id" query parameter. Retrofit builds the implementation. Each call returns an RxJava
 * Observable of the full retrofit2 Response around a BaseResponse, so CallBack can check both the
 * HTTP status and the body code.
 */
package com.zenrolor.milii.http.api;

import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.FabricEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.model.response.PageListResponse;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import static com.zenrolor.milii.http.common.ApiConstant.OPEN_API_PATH;

public interface ApparelService {

    /**
     * 获取服装列表
     */
    @POST(OPEN_API_PATH + "/design_work/list")
    Observable<Response<BaseResponse<PageListResponse<ApparelEntity>>>> getApparelList(@Body RequestBody body);

    /**
     * 获取服装详情
     */
    @GET(OPEN_API_PATH + "/design_work/id")
    Observable<Response<BaseResponse<ApparelEntity>>> getApparelDetail(@Query("id") String apparelId);

    /**
     * 获取服装材料列表
     */
    @GET(OPEN_API_PATH + "/base/fabric/with_fashion_id/list")
    Observable<Response<BaseResponse<PageListResponse<FabricEntity>>>> getApparelFabricList(@Query("id") String apparelId);
}
