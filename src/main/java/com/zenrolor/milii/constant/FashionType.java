/*
 * Maps each clothing kind to a display label and an integer code, and finds either one from the
 * other by scanning values() in declaration order.
 */
package com.zenrolor.milii.constant;

public enum FashionType {
    DRESS("连衣裙", 3),
    SHIRT("衬衫", 1),
    WINDBREAKER("风衣", 15),
    TSHIRT("T恤", 2),
    COAT("外套", 8);

    private final String label;
    private final int value;

    private FashionType(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return this.label;
    }

    public int getValue() {
        return this.value;
    }

    public static String getLabelByValue(int value) {
        for (FashionType fashionType : values()) {
            if (fashionType.value == value) {
                return fashionType.label;
            }
        }

        // An unmatched code yields an empty string, not null.
        return "";
    }

    public static int getValueByLabel(String label) {
        for (FashionType fashionType : values()) {
            if (fashionType.label.equals(label)) {
                return fashionType.value;
            }
        }

        // A label matching no constant yields -1, and so does null, since equals(null) is false;
        // no constant uses -1 as its code.
        return -1;
    }
}
