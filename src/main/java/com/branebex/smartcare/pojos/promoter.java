/*
 * NamedValue view of a record that holds only a description, read by Gson from "description".
 * getName returns that text.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.kits.NamedValue;

public class promoter implements Serializable, NamedValue {


    @SerializedName("description")
    @Expose
    private String description;

    @Override
    public String getName() {
        return description;
    }

    @Override
    public int getValue() {
        // Fixed at 0 for every instance, so the value cannot tell two entries apart; only the name
        // can.
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
