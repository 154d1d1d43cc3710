/*
 * Parses a payment-link reply whose link may come under either "paymentlink" or "pay_link",
 * together with the kit price, an order id and an otp id. getPaymentlink hides which key was used.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.common.AppUtil;

public class GetPaymentLinkResponse implements Serializable {

    public GetPaymentLinkResponse(String paymentlink, float kitprice, int orderid) {
        this.paymentlink = paymentlink;
        this.kitprice = kitprice;
        this.orderid = orderid;
    }

    /**
     * Read only as the fallback in getPaymentlink; the constructor and setter never touch it.
     */
    @SerializedName("pay_link")
    @Expose
    String pay_link;

    @SerializedName("paymentlink")
    @Expose
    String paymentlink;


    @SerializedName("kitprice")
    @Expose
    float kitprice;

    @SerializedName("orderid")
    @Expose
    int orderid;


    /**
     * No accessor exposes this value, and toString leaves it out.
     */
    @SerializedName("otp_id")
    @Expose
    int otp_id;

    public float getKitprice() {
        return kitprice;
    }

    public int getOrderid() {
        return orderid;
    }

    public String getPaymentlink() {
        // If AppUtil.isEmpty judges paymentlink empty, pay_link is returned instead, so a reply
        // with only "pay_link" still yields a link.
        if(AppUtil.isEmpty(paymentlink)) {return pay_link;}else {return paymentlink;}
    }

    public void setKitprice(float kitprice) {
        this.kitprice = kitprice;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setPaymentlink(String paymentlink) {
        this.paymentlink = paymentlink;
    }

    @Override
    public String toString() {
        return "GetPaymentLinkResponse{" +
                "paymentlink='" + paymentlink + '\'' +
                ", kitprice=" + kitprice +
                ", orderid=" + orderid +
                '}';
    }
}
