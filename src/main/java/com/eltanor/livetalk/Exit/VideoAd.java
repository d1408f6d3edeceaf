/*
 * Gson model for one entry of the video_ads list in SdkMainModel: thirteen string fields, each
 * bound to a snake_case JSON key, with plain getters and setters and no logic. Every value,
 * numeric ones included, stays as text, and any key missing from the JSON leaves its field null.
 */
package com.eltanor.livetalk.Exit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoAd {

    @Expose
    @SerializedName("app_description")
    private String appDescription;
    @Expose
    @SerializedName("app_download_link")
    private String appDownloadLink;
    @Expose
    @SerializedName("app_logo")
    private String appLogo;
    @Expose
    @SerializedName("app_name")
    private String appName;
    /**
     * The rating is kept as the raw string, so callers must parse it before comparing or showing
     * it as a number.
     */
    @Expose
    @SerializedName("app_rating")
    private String appRating;
    @Expose
    @SerializedName("downloads")
    private String downloads;
    /**
     * priority is text, so sorting on it compares strings: "10" sorts before "9" unless the values
     * are parsed to numbers first.
     */
    @Expose
    @SerializedName("priority")
    private String priority;
    @Expose
    @SerializedName("review_user")
    private String reviewUser;
    @Expose
    @SerializedName("video_name")
    private String videoName;
    @Expose
    @SerializedName("video_ratio")
    private String videoRatio;
    /**
     * The skip time and the ratio are plain strings too; nothing in this class checks their format
     * or units.
     */
    @Expose
    @SerializedName("video_skip_time")
    private String videoSkipTime;
    @Expose
    @SerializedName("video_tag")
    private String videoTag;
    /**
     * The video URL is stored exactly as it appears in the JSON.
     */
    @Expose
    @SerializedName("video_url")
    private String videoUrl;

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
