/*
 * Holds one sold product's details (category, brand, model, purchase date, serial number, price,
 * invoice number and local addresses plus hash references for invoice, IMEI and serial images), so
 * that it can be passed between Android components as a Parcelable or as a Serializable. The two
 * public constructors fill the core fields and stamp a creation-time id, from which uniqueId is
 * built. Other fields, such as sm_name, the serial image fields and statusChangeReason, are filled
 * later through setters. Parcel reading and writing follow one fixed field order that both sides
 * must share.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Product
    implements Serializable, Parcelable
{

  /**
   * Lets Android rebuild instances from a Parcel by delegating to the protected Parcel
   * constructor, and create typed arrays of a requested size.
   */
  public static final Creator<Product> CREATOR = new Creator<Product>() {
    @Override
    public Product createFromParcel(Parcel in) {
      return new Product(in);
    }

    @Override
    public Product[] newArray(int size) {
      return new Product[size];
    }


  };

  Category productCategory;

  Brand brand;

  String modelName;

  String purchaseDate;

  String serialNumber;

  float price;

  String invoiceImageBitmapAddress;

  String invoiceImageHashReference;

  String invoiceNo;

  String imeiImageBitmapAddress;

  String imeiImageHashReference;

  String serialImageBitmapAddress;

  String serialImageHashReference;

  String sm_name;

  long id;

  String uniqueId;

  /**
   * Stays null until setStatusChangeReason is called, because neither public constructor sets it.
   */
  String statusChangeReason = null;

  public int getBrandDuration() {
    return brandDuration;
  }

  public void setBrandDuration(int brandDuration) {
    this.brandDuration = brandDuration;
  }

  int brandDuration;

  /**
   * Builds a product without IMEI image data, so both IMEI fields stay null; otherwise it fills
   * the same fields as the longer constructor.
   */
  public Product(Category productCategory, Brand brand, String modelName,
                 String purchaseDate, String serialNumber, float price,
                 String invoiceImageBitmapAddress, String invoiceImageHashReference, String invoiceNo, String countryName, int brandDuration) {

    this.productCategory = productCategory;

    this.brand = brand;

    this.modelName = modelName;

    this.purchaseDate = purchaseDate;

    this.serialNumber = serialNumber;

    this.price = price;

    this.invoiceImageBitmapAddress = invoiceImageBitmapAddress;

    this.invoiceImageHashReference = invoiceImageHashReference;

    this.invoiceNo = invoiceNo ;

    // The id is the wall-clock time in milliseconds at construction, so two products built in the
    // same millisecond get the same id and the same uniqueId.
    this.id = System.currentTimeMillis();

    // Prefixes the id with the country, e.g. countryName "Kenya" and id 1234 give "Kenya_1234"; a
    // null countryName yields "null_1234" through Java string concatenation.
    this.uniqueId = countryName + "_" + this.id;

    this.brandDuration = brandDuration;

  }

  /**
   * Same as the shorter constructor but also stores the IMEI image address and hash reference,
   * which sit before invoiceNo in the argument list.
   */
  public Product(Category productCategory, Brand brand, String modelName,
                 String purchaseDate, String serialNumber, float price,
                 String invoiceImageBitmapAddress, String invoiceImageHashReference, String imeiImageBitmapAddress, String imeiImageHashReference, String invoiceNo, String countryName, int brandDuration) {

    this.productCategory = productCategory;

    this.brand = brand;

    this.modelName = modelName;

    this.purchaseDate = purchaseDate;

    this.serialNumber = serialNumber;

    this.price = price;

    this.invoiceImageBitmapAddress = invoiceImageBitmapAddress;

    this.invoiceImageHashReference = invoiceImageHashReference;

    this.imeiImageBitmapAddress = imeiImageBitmapAddress;

    this.imeiImageHashReference = imeiImageHashReference;

    this.invoiceNo = invoiceNo ;

    this.id = System.currentTimeMillis();

    this.uniqueId = countryName + "_" + this.id;

    this.brandDuration = brandDuration;

  }

  /**
   * Reads values in exactly the order writeToParcel writes them; adding or reordering a field on
   * one side without the other shifts every later read and corrupts the object.
   */
  protected Product(Parcel in) {
    modelName = in.readString();
    purchaseDate = in.readString();
    serialNumber = in.readString();
    price = in.readFloat();
    invoiceImageBitmapAddress = in.readString();
    invoiceImageHashReference = in.readString();
    invoiceNo = in.readString();
    id = in.readLong();
    uniqueId = in.readString();
    statusChangeReason = in.readString();
    brandDuration = in.readInt();

    imeiImageBitmapAddress = in.readString();
    imeiImageHashReference = in.readString();

    serialImageBitmapAddress = in.readString();
    serialImageHashReference = in.readString();
    sm_name = in.readString();
  }


  public Brand getBrand() {
    return brand;
  }

  public long getId() {
    return id;
  }

  /**
   * Reads the same field as getInvoiceImageBitmapAddress, so either getter sees changes made
   * through either setter.
   */
  public String getImageBitmapAddress() {
    return invoiceImageBitmapAddress;
  }

  public String getImeiImageBitmapAddress() {
    return imeiImageBitmapAddress;
  }

  public String getImeiImageHashReference() {
    return imeiImageHashReference;
  }

  /**
   * Same value as getInvoiceImageHashReference; both read invoiceImageHashReference.
   */
  public String getInvoiceHashReference() {
    return invoiceImageHashReference;
  }

  public String getInvoiceImageBitmapAddress() {
    return invoiceImageBitmapAddress;
  }

  public String getInvoiceImageHashReference() {
    return invoiceImageHashReference;
  }

  public String getInvoiceNo() {
    return invoiceNo;
  }

  public String getModelName() {
    return modelName;
  }

  public float getPrice() {
    return price;
  }

  public Category getProductCategory() {
    return productCategory;
  }

  public String getPurchaseDate() {
    return purchaseDate;
  }

  public String getSerialImageBitmapAddress() {
    return serialImageBitmapAddress;
  }

  public String getSerialImageHashReference() {
    return serialImageHashReference;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getSm_name() {
    return sm_name;
  }

  public String getStatusChangeReason() {
    return statusChangeReason;
  }

  public String getUniqueId() {
    return uniqueId;
  }

  public void setBrand(Brand brand) {
    this.brand = brand;
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * Writes invoiceImageBitmapAddress, the same field that setInvoiceImageBitmapAddress changes.
   */
  public void setImageBitmapAddress(String imageBitmapAddress) {
    this.invoiceImageBitmapAddress = imageBitmapAddress;
  }

  public void setImeiImageBitmapAddress(String imeiImageBitmapAddress) {
    this.imeiImageBitmapAddress = imeiImageBitmapAddress;
  }

  public void setImeiImageHashReference(String imeiImageHashReference) {
    this.imeiImageHashReference = imeiImageHashReference;
  }

  public void setInvoiceImageBitmapAddress(String invoiceImageBitmapAddress) {
    this.invoiceImageBitmapAddress = invoiceImageBitmapAddress;
  }

  public void setInvoiceImageHashReference(String invoiceImageHashReference) {
    this.invoiceImageHashReference = invoiceImageHashReference;
  }

  public void setInvoiceNo(String invoiceNo) {
    this.invoiceNo = invoiceNo;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public void setPrice(float price) {
    this.price = price;
  }

  public void setProductCategory(Category productCategory) {
    this.productCategory = productCategory;
  }

  public void setPurchaseDate(String purchaseDate) {
    this.purchaseDate = purchaseDate;
  }

  public void setSerialImageBitmapAddress(String serialImageBitmapAddress) {
    this.serialImageBitmapAddress = serialImageBitmapAddress;
  }

  public void setSerialImageHashReference(String serialImageHashReference) {
    this.serialImageHashReference = serialImageHashReference;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public void setSm_name(String sm_name) {
    this.sm_name = sm_name;
  }

  public void setStatusChangeReason(String statusChangeReason) {
    this.statusChangeReason = statusChangeReason;
  }

  public void setUniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(modelName);
    parcel.writeString(purchaseDate);
    parcel.writeString(serialNumber);
    parcel.writeFloat(price);
    parcel.writeString(invoiceImageBitmapAddress);
    parcel.writeString(invoiceImageHashReference);
    parcel.writeString(invoiceNo);
    parcel.writeLong(id);
    parcel.writeString(uniqueId);
    parcel.writeString(statusChangeReason);
    parcel.writeInt(brandDuration);
    parcel.writeString(imeiImageBitmapAddress);
    parcel.writeString(imeiImageHashReference);

    parcel.writeString(serialImageBitmapAddress);
    parcel.writeString(serialImageHashReference);
    parcel.writeString(sm_name);
  }

  /**
   * Prints every field, including nested category and brand through their own toString, and prints
   * null references as "null".
   */
  @Override
  public String toString() {
    return "Product{" +
        "productCategory=" + productCategory +
        ", brand=" + brand +
        ", modelName='" + modelName + '\'' +
        ", purchaseDate='" + purchaseDate + '\'' +
        ", serialNumber='" + serialNumber + '\'' +
        ", price=" + price +
        ", invoiceImageBitmapAddress='" + invoiceImageBitmapAddress + '\'' +
        ", invoiceImageHashReference='" + invoiceImageHashReference + '\'' +
        ", invoiceNo='" + invoiceNo + '\'' +
        ", id=" + id +
        ", uniqueId='" + uniqueId + '\'' +
        ", statusChangeReason='" + statusChangeReason + '\'' +
        ", brandDuration=" + brandDuration +
        ", imeiImageBitmapAddress='" + imeiImageBitmapAddress + '\'' +
        ", imeiImageHashReference='" + imeiImageHashReference + '\'' +
        ", serialImageBitmapAddress='" + serialImageBitmapAddress + '\'' +
        ", serialImageHashReference='" + serialImageHashReference + '\'' +
        ", sm_name='" + sm_name + '\'' +
        '}';
  }
}
