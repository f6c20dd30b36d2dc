/*
 * Declares the authenticated role endpoints. The two GETs take a single query parameter, and the
 * three POSTs take a RequestBody built by RoleRepository. Creation returns an IdResultEntity,
 * while update and delete return their payload as a plain Object.
 */
package com.zenrolor.milii.http.api;

import com.zenrolor.milii.model.IdResultEntity;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.model.response.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import static com.zenrolor.milii.http.common.ApiConstant.AUTH_API_PATH;

public interface RoleService {
    /**
     * Queries by user_id and gets the whole list as one BaseResponse payload, not a
     * PageListResponse page.
     */
    @GET(AUTH_API_PATH + "/role/list")
    Observable<Response<BaseResponse<List<RoleEntity>>>> getRoleList(@Query("user_id") String userId);

    @GET(AUTH_API_PATH + "/role")
    Observable<Response<BaseResponse<RoleEntity>>> getRoleDetail(@Query("id") String roleId);

    @POST(AUTH_API_PATH + "/role/new")
    Observable<Response<BaseResponse<IdResultEntity>>> createRole(@Body RequestBody body);

    @POST(AUTH_API_PATH + "/role/update")
    Observable<Response<BaseResponse<Object>>> updateRole(@Body RequestBody body);

    @POST(AUTH_API_PATH + "/role/delete")
    Observable<Response<BaseResponse<Object>>> deleteRole(@Body RequestBody body);
}
