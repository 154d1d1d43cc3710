/*
 * Serializable set of five request counters that Gson reads from snake_case JSON keys. It can also
 * be built directly with the five-argument constructor. Getters, setters and toString only expose
 * the stored ints. If a key is missing from the JSON, its counter stays 0.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyorHomeItem implements Serializable {

    @SerializedName("total_verified_request")
    @Expose
    int total_verified_request;

    @SerializedName("total_rejected_request")
    @Expose
    int total_rejected_request;

    @SerializedName("total_partial_activate_request")
    @Expose
    int total_partial_activate_request;

    @SerializedName("total_request")
    @Expose
    int total_request;

    @SerializedName("total_pending_request")
    @Expose
    int total_pending_request;


    /**
     * Arguments go in the order verified, rejected, partial-activate, total, pending. This differs
     * from the alphabetical order of the getters below, so callers must match positions carefully,
     * since all five are ints and a mix-up compiles silently.
     */
    public SurveyorHomeItem(int total_verified_request, int total_rejected_request, int total_partial_activate_request, int total_request, int total_pending_request) {
        this.total_verified_request = total_verified_request;
        this.total_rejected_request = total_rejected_request;
        this.total_partial_activate_request = total_partial_activate_request;
        this.total_request = total_request;
        this.total_pending_request = total_pending_request;
    }


    public int getTotal_partial_activate_request() {
        return total_partial_activate_request;
    }

    public int getTotal_pending_request() {
        return total_pending_request;
    }

    public int getTotal_rejected_request() {
        return total_rejected_request;
    }

    public int getTotal_request() {
        return total_request;
    }

    public int getTotal_verified_request() {
        return total_verified_request;
    }

    public void setTotal_partial_activate_request(int total_partial_activate_request) {
        this.total_partial_activate_request = total_partial_activate_request;
    }

    public void setTotal_pending_request(int total_pending_request) {
        this.total_pending_request = total_pending_request;
    }

    public void setTotal_rejected_request(int total_rejected_request) {
        this.total_rejected_request = total_rejected_request;
    }

    public void setTotal_request(int total_request) {
        this.total_request = total_request;
    }

    public void setTotal_verified_request(int total_verified_request) {
        this.total_verified_request = total_verified_request;
    }

    @Override
    public String toString() {
        return "SurveyorHomeItem{" +
                "total_verified_request=" + total_verified_request +
                ", total_rejected_request=" + total_rejected_request +
                ", total_partial_activate_request=" + total_partial_activate_request +
                ", total_request=" + total_request +
                ", total_pending_request=" + total_pending_request +
                '}';
    }
}
