/*
 * Top-level Gson model of the response, holding three lists of app entries and an ads flag string.
 */
package com.eltanor.livetalk.Exit;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainAd {

    /**
     * The lists start null, and Gson replaces them only when the key is present, so a missing key
     * yields null rather than an empty list; check before iterating.
     */
    @Expose
    @SerializedName("All_hotlink")
    private List<AllHotlink> allHotlink = null;
    @Expose
    @SerializedName("Cross_platform_data")
    private List<CrossPlatformDatum> crossPlatformData = null;
    @Expose
    @SerializedName("Accountwise_App")
    private List<AccountwiseApp> accountwiseApp = null;
    /**
     * The flag is kept as a string, and callers interpret its text.
     */
    @Expose
    @SerializedName("ads_show_flag")
    private String adsShowFlag;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }


    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    /**
     * This returns the list Gson built rather than a copy, so changes made through it alter this
     * object.
     */
    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }


    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }


}
