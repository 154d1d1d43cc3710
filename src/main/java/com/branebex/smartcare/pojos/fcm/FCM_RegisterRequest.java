/*
 * Request body pairing a Firebase messaging token with a user identifier, which Gson writes under
 * firebase_token and user_id.
 */
package com.branebex.smartcare.pojos.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FCM_RegisterRequest implements Serializable {
    @Expose
    @SerializedName("firebase_token")
    String firebase_token;

    /**
     * The field is named user_name, but its JSON key is user_id and its accessors are getUser_id
     * and setUser_id, so both callers and the JSON see it as user_id.
     */
    @Expose
    @SerializedName("user_id")
    String user_name;

    public FCM_RegisterRequest(String firebase_token, String user_name) {
        this.firebase_token = firebase_token;
        this.user_name = user_name;
    }

    public String getFirebase_token() {
        return firebase_token;
    }

    public String getUser_id() {
        return user_name;
    }

    public void setFirebase_token(String firebase_token) {
        this.firebase_token = firebase_token;
    }

    public void setUser_id(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        return "FCM_RegisterRequest{" +
                "firebase_token='" + firebase_token + '\'' +
                ", user_id=" + user_name +
                '}';
    }
}
