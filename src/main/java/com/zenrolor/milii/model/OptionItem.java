package com.zenrolor.milii.model;

/**
 * One choice of an options dialog: the id is the value sent on, the text is what is shown.
 */
public class OptionItem {

    private final String id;
    private final String text;

    public OptionItem(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
