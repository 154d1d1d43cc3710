/*
 * Request body naming the warranty ids to pay for and whether the wallet should be used,
 * serialized by Gson as warranty_ids and use_wallet.
 */
package com.branebex.smartcare.pojos.paymentcart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentCartRequest {

    @SerializedName("warranty_ids")
    @Expose
    private List<Integer> warranty_ids;

    /**
     * Boxed Boolean, so it can be null; Gson skips null fields by default, so a null flag leaves
     * use_wallet out of the JSON entirely.
     */
    @Expose
    @SerializedName("use_wallet")
    private Boolean use_wallet;

    public PaymentCartRequest(List<Integer> warranty_ids, Boolean use_wallet) {
        this.warranty_ids = warranty_ids;
        this.use_wallet = use_wallet;
    }

    public Boolean getUse_wallet() {
        return use_wallet;
    }

    public List<Integer> getWarranty_ids() {
        return warranty_ids;
    }

    public void setUse_wallet(Boolean use_wallet) {
        this.use_wallet = use_wallet;
    }

    public void setWarranty_ids(List<Integer> warranty_ids) {
        this.warranty_ids = warranty_ids;
    }
}
