/*
 * A lazily created singleton that forwards apparel calls to the ApparelService created by
 * ApiRequestHelper. The list call serializes a parameter map into a JSON body itself. The detail
 * and fabric calls pass the apparel id as a query parameter. Every method applies
 * RxUtil.applySchedulers, subscribes the caller's ApiCallBack and returns at once, with results
 * delivered only through that callback.
 */
package com.zenrolor.milii.repository;

import com.google.gson.Gson;
import com.zenrolor.milii.http.api.ApparelService;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.FabricEntity;
import com.zenrolor.milii.model.response.PageListResponse;
import com.zenrolor.milii.utils.RxUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApparelRepository extends AbsRepository {

    private ApparelService apparelService;

    private static class SingletonHolder {
        private static final ApparelRepository INSTANCE = new ApparelRepository();
    }

    public static ApparelRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ApparelRepository() {
        apparelService = apiRequestHelper.createService(ApparelService.class);
    }

    public void getApparelList(HashMap<String, Object> params, ApiCallBack<PageListResponse<ApparelEntity>> callBack) {
        // The whole map becomes one JSON object; for example, a map with the single entry "id" to
        // 3 yields {"id":3}. It is sent as a UTF-8 application/json body.
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apparelService.getApparelList(body)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void getApparelDetail(String apparelId, ApiCallBack<ApparelEntity> callBack) {
        apparelService.getApparelDetail(apparelId)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    /**
     * Uses the same "id" query parameter name as the detail call.
     */
    public void getApparelFabricList(String apparelId, ApiCallBack<PageListResponse<FabricEntity>> callBack) {
        apparelService.getApparelFabricList(apparelId)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }
}
