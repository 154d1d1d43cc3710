/*
 * Builds the JSON request for a kit's payment link, optionally sending the link to the customer
 * and drawing part of the payment from a wallet. The constructor fills every field, and several
 * accessor names differ from the JSON keys.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetPaymentLinkRequest implements Serializable {

    /**
     * kitid is sent as "id" and sendCustomer as "sendlink".
     */
    public GetPaymentLinkRequest(int kitid, boolean sendCustomer, int walletid, float walletamount, boolean isSplit) {
        this.id = kitid;
        this.sendlink = sendCustomer;
        this.walletid = walletid;
        this.walletamount = walletamount;
        this.is_split = isSplit;
    }

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("sendlink")
    @Expose
    boolean sendlink;

    /**
     * Wallet id and amount are always sent; with no wallet the caller supplies zeros.
     */
    @SerializedName("walletid")
    @Expose
    int walletid;

    @SerializedName("walletamount")
    @Expose
    float walletamount;

    /**
     * Sent under "is_split", next to the wallet id and amount that give the wallet's part of the
     * payment.
     */
    @SerializedName("is_split")
    @Expose
    boolean is_split;

    public int getKitid() {
        return id;
    }

    public float getWalletamount() {
        return walletamount;
    }

    public int getWalletid() {
        return walletid;
    }

    public boolean isIs_split() {
        return is_split;
    }

    /**
     * Named like the field rather than a getter, so bean-style tools that look for isSendlink or
     * getSendlink do not find it.
     */
    public boolean sendlink() {
        return sendlink;
    }

    public void setIs_split(boolean is_split) {
        this.is_split = is_split;
    }

    public void setKitid(int kitid) {
        this.id = kitid;
    }

    public void setSendCustomer(boolean sendCustomer) {
        this.sendlink = sendCustomer;
    }

    public void setWalletamount(float walletamount) {
        this.walletamount = walletamount;
    }

    public void setWalletid(int walletid) {
        this.walletid = walletid;
    }

    @Override
    public String toString() {
        return "GetPaymentLinkRequest{" +
                "id=" + id +
                ", sendlink=" + sendlink +
                ", walletid=" + walletid +
                ", walletamount=" + walletamount +
                ", is_split=" + is_split +
                '}';
    }
}
