/*
 * Holds one design work as read from JSON. Gson sets each field by its exact name, and since there
 * are no setters or constructor arguments, parsing is the only way values get in. A key missing
 * from the response leaves its string null and lable_price 0.
 */
package com.zenrolor.milii.model;

import com.zenrolor.milii.base.BaseEntity;

/**
 * A designed garment (design work) as the apparel endpoints return it. Prices are in cents.
 */
public class ApparelEntity extends BaseEntity {

    private String id;
    private String fashion_id;
    private String name;
    private String nick_name;
    private String image_url;
    /**
     * In cents, so 12900 means 129.00.
     */
    private int lable_price;
    private String description;
    private String avatar_url;
    private String designer_name;
    private String designer_id;

    public String getId() {
        return id;
    }

    public String getFashion_id() {
        return fashion_id;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getLable_price() {
        return lable_price;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getDesigner_name() {
        return designer_name;
    }

    public String getDesigner_id() {
        return designer_id;
    }
}
