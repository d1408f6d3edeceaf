/*
 * Routes every interstitial load and show request to one of three back ends by looking at
 * videoAds. When the list is non-null and empty, calls go to the network waterfall in
 * AllInterstitialAdPriority0, or in AllInterstitialAdPriorityBeta for the Beta variants. Otherwise
 * they go to AllVideoIntertitialAds. The static fields are shared with those classes, so a change
 * here changes which path every later call takes.
 */
package com.eltanor.livetalk.AdsCode;

import android.app.Activity;
import android.content.Context;

import com.eltanor.livetalk.Exit.VideoAd;

import java.util.ArrayList;

public class AllAdsKeyPlace {
    /**
     * NativeAddLoaded is read by AllInterstitialAdPriority0.ShowInterstitialAd, where 1 means a
     * native interstitial is ready, and is reset to 0 when that native ad is closed.
     */
    public static int AdsCounter = 0, NativeAddLoaded = 0, NativeAddLoaded1 = 0, NativeAddLoaded2 = 0;
    public static String TestDeviceID = "9E8E5867F6C448B4A4DBCF0BED346EED", TestDeviceFB = "";
    /**
     * An empty list selects the network waterfall in each method below, and a filled list selects
     * the video path, so filling it switches all later calls.
     */
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();
    public static int videoAdsPos = 0;
    public static boolean closeFlag = false;

    public static void LoadInterstitialAds(Context mContext) {

        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriority0.LoadInterstitialAd(mContext, "Fail");
        } else {
            AllVideoIntertitialAds.LoadVideoInterstitialAd(mContext);
        }

    }

    public static void LoadInterstitialBetaAds(Context mContext) {

        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriorityBeta.LoadInterstitialAd(mContext, "Fail");
        } else {
            AllVideoIntertitialAds.LoadVideoInterstitialAd(mContext);
        }

    }

    public static void ShowBetaInterstitialAdsOnCreate(Context mContext) {

        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriorityBeta.ShowAdsOnCreate(mContext);
        } else {
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(mContext);
        }

    }

    /**
     * Unlike the other show methods, this one does nothing when videoAds is empty; there is no
     * network fallback.
     */
    public static void ShowVideoInterstitialAdsOnCreate(Context mContext) {

        if (videoAds != null && videoAds.size() != 0) {
            // Reset before each video show so the flag only reflects the ad being shown now.
            closeFlag = false;
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(mContext);
        }

    }

    /**
     * FinisTag is compared against "true", "True" and "TRUE" exactly, so "tRue" leaves the source
     * activity open.
     */
    public static void ShowInterstitialAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {

        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriority0.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
        } else {
            AllVideoIntertitialAds.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
        }

    }

    public static void ShowInterstitialBetaAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {

        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriorityBeta.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
        } else {
            AllVideoIntertitialAds.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
        }

    }

    public static void ShowInterstitialAdsOnCreate(Context mContext) {

        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriority0.ShowAdsOnCreate(mContext);
        } else {
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(mContext);
        }

    }
}
