package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of the sale submission answer: the id of the plan just sold, used for its payment link
 * and its payment status.
 */
public class FinalKitSubmitResponse implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
}
