package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One store in a stores page ("results"): its id and name. Serializable because StoresWrapper,
 * which holds a list of these, is.
 */
public class Store2Param implements Serializable {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("name")
    @Expose
    String name;

    @Override
    public String toString() {
        return "Store2Param{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
