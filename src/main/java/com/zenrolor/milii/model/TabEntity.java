package com.zenrolor.milii.model;

import com.zenrolor.milii.base.BaseEntity;

/**
 * A tab: its title and the value the page behind it is built from.
 */
public class TabEntity extends BaseEntity {

    private String title;
    private String value;

    public TabEntity(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
