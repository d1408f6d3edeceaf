/*
 * Shows a full-screen video dialog and continues the caller's flow when it closes. After each
 * close, AllAdsKeyPlace.videoAdsPos moves to the next entry in AllAdsKeyPlace.videoAds and wraps
 * to 0 after the last one. Every show builds a new dialog. Loading builds one without showing it
 * and sets isVideoShowingAd, which blocks further loads until a close clears it.
 */
package com.eltanor.livetalk.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.eltanor.livetalk.R;

public class AllVideoIntertitialAds {



    /**
     * ShowVideoInterstitialAd does not check this flag; only LoadVideoInterstitialAd does.
     */
    private static boolean isVideoShowingAd = false;



    /**
     * Always shows a video; the destination starts in the close callback, and the source finishes
     * only for the tags "true", "True" or "TRUE".
     */
    public static void ChangeActivityWithAds(Activity SourceActivity, Class DestinationClass,String FinisTag) {

        ShowVideoInterstitialAd(SourceActivity,FinisTag, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {

                Intent intent = new Intent(SourceActivity, DestinationClass);
                SourceActivity.startActivity(intent);

                if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE"))
                {
                    SourceActivity.finish();
                }
            }
        });
    }

    /**
     * Builds a dialog without showing it, once per close, because the flag set here is cleared
     * only by a close.
     */
    public static void LoadVideoInterstitialAd(Context mContext) {

        if (!isVideoShowingAd)
        {
            isVideoShowingAd =true;
            try {

                VideoIntertitialAd interstitialAds = new VideoIntertitialAd(mContext, R.style.interstitial_full_screen_theme);
                interstitialAds.setCanceledOnTouchOutside(false);
                interstitialAds.setAnimationEnable(false);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }



    public static void ShowVideoAdsOnCreate(Context mContext)
    {

        // Shows a video with tag "false" and a listener that does nothing.
        ShowVideoInterstitialAd(mContext,"false", new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {

            }
        });
    }

    private static void ShowVideoInterstitialAd(Context context, String FinisTag, onInterstitialAdsClose adsListener) {


        try {

            final VideoIntertitialAd interstitialAds = new VideoIntertitialAd(context, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(false);
            // Not cancelable, so back closes the dialog only through the key listener below.
            interstitialAds.setCancelable(false);

            //Ad On CLose
            interstitialAds.setOnCloseListener(new VideoIntertitialAd.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {

                    isVideoShowingAd =false;
                    interstitialAds.dismiss();
                    adsListener.onAdsClose();

                    // Example with three videos: a position of 2 wraps to 0, and a position of 0
                    // moves to 1.
                    if (AllAdsKeyPlace.videoAdsPos ==AllAdsKeyPlace.videoAds.size()-1)
                    {
                        AllAdsKeyPlace.videoAdsPos = 0;
                        LoadVideoInterstitialAd(context);

                    }
                    else
                    {
                        AllAdsKeyPlace.videoAdsPos = AllAdsKeyPlace.videoAdsPos +1;
                        LoadVideoInterstitialAd(context);
                    }
                }
            });

            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == event.ACTION_UP)
                    {
                        // Back closes the video only while AllAdsKeyPlace.closeFlag is set;
                        // otherwise the key is ignored.
                        if (AllAdsKeyPlace.closeFlag)
                        {
                            isVideoShowingAd = false;
                            interstitialAds.dismiss();
                            adsListener.onAdsClose();
                            if (AllAdsKeyPlace.videoAdsPos ==AllAdsKeyPlace.videoAds.size()-1)
                            {
                                AllAdsKeyPlace.videoAdsPos = 0;
                                LoadVideoInterstitialAd(context);

                            }
                            else
                            {
                                AllAdsKeyPlace.videoAdsPos = AllAdsKeyPlace.videoAdsPos +1;
                                LoadVideoInterstitialAd(context);
                            }
                        }
                    }
                    return false;
                }
            });

            interstitialAds.show();

        } catch (Exception e) {
            // No ad could be shown, so the caller goes on at once.
            e.printStackTrace();
            // No ad could be shown, so the caller goes on at once.
            adsListener.onAdsClose();
        }

    }

}
