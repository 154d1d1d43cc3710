/*
 * Receives the single string at the JSON key paymentlink; with no declared constructor the field
 * stays null when the key is missing.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeWalletPaymentLinkResponse {

    @Expose
    @SerializedName("paymentlink")
    private String paymentlink;

    public String getPaymentlink() {
        return paymentlink;
    }

    public void setPaymentlink(String paymentlink) {
        this.paymentlink = paymentlink;
    }
}
