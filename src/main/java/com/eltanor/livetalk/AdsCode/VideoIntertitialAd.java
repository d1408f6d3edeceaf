/*
 * Reads the ad to show from the shared AllAdsKeyPlace.videoAds list at videoAdsPos when the dialog
 * is first created, so both must be set before show(). Playback starts at once. The install button
 * opens the ad's download link with an ACTION_VIEW intent. The close view only reports to the
 * OnCloseListener. closeFlag is false during the wait and true after it.
 */
package com.eltanor.livetalk.AdsCode;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.eltanor.livetalk.Exit.VideoAd;
import com.eltanor.livetalk.R;

/**
 * Full-screen dialog playing the in-house video ad AllAdsKeyPlace.videoAds[videoAdsPos]: the
 * video, the app's name and logo and an install link. The close control shows, and
 * AllAdsKeyPlace.closeFlag turns true, after the ad's video_skip_time seconds.
 */
public class VideoIntertitialAd extends Dialog {
    private OnCloseListener mOnCloseListener;

    public VideoIntertitialAd(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_interstitial);
        // videoAdsPos must be inside the list: position 2 of a two-item list throws
        // IndexOutOfBoundsException.
        VideoAd ad = AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos);

        VideoView video = findViewById(R.id.video_ad_view);
        video.setVideoURI(Uri.parse(ad.getVideoUrl()));
        video.start();
        ((TextView) findViewById(R.id.video_ad_name)).setText(ad.getAppName());
        // Glide shows the bundled logo while the remote image loads.
        Glide.with(getContext()).load(ad.getAppLogo()).placeholder(R.drawable.logo).into((ImageView) findViewById(R.id.video_ad_logo));
        findViewById(R.id.video_ad_install).setOnClickListener(v -> {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAppDownloadLink())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        View close = findViewById(R.id.video_ad_close);
        close.setOnClickListener(v -> {
            if (mOnCloseListener != null) {
                mOnCloseListener.onAdsCloseClick();
            }
        });
        // Reset on each creation, so a true left by an earlier dialog does not count for this one.
        AllAdsKeyPlace.closeFlag = false;
        // Posted on the close view, so it runs on the main thread; a skip time of "5" gives 5 *
        // 1000 = 5000 ms.
        close.postDelayed(() -> {
            close.setVisibility(View.VISIBLE);
            AllAdsKeyPlace.closeFlag = true;
        }, skipTimeSeconds(ad) * 1000L);
    }

    /**
     * Reads the skip time in whole seconds after trimming spaces, so " 7 " gives 7. Null, empty or
     * non-numeric text throws, is caught and gives 0, so the close view appears on the next pass
     * of the main loop.
     */
    private static int skipTimeSeconds(VideoAd ad) {
        try {
            return Integer.parseInt(ad.getVideoSkipTime().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** With animation the dialog opens and closes with the system's dialog animation. */
    public VideoIntertitialAd setAnimationEnable(boolean isShow) {
        // 0 removes the window animation; returns this for chaining.
        getWindow().setWindowAnimations(isShow ? android.R.style.Animation_Dialog : 0);
        return this;
    }

    public VideoIntertitialAd setOnCloseListener(OnCloseListener listener) {
        mOnCloseListener = listener;
        return this;
    }

    public interface OnCloseListener {
        void onAdsCloseClick();
    }
}
