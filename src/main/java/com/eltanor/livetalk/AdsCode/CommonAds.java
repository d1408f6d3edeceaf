/*
 * Shows an ad inside a container passed in by the caller. It tries the Google Mobile Ads SDK and
 * the com.facebook.ads SDK in an order set by stored preferences. When both fail or have no unit
 * id, it ends on a promotional entry from Common.sdkAdData. Three public entry points cover a
 * banner, a large native ad and a compact native banner. Each reads AppPrefrence, sends the first
 * request and starts the next attempt from the failure callback of the previous one, so the chain
 * runs asynchronously after the call returns. Each successful step empties the container before
 * adding its view, the static sdkPos picks the promotional entry, and the static adView holds the
 * current com.facebook.ads banner.
 */
package com.eltanor.livetalk.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.R;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Every method is static and inflates, adds or hides views. Calls and the SDK callbacks they
 * register therefore have to run on the main thread, as Android requires for view changes.
 */
public class CommonAds {

    /**
     * The single com.facebook.ads banner kept by BannerAds. Each new one is created only after the
     * previous one is destroyed, so this field refers to at most one live banner. The success
     * listeners add this field rather than a local variable, so they add whichever banner the
     * field holds when the callback fires.
     */
    public static AdView adView;

    /**
     * Places a banner in BannerContainer. With the switch "on" and priority "AM", it tries the
     * adaptive Google banner, then the 50dp com.facebook.ads banner, then sdkBanner. Priority "FB"
     * swaps the first two. An empty unit id skips that network. A switch other than "on", or a
     * priority matching neither value, goes straight to sdkBanner. The method returns before
     * anything loads, and results arrive through the listeners.
     */
    public static void BannerAds(Context context, ViewGroup BannerContainer) {
        try {

            // Preferences are read fresh on each call, so changes to the switch, priority or unit
            // ids apply from the next call. The failure listeners below read the ids again when
            // they fire, not when they are created.
            AppPrefrence appPrefrence = new AppPrefrence(context);

            // The comparison ignores case, so "ON" or "On" also enable network ads. Any other
            // value reaches the final else and shows the sdkBanner entry instead.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty Google unit id skips the Google banner. The chain then starts at
                    // the com.facebook.ads banner if that id is set.
                    if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                        com.google.android.gms.ads.AdView amBanner = new com.google.android.gms.ads.AdView(context);
                        // getAdSize casts context to Activity. With any other Context the cast
                        // throws here, the outer catch prints it, and neither network nor fallback
                        // is shown.
                        amBanner.setAdSize(getAdSize(context));
                        amBanner.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());

                        AdRequest.Builder request = new AdRequest.Builder();
                        // Every Google request in this class adds the test device id from
                        // AllAdsKeyPlace before it is built.
                        request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        amBanner.loadAd(request.build());
                        // The banner joins the container only on success. A failed request leaves
                        // the current contents in place until a fallback replaces them.
                        amBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    // Clearing first keeps a single child in the container, so the
                                    // new ad replaces a placeholder or an ad from an earlier call
                                    // rather than stacking below it.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(amBanner);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e("AMBanner", "Error-" + i);
                                // The com.facebook.ads fallback runs only when its unit id is
                                // non-empty. Otherwise this failure ends the chain at sdkBanner.
                                if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                                    // Destroys the banner from an earlier call before the shared
                                    // static field is pointed at a new one.
                                    if (adView != null) {
                                        adView.destroy();
                                    }
                                    try {
                                        // The height is fixed at 50dp, unlike the Google banner,
                                        // whose size comes from the screen width in getAdSize.
                                        adView = new AdView(
                                                context,
                                                appPrefrence.getFB_BANNER_HOME(),
                                                AdSize.BANNER_HEIGHT_50
                                        );
                                        AdListener adListener = new AdListener() {
                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                Log.e("FBBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                                // This is the end of the "AM" chain: after a Google
                                                // failure and then a com.facebook.ads failure, the
                                                // Common.sdkAdData banner is shown.
                                                sdkBanner(context, BannerContainer);
                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                try {
                                                    Log.e("Native Ad", "Loaded");
                                                    BannerContainer.removeAllViews();
                                                    BannerContainer.addView(adView);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // The AdListener interface requires the click and
                                            // impression callbacks. They are empty, so nothing
                                            // here records clicks or impressions.
                                            @Override
                                            public void onAdClicked(Ad ad) {
                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {
                                            }
                                        };
                                        // The listener is passed inside the load config. loadAd
                                        // returns at once, and onError or onAdLoaded arrives
                                        // later.
                                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    sdkBanner(context, BannerContainer);
                                }
                            }
                        });

                    } else if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                        if (adView != null) {
                            adView.destroy();
                        }
                        try {
                            adView = new AdView(
                                    context,
                                    appPrefrence.getFB_BANNER_HOME(),
                                    AdSize.BANNER_HEIGHT_50
                            );
                            AdListener adListener = new AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // No Google banner is left to try on this path, so a
                                    // com.facebook.ads failure goes straight to sdkBanner.
                                    sdkBanner(context, BannerContainer);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        Log.e("Native Ad", "Loaded");
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };
                            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Neither banner unit id is set, so the Common.sdkAdData banner is shown
                        // at once without any network request.
                        sdkBanner(context, BannerContainer);
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                        try {
                            if (adView != null) {
                                adView.destroy();
                            }
                            adView = new AdView(
                                    context,
                                    appPrefrence.getFB_BANNER_HOME(),
                                    AdSize.BANNER_HEIGHT_50
                            );
                            AdListener adListener = new AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // The Google fallback is built only when the com.facebook.ads
                                    // request reports an error and the Google id is non-empty. It
                                    // reads the id at that moment.
                                    if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                                        com.google.android.gms.ads.AdView amBanner = new com.google.android.gms.ads.AdView(context);
                                        // The Activity cast in getAdSize runs inside this
                                        // callback. The outer try has already returned, so it does
                                        // not cover a failure here.
                                        amBanner.setAdSize(getAdSize(context));
                                        amBanner.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());

