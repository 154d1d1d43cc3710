/*
 * Holds one SKU entry from the SKU listing response. Through NamedValue, the sku string acts as
 * the display name and the numeric id as the value.
 */
package com.branebex.smartcare.pojos.sku;

import java.io.Serializable;
import java.util.Map;

import app.kits.NamedValue;

public class SKUItem implements Serializable, NamedValue {

    public float price;
    public String sku;
    public int id;
    public String brand_warranty;
    /**
     * Private, unlike the other fields, so it is reached only through its getter and setter.
     */
    private Map<String, Integer> brand_warranty_details;

    public String getBrand_warranty() {
        return brand_warranty;
    }

    public void setBrand_warranty(String brand_warranty) {
        this.brand_warranty = brand_warranty;
    }


    public Map<String, Integer> getBrand_warranty_details() {
        return brand_warranty_details;
    }

    public void setBrand_warranty_details(Map<String, Integer> brand_warranty_details) {
        this.brand_warranty_details = brand_warranty_details;
    }

    @Override
    public String getName() {
        return sku;
    }

    @Override
    public int getValue() {
        return id;
    }
}
