/*
 * Wraps a private SharedPreferences file in typed getters and setters, one pair per stored
 * setting. The constructor opens the file and creates one editor. Each setter writes through that
 * editor and commits right away. Each getter reads back its key with a default, which is usually
 * the empty string.
 */
package com.eltanor.livetalk.Exit;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {

    /**
     * Both the preferences and the editor are public, so other code can write through the same
     * editor and have its changes committed by the next setter call.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * This is the same file name that AppPrefs_exit uses, so both classes read and write one
     * store, and any key string they share points to the same entry.
     */
    public static final String USER_PREFS = "USER PREFS";
    /**
     * These instance fields hold key names, not values. "ads_show_flag" is also the key string
     * that AppPrefs_exit uses, so both classes see the same saved value.
     */
    public String
            Ads_On_Off = "ads_show_flag",
            AM_FB_Priority = "AM_FB_Priority",
            AM_AppID = "AM_AppID",
            AM_INTERTITIAL = "AM_INTERTITIAL",
            AM_BETA = "AM_BETA",
            AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME",
            AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME",
            AM_Adaptive_Banner = "AM_Adaptive_Banner",
            AM_Rewarded_Video = "AM_Rewarded_Video",
            FB_AppID = "FB_AppID",
    FB_INTERTITIAL = "FB_INTERTITIAL",
    FB_Native_Banner_HOME = "FB_Native_Banner_HOME",
    FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME",
    FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME",
    FB_BANNER_HOME = "FB_BANNER_HOME",
    FB_Rewarded_Video = "FB_Rewarded_Video",
    StartAppAds = "StartAppAds";

    public AppPrefrence(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // The editor is created once and reused by every setter. Each commit writes synchronously
        // and returns a success flag, and this class ignores that flag.
        this.prefEditor = appSharedPref.edit();
    }

    public String getAds_On_Off() {
        // Returns "" when nothing has been saved, so callers cannot tell an unset flag from one
        // that was saved as empty.
        return appSharedPref.getString(Ads_On_Off, "");
    }

    public void setAds_On_Off(String Ads_On_Off) {
        // The parameter shadows the key field. "this.Ads_On_Off" selects the key name, and without
        // it the value would be used as its own key.
        prefEditor.putString(this.Ads_On_Off, Ads_On_Off).commit();
    }

    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        prefEditor.putString(this.AM_FB_Priority, AM_FB_Priority).commit();
    }

    public String getAM_AppID() {
        // Unlike the other getters here, an unset value yields this fixed non-empty string rather
        // than "".
        return appSharedPref.getString(AM_AppID, "ca-app-pub-3940256099942544~3347511713");
    }

    public void setAM_AppID(String AM_AppID) {
        prefEditor.putString(this.AM_AppID, AM_AppID).commit();
    }

    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }

    public void setAM_INTERTITIAL(String AM_INTERTITIAL) {
        prefEditor.putString(this.AM_INTERTITIAL, AM_INTERTITIAL).commit();
    }

    public String getAM_BETA() {
        return appSharedPref.getString(AM_BETA, "");
    }

    public void setAM_BETA(String AM_BETA) {
        prefEditor.putString(this.AM_BETA, AM_BETA).commit();
    }

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }

    public void setAM_NATIVE_BIG_HOME(String AM_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM_NATIVE_BIG_HOME, AM_NATIVE_BIG_HOME).commit();
    }

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }

    public void setAM_RECT_BIG_HOME(String AM_RECT_BIG_HOME) {
        prefEditor.putString(this.AM_RECT_BIG_HOME, AM_RECT_BIG_HOME).commit();
    }

    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString(AM_Adaptive_Banner, "");
    }

    public void setAM_Adaptive_Banner(String AM_Adaptive_Banner) {
        prefEditor.putString(this.AM_Adaptive_Banner, AM_Adaptive_Banner).commit();
    }

    public String getAM_Rewarded_Video() {
        return appSharedPref.getString(AM_Rewarded_Video, "");
    }

    /**
     * The trailing 1 is only part of the method name; the value is written under the same key that
     * getAM_Rewarded_Video reads.
     */
    public void setAM_Rewarded_Video1(String AM_Rewarded_Video) {
        prefEditor.putString(this.AM_Rewarded_Video, AM_Rewarded_Video).commit();
    }


    /**
     * An unset FB_AppID comes back as "", and a caller must check for that before using it as an
     * id.
     */
    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID, "");
    }

    public void setFB_AppID(String FB_AppID) {
        prefEditor.putString(this.FB_AppID, FB_AppID).commit();
    }

    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL, "");
    }

    public void setFB_INTERTITIAL(String FB_INTERTITIAL) {
        prefEditor.putString(this.FB_INTERTITIAL, FB_INTERTITIAL).commit();
    }

    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME, "");
    }

    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME) {
        prefEditor.putString(this.FB_Native_Banner_HOME, FB_Native_Banner_HOME).commit();
    }

    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME, "");
    }

    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME) {
        prefEditor.putString(this.FB_NATIVE_BIG_HOME, FB_NATIVE_BIG_HOME).commit();
    }

    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME, "");
    }

    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME) {
        prefEditor.putString(this.FB_RECT_BIG_HOME, FB_RECT_BIG_HOME).commit();
    }

    public String getFB_BANNER_HOME() {
        return appSharedPref.getString(FB_BANNER_HOME, "");
    }

    public void setFB_BANNER_HOME(String FB_BANNER_HOME) {
        prefEditor.putString(this.FB_BANNER_HOME, FB_BANNER_HOME).commit();
    }

    public String getFB_Rewarded_Video() {
        return appSharedPref.getString(FB_Rewarded_Video, "");
    }

    public void setFB_Rewarded_Video(String FB_Rewarded_Video) {
        prefEditor.putString(this.FB_Rewarded_Video, FB_Rewarded_Video).commit();
    }

    public String getStartAppAds() {
        return appSharedPref.getString(StartAppAds, "");
    }

    /**
     * Stored under "StartAppAds". AppPrefs_exit uses "StartApp_ads" and "startapp", so the three
     * values are separate entries in the shared file.
     */
    public void setStartAppAds(String StartAppAds) {
        prefEditor.putString(this.StartAppAds, StartAppAds).commit();
    }

}
