/*
 * Wraps a JSON response holding a product count and a list of SVR_KitDetailsItem entries. The
 * count is stored apart from the list and is never derived from products.size(), so the two values
 * can differ.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SoldKitsProductDetailsItemsWrapper implements Serializable {
    @Expose
    @SerializedName("product_count")
    int product_count;
    @Expose
    @SerializedName("products")
    List<SVR_KitDetailsItem> products;

    /**
     * Both values are stored as given; the count is not checked against the list's length.
     */
    public SoldKitsProductDetailsItemsWrapper(int product_count, List<SVR_KitDetailsItem> products) {
        this.product_count = product_count;
        this.products = products;
    }

    public int getProduct_count() {
        return product_count;
    }

    /**
     * Returns the stored list directly, so edits through it change this wrapper. It is null when
     * the JSON has no products key.
     */
    public List<SVR_KitDetailsItem> getProducts() {
        return products;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public void setProducts(List<SVR_KitDetailsItem> products) {
        this.products = products;
    }

    @Override
    public String toString() {
        // The products list is printed through each item's own toString, including every item's
        // questions.
        return "SoldKitsProductDetailsItemsWrapper{" +
                "product_count=" + product_count +
                ", products=" + products +
                '}';
    }
}
