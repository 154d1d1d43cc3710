/*
 * Brand row kept in Room's brand_table and read from JSON, offered to spinners through NamedValue,
 * with name as the label and brandid as the value. getAllSpinnerItems widens a list of brands to
 * NamedValue for spinner use. Selection state and an image resource id live only in memory.
 * BrandWrapper is a separate serializable holder that carries a name alone.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.kits.NamedValue;

@Entity(tableName = "brand_table")
public class Brand implements NamedValue {
    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    String name;

    /**
     * Primary key stored in column brand_id while the JSON key stays brandid; getValue returns it
     * as the spinner value.
     */
    @Expose
    @SerializedName("brandid")
    @PrimaryKey
    @ColumnInfo(name = "brand_id")
    int brandid;

    @Expose
    @SerializedName("brand_image")
    @ColumnInfo(name = "brand_image")
    @Nullable
    String brand_image;

    @Ignore
    boolean isSelected = false;

    /**
     * Also not stored; reads 0 until setImageResourceId assigns a drawable id.
     */
    @Ignore
    int imageResourceId;

    /**
     * Room can build rows through this constructor because its parameters name exactly the three
     * stored fields; the ignored fields keep their defaults.
     */
    public Brand(String name, int brandid, String brand_image) {
        this.name = name;
        this.brandid = brandid;
        this.brand_image = brand_image;
    }

    /**
     * Copies references into a new list of the interface type, needed because an ArrayList<Brand>
     * is not an ArrayList<NamedValue>; order is kept, and the argument must not be null.
     */
    public static ArrayList<NamedValue> getAllSpinnerItems(ArrayList<Brand> brands) {
        ArrayList<NamedValue> spinnerItems = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            spinnerItems.add(brands.get(i));
        }
        return spinnerItems;
    }

    public String getBrand_image() {
        return brand_image;
    }

    public int getBrandid() {
        return brandid;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getValue() {
        return brandid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBrand_image(String brand_image) {
        this.brand_image = brand_image;
    }

    public void setBrandid(int brandid) {
        this.brandid = brandid;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "Brand{" +
                "name='" + name + '\'' +
                ", brandid=" + brandid +
                ", brand_image=" + brand_image +
                '}';
    }

    /**
     * Name-only holder, serialized as a single name key, independent of the Room entity.
     */
    public static class BrandWrapper implements Serializable {
        @Expose
        @SerializedName("name")
        String name;

        public BrandWrapper(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "BrandWrapper{" +
                    "name='" + name + '\'' +
                    '}';
        }
    }
}
