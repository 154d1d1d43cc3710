/*
 * Holds seven numeric kit totals that Gson reads from JSON. Each field is bound to its JSON key
 * through @SerializedName and marked @Expose, so it is kept even when Gson is set to skip
 * unexposed fields. Callers either let Gson fill the object or build it with the seven-argument
 * constructor, then read or replace single values through the getters and setters. No method
 * derives one value from another. Every field is a primitive float, so Java serialization can
 * write the object as is.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SVC_HomeKItsStatusAndCircleData implements Serializable {

    /**
     * Every total is a float, counts included. Whole numbers stay exact only up to 16,777,216
     * (2^24); above that a float rounds to the nearest value it can represent.
     */
    @SerializedName("kits_sold")
    @Expose
    float kits_sold;

    @SerializedName("kits_rejected_percentage")
    @Expose
    float kits_rejected_percentage;

    @SerializedName("fine_incurred")
    @Expose
    float fine_incurred;

    @SerializedName("total_active_kit_value")
    @Expose
    float total_active_kit_value;

    @SerializedName("kits_rejected")
    @Expose
    float kits_rejected;

    @SerializedName("kits_activated")
    @Expose
    float kits_activated;

    @SerializedName("kits_partially_activated")
    @Expose
    float kits_partially_activated;

    /**
     * Arguments follow the field declaration order. Because all seven are float, swapping two
     * arguments still compiles, so callers must keep this exact order.
     */
    public SVC_HomeKItsStatusAndCircleData(float kits_sold, float kits_rejected_percentage, float fine_incurred, float total_active_kit_value, float kits_rejected, float kits_activated, float kits_partially_activated) {
        this.kits_sold = kits_sold;
        this.kits_rejected_percentage = kits_rejected_percentage;
        this.fine_incurred = fine_incurred;
        this.total_active_kit_value = total_active_kit_value;
        this.kits_rejected = kits_rejected;
        this.kits_activated = kits_activated;
        this.kits_partially_activated = kits_partially_activated;
    }

    public float getFine_incurred() {
        return fine_incurred;
    }

    public float getKits_activated() {
        return kits_activated;
    }

    public float getKits_partially_activated() {
        return kits_partially_activated;
    }

    public float getKits_rejected() {
        return kits_rejected;
    }

    public float getKits_rejected_percentage() {
        return kits_rejected_percentage;
    }

    public float getKits_sold() {
        return kits_sold;
    }

    public float getTotal_active_kit_value() {
        return total_active_kit_value;
    }

    public void setFine_incurred(float fine_incurred) {
        this.fine_incurred = fine_incurred;
    }

    public void setKits_activated(float kits_activated) {
        this.kits_activated = kits_activated;
    }

    public void setKits_partially_activated(float kits_partially_activated) {
        this.kits_partially_activated = kits_partially_activated;
    }

    public void setKits_rejected(float kits_rejected) {
        this.kits_rejected = kits_rejected;
    }

    public void setKits_rejected_percentage(float kits_rejected_percentage) {
        this.kits_rejected_percentage = kits_rejected_percentage;
    }

    public void setKits_sold(float kits_sold) {
        this.kits_sold = kits_sold;
    }

    public void setTotal_active_kit_value(float total_active_kit_value) {
        this.total_active_kit_value = total_active_kit_value;
    }

    /**
     * Values are listed in declaration order, and floats always print with a decimal part, so a
     * kits_sold of 12 appears as kits_sold=12.0.
     */
    @Override
    public String toString() {
        return "SVC_HomeKItsStatusAndCircleData{" +
                "kits_sold=" + kits_sold +
                ", kits_rejected_percentage=" + kits_rejected_percentage +
                ", fine_incurred=" + fine_incurred +
                ", total_active_kit_value=" + total_active_kit_value +
                ", kits_rejected=" + kits_rejected +
                ", kits_activated=" + kits_activated +
                ", kits_partially_activated=" + kits_partially_activated +
                '}';
    }
}
