/*
 * Gson model of a wallet response: a message, a status code and a list of DataBean entries. The
 * outer fields and several inner ones carry no annotation, so Gson matches them to JSON keys of
 * the same name. Renaming those fields changes what gets read.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletDetails {


    private String message;
    private int status;
    /**
     * Mapped from the JSON key "data" by field name. It stays null if that key is absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Held as float, while security is a double. Large or highly precise balances lose more
         * precision here than security does.
         */
        @SerializedName("balance")
        private float balance;
        /**
         * Typed as Object, so Gson fills it with whatever JSON it finds: a map for an object, a
         * list for an array, a Double for a number, a String, or null.
         */
        private Object business;
        @SerializedName("security")
        private double security;
        private int user;
        /**
         * Gson matches this to the key "wallet_id" through the underscore in the field name.
         */
        private int wallet_id;

        public float getBalance() {
            return balance;
        }

        public Object getBusiness() {
            return business;
        }

        public double getSecurity() {
            return security;
        }

        public int getUser() {
            return user;
        }

        public int getWallet_id() {
            return wallet_id;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public void setBusiness(Object business) {
            this.business = business;
        }

        public void setSecurity(double security) {
            this.security = security;
        }

        public void setUser(int user) {
            this.user = user;
        }

        public void setWallet_id(int wallet_id) {
            this.wallet_id = wallet_id;
        }
    }
}
