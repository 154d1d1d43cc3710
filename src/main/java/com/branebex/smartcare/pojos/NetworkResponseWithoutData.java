package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of answers that carry no payload, only a status code and a message.
 */
public class NetworkResponseWithoutData {

    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("message")
    String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "NetworkResponseWithoutData{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
