/*
 * Models one kit record together with the store, kit, customer, item and product linked to it.
 * Gson fills the fields from the JSON keys named in @SerializedName, and the object moves between
 * Android components as a Parcelable or through Java serialization. The outer writeToParcel writes
 * its own int, byte, string and Boolean fields. It passes kit, customer, item and product to
 * writeParcelable, which calls each one's own writeToParcel. Each nested class therefore has a
 * CREATOR and a Parcel constructor that read its fields back in the order they were written. The
 * isSelected flag exists only in memory and belongs to neither the JSON mapping annotations nor
 * the parcel.
 */
package com.branebex.smartcare.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branebex.smartcare.pojos.sellkitspojos.Product;

import java.io.Serializable;

public class KitsSummaryItem implements Serializable, Parcelable {

    /**
     * Gson maps the JSON key isPaymentActive here, and a missing key leaves the default false; in
     * a parcel this field takes a single byte.
     */
    @Expose
    @SerializedName("isPaymentActive")
    boolean isPaymentActive;

    @Expose
    @SerializedName("store")
    int store;

    /**
     * The public constructor does not set this, so it stays 0 until Gson or setWarrantyType fills
     * it.
     */
    @Expose
    @SerializedName("warranty_type")
    int warrantyType;

    @Expose
    @SerializedName("kit")
    Kit kit;

    @Expose
    @SerializedName("customer")
    Customer customer;

    @Expose
    @SerializedName("item")
    Item item;

    @Expose
    @SerializedName("product")
    Product product;

    /**
     * Null unless Gson or setPaymentStatus sets it; writeString and readString carry a null
     * through a parcel as null.
     */
    @Expose
    @SerializedName("paymentStatus")
    String paymentStatus;

    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing getProgressBar() in a
     * condition while it is null throws NullPointerException.
     */
    @Expose
    @SerializedName("progressBar")
    Boolean progressBar;

    /**
     * Changed only through setSelected; writeToParcel skips it and the Parcel constructor never
     * assigns it, so an item rebuilt from a parcel starts with false.
     */
    private boolean isSelected = false;

    /**
     * Fills only the five given fields, which leaves isPaymentActive false, warrantyType 0, and
     * paymentStatus and progressBar null. The four object arguments may be null, because
     * writeParcelable writes a null marker and readParcelable returns null for it.
     */
    public KitsSummaryItem(int store,
                           Kit kit,
                           Customer customer,
                           Item item,
                           Product product) {

        this.store = store;
        this.kit = kit;
        this.customer = customer;
        this.item = item;
        this.product = product;
    }

