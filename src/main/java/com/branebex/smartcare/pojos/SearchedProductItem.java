/*
 * Holds one product returned by a product search, with an id, category, brand and launch year as
 * integers and the model as text. It is Serializable, so it can be handed between components as a
 * single object.
 */
package com.branebex.smartcare.pojos;

import java.io.Serializable;

public class SearchedProductItem implements Serializable {

    int brand;
    int category;
    int launchyear;
    String model;
    int id;

    /**
     * The constructor takes category before brand, although the fields are declared the other way
     * round. Both are ints, so a call that swaps them still compiles and stores the values in the
     * wrong fields.
     */
    public SearchedProductItem(int category, int brand, int launchyear, String model, int id) {
        this.brand = brand;
        this.category = category;
        this.launchyear = launchyear;
        this.model = model;
        this.id = id;
    }

    public int getBrand() {
        return brand;
    }

    public int getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public int getLaunchyear() {
        return launchyear;
    }

    public String getModel() {
        return model;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLaunchyear(int launchyear) {
        this.launchyear = launchyear;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public String toString() {
        // The model is printed in quotes and the integer fields are printed bare.
        return "SearchedProductItem{" +
                "brand=" + brand +
                ", category=" + category +
                ", launchyear=" + launchyear +
                ", model='" + model + '\'' +
                ", id=" + id +
                '}';
    }
}
