/*
 * Holds everything entered in a multi-step sell-kit form: product and warranty choices, customer
 * and location details, invoice and serial image uploads, and the furthest step reached.
 * getUploadFinalSubmissionData turns these fields into an Upload_Customer and an Upload_Product
 * and wraps them, with the premium and a duration in months, in an Upload_FinalSubmissionData. The
 * nested static classes are Gson payloads, and their @SerializedName keys fix the JSON field
 * names. getFullData returns this same instance to callers that only know the SellKitStepProvider
 * interface. Java serialization of an instance also needs every non-transient field type to be
 * Serializable.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.SpinnerItem;
import com.branebex.smartcare.pojos.WarrantyType;
import com.branebex.smartcare.pojos.promoter;
import com.branebex.smartcare.pojos.sku.SKUItem;

import java.io.Serializable;

import app.common.AppUtil;

import app.kits.SellKitStepProvider;

import app.sell.ImageUploadState;

public class SellKitFullStep implements Serializable, SellKitStepProvider {

    public String hpc_employee_id;
    public String hpc_name;


    public boolean isForSPP = false;
    public boolean isForFurniture = false;

    public boolean isForCycle = false;
    public boolean isZedsecure = false;
    /**
     * Sent as both amount and premium in the final payload; isAnyDataEntered treats only an exact
     * 0 as "not entered".
     */
    public float premium = 0;
    /**
     * Copied into Upload_Product.price; isAnyDataEntered does not look at it, so a price alone
     * never counts as entered data.
     */
    public float product_price = 0;
    /**
     * Boxed into a Float when copied to the payload, so the payload value is never null even when
     * this is 0.
     */
    public float retailer_premium = 0;
    /**
     * Starts as an empty string rather than null, so a form that was never touched still passes
     * the isEmpty check in isAnyDataEntered.
     */
    public String product_code = "";

    /**
     * Both upload states are built at declaration, so isAnyDataEntered and
     * getUploadFinalSubmissionData can read their image fields without null checks; setting either
     * to null would make both methods throw.
     */
    public ImageUploadState invoiceUpload = new ImageUploadState(ImageUploadState.INVOICE_KEY, null, null, null, false);
    public ImageUploadState product_serial_number = new ImageUploadState(ImageUploadState.PRODUCT_SERIAL_KEY, null, null, null, false);

    public SpinnerItem tons;
    public Category category;
    public Brand brand;
    public int inverterType;
    public int acType;
    public SKUItem modelName;
    public promoter promoterName;
    /**
     * Copied unchanged into brand_warranty_duration; 0 is read as "not entered" by
     * isAnyDataEntered.
     */
    public int  brandWarrantyDuration;
    /**
     * Its getValue() is multiplied by 12 for both duration fields of the payload, so it must be
     * set before getUploadFinalSubmissionData runs.
     */
    public WarrantyType branebexWarrantyDuration;
    public String purchasedate;
    public String serialNumber;
    public String invoiceNumber;
    public String customer_name;
    public String contact;
    public String address;
    public String email;
    /**
     * The payload sends getId() for state and city but getValue() for pin; all three must be
     * non-null at submission.
     */
    public Location state;
    public Location city;
    public Location pin;

    public int store;
    public boolean kitSubmittedSuccessfully = false;

    public boolean generatedPaymentLinkSuccessfully = false;

    /**
     * Returns the furthest step recorded; this stays 0 until setStartedStep is called with 1, 2 or
     * 3.
     */
    public int getStartedStep() {
        return completed_step;
    }

    /**
     * Within this class only setStartedStep changes it, so it only moves forward.
     */
    int completed_step = 0;

    public int planType;

    /**
     * Returns false only when every listed field is still at its empty, zero or null value;
     * category, brand, purchasedate, store, planType, product_price and retailer_premium are not
     * checked, so setting only those still gives false.
     */
    public boolean isAnyDataEntered() {

        if (AppUtil.isEmpty(customer_name) && AppUtil.isEmpty(email) && AppUtil.isEmpty(contact) && AppUtil.isEmpty(address)
                && AppUtil.isEmpty(invoiceUpload.imageUrl) && AppUtil.isEmpty(invoiceUpload.imagePath)
                && AppUtil.isEmpty(product_serial_number.imageUrl) && AppUtil.isEmpty(product_serial_number.imagePath)
                && AppUtil.isEmpty(invoiceNumber) && AppUtil.isEmpty(serialNumber) && AppUtil.isEmpty(product_code)
                && premium == 0 && acType == 0 && inverterType == 0
                && tons == null && pin == null && city == null && state == null
                && branebexWarrantyDuration == null && brandWarrantyDuration == 0 && promoterName == null
                && modelName == null) {
            return false;
        }
        // The full toString, including customer details, is written to the debug log each time
        // data is found.
        AppUtil.logDebug("isAnyData:", "\n\n"+toString());
        return true;
    }

    /**
     * Moves the recorded step forward only: with completed_step 2, a call with 1 is ignored and 3
     * sets it to 3; any value outside 1 to 3, such as 0 or 4, matches no case and leaves it
     * unchanged.
     */
    @Override
    public void setStartedStep(int i) {
        if (i >= completed_step) {
            switch (i) {
                case 1:
                    completed_step = 1;
                    break;
                case 2:
                    completed_step = 2;
                    break;
                case 3:
                    completed_step = 3;
                    break;
            }
        }
    }

    /**
     * Returns this object itself, so changes made through the returned reference change this
     * form's state.
     */
    @Override
    public SellKitFullStep getFullData() {
        return this;
    }

    public void setPaymentDetail(PaymentDetail paymentDetail) {

    }

    public PaymentDetail getPaymentDetail() {
        return null;
    }

    /**
     * Payload holding only amount, customer, product, duration and sm_name; the products field is
     * written under the JSON key "product".
     */
    public static class Upload_FinalSubmissionDataWithoutStore {

        @Expose
        @SerializedName("amount")
        float amount;

        @Expose
        @SerializedName("customer")
        Upload_Customer customer;

        @Expose
        @SerializedName("product")
        Upload_Product products;

        @Expose
        @SerializedName("duration")
        int duration;

        @Expose
        @SerializedName("sm_name")
        String sm_name;

        /**
         * Arguments are stored as given, with no null checks.
         */
        public Upload_FinalSubmissionDataWithoutStore(float amount, Upload_Customer customer, Upload_Product products, int duration, String sm_name) {
            this.amount = amount;
            this.customer = customer;
            this.products = products;
            this.duration = duration;
            this.sm_name = sm_name;
        }

        public float getAmount() {
            return amount;
        }

        public Upload_Customer getCustomer() {
            return customer;
        }

        public int getDuration() {
            return duration;
        }

        public Upload_Product getProduct() {
            return products;
        }

        public String getSm_name() {
            return sm_name;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setCustomer(Upload_Customer customer) {
            this.customer = customer;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setProduct(Upload_Product products) {
            this.products = products;
        }

        public void setSm_name(String sm_name) {
            this.sm_name = sm_name;
        }

        @Override
        public String toString() {
            return "Upload_FinalSubmissionDataWithoutStore{" +
                    "amount=" + amount +
                    ", duration=" + duration +
                    ", customer=" + customer +
                    ", products=" + products +
                    ", sm_name='" + sm_name + '\'' +
                    '}';
        }
    }

    /**
     * Has no constructor, so getUploadFinalSubmissionData fills its package-private and private
     * fields directly; the enclosing class can reach the private ones.
     */
    public static class Upload_FinalSubmissionData {

        @Expose
        @SerializedName("amount")
        float amount;

        @Expose
        @SerializedName("customer")
        Upload_Customer customer;

        @Expose
        @SerializedName("duration")
        int duration;

        @Expose
        @SerializedName("premium")
        public float premium;

        /**
         * A boxed Float, unlike premium, so it can hold null; getUploadFinalSubmissionData always
         * boxes a value into it.
         */
        @Expose
        @SerializedName("retailer_premium")
        public Float retailer_premium;

        @Expose
        @SerializedName("product")
        Upload_Product products;

        /**
         * getUploadFinalSubmissionData sets this to 13 for every submission.
         */
        @Expose
        @SerializedName("warranty_type")
        private int warrantyType;

        public float getAmount() {
            return amount;
        }

        public Upload_Customer getCustomer() {
            return customer;
        }

        public int getDuration() {
            return duration;
        }

        public ExtraImages getExtraImages() {
            return extraImages;
        }

        public float getPremium() {
            return premium;
        }

        public Upload_Product getProduct() {
            return products;
        }

        public Float getRetailer_premium() {
            return retailer_premium;
        }

        public int getWarrantyType() {
            return warrantyType;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setCustomer(Upload_Customer customer) {
            this.customer = customer;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setExtraImages(ExtraImages extraImages) {
            this.extraImages = extraImages;
        }

        public void setPremium(float premium) {
            this.premium = premium;
        }

        public void setProduct(Upload_Product products) {
            this.products = products;
        }

        public void setRetailer_premium(Float retailer_premium) {
            this.retailer_premium = retailer_premium;
        }

        public void setWarrantyType(int warrantyType) {
            this.warrantyType = warrantyType;
        }

        @Override
        public String toString() {
            // The log text leaves out premium and retailer_premium, so it does not show everything
            // that is serialized.
            return "Upload_FinalSubmissionData{" +
                    "amount=" + amount +
                    ", duration=" + duration +
                    ", customer=" + customer +
                    ", products=" + products +
                    ", warrantyType=" + warrantyType +

                    ", extraImages=" + extraImages +
                    ", extraInfo=" + extraInfo +
                    '}';
        }

        /**
         * Sent under the key "extrainfo"; getUploadFinalSubmissionData sets only promoter_id, so
         * imei_number stays null there.
         */
        public static class ExtraInfo {
            @Expose
            @SerializedName("promoter_id")
            private String promoter_id;

            @Expose
            @SerializedName("imei_number")
            private String imei_number;

            public String getImei_number() {
                return imei_number;
            }

            public String getPromoter_id() {
                return promoter_id;
            }

            public void setImei_number(String imei_number) {
                this.imei_number = imei_number;
            }

            public void setPromoter_id(String promoter_id) {
                this.promoter_id = promoter_id;
            }
        }

        @Expose
        @SerializedName("extrainfo")
        private ExtraInfo extraInfo;


        public static class ExtraImages {

            @Expose
            @SerializedName("imei")
            private String imei;

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }
        }

        /**
         * getUploadFinalSubmissionData never sets this, so it stays null unless a caller uses
         * setExtraImages.
         */
        @Expose
        @SerializedName("extra_images")
        private ExtraImages extraImages;

    }

    /**
     * Product part of the submission; getUploadFinalSubmissionData copies most fields from the
     * enclosing form but leaves odu_serialnumber, imeiImage, imeiNumber and serial_no_image null.
     */
    public static class Upload_Product implements Serializable {
        @Expose
        @SerializedName("category")
        public int category;
        @Expose
        @SerializedName("brand")
        public String brand;
        @Expose
        @SerializedName("model")
        public String model;
        @Expose
        @SerializedName("purchasedate")
        public String purchasedate;

        @Expose
        @SerializedName("serialnumber")
        public String serialnumber;

        /**
         * Receives the same value as serialnumber in getUploadFinalSubmissionData.
         */
        @Expose
        @SerializedName("idu_serialnumber")
        public String idu_serialnumber;

        @Expose
        @SerializedName("odu_serialnumber")
        public String odu_serialnumber;

        @Expose
        @SerializedName("price")
        public float price;

        @Expose
        @SerializedName("invoiceimage")
        public String invoiceimage;

        @Expose
        @SerializedName("product_code")
        public String product_code;

        @Expose
        @SerializedName("product_serial_image")
        public String product_serial_image;

        @Expose
        @SerializedName("invoicenumber")
        public String invoicenumber;

        @Expose
        @SerializedName("brand_warranty_duration")
        public int brand_warranty_duration;

        @Override
        public String toString() {
            return "Upload_Product{" +
                    "category=" + category +
                    ", brand='" + brand + '\'' +
                    ", model='" + model + '\'' +
                    ", purchasedate='" + purchasedate + '\'' +
                    ", serialnumber='" + serialnumber + '\'' +
                    ", idu_serialnumber='" + idu_serialnumber + '\'' +
                    ", odu_serialnumber='" + odu_serialnumber + '\'' +
                    ", price=" + price +
                    ", invoiceimage='" + invoiceimage + '\'' +
                    ", product_code='" + product_code + '\'' +
                    ", product_serial_image='" + product_serial_image + '\'' +
                    ", invoicenumber='" + invoicenumber + '\'' +
                    ", brand_warranty_duration=" + brand_warranty_duration +
                    ", imeiImage='" + imeiImage + '\'' +
                    ", imeiNumber='" + imeiNumber + '\'' +
                    ", promoter_id='" + promoter_id + '\'' +
                    ", serial_no_image='" + serial_no_image + '\'' +
                    '}';
        }

        /**
         * Filled in months: getUploadFinalSubmissionData multiplies
         * branebexWarrantyDuration.getValue() by 12. The toString above does not include it.
         */
        @Expose
        @SerializedName("ew_warranty_duration")
        public int ew_warranty_duration;

        @Expose
        @SerializedName("imeiimage")
        public String imeiImage;

        @Expose
        @SerializedName("imei_number")
        public String imeiNumber;

        @Expose
        @SerializedName("promoter_id")
        public String promoter_id;


        @Expose
        @SerializedName("serial_no_image")
        public String serial_no_image;


    }

    /**
     * State and city go out as numeric ids and the pincode as an int, not as names.
     */
    public static class Upload_Customer implements Serializable {
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("phone")
        public String phone;
        @Expose
        @SerializedName("email")
        public String email;

        @Expose
        @SerializedName("address")
        public String address;
        @Expose
        @SerializedName("state")
        public int state;
        @Expose
        @SerializedName("city")
        public int city;
        @Expose
        @SerializedName("pincode")
        public int pincode;

        @Override
        public String toString() {
            return "Upload_Customer{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", address='" + address + '\'' +
                    ", state=" + state +
                    ", city=" + city +
                    ", pincode=" + pincode +
                    '}';
        }
    }

    /**
     * Payment payload that is only built through its constructor, since it has no no-argument
     * constructor.
     */
    public static class Upload_Payment implements Serializable {

        @Expose
        @SerializedName("method")
        int method;

        @Expose
        @SerializedName("amount")
        float amount;

        @Expose
        @SerializedName("comment")
        String comment;

        @Expose
        @SerializedName("paymentproof")
        String paymentproof;


        /**
         * Stores all four arguments as given; paymentproof is a String.
         */
        public Upload_Payment(int method, float amount, String comment, String paymentproof) {
            this.method = method;
            this.amount = amount;
            this.comment = comment;

            this.paymentproof = paymentproof;
        }

        public float getAmount() {
            return amount;
        }

        public String getComment() {
            return comment;
        }

        public int getMethod() {
            return method;
        }

        public String getPaymentproof() {
            return paymentproof;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public void setPaymentproof(String paymentproof) {
            this.paymentproof = paymentproof;
        }

        @Override
        public String toString() {
            // The int method is printed inside quotes here; that affects only the log text, not
            // the JSON.
            return "Upload_Payment{" +
                    "method='" + method + '\'' +
                    ", amount=" + amount +
                    ", comment='" + comment + '\'' +
                    ", paymentproof=" + paymentproof +
                    '}';
        }
    }

    Customer customer;
    Product product = null;
    PaymentDetail paymentDetail;

    void checkForGarbage() {
        Runtime runtime = Runtime.getRuntime();
        runtime.gc();
        runtime = Runtime.getRuntime();
        long freeMemory = runtime.freeMemory();
    }


    /**
     * Builds the payload from this object's fields; the step argument is not read. It throws
     * NullPointerException if state, city, pin, category, brand, modelName, promoterName or
     * branebexWarrantyDuration is null, so every step that sets them must be done first.
     */
    @Override
    public Upload_FinalSubmissionData getUploadFinalSubmissionData(SellKitFullStep step) {
        Upload_Customer c = new Upload_Customer();
        c.name = customer_name;
        c.phone = contact;
        c.email = email;
        c.address = address;
        c.state = state.getId();
        c.city = city.getId();
        c.pincode = pin.getValue();


        final Upload_Product p = new Upload_Product();
        p.category = category.getCatid();
        p.brand = brand.getName();
        p.model = modelName.getName();
        // The promoter's name, not an id object, is sent as promoter_id, both here and in
        // extraInfo below.
        p.promoter_id=promoterName.getName();
        p.purchasedate = purchasedate;
        // The chained assignment sends the one entered serial number as both serialnumber and
        // idu_serialnumber.
        p.serialnumber = p.idu_serialnumber =serialNumber;
        p.price = product_price;
        // The URLs the upload returned are sent for both the invoice and the serial image.
        p.invoiceimage = invoiceUpload.uploadedImageUrl;
        p.product_code = product_code;
        p.product_serial_image = product_serial_number.uploadedImageUrl;
        p.invoicenumber = invoiceNumber;

        p.brand_warranty_duration = brandWarrantyDuration;
        // For example, a getValue() of 2 gives 24 here and in um.duration below.
        p.ew_warranty_duration = branebexWarrantyDuration.getValue() * 12;


        Upload_FinalSubmissionData.ExtraInfo extraInfo = new Upload_FinalSubmissionData.ExtraInfo();
        extraInfo.setPromoter_id(promoterName.getName());

        final Upload_FinalSubmissionData um = new Upload_FinalSubmissionData();
        um.customer = c;
        um.products = p;
        um.extraInfo = extraInfo;
        // The chained assignment gives amount and premium the same value, for example 1500.0 for
        // both.
        um.premium = um.amount = premium;
        um.retailer_premium = retailer_premium;

        um.duration = branebexWarrantyDuration.getValue() * 12;
        // Fixed at 13 for every submission; planType and the isFor flags do not change it.
        um.warrantyType = 13;

        return um;
    }

    /**
     * This is the text that isAnyDataEntered writes to the debug log.
     */
    @Override
    public String toString() {
        return "SellKitFullStep{" +
                "tons=" + tons +
                ", category=" + category +
                ", brand=" + brand +
                ", inverterType=" + inverterType +
                ", acType=" + acType +
                ", modelName=" + modelName +
                ", promoterName=" + promoterName +
                ", brandWarrantyDuration=" + brandWarrantyDuration +
                ", examplecorpWarrantyDuration=" + branebexWarrantyDuration +
                ", planCostOrPrice=" + premium +
                ", iduSerialNumber='" + serialNumber + '\'' +
                ", invoiceNumber='" + invoiceNumber + '\'' +
                ", invoiceUpload=" + invoiceUpload +
                ", product_serial_number=" + product_serial_number +
                ", customer_name='" + customer_name + '\'' +
                ", contact='" + contact + '\'' +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", state=" + state +
                ", city=" + city +
                ", pin=" + pin +
                ", store=" + store +
                ", completed_step=" + completed_step +
                '}';
    }
}
