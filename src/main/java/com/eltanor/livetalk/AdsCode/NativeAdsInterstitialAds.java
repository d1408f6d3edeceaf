/*
 * Wraps one native ad in a full-screen dialog built from interstitial_d01. The ad object lives in
 * the static nativeAd, so a dialog made after a load can draw an ad fetched for an earlier one.
 * Construction starts a load only while AllAdsKeyPlace.NativeAddLoaded is not 1, and onCreate
 * draws the ad only if the load has finished by the time the dialog is first shown. The load
 * callbacks read mOnAdsListener when they fire, so a listener set right after construction still
 * gets them. The close image only reports to the OnCloseListener; nothing here dismisses the
 * dialog.
 */
package com.eltanor.livetalk.AdsCode;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Full-screen dialog for a Facebook native ad (unit FB_NATIVE_BIG_HOME). Made while no ad is
 * loaded, it loads one into nativeAd: loaded sets AllAdsKeyPlace.NativeAddLoaded to 1 and tells
 * onAddLoadedListener, an error tells onAddErrorListener. Shown, it draws the loaded ad.
 */
public class NativeAdsInterstitialAds extends Dialog {
    /**
     * Static, so it outlives the dialog and every instance shares it; each new load replaces the
     * object held here.
     */
    public static NativeAd nativeAd;

    private OnAdsListener mOnAdsListener;
    private OnCloseListener mOnCloseListener;

    public NativeAdsInterstitialAds(Context context, int themeResId) {
        super(context, themeResId);
        // When the flag is already 1 no request is made, and onCreate draws whatever nativeAd
        // holds from an earlier load.
        if (AllAdsKeyPlace.NativeAddLoaded != 1) {
            loadNativeAd(context);
        }
    }

    private void loadNativeAd(Context context) {
        // The placement id comes from AppPrefrence, which AppController fills from the SDK record
        // once it arrives.
        nativeAd = new NativeAd(context, new AppPrefrence(context).getFB_NATIVE_BIG_HOME());
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Without a listener the error is dropped; NativeAddLoaded keeps its value, so the
                // next dialog built requests again.
                if (mOnAdsListener != null) {
                    mOnAdsListener.onAddErrorListener();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Set before the listener is told, so the listener and any dialog made from now on
                // see the ad as ready.
                AllAdsKeyPlace.NativeAddLoaded = 1;
                if (mOnAdsListener != null) {
                    mOnAdsListener.onAddLoadedListener();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        // Only starts the request; the result arrives later through the listener above.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.interstitial_d01, null);
        setContentView(view);
        view.findViewById(R.id.ImgClose).setOnClickListener(v -> {
            if (mOnCloseListener != null) {
                mOnCloseListener.onAdsCloseClick();
            }
        });
        // If the load is still running when the dialog is first created, nothing is drawn, and
        // onCreate runs once per dialog, so a later load does not fill this container.
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            ViewGroup container = view.findViewById(R.id.native_ad_container);
            // Renders the ad with the SDK's fixed-height HEIGHT_300 template into the layout's
            // container.
            container.addView(NativeAdView.render(getContext(), nativeAd, NativeAdView.Type.HEIGHT_300));
        }
    }

    /** With animation the dialog opens and closes with the system's dialog animation. */
    public NativeAdsInterstitialAds setAnimationEnable(boolean isShow) {
        // 0 removes the window animation, so with false the dialog appears and goes at once;
        // returns this for chaining.
        getWindow().setWindowAnimations(isShow ? android.R.style.Animation_Dialog : 0);
        return this;
    }

    public NativeAdsInterstitialAds setOnAdsListener(OnAdsListener listener) {
        mOnAdsListener = listener;
        return this;
    }

    public NativeAdsInterstitialAds setOnCloseListener(OnCloseListener listener) {
        mOnCloseListener = listener;
        return this;
    }

    public interface OnAdsListener {
        void onAddLoadedListener();

        void onAddErrorListener();
    }

    public interface OnCloseListener {
        void onAdsCloseClick();
    }
}
