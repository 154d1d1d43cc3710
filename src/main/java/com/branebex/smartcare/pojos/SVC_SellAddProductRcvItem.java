/*
 * Holds one product entry, including an optional invoice Bitmap, and implements Parcelable so the
 * whole entry, image included, can be put in a Bundle or Intent. writeToParcel flattens the fields
 * in a fixed order. CREATOR calls the protected Parcel constructor, which reads them back in that
 * same order. Unlike the Gson-backed types in this package, it has no JSON annotations.
 */
package com.branebex.smartcare.pojos;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class SVC_SellAddProductRcvItem implements Parcelable {

    String productCategory;
    String brand;
    String serialNumber;
    String purchaseDate;
    boolean isInvoiceAvailable;
    float price;
    String modelName;
    Bitmap invoiceImage;

    public SVC_SellAddProductRcvItem(String productCategory, String brand, String serialNumber,
                                     String purchaseDate, boolean isInvoiceAvailable,
                                     float price, String modelName, Bitmap invoiceImage) {
        this.productCategory = productCategory;
        this.brand = brand;
        this.serialNumber = serialNumber;
        this.purchaseDate = purchaseDate;
        this.isInvoiceAvailable = isInvoiceAvailable;
        this.price = price;
        this.modelName = modelName;
        this.invoiceImage = invoiceImage;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getBrand() {
        return brand;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public boolean isInvoiceAvailable() {
        return isInvoiceAvailable;
    }

    public float getPrice() {
        return price;
    }

    public String getModelName() {
        return modelName;
    }

    public Bitmap getInvoiceImage() {
        return invoiceImage;
    }

    /**
     * Zero means the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor, field by field.
     * Adding or reordering a field in one place but not the other shifts every later read onto the
     * wrong value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productCategory);
        parcel.writeString(brand);
        parcel.writeString(serialNumber);
        parcel.writeString(purchaseDate);
        // The flag goes out as a single byte, 1 for true and 0 for false, and the reader treats
        // any nonzero byte as true.
        parcel.writeByte((byte) (isInvoiceAvailable ? 1 : 0));
        parcel.writeFloat(price);
        parcel.writeString(modelName);
        // A null invoiceImage is written as a null marker and read back as null. A non-null Bitmap
        // is flattened with the flags passed in as i, so its pixel data travels inside the parcel.
        parcel.writeParcelable(invoiceImage, i);
    }

    /**
     * Reached through CREATOR.createFromParcel. It reads from the parcel's current position, so
     * that position must be at data that writeToParcel produced.
     */
    protected SVC_SellAddProductRcvItem(Parcel in) {
        productCategory = in.readString();
        brand = in.readString();
        serialNumber = in.readString();
        purchaseDate = in.readString();
        isInvoiceAvailable = in.readByte() != 0;
        price = in.readFloat();
        modelName = in.readString();
        // Bitmap's class loader is passed so readParcelable can resolve the Bitmap type. The cast
        // holds because this slot is only ever written with a Bitmap or null.
        invoiceImage = (Bitmap)in.readParcelable(Bitmap.class.getClassLoader());
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * The setter name drops the is prefix while the getter keeps it as isInvoiceAvailable().
     */
    public void setInvoiceAvailable(boolean invoiceAvailable) {
        isInvoiceAvailable = invoiceAvailable;
    }

    public void setInvoiceImage(Bitmap invoiceImage) {
        this.invoiceImage = invoiceImage;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Android's Parcelable mechanism looks up this public static CREATOR field by name to rebuild
     * instances. newArray only allocates an array of the given size, filled with nulls.
     */
    public static final Creator<SVC_SellAddProductRcvItem> CREATOR = new Creator<SVC_SellAddProductRcvItem>() {
        @Override
        public SVC_SellAddProductRcvItem createFromParcel(Parcel in) {
            return new SVC_SellAddProductRcvItem(in);
        }

        @Override
        public SVC_SellAddProductRcvItem[] newArray(int size) {
            return new SVC_SellAddProductRcvItem[size];
        }
    };

    @Override
    public String toString() {
        return "SVC_SellAddProductRcvItem{" +
                "productCategory='" + productCategory + '\'' +
                ", brand='" + brand + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", purchaseDate='" + purchaseDate + '\'' +
                ", isInvoiceAvailable=" + isInvoiceAvailable +
                ", price=" + price +
                ", modelName='" + modelName + '\'' +
                ", invoiceImage=" + invoiceImage +
                '}';
    }
}
