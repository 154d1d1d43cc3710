/*
 * Builds the JSON body that removes cart orders for a retailer, sending one retailer id and the
 * list of order ids to delete.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteCartRequest {



    /**
     * A boxed Integer, so it may be null; default Gson omits null fields from the output.
     */
    @SerializedName("retailer_id")
    @Expose
    private Integer retailerId;


    @SerializedName("order_ids")
    @Expose
    private List<Integer> orderIds;

    /**
     * Keeps the caller's list reference, so later changes to that list show up when the object is
     * serialized.
     */
    public DeleteCartRequest(Integer retailerId, List<Integer> orderIds) {
        this.retailerId = retailerId;
        this.orderIds = orderIds;
    }


    public List<Integer> getOrderIds() { return orderIds; }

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
