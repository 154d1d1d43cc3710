package com.branebex.smartcare.pojos.sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * The "godrej-category-map" document: for each category name, its sub-categories by name.
 */
public class SkuGetSubCategoryData implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Map<String, Map<String, SubCategory>> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Map<String, SubCategory>> getData() {
        return data;
    }

    public static class SubCategory implements Serializable {

        /**
         * Sent as product_type when the SKU models of this sub-category are listed.
         */
        @SerializedName("sub_category_id")
        @Expose
        private int subCategoryId;

        public int getSubCategoryId() {
            return subCategoryId;
        }
    }
}
