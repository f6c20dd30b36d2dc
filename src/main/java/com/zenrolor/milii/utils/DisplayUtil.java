package com.zenrolor.milii.utils;

import android.content.Context;

/**
 * Unit conversion for the screen.
 */
public class DisplayUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
