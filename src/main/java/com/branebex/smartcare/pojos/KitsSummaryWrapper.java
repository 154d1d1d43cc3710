/*
 * Holds one response of kit records as Gson reads it, with the number under the key count and the
 * list under the key result. Nothing ties count to result.size(), because each value comes
 * separately from the JSON or a setter.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KitsSummaryWrapper implements Serializable {

    @Expose
    @SerializedName("count")
    int count;

    @Expose
    @SerializedName("result")
    ArrayList<KitsSummaryItem> result;

    public KitsSummaryWrapper(int count, ArrayList<KitsSummaryItem> result) {
        this.count = count;
        this.result = result;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this wrapper.
     */
    public ArrayList<KitsSummaryItem> getResults() {
        return result;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResults(ArrayList<KitsSummaryItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "KitsSummaryWrapper{" +
                "count=" + count +
                ", results=" + result +
                '}';
    }
}
