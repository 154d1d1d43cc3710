package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one month's value for a bar on the home screen: the month number and name, the year and a
 * float measure. Gson fills it from JSON, or the constructor builds one directly.
 */
public class HomeBarItem implements Serializable {

    /**
     * data comes in as an int but is stored as a float, so 42 becomes 42.0 and fractional values
     * can only arrive through Gson or setData.
     */
    public HomeBarItem(String month_name, int month, int data, int year) {
        this.month_name = month_name;
        this.month = month;
        this.data = data;
        this.year = year;
    }

    @SerializedName("month_name")
    @Expose
    String month_name;

    /**
     * The month number is stored as given with no range check, next to the display name in
     * month_name.
     */
    @SerializedName("month")
    @Expose
    int month;

    @SerializedName("data")
    @Expose
    float data;

    @SerializedName("year")
    @Expose
    int year;

    /**
     * Returns the float value, so callers that passed 42 to the constructor get 42.0 back.
     */
    public float getData() {
        return data;
    }

    public int getMonth() {
        return month;
    }

    public String getMonth_name() {
        return month_name;
    }

    public int getYear() {
        return year;
    }

    public void setData(float data) {
        this.data = data;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "HomeBarItem{" +
                "month_name='" + month_name + '\'' +
                ", month=" + month +
                ", data=" + data +
                ", year=" + year +
                '}';
    }
}
