/*
 * Builds its content in code: a vertical layout with the headline line above the body line.
 * setStyles only sets the background, and setNativeAd only copies the two texts, so nothing else
 * of the ad is shown.
 */
package com.eltanor.livetalk.AdsCode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The view an AdMob native ad is shown in (my_template_small, my_template_large): its headline
 * and body text.
 */
public class TemplateView extends LinearLayout {
    private final TextView primaryView;
    private final TextView secondaryView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primaryView = new TextView(context);
        secondaryView = new TextView(context);
        addView(primaryView);
        addView(secondaryView);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.getMainBackgroundColor());
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // A null headline or body leaves that line empty, because TextView shows null text as
        // empty.
        primaryView.setText(nativeAd.getHeadline());
        secondaryView.setText(nativeAd.getBody());
    }
}
