/*
 * Carries a transfer amount and wallet id for the send-money call, which Gson writes as "amount"
 * and "wallet_id"; @Expose keeps both fields when Gson serializes only exposed fields, and
 * BigDecimal keeps the amount exact.
 */
package com.branebex.smartcare.sendmoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SendMoneyToAccountRequest {

    @Expose
    @SerializedName("amount")
    BigDecimal amount;

    @Expose
    @SerializedName("wallet_id")
    int walletId;

    public SendMoneyToAccountRequest(BigDecimal amount, int walletId) {
        this.amount = amount;
        this.walletId = walletId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getWalletId() {
        return walletId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }
}
