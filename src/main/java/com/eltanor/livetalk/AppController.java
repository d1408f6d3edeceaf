/*
 * Stores itself in a static field so other code can reach the application through getInstance. At
 * startup it does two independent things: it starts MoreAppDownloadService and it enqueues the
 * Retrofit request for the SDK record. Until the callback runs, the preferences, the Common values
 * and AllAdsKeyPlace.videoAds keep their old or default values. A failed call or a missing body is
 * only logged and changes nothing.
 */
package com.eltanor.livetalk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.Exit.APIClient;
import com.eltanor.livetalk.Exit.APIInterface;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.JsonData;
import com.eltanor.livetalk.Exit.MoreAppDownloadService;
import com.eltanor.livetalk.Exit.SdkMainModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The application. At start it starts MoreAppDownloadService, which fills the promoted-app lists,
 * and fetches the SDK record, which gives the ad settings, the update flag and the in-house ads.
 */
public class AppController extends Application {
    /**
     * Set in onCreate; Android creates the Application before any activity, so screens see it set.
     */
    private static AppController instance;

    /** The screen in front, as each screen sets it when it resumes. */
    public Activity currentActivity;
    /** Whether the landing screen has been shown. */
    public boolean skipShown;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startService(new Intent(this, MoreAppDownloadService.class));
        // Enqueued, not executed, so onCreate returns at once; on Android, Retrofit delivers the
        // callback on the main thread.
        APIClient.getClient().create(APIInterface.class).doGetListResources().enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // Retrofit gives a null body for non-2xx responses, so those land in the else
                // branch and their HTTP code is logged.
                if (response.body() != null) {
                    applyRecord(response.body());
                } else {
                    Log.e("AppController", "SDK record: HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                Log.e("AppController", "SDK record: " + t);
            }
        });
    }

    /** Hands the record on to the settings and the ad code. */
    private void applyRecord(SdkMainModel record) {
        AppPrefrence prefs = new AppPrefrence(this);
        // The ads on/off flag is stored even when jsonData is missing.
        prefs.setAds_On_Off(record.getAdsShowFlag());
        JsonData data = record.getJsonData();
        // Without jsonData, every ad id and the Common CF and CURL values keep what they had.
        if (data != null) {
            prefs.setAM_FB_Priority(data.getAMFBPriority());
            prefs.setAM_AppID(data.getAMAPPID());
            prefs.setAM_INTERTITIAL(data.getAMINTERSTITIAL());
            prefs.setAM_BETA(data.getAMBETA());
            prefs.setAM_NATIVE_BIG_HOME(data.getAMNATIVE());
            prefs.setAM_RECT_BIG_HOME(data.getAMRECTANGLE());
            prefs.setAM_Adaptive_Banner(data.getAMADAPTIVEBANNER());
            prefs.setFB_AppID(data.getFBAppID());
            prefs.setFB_INTERTITIAL(data.getFBINTERSTITIAL());
            prefs.setFB_Native_Banner_HOME(data.getFBNATIVEBANNER());
            prefs.setFB_NATIVE_BIG_HOME(data.getFBNATIVE());
            prefs.setFB_RECT_BIG_HOME(data.getFBRECTANGLE());
            prefs.setFB_BANNER_HOME(data.getFBBANNER());
            prefs.setFB_Rewarded_Video(data.getFBRewardVideo());
            prefs.setStartAppAds(data.getSTARTAPP());
            // Static fields, so every screen reads the same values once the record has arrived.
            Common.CF = data.getCF();
            Common.CURL = data.getCURL();
        }
        // Null lists are skipped, so a record without them does not clear data that is already
        // there.
        if (record.getCrossPlatformData() != null) {
            Common.sdkAdData = record.getCrossPlatformData();
        }
        if (record.getVideoAds() != null) {
            // Copied into a new ArrayList, so later changes to the record's own list do not reach
            // AllAdsKeyPlace.videoAds.
            AllAdsKeyPlace.videoAds = new ArrayList<>(record.getVideoAds());
        }
    }
}
