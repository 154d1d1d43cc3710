/*
 * Serializable pair of a count and a Store2Param list, mapped by Gson from "count" and "results".
 * It can be built directly through its constructor or filled by Gson. toString prints both fields.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoresWrapper implements Serializable {


    @SerializedName("count")
    @Expose
    int count;

    @SerializedName("results")
    @Expose
    ArrayList<Store2Param> results;

    public StoresWrapper(int count, ArrayList<Store2Param> results) {
        this.count = count;
        this.results = results;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Store2Param> getResults() {
        return results;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResults(ArrayList<Store2Param> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "StoresWrapper{" +
                "count=" + count +
                ", results=" + results +
                '}';
    }
}
