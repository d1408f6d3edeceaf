package com.eltanor.livetalk.AdsCode;

import android.graphics.drawable.ColorDrawable;

/**
 * How a TemplateView draws its ad; a style from Builder().build() keeps the template's own look.
 */
public class NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
