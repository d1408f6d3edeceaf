/*
 * Gson model of the reply that the download service fetches: each field maps one top-level JSON
 * key through SerializedName, and Expose marks it for Gson builders that skip fields without that
 * annotation. The service in this document reads the same keys with org.json instead. This model
 * also carries video_ads, which the service does not read.
 */
package com.eltanor.livetalk.Exit;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SdkMainModel {

    @Expose
    @SerializedName("ads_show_flag")
    private String adsShowFlag;
    @Expose
    @SerializedName("json_data")
    private JsonData jsonData;
    @Expose
    @SerializedName("All_hotlink")
    private List<AllHotlink> allHotlink = null;
    @Expose
    @SerializedName("Accountwise_App")
    private List<AccountwiseApp> accountwiseApp = null;
    @Expose
    @SerializedName("Cross_platform_data")
    private List<CrossPlatformDatum> crossPlatformData = null;
    /**
     * Each list stays null when its key is absent from the JSON, so callers must check for null
     * before iterating.
     */
    @Expose
    @SerializedName("video_ads")
    private List<VideoAd> videoAds = null;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public void setVideoAds(List<VideoAd> videoAds) {
        this.videoAds = videoAds;
    }

}
