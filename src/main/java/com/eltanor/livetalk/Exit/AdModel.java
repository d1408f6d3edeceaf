package com.eltanor.livetalk.Exit;

import unnamed.rt4;
import unnamed.tt4;

/**
 * Ad unit settings from the response; each annotation value, spaces included, is the exact key
 * read from the response.
 */
public class AdModel {

    @rt4
    @tt4("AM APP ID")
    private String aMAPPID;
    @rt4
    @tt4("AM_FB_Priority")
    private String aMFBPriority;
    @rt4
    @tt4("AM INTERSTITIAL")
    private String aMINTERSTITIAL;
    @rt4
    @tt4("AM NATIVE")
    private String aMNATIVE;
    @rt4
    @tt4("AM RECTANGLE")
    private String aMRECTANGLE;
    /**
     * This is the only Integer field, so a missing key yields null rather than zero; unboxing it
     * without a check throws.
     */
    @rt4
    @tt4("CNT_INTERSTITIAL")
    private Integer cNTINTERSTITIAL;
    @rt4
    @tt4("FB AppID")
    private String fBAppID;
    @rt4
    @tt4("FB INTERSTITIAL")
    private String fBINTERSTITIAL;
    @rt4
    @tt4("FB NATIVE")
    private String fBNATIVE;
    @rt4
    @tt4("FB NATIVE BANNER")
    private String fBNATIVEBANNER;
    @rt4
    @tt4("FB Reward Video")
    private String fBRewardVideo;
    @rt4
    @tt4("NATIVE_RECTANGLE_Priority")
    private String nATIVERECTANGLEPriority;
    @rt4
    @tt4("STARTAPP")
    private String sTARTAPP;

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    /**
     * May return null; callers that need an int must check before unboxing.
     */
    public Integer getCNTINTERSTITIAL() {
        return cNTINTERSTITIAL;
    }

    public void setCNTINTERSTITIAL(Integer cNTINTERSTITIAL) {
        this.cNTINTERSTITIAL = cNTINTERSTITIAL;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

    public String getNATIVERECTANGLEPriority() {
        return nATIVERECTANGLEPriority;
    }

    public void setNATIVERECTANGLEPriority(String nATIVERECTANGLEPriority) {
        this.nATIVERECTANGLEPriority = nATIVERECTANGLEPriority;
    }

    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }

}
