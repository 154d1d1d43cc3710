/*
 * Gson response for an OTP send request that carries only a status code, mapped from the JSON key
 * "status".
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendOtpResponse implements Serializable {

    public SendOtpResponse(int status) {
        this.status = status;
    }

    @Expose
    @SerializedName("status")
    int status;
}
