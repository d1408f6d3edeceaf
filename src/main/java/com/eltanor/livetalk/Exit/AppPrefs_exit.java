/*
 * Another typed wrapper over the same "USER PREFS" file, with its own set of key names and
 * defaults. Setters commit at once through one shared editor, and getters fall back to a default
 * when a key is unset.
 */
package com.eltanor.livetalk.Exit;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs_exit
{
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public static final String USER_PREFS = "USER PREFS";
    /**
     * This key string is identical to AppPrefrence's Ads_On_Off key, so both classes see one
     * stored value. The defaults differ, though: "on" here and "" there, which means an unset flag
     * reads differently depending on which class is asked.
     */
    public String ads_show_flag = "ads_show_flag";
    public String am_app_id = "am_app_id";
    public String AlterNetInter ="AlterNetInter";
    /**
     * The count is stored as text even though AdModel holds it as an Integer, so callers parse
     * what getCNT_INTERSTITIAL returns.
     */
    public String CNT_INTERSTITIAL ="CNT_INTERSTITIAL";
    public String am_interstitial = "am_interstitial";
    public String startapp = "startapp";
    public String fb_appid = "fb_appid";
    public String fb_interstitial = "fb_interstitial";
    public String fb_native_banner = "fb_native_banner";
    public String fb_native = "fb_native";
    public String am_native = "am_native";
    public String am_rectangle = "am_rectangle";
    public String am_fb_priority = "am_fb_priority";
    public String StartApp_ads = "StartApp_ads";

    public AppPrefs_exit(Context context)
    {
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public void setads_show_flag(String ads_show_flag)
    {
        // "this.ads_show_flag" is the key field. The unqualified name is the parameter holding the
        // value to save.
        prefEditor.putString(this.ads_show_flag, ads_show_flag).commit();
    }


    public String getads_show_flag()
    {
        // Defaults to "on", so ads count as enabled until some other value is saved.
        return appSharedPref.getString(ads_show_flag, "on");
    }

    public void setAm_app_id(String am_app_id)
    {
        prefEditor.putString(this.am_app_id, am_app_id).commit();
    }

    public String getAm_app_id()
    {
        return appSharedPref.getString(am_app_id, "");
    }
    public void setCNT_INTERSTITIAL(String CNT_INTERSTITIAL)
    {
        prefEditor.putString(this.CNT_INTERSTITIAL, CNT_INTERSTITIAL).commit();
    }

    public String getCNT_INTERSTITIAL()
    {
        // Defaults to "1" when unset, so a parse of the result yields 1 instead of failing on an
        // empty string.
        return appSharedPref.getString(CNT_INTERSTITIAL, "1");
    }

    public void setAm_interstitial(String am_interstitial)
    {
        prefEditor.putString(this.am_interstitial, am_interstitial).commit();
    }

    public String getAm_interstitial()
    {
        return appSharedPref.getString(am_interstitial, "");
    }

    public void setStartapp(String startapp)
    {
        prefEditor.putString(this.startapp, startapp).commit();
    }

    public String getStartapp()
    {
        return appSharedPref.getString(startapp, "");
    }

    public void setFb_appid(String fb_appid)
    {
        prefEditor.putString(this.fb_appid, fb_appid).commit();
    }

    public String getFb_appid()
    {
        // When nothing has been saved, the getter returns this fixed literal, not "".
        return appSharedPref.getString(fb_appid, "YOUR_FB_APP_ID");
    }

    public void setFb_interstitial(String fb_interstitial)
    {
        prefEditor.putString(this.fb_interstitial, fb_interstitial).commit();
    }

    public String getFb_interstitial()
    {
        return appSharedPref.getString(fb_interstitial, "");
    }

    public void setFb_native_banner(String fb_native_banner)
    {
        prefEditor.putString(this.fb_native_banner, fb_native_banner).commit();
    }

    public String getFb_native_banner()
    {
        return appSharedPref.getString(fb_native_banner, "");
    }

    public void setFb_native(String fb_native)
    {
        prefEditor.putString(this.fb_native, fb_native).commit();
    }

    public String getFb_native()
    {
        return appSharedPref.getString(fb_native, "");
    }

    public void setAm_native(String am_native)
    {
        prefEditor.putString(this.am_native, am_native).commit();
    }

    public String getAm_native()
    {
        return appSharedPref.getString(am_native, "");
    }

    public void setAm_rectangle(String am_rectangle)
    {
        prefEditor.putString(this.am_rectangle, am_rectangle).commit();
    }

    public String getAm_rectangle()
    {
        return appSharedPref.getString(am_rectangle, "");
    }

    /**
     * The parameter is named am_rectangle, but it is written under the am_fb_priority key, which
     * is what getPriority reads back.
     */
    public void setPriority(String am_rectangle)
    {
        prefEditor.putString(this.am_fb_priority, am_rectangle).commit();
    }

    public String getPriority()
    {
        return appSharedPref.getString(am_fb_priority, "");
    }

    /**
     * Stored under "StartApp_ads". This key is separate from "startapp" here and from
     * "StartAppAds" in AppPrefrence, so changing one leaves the other two untouched.
     */
    public void setStartApp_ads(String StartApp_ads)
    {
        prefEditor.putString(this.StartApp_ads, StartApp_ads).commit();
    }

}
