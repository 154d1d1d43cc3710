/*
 * Pairs a record id with its payment status string, which Gson maps from the keys id and
 * payment_status. Because it is Serializable, it can go into a Bundle or an Intent as a
 * Serializable extra. When the JSON lacks these keys the string stays null and the id 0.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentStatusItem implements Serializable {
    @Expose
    @SerializedName("payment_status")
    String payment_status;

    @Expose
    @SerializedName("id")
    int id;

    public PaymentStatusItem(String payment_status, int id) {
        this.payment_status = payment_status;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    @Override
    public String toString() {
        return "PaymentStatusItem{" +
                "payment_status='" + payment_status + '\'' +
                ", id=" + id +
                '}';
    }
}
