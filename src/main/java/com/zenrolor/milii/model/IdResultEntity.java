package com.zenrolor.milii.model;

import com.zenrolor.milii.base.BaseEntity;

/**
 * The id of a record the server has just created.
 */
public class IdResultEntity extends BaseEntity {

    private String id;

    public String getId() {
        return id;
    }
}
