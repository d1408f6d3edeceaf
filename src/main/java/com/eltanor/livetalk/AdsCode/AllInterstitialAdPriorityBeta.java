/*
 * Loads and shows one full-screen ad at a time from several networks, in an order set by stored
 * preferences. With "FB" priority a load chain tries the Facebook interstitial, then the native
 * dialog, then the app-open ad, then the in-house ad. With "AM" priority it tries the app-open ad
 * first, then the Facebook interstitial, the native dialog and the in-house ad. Each network's
 * failure callback starts the next source, so the chain moves through callbacks rather than a
 * loop. All state is static and shared: the context, finish tag, listener, loaded ad objects and
 * two flags. LoadInterstitialAd must run before ShowInterstitialAd can find a ready ad, and each
 * close path reloads and then calls the stored listener unless the tag is "Fail".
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
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CrossPlatformDatum;
import com.eltanor.livetalk.R;

import java.util.Date;
import java.util.List;

public class AllInterstitialAdPriorityBeta {

    /**
     * True from the moment the app-open ad reports it is on screen until it is dismissed; a second
     * app-open show is skipped while it is true.
     */
    private static boolean isShowingAd = false;
    /**
     * Replaced by every load and show call; all dialogs and loads use it, and the app-open show
     * casts it to Activity.
     */
    private static Context mContext;
    /**
     * Tag of the latest request; the value "Fail" makes every close path skip the reload and the
     * listener.
     */
    private static String FinishTag = "";
    /**
     * Created only in LoadInterstitialAd, so the private loaders and failure callbacks need a load
     * to have run first.
     */
    private static AppPrefrence appPrefrence;
    /**
     * True from the moment a load chain starts until one of its networks reports loaded, the
     * custom dialog reports a result or every network has failed; while true, the
     * ChangeActivityWithAds and ShowAdsOnCreate callers skip the ad.
     */
    public static boolean FBCreateRequestFlag = false;
    /**
     * Set when a load is started, not when it finishes, so it only blocks a second load chain from
     * starting until a show or a chain in which every network failed clears it; ShowInterstitialAd
     * still has to check each network for a ready ad.
     */
    public static boolean FBCreateLoadedFlag = false;

    /**
     * Callback from the latest ShowInterstitialAd, read later by whichever close callback fires;
     * each show replaces it.
     */
    private static onInterstitialAdsClose adsListener1;

    /**
     * Navigates to DestinationClass after an ad closes, or at once while a load chain is still
     * running. With the tag "Fail" the close paths skip the listener, so no navigation follows.
     */
    public static void ChangeActivityWithAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {

        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {


                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);

                    // Only these three spellings finish the source; for example "tRue" leaves it
                    // open.
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }


                }
            });
        } else {

            SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }

        }
    }

    /**
     * Initializes both ad SDKs on every call and then starts a load chain in the order the
     * priority preference gives. Nothing happens unless the ads setting is "on", compared
     * case-insensitively.
     */
    public static void LoadInterstitialAd(Context mContext1, String FinisTag) {

        AllInterstitialAdPriorityBeta.mContext = mContext1;
        appPrefrence = new AppPrefrence(mContext1);



        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            MobileAds.initialize(mContext1, appPrefrence.getAM_AppID());

            FacebookSdk.setApplicationId(appPrefrence.getFB_AppID());
            FacebookSdk.sdkInitialize(mContext1);
            // mContext1 must be an Activity; the cast is outside any try, so any other Context
            // throws to the caller.
            AppEventsLogger.activateApp(((Activity) mContext1).getApplication());

            AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);

            // Each branch runs only when no chain is loaded, so at most one load chain runs at a
            // time.
            if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {

                if (!FBCreateLoadedFlag) {

                    Log.e("Ads", "FB Req");

                    FinishTag = FinisTag;
                    // Both flags are set before the first request, so a second call made while the
                    // chain is still running returns at the guard above.
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;
                    // An empty unit ID skips that network. For example, an empty FB_INTERTITIAL
                    // with FB_NATIVE_BIG_HOME set makes the native dialog the first source.
                    if (!appPrefrence.getFB_INTERTITIAL().equals("")) {

                        loadFBInterstitialAd();

                    } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {

                        LoadNativeInterstitialAd();

                    } else if (!appPrefrence.getAM_BETA().equals("")) {

                        displayAdMobInAd();

                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }
                }

            } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {

                if (!FBCreateLoadedFlag) {

                    Log.e("Ads", "FB Req");

                    FinishTag = FinisTag;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;
                    if (!appPrefrence.getAM_BETA().equals("")) {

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
                // Any other priority value loads only the in-house ad and leaves both flags
                // untouched.
                if (Common.sdkAdData != null && Common.sdkAdData.size() != 0) {

                    LoadSDKInterstitialAd();

                }
            }
        }
    }

    /**
     * Creates the native dialog without showing it and registers for its load result.
     * ShowInterstitialAd later checks AllAdsKeyPlace.NativeAddLoaded and shows a new dialog.
     */
    private static void LoadNativeInterstitialAd() {
        try {

            NativeAdsInterstitialAds interstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddErrorListener() {

                    // On FB priority the fallback is the app-open ad, which loads with the
                    // AM_BETA unit.
                    if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {

                        if (!appPrefrence.getAM_BETA().equals("")) {

                            displayAdMobInAd();

                        } else {
                            LoadSDKInterstitialAdOrEnd();
                        }

                    } else {

                        // Under "AM" priority the app-open ad and the Facebook interstitial come
                        // earlier in the chain, so only the in-house ad remains.
                        LoadSDKInterstitialAdOrEnd();

                    }

                }

                @Override
                public void onAddLoadedListener() {

                    // Only the request flag is cleared; the loaded flag stays true so the next
                    // show looks for this ad.
                    FBCreateRequestFlag = false;
                }
            });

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
     * Builds the in-house dialog without showing it. The request flag is cleared at once, so
     * callers stop skipping ads even before the dialog reports back.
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
     * With in-house data the in-house dialog is shown and calls the listener when it closes.
     * Without it, the code reloads and calls the listener straight away unless the tag is "Fail".
     */
    private static void OurThemeAd(Context context) {

        if (Common.sdkAdData != null && Common.sdkAdData.size()!=0)
        {
            ShowSDKInterstitialAd();
        }
        else if (!FinishTag.equals("Fail"))
        {
            LoadInterstitialAd(mContext, FinishTag);
            adsListener1.onAdsClose();
        }
    }


    /**
     * Shows any ready ad with tag "false" and a listener that does nothing. It is skipped while a
     * chain is still loading.
     */
    public static void ShowAdsOnCreate(Context mContext)
    {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(mContext,"false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }
    }
    /**
     * Checks sources in a fixed order: a loaded Facebook interstitial, then the native flag, then
     * an unexpired app-open ad, then the in-house ad. If no chain was loaded, only the in-house ad
     * or an immediate reload and callback remain.
     */
    public static void ShowInterstitialAd(Context mContext1, String FinisTag, onInterstitialAdsClose Main_adsListener) {

        AllInterstitialAdPriorityBeta.mContext = mContext1;

        if (FBCreateLoadedFlag) {

            try {

                // Stored before any show because the close callbacks read the static field, not
                // this parameter.
                adsListener1 = Main_adsListener;

                if (ANInterstitialAd != null && ANInterstitialAd.isAdLoaded()) {
                    try {
                        FinishTag = FinisTag;
                        ANInterstitialAd.show();
                        // Clearing the flag here lets the reload in onInterstitialDismissed start
                        // a new chain.
                        FBCreateLoadedFlag = false;


                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                } else {

                    if (AllAdsKeyPlace.NativeAddLoaded ==1)
                    {

                        FinishTag = FinisTag;
                        // Cleared before showing, so the reload on close can start a new chain.
                        FBCreateLoadedFlag = false;

                        ShowNativeInterstitialAd();

                    }
                    else if (!isShowingAd && isAdAvailable()) {
                        FBCreateLoadedFlag = false;
                        FinishTag = FinisTag;
                        if (!isShowingAd && isAdAvailable()) {

                            // Built for each show. On dismissal it drops openAd, so isAdAvailable
                            // stays false until the next app-open load succeeds.
                            fullScreenContentCallback =
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            openAd = null;
                                            isShowingAd = false;
                                            if (!FinishTag.equals("Fail")) {
                                                LoadInterstitialAd(mContext, FinishTag);
                                                adsListener1.onAdsClose();
                                            }

                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                                            if (!FinishTag.equals("Fail")) {
                                                LoadInterstitialAd(mContext, FinishTag);
                                                adsListener1.onAdsClose();
                                            }
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            isShowingAd = true;

                                        }
                                    };

                            // mContext must be an Activity here.
                            openAd.show((Activity) mContext, fullScreenContentCallback);
                        } else {
                            if (!FinishTag.equals("Fail")) {
                                LoadInterstitialAd(mContext, FinishTag);
                                adsListener1.onAdsClose();
                            }
                        }
                    } else {
                        // No network has an ad ready.
                        FBCreateLoadedFlag = false;
                        FinishTag = FinisTag;
                        // When nothing is ready and no SDK data exists, OurThemeAd reloads and
                        // calls the listener, as the branch below does.
                        OurThemeAd(mContext);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // Reached when no chain was loaded, or when an earlier show already consumed it.
            adsListener1 = Main_adsListener;
            if (Common.sdkAdData != null && Common.sdkAdData.size() != 0) {
                FBCreateLoadedFlag = false;
                FinishTag = FinisTag;
                OurThemeAd(mContext);
            } else {
                FBCreateLoadedFlag = false;
                FinishTag = FinisTag;
                if (!FinisTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }
        }
    }

    /**
     * The close button and the back key do the same work. Each dismisses the dialog, resets
     * NativeAddLoaded to 0 so the next show does not reuse the ad, destroys a loaded native ad,
     * then reloads and notifies the listener.
     */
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

                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == event.ACTION_UP) {

                        interstitialAds.dismiss();
                        AllAdsKeyPlace.NativeAddLoaded = 0;

                        if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
                            NativeAdsInterstitialAds.nativeAd.destroy();
                        }

                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }

                    }
                    // Returning false lets the dialog's own key handling run as well.
                    return false;
                }
            });

            interstitialAds.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing follows the native dialog's steps without touching NativeAddLoaded; the close button
     * and the back key both reload and notify.
     */
    private static void ShowSDKInterstitialAd() {

        try {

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


            //Ad On CLose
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

                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == event.ACTION_UP) {

                        interstitialAds.dismiss();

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


    //VARIABLES
    private static AppOpenAd openAd = null;
    /**
     * Rebuilt on each app-open show.
     */
    private static FullScreenContentCallback fullScreenContentCallback;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private static InterstitialAd ANInterstitialAd;
    /**
     * Epoch milliseconds of the last successful app-open load; isAdAvailable measures the ad's age
     * from this value.
     */
    private static long loadTime = 0;


    /**
     * Loads a portrait app-open ad with the AM_BETA unit. Success stores the ad and its load time
     * and clears the request flag.
     */
    private static void displayAdMobInAd() {
        try {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAppOpenAdLoaded(AppOpenAd ad) {
                            openAd = ad;
                            AllInterstitialAdPriorityBeta.loadTime = (new Date()).getTime();
                            FBCreateRequestFlag = false;
                        }

                        @Override
                        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {

                            Log.e("AdmobBeta", "Error- " + loadAdError.toString());

                            // Under "AM" priority the app-open ad is tried first, so the Facebook
                            // interstitial and the native dialog are still untried. Under "FB"
                            // priority the app-open ad comes after both, so only the in-house ad
                            // is left.
                            if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {

                                if (!appPrefrence.getFB_INTERTITIAL().equals("")) {

                                    loadFBInterstitialAd();

                                } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {

                                    LoadNativeInterstitialAd();

                                } else {
                                    LoadSDKInterstitialAdOrEnd();
                                }

                            } else {

                                LoadSDKInterstitialAdOrEnd();

                            }

                        }
                    };

            AdRequest request = new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build();
            AppOpenAd.load(
                    mContext, appPrefrence.getAM_BETA(), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * An app-open ad counts as ready for under four hours. An ad loaded 14,399,999 ms ago passes;
     * one loaded 14,400,000 ms ago does not.
     */
    public static boolean isAdAvailable() {
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        // Milliseconds in one hour; times 4 this gives 14,400,000.
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Each call replaces ANInterstitialAd, destroying the previous instance first.
     */
    private static void loadFBInterstitialAd() {

        if (ANInterstitialAd != null) {
            ANInterstitialAd.destroy();
        }
        // The instance is stored before its load finishes; ShowInterstitialAd checks isAdLoaded
        // before showing it.
        ANInterstitialAd = new InterstitialAd(mContext, appPrefrence.getFB_INTERTITIAL());

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // After the interstitial closes, a new chain starts and the caller continues.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback

                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {

                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {

                        LoadNativeInterstitialAd();

                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }
                } else {

                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {

                        LoadNativeInterstitialAd();

                    } else if (!appPrefrence.getAM_BETA().equals("")) {

                        displayAdMobInAd();

                    } else {
                        LoadSDKInterstitialAdOrEnd();
                    }

                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                FBCreateRequestFlag = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Loads asynchronously; the listener above continues the chain on error or clears the
        // request flag on success.
        ANInterstitialAd.loadAd(
                ANInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

}
