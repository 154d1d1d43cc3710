/*
 * Wraps a retailer id so Gson writes it as a JSON object whose only key is "retailer_id". Under
 * Gson's default settings, a null id is left out.
 */
package com.branebex.smartcare.pojos.viewcart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewCart {

    @SerializedName("retailer_id")
    @Expose
    private Integer retailerId;

    public ViewCart(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public Integer getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }
}
