package com.zenrolor.milii.http.api;

import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.model.response.BaseResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import static com.zenrolor.milii.http.common.ApiConstant.AUTH_API_PATH;

/**
 * @Description:   地址的Api
 */
public interface AddressService {

    //获取地址列表
    @GET(AUTH_API_PATH + "/address/list")
    Observable<Response<BaseResponse<List<AddressEntity>>>> getAddressList(@Query("user_id") String accountId);

    //获取默认地址
    @GET(AUTH_API_PATH + "/address/default")
    Observable<Response<BaseResponse<AddressEntity>>> getDefaultAddress(@Query("user_id") String accountId);

    //新增地址
    @POST(AUTH_API_PATH + "/address/new")
    Observable<Response<BaseResponse<Object>>> AddAddress(@Body AddressEntity address);

    //修改地址
    @POST(AUTH_API_PATH + "/address/update")
    Observable<Response<BaseResponse<Object>>> UpdateAddress(@Body AddressEntity address);

    //删除地址
    @POST(AUTH_API_PATH + "/address/delete")
    Observable<Response<BaseResponse<Object>>> DeleteAddress(@Body AddressEntity address);

    //设定默认地址
    @POST(AUTH_API_PATH + "/address/default/edit")
    Observable<Response<BaseResponse<Object>>> DefaultAddress(@Body AddressEntity address);
}
