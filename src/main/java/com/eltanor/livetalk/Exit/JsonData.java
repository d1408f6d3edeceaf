package com.eltanor.livetalk.Exit;

import unnamed.rt4;
import unnamed.tt4;

/**
 * Configuration record read from JSON; the annotation values are the exact JSON keys, spaces
 * included, so renaming a key string breaks the mapping while renaming a field does not.
 */
public class JsonData {

    /**
     * All values are kept as Strings except Video_cnt; any key missing from the JSON leaves its
     * field null.
     */
    @rt4
    @tt4("CF")
    private String cF;
    @rt4
    @tt4("AM RECTANGLE")
    private String aMRECTANGLE;
    @rt4
    @tt4("CURL")
    private String cURL;
    @rt4
    @tt4("AM INTERSTITIAL")
    private String aMINTERSTITIAL;
    @rt4
    @tt4("AM APP ID")
    private String aMAPPID;
    @rt4
    @tt4("FB AppID")
    private String fBAppID;
    @rt4
    @tt4("FB ADAPTIVE BANNER")
    private String fBADAPTIVEBANNER;
    /**
     * Kept as the raw String the JSON gives; nothing in this class parses or checks it.
     */
    @rt4
    @tt4("AM_FB_Priority")
    private String aMFBPriority;
    @rt4
    @tt4("AM NATIVE")
    private String aMNATIVE;
    @rt4
    @tt4("FB NATIVE BANNER")
    private String fBNATIVEBANNER;
    @rt4
    @tt4("FB NATIVE")
    private String fBNATIVE;
    @rt4
    @tt4("AM BANNER")
    private String aMBANNER;
    @rt4
    @tt4("FB RECTANGLE")
    private String fBRECTANGLE;
    @rt4
    @tt4("FB INTERSTITIAL")
    private String fBINTERSTITIAL;
    /**
     * Integer rather than int, so an absent Video_cnt stays null and unboxing it without a check
     * throws.
     */
    @rt4
    @tt4("Video_cnt")
    private Integer videoCnt;
    @rt4
    @tt4("AM ADAPTIVE BANNER")
    private String aMADAPTIVEBANNER;
    @rt4
    @tt4("FB BANNER")
    private String fBBANNER;
    @rt4
    @tt4("Fake_video")
    private String fakeVideo;
    @rt4
    @tt4("FB Reward Video")
    private String fBRewardVideo;
    @rt4
    @tt4("AM BETA")
    private String aMBETA;
    @rt4
    @tt4("STARTAPP")
    private String sTARTAPP;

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
