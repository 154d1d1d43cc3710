/*
 * Gson request body that sends a phone number, an OTP and an activation code under the keys
 * "phone", "otp" and "activationcode". The constructor takes three Strings in that order, so
 * swapped arguments still compile and go out under the wrong keys. toString prints the OTP in
 * plain text.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyOtpAndKitsRequest implements Serializable {
    @Expose
    @SerializedName("phone")
    String phone;

    @Expose
    @SerializedName("otp")
    String otp;

    @Expose
    @SerializedName("activationcode")
    String activationcode;

    public VerifyOtpAndKitsRequest(String phone, String otp, String activationcode) {
        this.phone = phone;
        this.otp = otp;
        this.activationcode = activationcode;
    }

    public String getActivationcode() {
        return activationcode;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhone() {
        return phone;
    }

    public void setActivationcode(String activationcode) {
        this.activationcode = activationcode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "VerifyOtpAndKitsRequest{" +
                "phone='" + phone + '\'' +
                ", otp='" + otp + '\'' +
                ", activationcode='" + activationcode + '\'' +
                '}';
    }
}
