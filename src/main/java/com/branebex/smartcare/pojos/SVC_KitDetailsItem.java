/*
 * Describes one product item carried in a JSON payload, with Gson mapping each annotated field
 * from the key named in its @SerializedName, including a list of nested Discrepant entries. The
 * public constructor fills sixteen fields. Status, both warranty dates, imeinumber,
 * discrepancy_reason and discrepants keep their defaults (0 or null) until a setter or Gson sets
 * them. Every other method is a plain getter, setter or toString over these fields.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SVC_KitDetailsItem implements Serializable {
    @SerializedName("itemid")
    @Expose
    int itemid;

    /**
     * Category, brand and model each have an int field plus a separate name String (categoryName,
     * brandName, modelname). The two are set independently, and nothing here keeps a pair
     * consistent.
     */
    @SerializedName("category")
    @Expose
    int category;

    @SerializedName("categoryName")
    @Expose
    String categoryName;

    @SerializedName("brand")
    @Expose
    int brand;

    @SerializedName("brandName")
    @Expose
    String brandName;

    @SerializedName("model")
    @Expose
    int model;

    @SerializedName("modelname")
    @Expose
    String modelname;

    /**
     * Purchasedate and both warranty dates are kept as the raw strings from the payload; this
     * class does no parsing or format check.
     */
    @SerializedName("purchasedate")
    @Expose
    String purchasedate;

    @SerializedName("serialnumber")
    @Expose
    String serialnumber;

    @SerializedName("invoice")
    @Expose
    String invoice;

    @SerializedName("invoiceNumber")
    @Expose
    String invoiceNumber;

    /**
     * Price is a float, so amounts with cents can pick up rounding; for example, 0.1 is stored as
     * about 0.100000001.
     */
    @SerializedName("price")
    @Expose
    float price;

    @SerializedName("hpc_name")
    @Expose
    String hpc_name;

    @SerializedName("hpc_employee_id")
    @Expose
    String hpc_employee_id;

    @SerializedName("product_code")
    @Expose
    String product_code;

    @SerializedName("product_serial_image")
    @Expose
    String product_serial_image;

    @SerializedName("warranty_start_date")
    @Expose
    String warranty_start_date;

    @SerializedName("warranty_end_date")
    @Expose
    String warranty_end_date;

    /**
     * This imeinumber (lowercase n) is bound to the JSON key. The imeiNumber further down is a
     * different private field, so getImeinumber and getImeiNumber return two separate values.
     */
    @SerializedName("imeinumber")
    @Expose
    String imeinumber;

    /**
     * If the key is absent, status keeps the int default 0, so a 0 here cannot be told apart from
     * a missing value.
     */
    @SerializedName("status")
    @Expose
    int status;

    @SerializedName("discrepancy_reason")
    @Expose
    String discrepancy_reason;

    /**
     * Stays null, not an empty list, when the payload lacks the key or the constructor is used, so
     * check for null before iterating.
     */
    @SerializedName("discrepants")
    @Expose
    ArrayList<Discrepant> discrepants;

    private String imeiImageRef;
    private String serialImageRef;
    private String  imeiNumber;

    /**
     * The parameter order differs from the assignment order. Product_code and product_serial_image
     * come before invoiceNumber, and price sits between invoiceNumber and hpc_name, so positional
     * callers must follow this signature rather than the field list.
     */
    public SVC_KitDetailsItem(int itemid, int category, String categoryName, int brand, String brandName, int model, String modelname, String purchasedate, String serialnumber, String invoice, String product_code, String product_serial_image, String invoiceNumber, float price, String hpc_name, String hpc_employee_id) {
        this.itemid = itemid;
        this.category = category;
        this.categoryName = categoryName;
        this.brand = brand;
        this.brandName = brandName;
        this.model = model;
        this.modelname = modelname;
        this.purchasedate = purchasedate;
        this.serialnumber = serialnumber;
        this.invoice = invoice;
        this.invoiceNumber = invoiceNumber;
        this.price = price;
        this.hpc_name = hpc_name;
        this.hpc_employee_id = hpc_employee_id;
        this.product_code = product_code;
        this.product_serial_image = product_serial_image;
    }

    public int getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDiscrepancy_reason() {
        return discrepancy_reason;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this item.
     */
    public ArrayList<Discrepant> getDiscrepants() {
        return discrepants;
    }

    public String getHpc_employee_id() {
        return hpc_employee_id;
    }

    public String getHpc_name() {
        return hpc_name;
    }

    public String getImeiImageRef() {
        return imeiImageRef;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public String getImeinumber() {
        return imeinumber;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public int getItemid() {
        return itemid;
    }

    public int getModel() {
        return model;
    }

    public String getModelname() {
        return modelname;
    }

    public float getPrice() {
        return price;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_serial_image() {
        return product_serial_image;
    }

    public String getPurchasedate() {
        return purchasedate;
    }

    public String getSerialImageRef() {
        return serialImageRef;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public int getStatus() {
        return status;
    }

    public String getWarranty_end_date() {
        return warranty_end_date;
    }

    public String getWarranty_start_date() {
        return warranty_start_date;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDiscrepancy_reason(String discrepancy_reason) {
        this.discrepancy_reason = discrepancy_reason;
    }

    public void setDiscrepants(ArrayList<Discrepant> discrepants) {
        this.discrepants = discrepants;
    }

    public void setHpc_employee_id(String hpc_employee_id) {
        this.hpc_employee_id = hpc_employee_id;
    }

    public void setHpc_name(String hpc_name) {
        this.hpc_name = hpc_name;
    }

    public void setImeiImageRef(String imeiImageRef) {
        this.imeiImageRef = imeiImageRef;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public void setImeinumber(String imeinumber) {
        this.imeinumber = imeinumber;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_serial_image(String product_serial_image) {
        this.product_serial_image = product_serial_image;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    public void setSerialImageRef(String serialImageRef) {
        this.serialImageRef = serialImageRef;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWarranty_end_date(String warranty_end_date) {
        this.warranty_end_date = warranty_end_date;
    }

    public void setWarranty_start_date(String warranty_start_date) {
        this.warranty_start_date = warranty_start_date;
    }

    /**
     * Prints eleven fields, itemid through price, without invoiceNumber. The hpc fields, product
     * code and image, warranty dates, IMEI values, status and discrepancies are left out. Itemid
     * is quoted even though it is an int, for example itemid='42'.
     */
    @Override
    public String toString() {
        return "SVC_KitDetailsItem{" +
                "itemid='" + itemid + '\'' +
                ", category=" + category +
                ", categoryName='" + categoryName + '\'' +
                ", brand=" + brand +
                ", brandName=" + brandName +
                ", model=" + model +
                ", modelname='" + modelname + '\'' +
                ", purchasedate='" + purchasedate + '\'' +
                ", serialnumber='" + serialnumber + '\'' +
                ", invoice='" + invoice + '\'' +
                ", price=" + price +
                '}';
    }

    public static class Discrepant implements Serializable {
        @SerializedName("reason")
        private String reason;

        @SerializedName("data")
        private String data;

        public Discrepant(String reason, String data) {
            this.reason = reason;
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public String getReason() {
            return reason;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "Discrepant{" +
                    "reason='" + reason + '\'' +
                    ", data='" + data + '\'' +
                    '}';
        }
    }


}
