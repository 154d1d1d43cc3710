/*
 * Gson response to a product price check, holding a result code, a premium and a coverage amount.
 * Below the accessors it declares three int codes, each with a display message beside it.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyProductPriceResponse implements Serializable {

    public VerifyProductPriceResponse(int result, float premium, float coverage) {
        this.result = result;
        this.premium = premium;
        this.coverage = coverage;
    }

    @Expose
    @SerializedName("result")
    int result;


    @Expose
    @SerializedName("premium")
    float premium;

    @Expose
    @SerializedName("coverage")
    float coverage;

    public float getCoverage() {
        return coverage;
    }

    public float getPremium() {
        return premium;
    }

    public int getResult() {
        return result;
    }

    public void setCoverage(float coverage) {
        this.coverage = coverage;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VerifyProductPriceResponse{" +
                "result=" + result +
                ", premium=" + premium +
                ", coverage=" + coverage +
                '}';
    }


    /**
     * Each code constant is followed by the message string with the same prefix, so ACTIVATED,
     * REJECTED and PENDING (1, 2 and 3) pair with ACTIVATED_MESSAGE, REJECTED_MESSAGE and
     * PENDING_MESSAGE.
     */
    public static final int ACTIVATED = 1;
    public static final String ACTIVATED_MESSAGE = "Product validated successfully";

    public static final int REJECTED = 2;
    public static final String REJECTED_MESSAGE = "Price too high";

    public static final int PENDING = 3;
    public static final String PENDING_MESSAGE = "Data sent to ops for verification";

}
