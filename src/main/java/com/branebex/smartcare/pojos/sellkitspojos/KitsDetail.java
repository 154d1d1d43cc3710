/*
 * Kit activation details: mobile number, OTP, activation code and kit image reference exchanged as
 * JSON, plus kitImageBitmap, which is kept only locally. Every field is set through the one
 * constructor and can be changed through its setter.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KitsDetail implements Serializable {
    @Expose
    @SerializedName("mobile")
    String mobile;
    /**
     * int field whose JSON key OTP matches its name; an OTP missing from the JSON reads as 0.
     */
    @Expose
    @SerializedName("OTP")
    int OTP;

    @Expose
    @SerializedName("activationCode")
    String activationCode;
    @Expose
    @SerializedName("kitsImage")
    String kitsImage;

    private String kitImageBitmap;

    public KitsDetail(String mobile, int OTP, String activationCode, String kitsImage, String kitImageBitmap) {
        this.mobile = mobile;
        this.OTP = OTP;
        this.activationCode = activationCode;
        this.kitsImage = kitsImage;
        this.kitImageBitmap = kitImageBitmap;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getKitImageBitmap() {
        return kitImageBitmap;
    }

    public String getKitsImage() {
        return kitsImage;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOTP() {
        return OTP;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setKitImageBitmap(String kitImageBitmap) {
        this.kitImageBitmap = kitImageBitmap;
    }

    public void setKitsImage(String kitsImage) {
        this.kitsImage = kitsImage;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The parameter is spelled oTP, so it can be assigned to OTP without this.
     */
    public void setOTP(int oTP) {
        OTP = oTP;
    }

    @Override
    public String toString() {
        return "KitsDetail{" +
                "mobile='" + mobile + '\'' +
                ", OTP=" + OTP +
                ", activationCode='" + activationCode + '\'' +
                ", kitsImage=" + kitsImage +
                '}';
    }
}
