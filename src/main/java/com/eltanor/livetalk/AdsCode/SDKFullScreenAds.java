/*
 * Shows a full-screen dialog that promotes one entry of Common.sdkAdData and switches between the
 * first two entries across instances. The constructor picks the entry position and builds the
 * enter and exit animations. onCreate inflates the window layout, sizes it to the display, fills a
 * promo view from the chosen entry and wires the close button, and onStart then plays the enter
 * animation. Animations run only after setAnimationEnable(true); dismiss then plays the exit
 * animation and closes the window when it ends. Tapping the promo opens the entry's package
 * through CommonArray.getApp, while tapping close only notifies the OnCloseListener.
 */
package com.eltanor.livetalk.AdsCode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.R;

import com.bumptech.glide.Glide;

public class SDKFullScreenAds extends Dialog {
    /**
     * Content frame of the window, found in initView; both animation sets run on it, so it stays
     * null until onCreate.
     */
    private View mDialogView;

    /**
     * Static, so the toggle carries over between dialog instances; each dialog's call-to-action
     * keeps the value its ad was filled with.
     */
    public static int sdkPos;
    public Context mContext;
    private OnCloseListener mOnPositiveListener;
    private AnimationSet mAnimOut;
    private AnimationSet mAnimIn;
    /**
     * False unless setAnimationEnable(true) is called, so by default the dialog shows and closes
     * without animation.
     */
    private boolean mIsShowAnim;
    public AppPrefrence appPrefrence;

    private OnAdsListener mOnAdsListener;

    public ImageView ImgClose;

    public FrameLayout NativeAdsInterstitalLayout;
    public NativeAdLayout native_ad_container;

    /**
     * The position is chosen here, before onCreate fills the view, so each new instance moves the
     * shared sdkPos once, whether or not it is ever shown.
     */
    public SDKFullScreenAds(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        appPrefrence = new AppPrefrence(context);

        NativeAddForDialog(mContext);
        init();
    }

