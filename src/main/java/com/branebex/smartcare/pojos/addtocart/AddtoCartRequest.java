/*
 * Request body pairing one retailer id with a list of order ids; Gson writes retailerId under the
 * JSON key retailer_id and orderIds under order_ids.
 */
package com.branebex.smartcare.pojos.addtocart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddtoCartRequest {

    @SerializedName("retailer_id")
    @Expose
    private Integer retailerId;
    @SerializedName("order_ids")
    @Expose
    private List<Integer> orderIds;

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list later
     * still show up when this request is serialized.
     */
    public AddtoCartRequest(Integer retailerId, List<Integer> orderIds) {
        this.retailerId = retailerId;
        this.orderIds = orderIds;
    }

    public List<Integer> getOrderIds() {
        return orderIds;
    }

    public Integer getRetailerId() {
        return retailerId;
    }

    public void setOrderIds(List<Integer> orderIds) {
        this.orderIds = orderIds;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }
}
