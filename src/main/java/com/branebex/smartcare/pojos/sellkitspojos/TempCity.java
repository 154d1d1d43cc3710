/*
 * Gson model of one city, with its name and list of pin codes. The list passed to the constructor
 * or setter is stored as is, not copied, so later changes to that list show up in this object.
 * TempState keeps these in a map of cities.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TempCity implements Serializable {
    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("pincodes")
    ArrayList<Integer> pincodes;

    public TempCity(String name, ArrayList<Integer> pinCodes) {
        this.name = name;
        this.pincodes = pinCodes;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Integer> getPinCodes() {
        return pincodes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinCodes(ArrayList<Integer> pinCodes) {
        this.pincodes = pinCodes;
    }

    @Override
    public String toString() {
        return "TempCity{" +
                "name='" + name + '\'' +
                ", pinCodes=" + pincodes +
                '}';
    }
}
