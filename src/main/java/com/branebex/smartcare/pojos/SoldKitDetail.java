/*
 * Models one sold kit as Gson maps it from JSON. The outer object holds the sale's status, dates,
 * seller, store, distributor and value. Nested Customer, Product, Payment, ExtraInfo and
 * ExtraImages objects hold the buyer, the covered product, the transaction and extra identifiers
 * and image references. Every class declared here is Serializable, so a whole detail with its
 * nested objects can be passed as one object. A nested type declared here that stops being
 * Serializable makes serializing the parent fail. Fields are bound by their @SerializedName keys:
 * a Java field can be renamed without affecting parsing, but changing a key stops that field from
 * being filled.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SoldKitDetail implements Serializable {
    /**
     * The sale status is kept as a raw integer code; nothing in this class interprets it.
     */
    @Expose
    @SerializedName("status")
    int status;
    /**
     * Both warranty dates stay as raw strings from JSON and are never parsed or compared here.
     * Neither is a constructor argument and neither has a setter, so deserialization is the only
     * way they get a value.
     */
    @Expose
    @SerializedName("warranty_end_date")
    String warranty_end_date;
    @Expose
    @SerializedName("warranty_start_date")
    String warranty_start_date;
    /**
     * Extra identifiers such as an employee id and an IMEI number; null when the JSON has no
     * extrainfo object.
     */
    @Expose
    @SerializedName("extrainfo")
    ExtraInfo extraInfo;
    /**
     * The discrepancy reason and the discrepants list are not constructor arguments; they come
     * only from JSON or their setters.
     */
    @Expose
    @SerializedName("discrepancy_reason")
    String discrepancy_reason;
    /**
     * The element type is the Discrepant class nested in SVC_KitDetailsItem, so this list shares
     * that type with kit detail items.
     */
    @Expose
    @SerializedName("discrepants")
    ArrayList<SVC_KitDetailsItem.Discrepant> discrepants;

    /**
     * References to the extra images; null when the JSON has no extra_images object.
     */
    @Expose
    @SerializedName("extra_images")
    ExtraImages extraImages;

    /**
     * The sale-level purchase date. Product carries its own purchasedate, and the two are stored
     * independently without being compared.
     */
    @Expose
    @SerializedName("purchasedate")
    String purchasedate;
    @Expose
    @SerializedName("soldby")
    int soldby;
    /**
     * The sold value is kept as a float exactly as it comes from JSON.
     */
    @Expose
    @SerializedName("soldvalue")
    float soldvalue;
    @Expose
    @SerializedName("duration")
    int duration;
    @Expose
    @SerializedName("distributor")
    int distributor;
    @Expose
    @SerializedName("store")
    int store;
    @Expose
    @SerializedName("customer")
    Customer customer;

    @Expose
    @SerializedName("product")
    Product product;
    @Expose
    @SerializedName("payment")
    Payment payment;

    /**
     * Builds a detail from the sale fields and three nested objects. The warranty dates, extra
     * info, extra images and discrepancy data stay null until JSON or a setter supplies them.
     */
    public SoldKitDetail(int status, String purchasedate, int soldby, float soldvalue, int duration, int distributor, int store, Customer customer, Product product, Payment payment) {
        this.status = status;
        this.purchasedate = purchasedate;
        this.soldby = soldby;
        this.soldvalue = soldvalue;
        this.duration = duration;
        this.distributor = distributor;
        this.store = store;
        this.customer = customer;
        this.product = product;
        this.payment = payment;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getDiscrepancy_reason() {
        return discrepancy_reason;
    }

    /**
     * Returns the stored list itself, so a change made through the returned list shows up in this
     * object.
     */
    public ArrayList<SVC_KitDetailsItem.Discrepant> getDiscrepants() {
        return discrepants;
    }

    public int getDistributor() {
        return distributor;
    }

    public int getDuration() {
        return duration;
    }

    public ExtraImages getExtraImages() {
        return extraImages;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public Payment getPayment() {
        return payment;
    }

    public Product getProduct() {
        return product;
    }

    public String getPurchasedate() {
        return purchasedate;
    }

    public int getSoldby() {
        return soldby;
    }

    public float getSoldvalue() {
        return soldvalue;
    }

    public int getStatus() {
        return status;
    }

    public int getStore() {
        return store;
    }

    public String getWarranty_end_date() {
        return warranty_end_date;
    }

    public String getWarranty_start_date() {
        return warranty_start_date;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setDiscrepancy_reason(String discrepancy_reason) {
        this.discrepancy_reason = discrepancy_reason;
    }

    public void setDiscrepants(ArrayList<SVC_KitDetailsItem.Discrepant> discrepants) {
        this.discrepants = discrepants;
    }

    public void setDistributor(int distributor) {
        this.distributor = distributor;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExtraImages(ExtraImages extraImages) {
        this.extraImages = extraImages;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    public void setSoldby(int soldby) {
        this.soldby = soldby;
    }

    public void setSoldvalue(float soldvalue) {
        this.soldvalue = soldvalue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStore(int store) {
        this.store = store;
    }

    /**
     * Holds the sale's transaction id as a single integer.
     */
    public static class Payment implements Serializable{
        @Expose
        @SerializedName("transactionid")
        int transactionid;

        public Payment(int transactionid) {
            this.transactionid = transactionid;
        }

        public int getTransactionid() {
            return transactionid;
        }

        public void setTransactionid(int transactionid) {
            this.transactionid = transactionid;
        }

        @Override
        public String toString() {
            return "Payment{" +
                    "transactionid=" + transactionid +
                    '}';
        }
    }
    /**
     * The covered product as recorded for the sale. Unlike SVR_KitDetailsItem, brand and model are
     * strings here rather than integer ids, while category stays an integer.
     */
    public static class Product implements Serializable{
        @Expose
        @SerializedName("id")
        int id;
        @Expose
        @SerializedName("status")
        int status;
        @Expose
        @SerializedName("category")
        int category;
        @Expose
        @SerializedName("brand")
        String brand;
        @Expose
        @SerializedName("model")
        String model;
        @Expose
        @SerializedName("purchasedate")
        String purchasedate;
        /**
         * The serial number is kept as text. The image of it is referenced separately through
         * product_serial_image, and the IMEI number is yet another field.
         */
        @Expose
        @SerializedName("serialnumber")
        String serialnumber;
        /**
         * The invoice image reference is stored as text, apart from the invoice number.
         */
        @Expose
        @SerializedName("invoiceimage")
        String invoiceimage;

        @Expose
        @SerializedName("product_code")
        String product_code;

        @Expose
        @SerializedName("product_serial_image")
        String product_serial_image;

        @Expose
        @SerializedName("invoicenumber")
        String invoicenumber;
        @Expose
        @SerializedName("price")
        float price;

        @Expose
        @SerializedName("premium")
        float premium;

        /**
         * imei_number is not a constructor argument, so it comes only from JSON or setImei_number.
         */
        @Expose
        @SerializedName("imei_number")
        String imei_number;

        /**
         * The parameter order does not follow the field order: product_code comes before
         * invoicenumber, and product_serial_image is last. Adjacent String arguments passed in the
         * wrong order still compile and land in the wrong fields.
         */
        public Product(int id, int status, int category, String brand, String model, String purchasedate, String serialnumber, String invoiceimage,String product_code,String invoicenumber, float price, float premium,String product_serial_image) {
            this.id = id;
            this.status = status;
            this.category = category;
            this.brand = brand;
            this.model = model;
            this.purchasedate = purchasedate;
            this.serialnumber = serialnumber;
            this.invoiceimage = invoiceimage;
            this.product_code = product_code;
            this.product_serial_image=product_serial_image;
            this.invoicenumber = invoicenumber;
            this.price = price;
            this.premium = premium;
        }

        public String getBrand() {
            return brand;
        }

        public int getCategory() {
            return category;
        }

        public int getId() {
            return id;
        }

        public String getImei_number() {
            return imei_number;
        }

        public String getInvoiceimage() {
            return invoiceimage;
        }

        public String getInvoicenumber() {
            return invoicenumber;
        }

        public String getModel() {
            return model;
        }

        public float getPremium() {
            return premium;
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

        public String getSerialnumber() {
            return serialnumber;
        }

        public int getStatus() {
            return status;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImei_number(String imei_number) {
            this.imei_number = imei_number;
        }

        public void setInvoiceimage(String invoiceimage) {
            this.invoiceimage = invoiceimage;
        }

        public void setInvoicenumber(String invoicenumber) {
            this.invoicenumber = invoicenumber;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPremium(float premium) {
            this.premium = premium;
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

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        public void setStatus(int status) {
            this.status = status;
        }


    }
    /**
     * The buyer's contact details. City and state are integer ids, and the pincode is stored as an
     * int, so it cannot keep a leading zero.
     */
    public static class Customer implements Serializable{
        @Expose
        @SerializedName("name")
        String name;
        @Expose
        @SerializedName("phone")
        String phone;
        @Expose
        @SerializedName("email")
        String email;
        @Expose
        @SerializedName("address")
        String address;
        @Expose
        @SerializedName("city")
        int city;
        @Expose
        @SerializedName("state")
        int state;
        @Expose
        @SerializedName("pincode")
        int pincode;

        /**
         * All seven values are stored as given, with no checks.
         */
        public Customer(String name, String phone, String email, String address, int city, int state, int pincode) {
            this.name = name;
            this.phone = phone;
            this.email = email;
            this.address = address;
            this.city = city;
            this.state = state;
            this.pincode = pincode;
        }

        public String getAddress() {
            return address;
        }

        public int getCity() {
            return city;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getPincode() {
            return pincode;
        }

        public int getState() {
            return state;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPincode(int pincode) {
            this.pincode = pincode;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "Customer{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", address='" + address + '\'' +
                    ", city=" + city +
                    ", state=" + state +
                    ", pincode=" + pincode +
                    '}';
        }
    }
    /**
     * Optional identifiers attached to the sale: an hpc employee id, an hpc name and an IMEI
     * number, each kept as a string.
     */
    public static class ExtraInfo implements Serializable{
        @Expose
        @SerializedName("hpc_employee_id")
        private String hpc_employee_id;

        @Expose
        @SerializedName("hpc_name")
        private String hpcName;
        @SerializedName("imei_number")
        private String imeiNumber;

        public String getHpcName() {
            return hpcName;
        }

        public String getHpc_employee_id() {
            return hpc_employee_id;
        }

        public String getImeiNumber() {
            return imeiNumber;
        }

        public void setHpcName(String hpcName) {
            this.hpcName = hpcName;
        }

        public void setHpc_employee_id(String hpc_employee_id) {
            this.hpc_employee_id = hpc_employee_id;
        }

        public void setImeiNumber(String imeiNumber) {
            this.imeiNumber = imeiNumber;
        }
    }
    public static class ExtraImages implements Serializable{

        @SerializedName("serialno")
        private String serialNoImageRef;
        @SerializedName("imei")
        private String imeiImageRef;

        public String getImeiImageRef() {
            return imeiImageRef;
        }

        public String getSerialNoImageRef() {
            return serialNoImageRef;
        }

        public void setImeiImageRef(String imeiImageRef) {
            this.imeiImageRef = imeiImageRef;
        }

        public void setSerialNoImageRef(String serialNoImageRef) {
            this.serialNoImageRef = serialNoImageRef;
        }


    }
}
