/*
 * Name/value option for pickers, which can be passed between Android components as a Parcel and
 * read through the NamedValue interface. The static int constants are codes that callers compare
 * against or store in value. Several codes repeat across groups: 5, 6, 4 and 1 each appear under
 * more than one name. So a code means something only within the list it came from.
 */
package com.branebex.smartcare.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import app.kits.NamedValue;

public class SpinnerItem implements Parcelable, NamedValue {
    /**
     * Package-private and mutable through setters, so other classes in this package can change it
     * directly.
     */
    String name;
    int value;

    public static final int STATUS=3;
    public static final int TOTAL=6;
    /**
     * Shares 5 with MONTH, so telling the two apart depends on which list the item came from.
     */
    public static final int PENDING_PAYMENT_PENDING = 5;
    /**
     * Shares 6 with TOTAL.
     */
    public static final int PENDING_PAYMENT_SUCCESS = 6;
    public static final int CANCELLED = 61;
    public static final int LATEST_FIRST=2;
    /**
     * Shares 4 with DAY.
     */
    public static final int ACTIVE=4;
    public static final int OLDEST_FIRST=1;
    public static final int SELECT_FILED=1222222222;
    public static final int OTHER=1111111111;
    public static  final int CONTACT = 8;
    public static final int KIT_SERIAL =9;
    public static  final  int CUSTOMER_NAME = 7;
    public static final int MONTH = 5;
    public static final int DAY = 4;
    public static final int STATE = 10;
    public static final int CITY = 11;
    public static final int CATEGORY =12;
    public static final int BRAND = 13;
    public static final int FILTER = 20;
    public static final int NEW_ADDED_BRAND = 15;


    /**
     * Android reads this static field by reflection to rebuild items, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
        @Override
        public SpinnerItem createFromParcel(Parcel in) {
            return new SpinnerItem(in);
        }

        @Override
        public SpinnerItem[] newArray(int size) {
            return new SpinnerItem[size];
        }
    };

    public SpinnerItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields are read back by position, so this write order, name then value, must
        // match the constructor that takes a Parcel.
        dest.writeString(this.name);
        dest.writeInt(this.value);
    }

    public SpinnerItem(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads in the same order writeToParcel wrote. Swapping these lines would mix up the two
     * fields.
     */
    protected SpinnerItem(Parcel in) {
        this.name = in.readString();
        this.value = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only a string and an int, with no file descriptors.
        return 0;
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SpinnerItem{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }


}
