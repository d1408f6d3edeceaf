package com.eltanor.livetalk.AdsCode;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * How a TemplateView draws its ad; Builder().build() gives the plain look: a white background.
 */
public class NativeTemplateStyle {
    private final ColorDrawable mainBackgroundColor = new ColorDrawable(Color.WHITE);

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
