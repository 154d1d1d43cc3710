/*
 * Gson model of a transaction-list response. The "data" array is parsed into Transaction objects,
 * and message and status are matched by field name.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletTransactions {



    private String message;
    private int status;

    /**
     * Renamed from "data", so getTransactions is the only way to reach the parsed array.
     */
    @SerializedName("data")
    private ArrayList<Transaction> transactions ;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }
}
