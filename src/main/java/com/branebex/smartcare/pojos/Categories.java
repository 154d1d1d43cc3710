/*
 * Wraps a server reply listing product categories, keeping its status code and message beside an
 * id-to-name map from "data". Callers check the status before using the map.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Categories {

    @SerializedName("status")
    private int responseCode;

    @SerializedName("message")
    private String responseMessage;

    /**
     * Gson parses each JSON object key into an Integer, so {"4":"Audio"} gives key 4 and a
     * non-numeric key fails parsing.
     */
    @SerializedName("data")
    private HashMap<Integer, String> data;

    /**
     * Returns the stored map itself, not a copy; null when the reply lacked "data".
     */
    public HashMap<Integer, String> getData() {
        return data;
    }

    public int getResponseCode () {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(HashMap<Integer, String> data) {
        this.data = data;
    }

    public void setResponseCode (int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
