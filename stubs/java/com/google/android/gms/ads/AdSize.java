/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members
 * LiveTalk calls. Nothing is ever loaded or shown; every load answers "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * Width is ignored; the real call sizes from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context, int width) {
        return new AdSize();
    }
}
