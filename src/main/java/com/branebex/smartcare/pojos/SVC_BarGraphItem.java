/*
 * Holds a string xValue and an int yValue and passes them between Android components as a
 * Parcelable.
 */
package com.branebex.smartcare.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class SVC_BarGraphItem implements Parcelable {
    String xValue;
    int yValue;

    public SVC_BarGraphItem(String xValue, int yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    /**
     * Writes xValue and then yValue, and the Parcel constructor reads a string and then an int in
     * that order; a new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xValue);
        dest.writeInt(this.yValue);
    }

    protected SVC_BarGraphItem(Parcel in) {
        this.xValue = in.readString();
        this.yValue = in.readInt();
    }

    /**
     * Android rebuilds instances only through a field with this exact name; newArray only
     * allocates the array and does not fill it.
     */
    public static final Creator<SVC_BarGraphItem> CREATOR = new Creator<SVC_BarGraphItem>() {
        @Override
        public SVC_BarGraphItem createFromParcel(Parcel source) {
            return new SVC_BarGraphItem(source);
        }

        @Override
        public SVC_BarGraphItem[] newArray(int size) {
            return new SVC_BarGraphItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getxValue() {
        return xValue;
    }

    public int getyValue() {
        return yValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    public void setyValue(int yValue) {
        this.yValue = yValue;
    }

    @Override
    public String toString() {
        return "SVC_BarGraphItem{" +
                "xValue='" + xValue + '\'' +
                ", yValue=" + yValue +
                '}';
    }
}
