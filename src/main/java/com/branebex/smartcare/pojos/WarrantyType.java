/*
 * Named warranty option, usable as JSON through Gson and as a Room entity for the table
 * "warranty_type". It is exposed through NamedValue for pickers. The constants give codes one to
 * five plus a separate SELECT_WARRANTY code outside that range.
 */
package com.branebex.smartcare.pojos;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.kits.NamedValue;

@Entity(tableName = "warranty_type")
public class WarrantyType implements Serializable, NamedValue {
    public static final int ONE_YEAR = 1;
    public static final int TWO_YEAR = 2;
    public static final int THREE_YEAR = 3;
    public static final int FOUR_YEAR = 4;
    public static final int FIVE_YEAR = 5;
    public static final int SELECT_WARRANTY = 1111111;

    @SerializedName("name")
    @Expose
    String name;

    /**
     * Read from the JSON key "value" and returned by getValue, so the wire name, the field name
     * and the interface method all differ.
     */
    @SerializedName("value")
    @Expose
    int id;

    public WarrantyType(String name, int id) {
        this.name = name;
        this.id = id;
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getValue() {
        return id;
    }

    @Override
    public String toString() {
        return "WarrantyType{" +
                "name='" + name + '\'' +
                ", id=" + id +
                '}';
    }
}
