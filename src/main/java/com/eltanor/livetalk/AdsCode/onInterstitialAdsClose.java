package com.eltanor.livetalk.AdsCode;

/**
 * Told when a full-screen ad is closed, so the caller can go on (for example to the next screen).
 */
public interface onInterstitialAdsClose {
    void onAdsClose();
}
