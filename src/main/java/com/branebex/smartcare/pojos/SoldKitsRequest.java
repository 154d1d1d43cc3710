/*
 * Gson-mapped holder for the filter fields of a sold-kits query, written as JSON under the keys in
 * its annotations. Callers fill it through setters and hand it to Gson, which writes each field
 * under its @SerializedName key. Unset fields stay null, and Gson leaves null fields out by
 * default. Beyond storage, no method checks or changes a value.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoldKitsRequest {




    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("customer")
    @Expose
    private String customer;
    /**
     * The lower bound of a range sent as a plain string under "from". Nothing here parses or
     * checks it against "to".
     */
    @SerializedName("from")
    @Expose
    private String from;

    @SerializedName("paymentstatus")
    @Expose
    private String paymentstatus;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * A list rather than a single value, so several status codes can be sent at once. It is
     * written as a JSON array of integers.
     */
    @SerializedName("status")
    @Expose
    private List<Integer> status;
    /**
     * The upper bound paired with "from", also an unchecked string.
     */
    @SerializedName("to")
    @Expose
    private String to;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }



    public String getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(String paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<Integer> getStatus() {
        return status;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