    @SuppressLint("NewApi")
    public static void ShowDialogNativeAdd(Context context, NativeAdLayout native_ad_view, ViewGroup nativeAdContainer)
    {
        try{

            native_ad_view.setVisibility(View.GONE);
            final Activity activity = (Activity) context;
            LayoutInflater inflater = null;
            inflater = activity.getLayoutInflater();

            View adView = inflater.inflate(R.layout.sdk_full_screen_ads, null);
            // Create native UI using the ad metadata.

            ImageView icon = adView.findViewById(R.id.native_ad_media);
            ImageView btn_img = adView.findViewById(R.id.native_ad_icon);

            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_social_context);


            // The banner shows the placeholder drawable until Glide loads the image; the logo has
            // no placeholder.
            Glide.with(activity).load(Common.sdkAdData.get(sdkPos).getPromoBanner()).placeholder(R.drawable.banner).into(icon);
            Glide.with(activity).load(Common.sdkAdData.get(sdkPos).getLogo()).into(btn_img);

            nativeAdTitle.setText(Common.sdkAdData.get(sdkPos).getAppName());
            nativeAdBody.setText(Common.sdkAdData.get(sdkPos).getShortDiscription());

            /*
             *Implement Click Action
             */
            View btn = adView.findViewById(R.id.native_ad_call_to_action);
            final int shownPos = sdkPos;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String appPackageName="";
                    // The position shown above, so a later dialog toggling sdkPos does not change
                    // which package is opened; a change to sdkAdData still does.
                    appPackageName = Common.sdkAdData.get(shownPos).getPackageName();
                    // The market scheme needs an app that handles it; without one the tap does
                    // nothing.
                    CommonArray.getApp(activity, appPackageName);
                }
            });
            // Clearing first keeps a single ad view in the container when this runs again on the
            // same container.
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * A named method is needed because super inside the anonymous Runnable refers to Runnable's
     * parent, and calling the overridden dismiss() from there would start the exit animation again
     * instead of closing.
     */
    private void callDismiss() {
        super.dismiss();
    }

    /**
     * With animation the window closes only when the exit animation's listener fires; if
     * mDialogView is still null, as before onCreate, startAnimation throws and the catch closes at
     * once.
     */
    private void dismissWithAnimation(boolean animate) {
        if (animate) {
            try{
                mDialogView.startAnimation(mAnimOut);
            }catch (Exception e){
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }

    /**
     * Runs from the constructor, so both sets exist before onCreate attaches the listener to
     * mAnimOut.
     */
    private void init() {
        mAnimIn = getInAnimation(getContext());
        mAnimOut = getOutAnimation(getContext());
    }

    /**
     * setAnimationListener replaces any earlier listener, so the second call from initListener
     * still leaves one listener.
     */
    private void initAnimListener() {
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the close until after the animation callback has returned.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        callDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initListener() {
        // The tap does not close the dialog itself; with no listener set it does nothing.
        ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onAdsCloseClick();
                }
            }
        });

        initAnimListener();
    }

    private void initView() {
        @SuppressLint("InflateParams") View inflate = View.inflate(getContext(), R.layout.interstitial_d01, null);
        setContentView(inflate);
        resizeDialog();
        initAnimListener();
        // The content frame holds the inflated layout, so the scale animations act on the whole ad
        // around its centre.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        ImgClose = inflate.findViewById(R.id.ImgClose);
        native_ad_container = inflate.findViewById(R.id.native_ad_container);
        NativeAdsInterstitalLayout = inflate.findViewById(R.id.NativeAdsInterstitalLayout);

        // Must run after the three views are found, since it hides native_ad_container and fills
        // NativeAdsInterstitalLayout.
        ShowDialogNativeAdd(mContext, native_ad_container, NativeAdsInterstitalLayout);
    }

    /**
     * Sets the window to the display size in pixels, for example 1080 by 2340, in place of the
     * theme's size; getScreenSize is queried once per axis.
     */
    private void resizeDialog() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getScreenSize(getContext()).x;
        params.height = getScreenSize(getContext()).y;
        getWindow().setAttributes(params);
    }

    /**
     * There is no else branch: without animation the content simply appears.
     */
    private void startWithAnimation(boolean animate) {
        if (animate) {
            mDialogView.startAnimation(mAnimIn);
        }
    }

    /**
     * With one entry the position is 0; otherwise 0 flips to 1 and any other value to 0, so this
     * method only yields 0 or 1 and, with three or more entries, only the first two are picked.
     * With an empty list the flip still runs and the lookup in ShowDialogNativeAdd ends in its
     * catch.
     */
    public void NativeAddForDialog(Context activity) {
        if (Common.sdkAdData.size() == 1) {
            sdkPos = Common.sdkAdData.size() - 1;
        } else {
            if (sdkPos == 0) {
                sdkPos = sdkPos + 1;
            } else {
                sdkPos = 0;
            }
        }
    }

    /**
     * Overridden so that every call to dismiss follows mIsShowAnim.
     */
    @Override
    public void dismiss() {
        dismissWithAnimation(mIsShowAnim);
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 10.3 dp gives 20.6 + 0.5 = 21.1, truncated to
     * 21.
     */
    public int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Fades in over 90 ms while three centre-pivoted scale stages run in sequence: 0.8 to 1.05
     * ending at 135 ms, 1.05 to 0.95 ending at 240 ms, and 0.95 to 1.0 ending at 300 ms; each
     * start offset equals the previous stage's end.
     */
    public AnimationSet getInAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(90);
        animationSet.addAnimation(alpha);
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1.05f, 0.8f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(135);
        animationSet.addAnimation(animation);
        animation = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(105);
        animation.setStartOffset(135);
        animationSet.addAnimation(animation);
        animation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(60);
        animation.setStartOffset(240);
        animationSet.addAnimation(animation);
        return animationSet;
    }

    /**
     * Fades out and shrinks to 0.6 around the centre, both over 150 ms, so the window closes about
     * 150 ms after dismiss.
     */
    public AnimationSet getOutAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(150);
        animationSet.addAnimation(alpha);
        ScaleAnimation animation = new ScaleAnimation(1.00f, 0.6f, 1.00f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        animationSet.addAnimation(animation);
        return animationSet;
    }

    public Point getScreenSize(Context context) {
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * initView has to run first because initListener uses ImgClose, which initView assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        startWithAnimation(mIsShowAnim);
    }

    /**
     * Read by onStart and dismiss, so it has to be set before show to animate the entrance.
     */
    public SDKFullScreenAds setAnimationEnable(boolean isShow) {
        mIsShowAnim = isShow;
        return this;
    }

    public SDKFullScreenAds setOnAdsListener(OnAdsListener LoadedListener) {
        mOnAdsListener = LoadedListener;
        return this;
    }

    /**
     * The listener is read on each close tap, so it can be set or replaced after the dialog is
     * shown.
     */
    public SDKFullScreenAds setOnCloseListener(OnCloseListener positive) {
        mOnPositiveListener = positive;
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
