/*
 * Base class for the repositories. Its constructor runs before each subclass constructor body, so
 * subclasses can use the shared ApiRequestHelper to create their service; each repository also
 * gets the shared SPManager and its own Gson.
 */
package com.zenrolor.milii.repository;

import com.google.gson.Gson;
import com.zenrolor.milii.base.BaseRepository;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.http.ApiRequestHelper;

public abstract class AbsRepository implements BaseRepository {

    protected ApiRequestHelper apiRequestHelper;
    protected SPManager mSPManager;
    protected Gson gson;

    protected AbsRepository() {
        apiRequestHelper = ApiRequestHelper.getInstance();
        mSPManager = SPManager.getInstance();
        gson = new Gson();

    }
}
