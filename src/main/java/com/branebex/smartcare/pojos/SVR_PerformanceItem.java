/*
 * Holds the counts for one reporting period (verified, pending, partial activations, rejected and
 * a total) as Gson reads them from the keys named in the annotations. The class only stores and
 * returns these values. Nothing here checks that total matches the sum of the other counts, so the
 * two may differ.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SVR_PerformanceItem implements Serializable {
    /**
     * The period is kept as the raw string from JSON; its format is not parsed or validated here.
     */
    @SerializedName("period")
    @Expose
    String period;
    @SerializedName("verified")
    @Expose
    int verified;
    @SerializedName("pending")
    @Expose
    int pending;
    @SerializedName("partialactivations")
    @Expose
    int partialactivations;
    @SerializedName("total")
    @Expose
    int total;
    @SerializedName("rejected")
    @Expose
    int rejected;

    /**
     * Each argument goes straight into its field with no range checks, so negative or inconsistent
     * counts are stored as given.
     */
    public SVR_PerformanceItem(String period, int verified, int pending, int partialactivations, int total, int rejected) {
        this.period = period;
        this.verified = verified;
        this.pending = pending;
        this.partialactivations = partialactivations;
        this.total = total;
        this.rejected = rejected;
    }

    public int getPartialactivations() {
        return partialactivations;
    }

    public int getPending() {
        return pending;
    }

    public String getPeriod() {
        return period;
    }

    public int getRejected() {
        return rejected;
    }

    public int getTotal() {
        return total;
    }

    public int getVerified() {
        return verified;
    }

    public void setPartialactivations(int partialactivations) {
        this.partialactivations = partialactivations;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRejected(int rejected) {
        this.rejected = rejected;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    @Override
    public String toString() {
        // The period is printed in quotes and the five counts are printed bare.
        return "SVR_PerformanceItem{" +
                "period='" + period + '\'' +
                ", verified=" + verified +
                ", pending=" + pending +
                ", partialactivations=" + partialactivations +
                ", total=" + total +
                ", rejected=" + rejected +
                '}';
    }
}
