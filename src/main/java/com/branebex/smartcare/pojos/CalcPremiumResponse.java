package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcPremiumResponse implements Serializable {

    /**
     * Holds a computed premium and the retailer's share, filled by Gson from a reply that may name
     * the retailer value under either of two keys. Only premium is set by the constructor; the
     * retailer value comes from parsing or the setter.
     */
    public CalcPremiumResponse(float premium) {
        this.premium = premium;

    }

    @SerializedName("premium")
    @Expose
    float premium;

    @SerializedName("retialer_premium")
    @Expose
    float retialer_premium;

    @SerializedName("retailer_premium")
    @Expose
    float retailer_premium;

    public float getPremium() {
        return premium;
    }

    /**
     * A zero in the first field counts as absent: with only "retailer_premium": 120 the result is
     * 120, and when both keys are nonzero the "retialer_premium" value wins.
     */
    public float getRetailer_premium() {
        return retialer_premium == 0 ? retailer_premium : retialer_premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public void setRetialer_premium(float retialer_premium) {
        this.retialer_premium = retialer_premium;
    }

    @Override
    public String toString() {
        // Both retailer fields print under the same label, the "retialer_premium" one first.
        return "CalcPremiumResponse{" +
                "premium=" + premium +
                ", retailer_premium=" + retialer_premium +
                ", retailer_premium=" + retailer_premium +
                '}';
    }

}
