/*
 * Records the outcome of one request as a message, an acknowledged flag, a success flag and an
 * Integer key that RequestStateHolder uses to store and replace it.
 */
package com.branebex.smartcare.pojos;

import java.io.Serializable;

public class RequestState implements Serializable {
    // This class holds the state of a requested data

    String message;
    /**
     * Kept apart from isSuccess, because RequestStateHolder checks each flag across all states on
     * its own.
     */
    boolean isAcknowledged;
    boolean isSuccess;
    /**
     * Despite its name, this is an Integer key: two states with the same value replace each other
     * in RequestStateHolder, and null is accepted as a HashMap key.
     */
    Integer name;

    public RequestState(String message, boolean isAcknowledged, boolean isSuccess, Integer name) {
        this.message = message;
        this.isAcknowledged = isAcknowledged;
        this.isSuccess = isSuccess;
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public Integer getName() {
        return name;
    }

    public boolean isAcknowledged() {
        return isAcknowledged;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAcknowledged(boolean acknowledged) {
        isAcknowledged = acknowledged;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(Integer name) {
        this.name = name;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public String toString() {
        return "RequestState{" +
                "message='" + message + '\'' +
                ", isAcknowledged=" + isAcknowledged +
                ", isSuccess=" + isSuccess +
                ", name=" + name +
                '}';
    }
}
