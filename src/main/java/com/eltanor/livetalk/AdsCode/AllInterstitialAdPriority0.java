/*
 * Loads one interstitial per cycle from a waterfall whose order comes from the AM_FB_Priority
 * preference, then shows whichever source is ready when a screen asks for it. State is shared
 * through static fields: the context, the preferences, FinishTag, the caller's close listener and
 * the FB and AdMob ad objects. LoadInterstitialAd has to run before a network ad can be shown.
 * ShowInterstitialAd tries FB, then native, then AdMob, then the in-house ad. Each close path
 * reloads the next cycle before calling the caller's listener, unless FinishTag is "Fail", which
 * skips both steps.
 */
package com.eltanor.livetalk.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CrossPlatformDatum;
import com.eltanor.livetalk.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * Static interstitial waterfall across the FB, AdMob, native and in-house SDK sources.
 * FBCreateLoadedFlag means a load cycle has started and not yet been consumed by a show;
 * FBCreateRequestFlag means that load is still pending. A cycle in which every source fails clears
 * both, so the next LoadInterstitialAd starts again.
 */
public class AllInterstitialAdPriority0 {
    public static boolean FBCreateLoadedFlag = false, FBCreateRequestFlag = false;
    /**
     * Overwritten on each show; every close handler calls whichever listener was stored last.
     */
    private static onInterstitialAdsClose adsListener1;
    private static Context mContext;
    private static AppPrefrence appPrefrence;
    /**
     * Read by every close path. "Fail" suppresses both the reload and the listener call.
     */
    private static String FinishTag = "";
    private static InterstitialAd ANInterstitialAd;
    private static com.google.android.gms.ads.InterstitialAd AMInterstitial;