    /**
     * The write order is store, then kit, customer, item, product, isPaymentActive, warrantyType,
     * paymentStatus and progressBar. The Parcel constructor must
     * read the same types in the same order, or every later field reads the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.store);
        // writeParcelable records each object's class name before its fields, which is why the
        // reader must pass a class loader that can find that class.
        dest.writeParcelable(this.kit, flags);
        dest.writeParcelable(this.customer, flags);
        dest.writeParcelable(this.item, flags);
        dest.writeParcelable(this.product, flags);
        // Example: true is written as byte 1; the reader treats any nonzero byte as true, so only
        // byte 0 reads back as false.
        dest.writeByte(this.isPaymentActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.warrantyType);
        dest.writeString(this.paymentStatus);
        // writeValue tags the value with its type, so a null Boolean comes back as null; a single
        // byte could carry only two of the three states.
        dest.writeValue(this.progressBar);
    }

    /**
     * Each readParcelable passes the nested class's own loader, and that class's CREATOR then runs
     * its Parcel constructor to rebuild the object.
     */
    protected KitsSummaryItem(Parcel in) {
        this.store = in.readInt();
        this.kit = in.readParcelable(Kit.class.getClassLoader());
        this.customer = in.readParcelable(Customer.class.getClassLoader());
        this.item = in.readParcelable(Item.class.getClassLoader());
        this.product = in.readParcelable(Product.class.getClassLoader());
        this.isPaymentActive = in.readByte() != 0;
        this.warrantyType = in.readInt();
        this.paymentStatus = in.readString();
        // The cast is needed because readValue returns Object; a stored null gives back null and
        // the cast passes.
        this.progressBar = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks this field up by the exact name CREATOR when it unparcels; createFromParcel
     * hands the work to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<KitsSummaryItem> CREATOR = new Creator<KitsSummaryItem>() {
        @Override
        public KitsSummaryItem createFromParcel(Parcel source) {
            return new KitsSummaryItem(source);
        }

        @Override
        public KitsSummaryItem[] newArray(int size) {
            return new KitsSummaryItem[size];
        }
    };

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public Customer getCustomer() {
        return customer;
    }

    public Item getItem() {
        return item;
    }

    public Kit getKit() {
        return kit;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Product getProduct() {
        return product;
    }

    public Boolean getProgressBar() {
        return progressBar;
    }

    public int getStore() {
        return store;
    }

    public int getWarrantyType() {
        return warrantyType;
    }

    public boolean isPaymentActive() {
        return isPaymentActive;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setKit(Kit kit) {
        this.kit = kit;
    }

    public void setPaymentActive(boolean paymentActive) {
        isPaymentActive = paymentActive;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProgressBar(Boolean progressBar) {
        this.progressBar = progressBar;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setWarrantyType(int warrantyType) {
        this.warrantyType = warrantyType;
    }

    /**
     * The JSON key order, the constructor parameter order and the parcel order of Kit all differ;
     * only writeToParcel and the Parcel constructor have to match each other.
     */
    public static class Kit implements Serializable, Parcelable {
        @Expose
        @SerializedName("id")
        int id;

        @Expose
        @SerializedName("code")
        String code;

        @Expose
        @SerializedName("status")
        int status;

        @Expose
        @SerializedName("statusName")
        String statusName;

        @Expose
        @SerializedName("premium")
        float premium;

        @Expose
        @SerializedName("soldon")
        String soldon;

        @Expose
        @SerializedName("duration")
        int duration;

        /**
         * An int, unlike the float premium. The constructor takes no value for it, so it is 0
         * until Gson or setCustomer_premium fills it.
         */
        @Expose
        @SerializedName("customer_premium")
        int customer_premium;

        /**
         * Takes soldon and duration before premium, which is not the field order, and has no
         * parameter for customer_premium.
         */
        public Kit(int id,
                   String code,
                   int status,
                   String statusName,
                   String soldon,
                   int duration,
                   float premium) {

            this.id = id;
            this.code = code;
            this.status = status;
            this.statusName = statusName;
            this.soldon = soldon;
            this.duration = duration;
            this.premium = premium;
        }

        /**
         * Example: Kit(1, "K1", 2, "Sold", "x", 12, 99.5f) followed by setCustomer_premium(50)
         * writes 1, "K1", 2, "Sold", "x", 12, 50 and then 99.5f, so customer_premium sits between
         * duration and premium.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.code);
            dest.writeInt(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.soldon);
            dest.writeInt(this.duration);
            dest.writeInt(this.customer_premium);
            dest.writeFloat(this.premium);
        }

        /**
         * Reads int, String, int, String, String, int, int, float; swapping the last two reads
         * would take the float's raw bits as an int and the int's bits as a float.
         */
        protected Kit(Parcel in) {
            this.id = in.readInt();
            this.code = in.readString();
            this.status = in.readInt();
            this.statusName = in.readString();
            this.soldon = in.readString();
            this.duration = in.readInt();
            this.customer_premium = in.readInt();
            this.premium = in.readFloat();
        }

        public static final Creator<Kit> CREATOR = new Creator<Kit>() {
            @Override
            public Kit createFromParcel(Parcel source) {
                return new Kit(source);
            }

            @Override
            public Kit[] newArray(int size) {
                return new Kit[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCode() {
            return code;
        }

        public int getCustomer_premium() {
            return customer_premium;
        }

        public int getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public float getPremium() {
            return premium;
        }

        public String getSoldon() {
            return soldon;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCustomer_premium(int customer_premium) {
            this.customer_premium = customer_premium;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPremium(float premium) {
            this.premium = premium;
        }

        public void setSoldon(String soldon) {
            this.soldon = soldon;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        @Override
        public String toString() {
            return "Kit{" +
                    "id=" + id +
                    ", code='" + code + '\'' +
                    ", status=" + status +
                    ", statusName='" + statusName + '\'' +
                    ", soldon='" + soldon + '\'' +
                    ", duration=" + duration +
                    ", customer_premium=" + customer_premium +
                    ", premium=" + premium +
                    '}';
        }
    }

    /**
     * All four strings are written and read in the order name, phone, address, email; writeString
     * and readString carry any null among them through unchanged.
     */
    public static class Customer implements Serializable, Parcelable {
        @Expose
        @SerializedName("name")
        String name;

        @Expose
        @SerializedName("phone")
        String phone;

        @Expose
        @SerializedName("address")
        String address;

        @Expose
        @SerializedName("email")
        String email;

        public Customer(String name,
                        String phone,
                        String address,
                        String email) {
            this.name = name;
            this.phone = phone;
            this.address = address;
            this.email = email;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.address);
            dest.writeString(this.email);
        }

        protected Customer(Parcel in) {
            this.name = in.readString();
            this.phone = in.readString();
            this.address = in.readString();
            this.email = in.readString();
        }

        public static final Creator<Customer> CREATOR = new Creator<Customer>() {
            @Override
            public Customer createFromParcel(Parcel source) {
                return new Customer(source);
            }

            @Override
            public Customer[] newArray(int size) {
                return new Customer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAddress() {
            return address;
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

        public void setAddress(String address) {
            this.address = address;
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

        @Override
        public String toString() {
            return "Customer{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", address='" + address + '\'' +
                    ", email='" + email + '\'' +
                    '}';
        }
    }

    /**
     * The only constructor reads a Parcel, so apart from CREATOR, instances come from JSON
     * deserialization or from code in the same package or a subclass. The fields are public as
     * well as having setters, so callers can change them without going through a setter.
     */
    public static class Item implements Serializable, Parcelable {
        @Expose
        @SerializedName("price")
        public float price;

        @Expose
        @SerializedName("serialnumber")
        public String serialnumber;

        @Expose
        @SerializedName("imeinumber")
        public String imeinumber;

        @Expose
        @SerializedName("model")
        public String model;

        @Expose
        @SerializedName("category_id")
        public int category_id;

        @Expose
        @SerializedName("category_name")
        public String category_name;

        /**
         * Writes a float, three strings, an int and a string; because price comes first as a
         * float, the Parcel constructor has to begin with readFloat.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.price);
            dest.writeString(this.serialnumber);
            dest.writeString(this.imeinumber);
            dest.writeString(this.model);
            dest.writeInt(this.category_id);
            dest.writeString(this.category_name);
        }

        protected Item(Parcel in) {
            this.price = in.readFloat();
            this.serialnumber = in.readString();
            this.imeinumber = in.readString();
            this.model = in.readString();
            this.category_id = in.readInt();
            this.category_name = in.readString();
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getImeinumber() {
            return imeinumber;
        }

        public String getModel() {
            return model;
        }

        public float getPrice() {
            return price;
        }

        public String getSerialnumber() {
            return serialnumber;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setImeinumber(String imeinumber) {
            this.imeinumber = imeinumber;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "price=" + price +
                    ", serialnumber='" + serialnumber + '\'' +
                    ", imeinumber='" + imeinumber + '\'' +
                    ", model=" + model +
                    ", category_id=" + category_id +
                    ", category_name=" + category_name +
                    '}';
        }
    }
}
