package com.branebex.smartcare.sendmoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the OTP request sent before bank details are saved. The OTP goes to this phone number.
 */
public class SendOtpRequest {

    @Expose
    @SerializedName("phone")
    String phone;

    public SendOtpRequest(String phone) {
        this.phone = phone;
    }
}