                                        AdRequest.Builder request = new AdRequest.Builder();
                                        request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                                        amBanner.loadAd(request.build());
                                        amBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                try {
                                                    BannerContainer.removeAllViews();
                                                    BannerContainer.addView(amBanner);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int i) {
                                                super.onAdFailedToLoad(i);
                                                Log.e("AMBanner", "Error-" + i);
                                                // Both networks failed under "FB" priority, so
                                                // sdkBanner is the final step.
                                                sdkBanner(context, BannerContainer);
                                            }
                                        });
                                    } else {
                                        // com.facebook.ads failed and no Google id is set, so the
                                        // chain ends at sdkBanner.
                                        sdkBanner(context, BannerContainer);
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        Log.e("Native Ad", "Loaded");
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };
                            // As on the "AM" path, loading is asynchronous and errors come back
                            // through onError.
                            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                        // Under "FB" priority with no com.facebook.ads id, the Google banner is
                        // the only network tried, and sdkBanner follows if it fails.
                        com.google.android.gms.ads.AdView amBanner = new com.google.android.gms.ads.AdView(context);
                        amBanner.setAdSize(getAdSize(context));
                        amBanner.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());

                        AdRequest.Builder request = new AdRequest.Builder();
                        request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        amBanner.loadAd(request.build());
                        amBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(amBanner);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e("AMBanner", "Error-" + i);
                                sdkBanner(context, BannerContainer);
                            }
                        });
                    } else {
                        // Neither id is set under "FB" priority, so the fallback is shown
                        // directly.
                        sdkBanner(context, BannerContainer);
                    }
                } else {
                    // A priority matching neither "AM" nor "FB", empty included, skips both
                    // networks.
                    sdkBanner(context, BannerContainer);
                }
            } else {
                // With ads switched off this still shows a Common.sdkAdData banner. NativeAdd, by
                // contrast, shows nothing in that case.
                sdkBanner(context, BannerContainer);
            }
        } catch (Exception e) {
            // This catch only covers code that runs during this call. The listener bodies run
            // later and are outside it, which is why some of them have their own try blocks.
            e.printStackTrace();
        }
    }

    /**
     * Returns the adaptive Google banner size for the full screen width in dp: the width in pixels
     * divided by the density, truncated to an int. context must be an Activity, because the window
     * manager comes from that cast.
     */
    public static com.google.android.gms.ads.AdSize getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics with the default display's current pixel size and density.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Example: 1080 pixels at density 2.625 gives 411.43, which the cast truncates to 411 dp,
        // rounding down and not to the nearest.
        int adWidth = (int) (widthPixels / density);

        // The SDK chooses the anchored adaptive banner height for that dp width in the current
        // orientation. A rotated screen therefore gives a different width and size on the next
        // call.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(context, adWidth);
    }


    /**
     * Places a large native ad in BannerContainer. It follows the same priority and empty-id rules
     * as BannerAds, using the native unit ids, with sdkNative as the last step. imageView is the
     * caller's placeholder: it is hidden whenever an ad view goes in, and revealed by sdkNative
     * only when Common.sdkAdData has no entries. With the switch not "on", nothing changes.
     */
    public static void NativeAdd(Context context, ViewGroup BannerContainer, ViewGroup imageView) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        try {
            // There is no else for this check. With ads off the method returns without calling
            // sdkNative, so the container and placeholder stay as they were.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // The layout is inflated with attachToRoot false, so it gets the
                        // container's layout params but is added only in the load callback, once
                        // an ad exists.
                        View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                        // The layout holds a large and a small TemplateView. This method shows
                        // only the large one. Both start GONE, and the large one is made visible
                        // only after the layout is added with an ad.
                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                        TemplateView smallAdLayout = MainMenu.findViewById(R.id.my_template_small);
                        smallAdLayout.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        // The loader is bound to the large native unit id. forUnifiedNativeAd sets
                        // the success path and withAdListener the failure path, and both must be
                        // attached before build.
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                // A default style with no overrides, applied to the template
                                // before the ad is set on it.
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                // Clearing before adding leaves the template as the container's
                                // only child. The placeholder is then hidden so it does not show
                                // beside the ad.
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });

                        // On failure, the unused template is hidden and the com.facebook.ads
                        // native ad is tried if its id is set; otherwise sdkNative runs.
                        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                Log.e("AMNative", "Error-" + i);
                                nativeAdLayout.setVisibility(View.GONE);

                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    // A new NativeAd is created for each attempt. The listener
                                    // closure refers to it so onAdLoaded can render the loaded ad.
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener adListener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Both networks failed. sdkNative shows a
                                            // Common.sdkAdData entry or, when there are none,
                                            // reveals the placeholder.
                                            sdkNative(context, BannerContainer, imageView);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                // render builds the SDK's own view of type
                                                // HEIGHT_300 from the loaded ad. This path does not
                                                // use the app's template layout.
                                                View adView = com.facebook.ads.NativeAdView.render(context, nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                imageView.setVisibility(View.GONE);
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(adView);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                        }

                                        // onMediaDownloaded belongs to NativeAdListener and has
                                        // nothing to do here, because rendering happens in
                                        // onAdLoaded.
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {
                                        }

                                    };
                                    // The listener goes in with the load config, and the load runs
                                    // asynchronously like the banner loads.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());

                                } else {
                                    sdkNative(context, BannerContainer, imageView);
                                }

                            }
                        });
                        // The request is sent after both listeners are attached, so both a loaded
                        // ad and a failure reach the code above.
                        AdLoader adLoader = builder.build();
                        AdRequest.Builder request = new AdRequest.Builder();
                        request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        adLoader.loadAd(request.build());
                    } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener adListener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                sdkNative(context, BannerContainer, imageView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    View adView = com.facebook.ads.NativeAdView.render(context, nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    BannerContainer.removeAllViews();
                                    imageView.setVisibility(View.GONE);
                                    BannerContainer.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());

                    } else {
                        // Neither native id is set, so sdkNative runs at once.
                        sdkNative(context, BannerContainer, imageView);
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener adListener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // The Google fallback is built only after a com.facebook.ads
                                // error, and only if the Google native id is non-empty at that
                                // moment.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {

                                    View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                                    final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                                    TemplateView smallAdLayout = MainMenu.findViewById(R.id.my_template_small);
                                    smallAdLayout.setVisibility(View.GONE);
                                    nativeAdLayout.setVisibility(View.GONE);
                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                        @Override
                                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(MainMenu);
                                            imageView.setVisibility(View.GONE);
                                            nativeAdLayout.setVisibility(View.VISIBLE);
                                            nativeAdLayout.setStyles(styles);
                                            nativeAdLayout.setNativeAd(unifiedNativeAd);
                                        }
                                    });

                                    builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            Log.e("AMNative", "Error-" + i);
                                            // Google failed after com.facebook.ads, so the unused
                                            // template is hidden and sdkNative ends the chain.
                                            nativeAdLayout.setVisibility(View.GONE);
                                            sdkNative(context, BannerContainer, imageView);

                                        }
                                    });
                                    // Built and sent from inside the com.facebook.ads error
                                    // callback, so this request starts only after the first
                                    // network has failed.
                                    AdLoader adLoader = builder.build();
                                    AdRequest.Builder request = new AdRequest.Builder();
                                    request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                                    adLoader.loadAd(request.build());
                                } else {
                                    // No Google native id is available after the com.facebook.ads
                                    // failure, so sdkNative runs.
                                    sdkNative(context, BannerContainer, imageView);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    View adView = com.facebook.ads.NativeAdView.render(context, nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    BannerContainer.removeAllViews();
                                    imageView.setVisibility(View.GONE);
                                    BannerContainer.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());

                    } else if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // Under "FB" priority with no com.facebook.ads id, only the large Google
                        // template is tried, with sdkNative after a failure.
                        View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                        TemplateView smallAdLayout = MainMenu.findViewById(R.id.my_template_small);
                        smallAdLayout.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });

                        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                Log.e("AMNative", "Error-" + i);
                                nativeAdLayout.setVisibility(View.GONE);
                                sdkNative(context, BannerContainer, imageView);

                            }
                        });
                        AdLoader adLoader = builder.build();
                        AdRequest.Builder request = new AdRequest.Builder();
                        request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        adLoader.loadAd(request.build());
                    } else {
                        // Neither native id is set under "FB" priority.
                        sdkNative(context, BannerContainer, imageView);
                    }
                } else {
                    // A priority matching neither "AM" nor "FB" skips both networks.
                    sdkNative(context, BannerContainer, imageView);
                }
            }
        } catch (Exception e) {
            // As in BannerAds, only exceptions thrown during this call land here, not those thrown
            // inside the callbacks.
            e.printStackTrace();
        }
    }

    /**
     * Same chain as NativeAdd but for a compact ad. It uses the small Google TemplateView, a
     * com.facebook.ads NativeBannerAd rendered at HEIGHT_120, and sdkNativeBanner last. The Google
     * side reuses the unit id from getAM_NATIVE_BIG_HOME, while the com.facebook.ads side has its
     * own id from getFB_Native_Banner_HOME. Unlike NativeAdd, ads switched off still end in
     * sdkNativeBanner.
     */
    public static void NativeBannerAds(Context context, ViewGroup BannerContainer, ViewGroup imageView) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        try {
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                        // Here nativeAdLayout holds the small template, and the local named
                        // smallAdLayout holds the large one, which is the one hidden. Swapping the
                        // two ids would change which size is shown.
                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                        TemplateView smallAdLayout = MainMenu.findViewById(R.id.my_template_large);
                        smallAdLayout.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        // The request uses the same unit id as the large ad in NativeAdd; only the
                        // template that displays it differs.
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });
                        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // On a Google failure, the small template is hidden and the
                                // com.facebook.ads native banner is tried if its id is set.
                                nativeAdLayout.setVisibility(View.GONE);
                                Log.e("AMNativeBanner", "Error-" + i);
                                if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                                    NativeBannerAd nadBanner = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                                    NativeAdListener adListener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Both networks failed, so sdkNativeBanner shows a
                                            // Common.sdkAdData entry or reveals the placeholder.
                                            sdkNativeBanner(context, BannerContainer, imageView);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                // render builds the SDK's own compact view of type
                                                // HEIGHT_120. No app layout is used on this path.
                                                View adView = com.facebook.ads.NativeBannerAdView.render(context, nadBanner, com.facebook.ads.NativeBannerAdView.Type.HEIGHT_120);
                                                BannerContainer.removeAllViews();
                                                // Only the com.facebook.ads native banner paths set
                                                // this background and padding. setPadding takes
                                                // pixels, so the inset looks smaller on denser
                                                // screens, and both settings stay on the container
                                                // for any view added to it later.
                                                BannerContainer.setBackgroundResource(R.drawable.ads_back);
                                                BannerContainer.setPadding(5, 5, 5, 5);
                                                BannerContainer.addView(adView);
                                                imageView.setVisibility(View.GONE);

                                            } catch (Exception e) {
                                                e.printStackTrace();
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
                                    // The load is asynchronous, so the method returns before
                                    // onError or onAdLoaded.
                                    nadBanner.loadAd(nadBanner.buildLoadAdConfig().withAdListener(adListener).build());
                                } else {
                                    sdkNativeBanner(context, BannerContainer, imageView);
                                }

                            }
                        });
                        AdLoader adLoader = builder.build();
                        AdRequest.Builder request = new AdRequest.Builder();
                        request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        adLoader.loadAd(request.build());
                    } else if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                        // Under "AM" priority with no Google id, the com.facebook.ads native
                        // banner is the only network tried.
                        NativeBannerAd nadBanner = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                        NativeAdListener adListener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // No Google attempt remains on this path, so an error goes
                                // straight to the last fallback.
                                sdkNativeBanner(context, BannerContainer, imageView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    View adView = com.facebook.ads.NativeBannerAdView.render(context, nadBanner, com.facebook.ads.NativeBannerAdView.Type.HEIGHT_120);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.setBackgroundResource(R.drawable.ads_back);
                                    BannerContainer.setPadding(5, 5, 5, 5);
                                    BannerContainer.addView(adView);
                                    imageView.setVisibility(View.GONE);

                                } catch (Exception e) {
                                    e.printStackTrace();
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
                        nadBanner.loadAd(nadBanner.buildLoadAdConfig().withAdListener(adListener).build());

                    } else {
                        // Neither id is set, so sdkNativeBanner runs directly.
                        sdkNativeBanner(context, BannerContainer, imageView);
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // "FB" priority tries the com.facebook.ads native banner first, and its
                    // onError falls back to the small Google template.
                    if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                        NativeBannerAd nadBanner = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                        NativeAdListener adListener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // The Google fallback runs only if the Google native id is
                                // non-empty when the com.facebook.ads error arrives.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                                    final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                                    TemplateView smallAdLayout = MainMenu.findViewById(R.id.my_template_large);
                                    smallAdLayout.setVisibility(View.GONE);
                                    nativeAdLayout.setVisibility(View.GONE);
                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                        @Override
                                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(MainMenu);
                                            nativeAdLayout.setVisibility(View.VISIBLE);
                                            nativeAdLayout.setStyles(styles);
                                            nativeAdLayout.setNativeAd(unifiedNativeAd);
                                        }
                                    });

                                    builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            // Google failed after com.facebook.ads, so the
                                            // template is hidden and sdkNativeBanner ends the
                                            // chain.
                                            nativeAdLayout.setVisibility(View.GONE);

                                            Log.e("AMNativeBanner", "Error-" + i);
                                            sdkNativeBanner(context, BannerContainer, imageView);
                                        }
                                    });
                                    AdLoader adLoader = builder.build();
                                    AdRequest.Builder request = new AdRequest.Builder();
                                    request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                                    adLoader.loadAd(request.build());
                                } else {
                                    sdkNativeBanner(context, BannerContainer, imageView);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    View adView = com.facebook.ads.NativeBannerAdView.render(context, nadBanner, com.facebook.ads.NativeBannerAdView.Type.HEIGHT_120);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.setBackgroundResource(R.drawable.ads_back);
                                    BannerContainer.setPadding(5, 5, 5, 5);
                                    BannerContainer.addView(adView);
                                    imageView.setVisibility(View.GONE);

                                } catch (Exception e) {
                                    e.printStackTrace();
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
                        // The request goes out with its listener, and the rest happens in the
                        // callbacks above.
                        nadBanner.loadAd(nadBanner.buildLoadAdConfig().withAdListener(adListener).build());

                    } else if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // Under "FB" priority with no com.facebook.ads id, only the small Google
                        // template is tried.
                        View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                        TemplateView smallAdLayout = MainMenu.findViewById(R.id.my_template_large);
                        smallAdLayout.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });

                        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                nativeAdLayout.setVisibility(View.GONE);

                                Log.e("AMNativeBanner", "Error-" + i);
                                sdkNativeBanner(context, BannerContainer, imageView);
                            }
                        });
                        AdLoader adLoader = builder.build();
                        AdRequest.Builder request = new AdRequest.Builder();
                        request.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        adLoader.loadAd(request.build());
                    } else {
                        // Neither id is set under "FB" priority.
                        sdkNativeBanner(context, BannerContainer, imageView);
                    }
                } else {
                    // A priority matching neither "AM" nor "FB" skips both networks.
                    sdkNativeBanner(context, BannerContainer, imageView);
                }
            } else {
                // With ads switched off this still shows a Common.sdkAdData entry or the
                // placeholder.
                sdkNativeBanner(context, BannerContainer, imageView);
            }
        } catch (Exception e) {
            // Only errors thrown during this call are caught here; callback errors are not.
            e.printStackTrace();
        }
    }

    /**
     * Shows the Common.sdkAdData entry picked by sdkPos as an icon, an app name and an action
     * button. With the list null or empty it returns without touching the container, so whatever
     * was there stays. Unlike the other two fallbacks, it has no placeholder to reveal.
     */
    private static void sdkBanner(Context context, ViewGroup BannerContainer) {
        if (Common.sdkAdData != null && Common.sdkAdData.size() != 0) {
            // alternate between the first two cross-promotion entries
            if (Common.sdkAdData.size() == 1) {
                // With a single entry, the index is always 0.
                sdkPos = Common.sdkAdData.size() - 1;
            } else {

                // sdkNative and sdkNativeBanner flip the same field. With a two-entry list, a
                // banner and a native fallback on one screen therefore show different entries. For
                // example, starting at 0, sdkBanner picks 1, then sdkNative picks 0.
                if (sdkPos == 0) {
                    sdkPos = sdkPos + 1;
                } else {
                    sdkPos = 0;
                }
            }

            // The layout is inflated without attaching, filled in, and added to the container at
            // the end.
            View MainMenu = LayoutInflater.from(context).inflate(R.layout.sdk_banner_ads, BannerContainer, false);
            ImageView logo_img = MainMenu.findViewById(R.id.icon);
            TextView primary = MainMenu.findViewById(R.id.primary);
            // Glide loads the logo asynchronously, so the view may be added before the image
            // appears.
            Glide.with(context).load(Common.sdkAdData.get(sdkPos).getLogo()).into(logo_img);
            primary.setText(Common.sdkAdData.get(sdkPos).getAppName());


            // The listener keeps the position shown here, so a later call to any sdk method that
            // toggles sdkPos does not change which package this button opens.
            final int shownPos = sdkPos;
            MainMenu.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Prog_package = Common.sdkAdData.get(shownPos).getPackageName();
                    // Opens the store page for the package through the market: scheme. A device
                    // with no app for that scheme leaves the tap without effect.
                    CommonArray.getApp(context, Prog_package);
                }
            });

            // The filled layout replaces whatever the container held, including a network ad added
            // earlier.
            BannerContainer.removeAllViews();
            BannerContainer.addView(MainMenu);

        }

    }

    /**
     * The last step of NativeAdd. With no entries in Common.sdkAdData, it reveals the caller's
     * placeholder and leaves the container as it is. Otherwise it hides the placeholder and fills
     * the large layout with the entry chosen by sdkPos.
     */
    private static void sdkNative(Context context, ViewGroup BannerContainer, ViewGroup imageView) {
        if (Common.sdkAdData == null || Common.sdkAdData.size() == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            // Same selection rule as sdkBanner, on the same shared sdkPos, so each call changes
            // the entry the next fallback of any kind will show.
            if (Common.sdkAdData.size() == 1) {
                sdkPos = Common.sdkAdData.size() - 1;
            } else {

                if (sdkPos == 0) {
                    sdkPos = sdkPos + 1;
                } else {
                    sdkPos = 0;
                }
            }

            // The large layout adds a media image and a body text to the icon, name and button of
            // the banner layout.
            View MainMenu = LayoutInflater.from(context).inflate(R.layout.sdk_large_native_ads, BannerContainer, false);
            ImageView banner_img = MainMenu.findViewById(R.id.media_view);
            ImageView logo_img = MainMenu.findViewById(R.id.icon);
            TextView primary = MainMenu.findViewById(R.id.primary);
            TextView secondry = MainMenu.findViewById(R.id.body);
            // R.drawable.banner is shown in the media image while Glide loads the entry's promo
            // banner.
            Glide.with(context).load(Common.sdkAdData.get(sdkPos).getPromoBanner()).placeholder(R.drawable.banner).into(banner_img);
            Glide.with(context).load(Common.sdkAdData.get(sdkPos).getLogo()).into(logo_img);
            primary.setText(Common.sdkAdData.get(sdkPos).getAppName());
            secondry.setText(Common.sdkAdData.get(sdkPos).getShortDiscription());

            // Captured for the same reason as in sdkBanner, so the button keeps opening the
            // package of the entry it shows.
            final int shownPos = sdkPos;
            MainMenu.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Prog_package = Common.sdkAdData.get(shownPos).getPackageName();
                    CommonArray.getApp(context, Prog_package);

                }
            });

            // Replaces any earlier content, so this layout is the container's only child.
            BannerContainer.removeAllViews();
            BannerContainer.addView(MainMenu);
        }

    }

    /**
     * The last step of NativeBannerAds. It follows the same placeholder and selection rules as
     * sdkNative but fills the small layout with icon, name and short description, without the
     * promo image.
     */
    private static void sdkNativeBanner(Context context, ViewGroup BannerContainer, ViewGroup imageView) {
        if (Common.sdkAdData == null || Common.sdkAdData.size() == 0) {
            imageView.setVisibility(View.VISIBLE);

        } else {
            imageView.setVisibility(View.GONE);
            // Same shared selection as the other two fallbacks.
            if (Common.sdkAdData.size() == 1) {
                sdkPos = Common.sdkAdData.size() - 1;

            } else {

                if (sdkPos == 0) {
                    sdkPos = sdkPos + 1;
                } else {
                    sdkPos = 0;
                }
            }

            // The small layout reads the description from the secondary view, whereas the large
            // layout uses body.
            View MainMenu = LayoutInflater.from(context).inflate(R.layout.sdk_small_native_ads, BannerContainer, false);
            ImageView logo_img = MainMenu.findViewById(R.id.icon);
            TextView primary = MainMenu.findViewById(R.id.primary);
            TextView secondry = MainMenu.findViewById(R.id.secondary);
            Glide.with(context).load(Common.sdkAdData.get(sdkPos).getLogo()).into(logo_img);
            primary.setText(Common.sdkAdData.get(sdkPos).getAppName());
            secondry.setText(Common.sdkAdData.get(sdkPos).getShortDiscription());


            // The position is frozen for the click handler, since sdkPos may change before the
            // button is tapped.
            final int shownPos = sdkPos;
            MainMenu.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Prog_package = Common.sdkAdData.get(shownPos).getPackageName();
                    CommonArray.getApp(context, Prog_package);
                }
            });

            // No background or padding is set here, so any set earlier by the com.facebook.ads
            // native banner path stays on the container.
            BannerContainer.removeAllViews();
            BannerContainer.addView(MainMenu);
        }

    }

    /**
     * Index into Common.sdkAdData shared by all three fallback methods. The selection code here
     * only ever sets it to 0 or 1. Starting from 0, the first fallback with two or more entries
     * shows index 1, the next shows index 0, and so on. Any nonzero value, such as one set
     * elsewhere through this public field, makes the next call pick 0.
     */
    public static int sdkPos = 0;

}