    /**
     * While a load is still pending, navigation happens at once with no ad. Otherwise navigation
     * waits for the ad's close callback. For example, FinisTag "TRUE" with a loaded FB ad starts
     * DestinationClass and finishes SourceActivity only after the ad is dismissed.
     */
    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);
                    if (FinisTag.equals("true") ||
                            FinisTag.equals("True") ||
                            FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            });
        } else {
            Intent intent = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(intent);
            if (FinisTag.equals("true") ||
                    FinisTag.equals("True") ||
                    FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }

    }

    /**
     * Nothing happens unless Ads_On_Off equals "on", ignoring case. The context must be an
     * Activity, because it is cast to one when app events are activated. The SDKs are initialised
     * again on every call.
     */
    public static void LoadInterstitialAd(Context context, String finisTag) {

        mContext = context;

        appPrefrence = new AppPrefrence(mContext);

        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            // initialise the ad SDKs with the configured app ids
            MobileAds.initialize(mContext, appPrefrence.getAM_AppID());
            FacebookSdk.setApplicationId(appPrefrence.getFB_AppID());
            FacebookSdk.sdkInitialize(context);
            AppEventsLogger.activateApp(((Activity) mContext).getApplication());
            AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);

            // FB order is FB interstitial, native, AdMob, then in-house, skipping any source whose
            // unit id is empty. The FBCreateLoadedFlag guard makes repeat calls a no-op until a
            // show consumes the cycle or the chain ends.
            if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads", "FB Req");
                    FinishTag = finisTag;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;
                    if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                        loadFBInterstitialAd();
                    } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
                        displayAdMobInAd();
                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }
                }

            } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads", "FB Req");
                    FinishTag = finisTag;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;

                    if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
                        displayAdMobInAd();
                    } else if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                        loadFBInterstitialAd();
                    } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }
                }
            } else {
                if (Common.sdkAdData != null && Common.sdkAdData.size() != 0) {
                    LoadSDKInterstitialAd();
                }
            }

        }
    }

    /**
     * Each call replaces ANInterstitialAd, destroying the previous one, so only the most recent FB
     * request can be shown.
     */
    private static void loadFBInterstitialAd() {

        if (ANInterstitialAd != null) {
            ANInterstitialAd.destroy();
        }
        ANInterstitialAd = new InterstitialAd(mContext, appPrefrence.getFB_INTERTITIAL());

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

                // Clearing the pending flag is what lets ChangeActivityWithAds and ShowAdsOnCreate
                // show this ad instead of skipping it.
                FBCreateRequestFlag = false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }
                } else {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
                            displayAdMobInAd();
                        } else {
                            LoadSDKInterstitialAdOrEnd();
                        }
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // The next cycle is requested before the caller navigates, so the following screen
                // can find an ad loading.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }

            }
        };

        ANInterstitialAd.loadAd(
                ANInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


    }

    private static void displayAdMobInAd() {
        try {
            AMInterstitial = new com.google.android.gms.ads.InterstitialAd(mContext);
            // set the ad unit id
            AMInterstitial.setAdUnitId(appPrefrence.getAM_INTERTITIAL());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // build the request with the test device registered
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(AllAdsKeyPlace.TestDeviceID);
        AdRequest adRequest = builder.build();
        try {
            AMInterstitial.loadAd(adRequest);
            // On failure in AM order, the chain moves on to FB, native and then in-house. In FB
            // order, AdMob is already the third source, so it goes straight to in-house.
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                        if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                            loadFBInterstitialAd();
                        } else {
                            if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                LoadNativeInterstitialAd();
                            } else {
                                LoadSDKInterstitialAdOrEnd();
                            }
                        }
                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    FBCreateRequestFlag = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback used when no network ad is ready. With no in-house data, the caller still gets
     * onAdsClose, so navigation goes on.
     */
    private static void OurThemeAd(final Context mContext) {

        if (Common.sdkAdData != null && Common.sdkAdData.size() != 0) {
            ShowSDKInterstitialAd();
        } else if (!FinishTag.equals("Fail")) {
            // Nothing to show, so the caller goes on as if an ad had closed.
            LoadInterstitialAd(AllInterstitialAdPriority0.mContext, FinishTag);
            adsListener1.onAdsClose();
        }

    }

    /**
     * Uses the tag "false" and an empty listener: a close still reloads the next cycle, but
     * nothing navigates.
     */
    public static void ShowAdsOnCreate(Context mContext) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(mContext, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }

    }

    /**
     * With a cycle loaded, the first ready source wins, checked in the order FB, native, AdMob,
     * in-house. Clearing FBCreateLoadedFlag lets the next LoadInterstitialAd start a new cycle.
     * The whole branch is wrapped, so an exception from a show is only logged and the listener is
     * not called.
     */
    public static void ShowInterstitialAd(final Context mContext, String finisTag, final onInterstitialAdsClose adsListener) {

        AllInterstitialAdPriority0.mContext = mContext;

        if (FBCreateLoadedFlag) {

            try {

                adsListener1 = adsListener;

                if (ANInterstitialAd != null && ANInterstitialAd.isAdLoaded()) {
                    try {
                        FinishTag = finisTag;
                        ANInterstitialAd.show();
                        FBCreateLoadedFlag = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (AllAdsKeyPlace.NativeAddLoaded == 1) {
                        FinishTag = finisTag;
                        FBCreateLoadedFlag = false;
                        ShowNativeInterstitialAd();
                } else if (AMInterstitial != null && AMInterstitial.isLoaded()) {
                    FinishTag = finisTag;
                    // show the loaded AdMob interstitial
                    AMInterstitial.show();
                    FBCreateLoadedFlag = false;
                } else {
                    FBCreateLoadedFlag = false;
                    FinishTag = finisTag;
                    OurThemeAd(mContext);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            adsListener1 = adsListener;
            if (Common.sdkAdData != null && Common.sdkAdData.size() != 0) {
                FBCreateLoadedFlag = false;
                FinishTag = finisTag;
                OurThemeAd(mContext);
            } else {
                FBCreateLoadedFlag = false;
                FinishTag = finisTag;
                // With finisTag "Fail", neither a reload nor the listener happens. A
                // ChangeActivityWithAds caller passing "Fail" would never navigate on this path.
                if (!finisTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }

            }

        }

    }

    /**
     * Builds and shows the in-house full-screen dialog. The close button and a back-key release
     * both dismiss it, reload, and notify the caller.
     */
    private static void ShowSDKInterstitialAd() {
        try {

            final SDKFullScreenAds interstitialAds = new SDKFullScreenAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new SDKFullScreenAds.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

            });
            interstitialAds.setOnCloseListener(new SDKFullScreenAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    interstitialAds.dismiss();
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });
            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        interstitialAds.dismiss();
                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                    // Returning false leaves the key event unconsumed, so the dialog's own back
                    // handling also runs.
                    return false;
                }
            });
            interstitialAds.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last source of a load chain: the in-house ad, or, with no in-house data, the end of the
     * chain, which clears both flags so the next LoadInterstitialAd starts again.
     */
    private static void LoadSDKInterstitialAdOrEnd() {
        if (Common.sdkAdData != null && Common.sdkAdData.size() != 0) {
            LoadSDKInterstitialAd();
        } else {
            FBCreateLoadedFlag = FBCreateRequestFlag = false;
        }
    }

    /**
     * Clears the pending flag immediately, so the in-house ad counts as ready.
     * ShowSDKInterstitialAd builds its own dialog when it is time to display.
     */
    private static void LoadSDKInterstitialAd() {
        try {
            FBCreateRequestFlag = false;
            SDKFullScreenAds interstitialAds = new SDKFullScreenAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new SDKFullScreenAds.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the native dialog so it can load. Only its loaded callback clears the pending flag;
     * errors pass the chain on.
     */
    private static void LoadNativeInterstitialAd() {
        try {

            final NativeAdsInterstitialAds interstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    // In FB order, AdMob still follows native. In AM order, AdMob and FB have
                    // already been tried, so only the in-house ad remains.
                    if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                        if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
                            displayAdMobInAd();
                        } else {
                            LoadSDKInterstitialAdOrEnd();
                        }
                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }
                }

                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void ShowNativeInterstitialAd() {
        try {

            final NativeAdsInterstitialAds interstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

            });
            interstitialAds.setOnCloseListener(new NativeAdsInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    interstitialAds.dismiss();
                    // Resetting to 0 and destroying the loaded native ad stops the next
                    // ShowInterstitialAd from taking the native branch with a spent ad.
                    AllAdsKeyPlace.NativeAddLoaded = 0;
                    if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
                        NativeAdsInterstitialAds.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });
            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        interstitialAds.dismiss();
                        // Same cleanup as the close button, so both exits leave the native state
                        // reset before reloading.
                        AllAdsKeyPlace.NativeAddLoaded = 0;
                        if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
                            NativeAdsInterstitialAds.nativeAd.destroy();
                        }
                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                    return false;
                }
            });
            interstitialAds.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
