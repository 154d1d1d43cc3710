/*
 * Gson request body for a product check, carrying price, key, brand, category, model, purchase
 * date and invoice under keys of the same names. All values are set through the seven-argument
 * constructor and can be changed later with setters; toString lists every field.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyProductRequest implements Serializable {

    /**
     * Argument order is price, key, brand, category, model, purchasedate, invoice; the five String
     * parameters can be swapped without a compile error, and each would then be sent under another
     * key. Price is an int here, so a fractional amount must be converted before the call.
     */
    public VerifyProductRequest(int price, String key, String brand, int category, String model, String purchasedate, String invoice) {
        this.price = price;
        this.key = key;
        this.brand = brand;
        this.category = category;
        this.model = model;
        this.purchasedate = purchasedate;
        this.invoice = invoice;
    }

    @Expose
    @SerializedName("price")
    int price;

    @Expose
    @SerializedName("key")
    String key;

    @Expose
    @SerializedName("brand")
    String brand;

    @Expose
    @SerializedName("category")
    int category;

    @Expose
    @SerializedName("model")
    String model;

    @Expose
    @SerializedName("purchasedate")
    String purchasedate;

    @Expose
    @SerializedName("invoice")
    String invoice;

    public String getBrand() {
        return brand;
    }

    public int getCategory() {
        return category;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getKey() {
        return key;
    }

    public String getModel() {
        return model;
    }

    public int getPrice() {
        return price;
    }

    public String getPurchasedate() {
        return purchasedate;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    @Override
    public String toString() {
        return "VerifyProductRequest{" +
                "price=" + price +
                ", key='" + key + '\'' +
                ", brand='" + brand + '\'' +
                ", category=" + category +
                ", model='" + model + '\'' +
                ", purchasedate='" + purchasedate + '\'' +
                ", invoice='" + invoice + '\'' +
                '}';
    }
}
