/*
 * Category row kept in Room's category_table and parsed from JSON, shown in spinners through
 * NamedValue, with name as the label and catid as the value. getAllSpinnerItems converts a
 * category list into NamedValue items in the same order. isSelected and imageResourceId are
 * memory-only view state. CategoryWrapper is a serializable holder with nothing but a name.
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

@Entity(tableName = "category_table")
public class Category implements NamedValue {
    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    String name;

    /**
     * Primary key held in column category_id though the JSON key is catid; getValue hands it to
     * spinners as the selected value.
     */
    @Expose
    @SerializedName("catid")
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    int catid;

    /**
     * Nullable, so a category with no image URL or path from the server still stores; callers of
     * getCategory_image must handle null.
     */
    @Expose
    @SerializedName("category_image")
    @ColumnInfo(name = "category_image")
    @Nullable
    String category_image;

    @Ignore
    boolean isSelected = false;

    /**
     * Not persisted; stays 0 unless setImageResourceId is called after loading.
     */
    @Ignore
    int imageResourceId;

    /**
     * Parameters match the three stored fields by name, so Room can construct loaded rows through
     * it.
     */
    public Category(String name, int catid, String category_image) {
        this.name = name;
        this.catid = catid;
        this.category_image = category_image;
    }

    /**
     * A new ArrayList<NamedValue> is required because generic lists are invariant; items are added
     * by reference in order, and a null list throws NullPointerException on size().
     */
    public static ArrayList<NamedValue> getAllSpinnerItems(ArrayList<Category> categories) {
        ArrayList<NamedValue> spinnerItems = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            spinnerItems.add(categories.get(i));
        }
        return spinnerItems;
    }

    public String getCategory_image() {
        return category_image;
    }

    public int getCatid() {
        return catid;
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
        return catid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setCatid(int catid) {
        this.catid = catid;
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
        return "Category{" +
                "name='" + name + '\'' +
                ", catid=" + catid +
                ", category_image=" + category_image +
                '}';
    }

    /**
     * Serializable wrapper holding only a category name, written by Gson as one name key.
     */
    public static class CategoryWrapper implements Serializable {

        @Expose
        @SerializedName("name")
        String name;

        public CategoryWrapper(String name) {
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
            return "CategoryWrapper{" +
                    "name='" + name + '\'' +
                    '}';
        }
    }
}
