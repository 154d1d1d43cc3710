/*
 * Represents one sold-kit entry as Gson reads it from JSON: customer name, address, status code
 * and text, product count, invoice and serial numbers, a date string and a contact number. Two
 * fields are bound to JSON keys that differ from their Java names. Renaming a Java field leaves
 * parsing unchanged, but editing a @SerializedName string changes which key is read. The
 * nine-argument constructor fills every field, and the rest is getters, setters and toString.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SVC_SoldKitsItem implements Serializable{

    @SerializedName("customer_name")
    @Expose
    String customer_name;

    @SerializedName("address")
    @Expose
    String address;

    @SerializedName("status-code")
    @Expose
    int status_code;

    @SerializedName("product_count")
    @Expose
    int product_count;

    @SerializedName("invoice")
    @Expose
    int invoice;

    /**
     * Filled from the created_at key even though the field is named purchase_date; toString labels
     * it purchasedate.
     */
    @SerializedName("created_at")
    @Expose
    String purchase_date;

    /**
     * A long holds a ten-digit number such as 9876543210, which is above int's maximum of
     * 2,147,483,647. Being numeric, the value cannot keep a leading zero or a plus sign.
     */
    @SerializedName("contact")
    @Expose
    long contact;

    @SerializedName("serial_no")
    @Expose
    int serial_no;

    /**
     * The status text and status_code are separate fields filled from separate keys, and nothing
     * here keeps them consistent.
     */
    @SerializedName("status")
    @Expose
    String status;

    /**
     * Takes the date as purchase_date, the same field that Gson fills from the created_at key.
     */
    public SVC_SoldKitsItem(String customer_name, String address, int status_code, int product_count, int invoice, String purchase_date, long contact, int serial_no, String status) {
        this.customer_name = customer_name;
        this.address = address;
        this.status_code = status_code;
        this.product_count = product_count;
        this.invoice = invoice;
        this.purchase_date = purchase_date;
        this.contact = contact;
        this.serial_no = serial_no;
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public long getContact() {
        return contact;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public int getInvoice() {
        return invoice;
    }

    public int getProduct_count() {
        return product_count;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public int getSerial_no() {
        return serial_no;
    }

    public String getStatus() {
        return status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(long contact) {
        this.contact = contact;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public void setSerial_no(int serial_no) {
        this.serial_no = serial_no;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    @Override
    public String toString() {
        return "SVC_SoldKitsItem{" +
                "customer_name='" + customer_name + '\'' +
                ", address='" + address + '\'' +
                ", status_code=" + status_code +
                ", product_count=" + product_count +
                ", invoice=" + invoice +
                ", purchasedate='" + purchase_date + '\'' +
                ", contact=" + contact +
                ", serial_no=" + serial_no +
                ", status='" + status + '\'' +
                '}';
    }
}
