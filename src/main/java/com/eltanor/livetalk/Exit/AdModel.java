/*
 * Maps one JSON object of ad settings onto fields, mostly unit or app id strings plus a priority
 * and a count. Gson fills the fields through their annotations, and callers read them through the
 * getters.
 */
package com.eltanor.livetalk.Exit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdModel {

    @Expose
    @SerializedName("AM APP ID")
    private String aMAPPID;
    /**
     * The priority is kept as raw text; this class gives it no meaning, and the code that reads it
     * decides how it is compared or parsed.
     */
    @Expose
    @SerializedName("AM_FB_Priority")
    private String aMFBPriority;
    @Expose
    @SerializedName("AM INTERSTITIAL")
    private String aMINTERSTITIAL;
    @Expose
    @SerializedName("AM NATIVE")
    private String aMNATIVE;
    @Expose
    @SerializedName("AM RECTANGLE")
    private String aMRECTANGLE;
    /**
     * This is the only non-String field. Because it is a boxed Integer, an absent key leaves it
     * null rather than 0.
     */
    @Expose
    @SerializedName("CNT_INTERSTITIAL")
    private Integer cNTINTERSTITIAL;
    @Expose
    @SerializedName("FB AppID")
    private String fBAppID;
    @Expose
    @SerializedName("FB INTERSTITIAL")
    private String fBINTERSTITIAL;
    @Expose
    @SerializedName("FB NATIVE")
    private String fBNATIVE;
    @Expose
    @SerializedName("FB NATIVE BANNER")
    private String fBNATIVEBANNER;
    @Expose
    @SerializedName("FB Reward Video")
    private String fBRewardVideo;
    /**
     * The key mixes an underscore with upper- and lower-case letters, and it has to match the JSON
     * exactly.
     */
    @Expose
    @SerializedName("NATIVE_RECTANGLE_Priority")
    private String nATIVERECTANGLEPriority;
    @Expose
    @SerializedName("STARTAPP")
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
     * May return null when the key was missing. Unboxing the result into an int without a null
     * check then throws a NullPointerException.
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
