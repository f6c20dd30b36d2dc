package com.zenrolor.milii.model;

import com.zenrolor.milii.base.BaseEntity;

/**
 * A fabric that a garment can be made of.
 */
public class FabricEntity extends BaseEntity {

    private String id;
    private String name;
    private String remark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
