/*
 * Reports the payment state of one kit, pairing the server's payment status text with the kit id.
 * Gson fills it from JSON, and toString prints both fields.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KitPaymentStatus implements Serializable {

    public KitPaymentStatus(String payment_status, int id) {
        this.payment_status = payment_status;
        this.id = id;
    }

    /**
     * Kept as raw text from the server; callers compare the string themselves.
     */
    @SerializedName("payment_status")
    @Expose
    String payment_status;

    @SerializedName("id")
    @Expose
    int id;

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
        return "KitPaymentStatus{" +
                "payment_status='" + payment_status + '\'' +
                ", id=" + id +
                '}';
    }
}
