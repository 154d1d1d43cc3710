/*
 * Parses the reply that gives a payment link for the cart, with the transaction id and the amount
 * to pay. Its fields are boxed, so any key missing from the reply stays null.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCartPaymentLinkResponse {

    @SerializedName("paymentlink")
    @Expose
    private String payLink;

    @SerializedName("txn_id")
    @Expose
    private Integer txnId;


    /**
     * Amount is an Integer, so a fractional JSON amount fails Gson parsing.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;



    public Integer getAmount() {
        return amount;
    }

    public String getPayLink() { return payLink; }

    public Integer getTxnId() { return txnId; }

    public void setAmount(Integer amount) { this.amount = amount; }

    public void setPayLink(String payLink) {
        this.payLink = payLink;
    }

    public void setTxnId(Integer txnId) { this.txnId = txnId; }
}
