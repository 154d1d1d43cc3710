/*
 * Gson model of one state, with its name and a map of TempCity values keyed by string. getCities
 * returns the stored map itself, so callers that add or remove entries change this state's cities
 * directly.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class TempState implements Serializable {

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("cities")
    HashMap<String, TempCity> cities;

    public TempState(String name, HashMap<String, TempCity> cities) {
        this.name = name;
        this.cities = cities;
    }

    public HashMap<String, TempCity> getCities() {
        return cities;
    }

    public String getName() {
        return name;
    }

    public void setCities(HashMap<String, TempCity> cities) {
        this.cities = cities;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TempState{" +
                "name=" + name +
                ", cities=" + cities +
                '}';
    }
}
