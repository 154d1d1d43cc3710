/*
 * Gson model of a stores response envelope. The top-level "status" and "message" keys land in
 * responseCode and responseMessage. The "data" object is parsed into the nested Data class, where
 * "count" and "results" give a number and a list of Store2Param.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoresContainer {

    /**
     * JSON "status" is stored under a different Java name, so renaming the field does not change
     * the wire key.
     */
    @SerializedName("status")
    private int responseCode;
    @SerializedName("message")
    private String responseMessage;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class Data {
        @SerializedName("count")
        private int count;
        /**
         * Filled from the JSON key "results", not "stores". If the key is absent, the list stays
         * null.
         */
        @SerializedName("results")
        private ArrayList<Store2Param> stores;

        public int getCount() {
            return count;
        }

        public ArrayList<Store2Param> getStores() {
            return stores;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setStores(ArrayList<Store2Param> stores) {
            this.stores = stores;
        }
    }
}
