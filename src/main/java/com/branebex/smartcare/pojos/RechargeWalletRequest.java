/*
 * Carries amount, walletid and flag as a JSON request body; the amount comes in as text and is
 * kept as a BigDecimal, so Gson writes it as an exact JSON number.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class RechargeWalletRequest {
    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("walletid")
    private int walletid;

    @Expose
    @SerializedName("flag")
    private String flag;

    /**
     * new BigDecimal keeps the text's scale, so "10.50" stays 10.50 rather than 10.5; non-numeric
     * text throws NumberFormatException and null throws NullPointerException, and in both cases no
     * field has been set yet.
     */
    public RechargeWalletRequest(String amount, int walletid, String flag) {
        this.amount = new BigDecimal(amount);
        this.walletid = walletid;
        this.flag = flag;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getFlag() {
        return flag;
    }

    public int getWalletid() {
        return walletid;
    }

    public void setAmount(String amount) {
        this.amount = new BigDecimal(amount);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setWalletid(int walletid) {
        this.walletid = walletid;
    }

    /**
     * Gives unquoted text such as {amount:10.50,walletid:3,flag:A}, which is not what Gson
     * produces for this object.
     */
    @Override
    public String toString() {
        return "{" +
                "amount:" + amount +
                ",walletid:" + walletid +
                ",flag:" + flag +
                '}';
    }
}
