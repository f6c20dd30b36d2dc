package com.zenrolor.milii.model.response;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageListResponse<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
