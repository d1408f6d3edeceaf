/*
 * Gson model for a flat JSON object of configuration strings, one field per key, with a single
 * integer count. The keys contain spaces and mixed case, such as "AM RECTANGLE", which no Java
 * identifier can hold. @SerializedName therefore carries the exact key text, and the fields use
 * squeezed names. Every field is marked with @Expose and starts null, and the getters and setters
 * do no checking or conversion.
 */
package com.eltanor.livetalk.Exit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JsonData {

    /**
     * Each annotation string must equal the JSON key exactly, spaces and case included; a mismatch
     * leaves the field null without raising an error.
     */
    @Expose
    @SerializedName("CF")
    private String cF;
    /**
     * Keys with an AM prefix and keys with an FB prefix mostly come in matching pairs, such as AM
     * BANNER and FB BANNER, and each member of a pair is its own independent field.
     */
    @Expose
    @SerializedName("AM RECTANGLE")
    private String aMRECTANGLE;
    @Expose
    @SerializedName("CURL")
    private String cURL;
    @Expose
    @SerializedName("AM INTERSTITIAL")
    private String aMINTERSTITIAL;
    @Expose
    @SerializedName("AM APP ID")
    private String aMAPPID;
    /**
     * The case differs from the AM counterpart (FB AppID versus AM APP ID), so each key must be
     * written exactly as shown.
     */
    @Expose
    @SerializedName("FB AppID")
    private String fBAppID;
    @Expose
    @SerializedName("FB ADAPTIVE BANNER")
    private String fBADAPTIVEBANNER;
    /**
     * This is stored as plain text, not as an enum or a number, so callers compare or parse it
     * themselves.
     */
    @Expose
    @SerializedName("AM_FB_Priority")
    private String aMFBPriority;
    @Expose
    @SerializedName("AM NATIVE")
    private String aMNATIVE;
    @Expose
    @SerializedName("FB NATIVE BANNER")
    private String fBNATIVEBANNER;
    @Expose
    @SerializedName("FB NATIVE")
    private String fBNATIVE;
    @Expose
    @SerializedName("AM BANNER")
    private String aMBANNER;
    @Expose
    @SerializedName("FB RECTANGLE")
    private String fBRECTANGLE;
    @Expose
    @SerializedName("FB INTERSTITIAL")
    private String fBINTERSTITIAL;
    /**
     * This is a boxed Integer rather than an int, so a missing or null key gives null instead of
     * 0; unboxing that null into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("Video_cnt")
    private Integer videoCnt;
    @Expose
    @SerializedName("AM ADAPTIVE BANNER")
    private String aMADAPTIVEBANNER;
    @Expose
    @SerializedName("FB BANNER")
    private String fBBANNER;
    /**
     * This is a string, not a boolean, so the flag arrives as whatever text the JSON holds.
     */
    @Expose
    @SerializedName("Fake_video")
    private String fakeVideo;
    @Expose
    @SerializedName("FB Reward Video")
    private String fBRewardVideo;
    @Expose
    @SerializedName("AM BETA")
    private String aMBETA;
    /**
     * This is the only key here without an AM or FB prefix, and like the others it is read as a
     * string.
     */
    @Expose
    @SerializedName("STARTAPP")
    private String sTARTAPP;

    /**
     * The accessors mirror the fields one to one; each getter returns exactly what Gson or a
     * setter last stored.
     */
    public String getCF() {
        return cF;
    }

    public void setCF(String cF) {
        this.cF = cF;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    public String getCURL() {
        return cURL;
    }

    public void setCURL(String cURL) {
        this.cURL = cURL;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBADAPTIVEBANNER() {
        return fBADAPTIVEBANNER;
    }

    public void setFBADAPTIVEBANNER(String fBADAPTIVEBANNER) {
        this.fBADAPTIVEBANNER = fBADAPTIVEBANNER;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public void setAMBANNER(String aMBANNER) {
        this.aMBANNER = aMBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public void setFBRECTANGLE(String fBRECTANGLE) {
        this.fBRECTANGLE = fBRECTANGLE;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    /**
     * Callers should null-check this before doing arithmetic, because Gson leaves it null when the
     * key is absent.
     */
    public Integer getVideoCnt() {
        return videoCnt;
    }

    public void setVideoCnt(Integer videoCnt) {
        this.videoCnt = videoCnt;
    }

    public String getAMADAPTIVEBANNER() {
        return aMADAPTIVEBANNER;
    }

    public void setAMADAPTIVEBANNER(String aMADAPTIVEBANNER) {
        this.aMADAPTIVEBANNER = aMADAPTIVEBANNER;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }

    public void setFBBANNER(String fBBANNER) {
        this.fBBANNER = fBBANNER;
    }

    public String getFakeVideo() {
        return fakeVideo;
    }

    public void setFakeVideo(String fakeVideo) {
        this.fakeVideo = fakeVideo;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public void setAMBETA(String aMBETA) {
        this.aMBETA = aMBETA;
    }

    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }

}
