/*
 * Builds the JSON body for creating a wallet: an amount, a security value and the owning user sent
 * under "business". The amount arrives as an int and is kept as a BigDecimal for exact
 * serialization.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CreateWalletRequest {

    public CreateWalletRequest(int amount, int security, String user) {
        // The int converts exactly with scale 0, so 500 serializes as 500 with no decimal point.
        this.amount = new BigDecimal(amount);
        this.security = security;
        this.user = user;
    }

    @SerializedName("amount")
    @Expose
    private BigDecimal amount;

    @SerializedName("security")
    @Expose
    private int security;

    @SerializedName("business")
    @Expose
    private String user;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getSecurity() {
        return security;
    }

    public String getUser() {
        return user;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Builds a compact key:value text with no quotes, e.g. {amount:500,security:1,user:abc}.
        return "{" +
                "amount:" + amount +
                ",security:" + security +
                ",user:" + user +
                '}';
    }
}
