/*
 * Holds a premium quote returned by the server, pairing a coverage amount with a premium, and is
 * read or written by Gson through the annotated keys. It implements Serializable so it can be
 * passed between components as one object.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdonisCalcPremiumResponse implements Serializable {

    public AdonisCalcPremiumResponse(float coverage, int premium) {
        this.coverage = coverage;
        this.premium = premium;
    }

    @SerializedName("coverage")
    @Expose
    float coverage;

    /**
     * Premium is a whole int while coverage is a float, so a JSON premium with a fraction such as
     * 12.5 makes Gson fail instead of rounding.
     */
    @SerializedName("premium")
    @Expose
    int premium;

    public float getCoverage() {
        return coverage;
    }

    public int getPremium() {
        return premium;
    }

    public void setCoverage(float coverage) {
        this.coverage = coverage;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    @Override
    public String toString() {
        return "AdonisCalcPremiumResponse{" +
                "coverage=" + coverage +
                ", premium=" + premium +
                '}';
    }

}
