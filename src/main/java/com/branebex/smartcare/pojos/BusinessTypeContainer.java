/*
 * Holds a reply's status and message; with no accessors, only reflection such as Gson's reaches
 * them.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.SerializedName;

public class BusinessTypeContainer {

    @SerializedName("status")
    private int responseCode;

    @SerializedName("message")
    private String responseMessage;
}
