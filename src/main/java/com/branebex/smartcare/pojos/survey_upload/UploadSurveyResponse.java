/*
 * Maps a JSON object with an "itemid" number and a "success" object of string pairs, and exposes
 * both through getters and setters.
 */
package com.branebex.smartcare.pojos.survey_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSurveyResponse implements Serializable{
    /**
     * Integer rather than int, so an absent "itemid" reads back as null instead of 0.
     */
    @Expose
    @SerializedName("itemid")
    Integer itemid;
    /**
     * The JSON key is "success" even though the field and accessors are named itemignored.
     * Renaming the field leaves the wire name unchanged; only the annotation sets it.
     */
    @Expose
    @SerializedName("success")
    HashMap<String,String> itemignored;

    public UploadSurveyResponse(Integer itemid, HashMap<String, String> itemignored) {
        this.itemid = itemid;
        this.itemignored = itemignored;
    }

    public Integer getItemid() {
        return itemid;
    }

    public HashMap<String, String> getItemignored() {
        return itemignored;
    }

    public void setItemid(Integer itemid) {
        this.itemid = itemid;
    }

    public void setItemignored(HashMap<String, String> itemignored) {
        this.itemignored = itemignored;
    }

    @Override
    public String toString() {
        return "UploadSurveyResponse{" +
                "itemid=" + itemid +
                ", itemignored=" + itemignored +
                '}';
    }
}
