/*
 * Payment record for a kit sale: payment id, transaction id, amount, retailer premium, payment
 * type and warranty type id, exchanged as JSON through Gson. Two constants give the payment_type
 * codes for payment by customer and payment by self, but the setters accept any int.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDetail implements Serializable {
    public static final int PAYMENT_BY_CUSTOMER = 1;
    public static final int PAYMENT_BY_SELF = 2;

    /**
     * long rather than int, so payment ids beyond the int range still fit.
     */
    @Expose
    @SerializedName("paymentId")
    long paymentId;

    @Expose
    @SerializedName("transaction_id")
    String transactionId;

    @Expose
    @SerializedName("amount")
    float amount;

    @Expose
    @SerializedName("retailer_premium")
    float retailer_premium;

    /**
     * Holds PAYMENT_BY_CUSTOMER (1) or PAYMENT_BY_SELF (2); a JSON payment_type of 2 therefore
     * reads as payment by self.
     */
    @Expose
    @SerializedName("payment_type")
    int payment_type;

    @Expose
    @SerializedName("warranty_type_id")
    int warrantyTypeId;

    /**
     * Leaves every field at its zero value (null transaction id, 0 amounts) for setters to fill
     * in.
     */
    public PaymentDetail() {
    }

    /**
     * retailer_premium is not a parameter, so it stays 0.0 until setRetailer_premium is called.
     */
    public PaymentDetail(long paymentId, String transactionId, float amount, int payment_type, int warrantyTypeId) {
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.amount = amount;
        this.payment_type = payment_type;
        this.warrantyTypeId = warrantyTypeId;
    }

    public float getAmount() {
        return amount;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public float getRetailer_premium() {
        return retailer_premium;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getWarrantyTypeId() {
        return warrantyTypeId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setRetailer_premium(float retailer_premium) {
        this.retailer_premium = retailer_premium;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setWarrantyTypeId(int warrantyTypeId) {
        this.warrantyTypeId = warrantyTypeId;
    }

    /**
     * Includes retailer_premium even though the full constructor never sets it, so a 0.0 there can
     * mean it was never assigned.
     */
    @Override
    public String toString() {
        return "PaymentDetail{" +
                "paymentId=" + paymentId +
                ", transactionId='" + transactionId + '\'' +
                ", amount=" + amount +
                ", retailer_premium=" + retailer_premium +
                ", payment_type=" + payment_type +
                ", warrantyTypeId=" + warrantyTypeId +
                '}';
    }
}
