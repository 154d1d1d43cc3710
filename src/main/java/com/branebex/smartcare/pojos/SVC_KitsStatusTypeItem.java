/*
 * Pairs a count with a text label for one kit status, filled by Gson from the count and
 * kitsStatusDetail keys or built with the two-argument constructor; the remaining methods only
 * read, replace or print these two fields.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SVC_KitsStatusTypeItem implements Serializable {

    /**
     * Count is a float, so toString always prints a decimal part, for example 3 appears as
     * count=3.0.
     */
    @SerializedName("count")
    @Expose
    float count;

    @SerializedName("kitsStatusDetail")
    @Expose
    String kitsStatusDetail;

    public SVC_KitsStatusTypeItem(float count, String kitsStatusDetail) {
        this.count = count;
        this.kitsStatusDetail = kitsStatusDetail;
    }

    public float getCount() {
        return count;
    }

    public String getKitsStatusDetail() {
        return kitsStatusDetail;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public void setKitsStatusDetail(String kitsStatusDetail) {
        this.kitsStatusDetail = kitsStatusDetail;
    }

    @Override
    public String toString() {
        return "SVC_KitsStatusTypeItem{" +
                "count=" + count +
                ", kitsStatusDetail='" + kitsStatusDetail + '\'' +
                '}';
    }
}
