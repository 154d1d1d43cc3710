package com.branebex.smartcare.sendmoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the OTP check: the phone the OTP was sent to and the OTP the user typed.
 */
public class VerifyOtpRequest {

    @Expose
    @SerializedName("phone")
    String phone;

    @Expose
    @SerializedName("otp")
    String otp;

    public VerifyOtpRequest(String phone, String otp) {
        this.phone = phone;
        this.otp = otp;
    }
}
