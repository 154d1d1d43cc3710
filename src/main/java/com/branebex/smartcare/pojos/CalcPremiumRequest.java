/*
 * Carries the inputs for a premium calculation to the server as JSON: item price, category,
 * coverage duration, the store, warranty type, the brand's own warranty length and the SKU. The
 * constructor fills every field, and toString lists them for logs.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcPremiumRequest implements Serializable {

    /**
     * Parameter order differs from field order: storeId is fourth and sku_id last, so positional
     * calls must follow this signature.
     */
    public CalcPremiumRequest(float price, int category, int duration, int storeId, int warrantytype, int brand_warranty_duration, int sku_id) {
        this.price = price;
        this.category = category;
        this.duration = duration;
        this.storeId = storeId;
        this.warrantytype = warrantytype;
        this.brand_warranty_duration = brand_warranty_duration;
        this.sku_id = sku_id;
    }

    /**
     * The store id travels under the JSON key "business", not "storeId".
     */
    @SerializedName("business")
    public int storeId;

    @SerializedName("price")
    @Expose
    public float price;

    @SerializedName("category")
    @Expose
    public int category;

    @SerializedName("warrantytype")
    public int warrantytype;

    @SerializedName("sku_id")
    public int sku_id;


    @SerializedName("brand_warranty_duration")
    @Expose
    public int brand_warranty_duration;

    @SerializedName("duration")
    @Expose
    public int duration;


    @Override
    public String toString() {
        return "CalcPremiumRequest{" +
                "price=" + price +
                ", category=" + category +
                ", duration=" + duration +
                ", storeId=" + storeId +
                ", warrantytype=" + warrantytype +
                ", sku_id=" + sku_id +
                ", brand_warranty_duration=" + brand_warranty_duration +
                '}';
    }
}
