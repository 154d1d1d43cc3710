/*
 * Carries one header name and value pair between Android components as a Parcelable and has no
 * JSON annotations. writeToParcel writes the name and then the value, the Parcel constructor reads
 * them back in that order, and CREATOR connects the two.
 */
package com.branebex.smartcare.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestHeaderItem implements Parcelable {
    String headerName;
    String headerValue;

    public RequestHeaderItem(String headerName, String headerValue) {
        this.headerName = headerName;
        this.headerValue = headerValue;
    }

    /**
     * Both fields are strings, so swapping the order in only one of these methods raises no error;
     * the name silently lands in headerValue and the value in headerName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headerName);
        dest.writeString(this.headerValue);
    }

    /**
     * Must read in the same order that writeToParcel writes.
     */
    protected RequestHeaderItem(Parcel in) {
        this.headerName = in.readString();
        this.headerValue = in.readString();
    }

    public static final Creator<RequestHeaderItem> CREATOR = new Creator<RequestHeaderItem>() {
        @Override
        public RequestHeaderItem createFromParcel(Parcel source) {
            return new RequestHeaderItem(source);
        }

        @Override
        public RequestHeaderItem[] newArray(int size) {
            return new RequestHeaderItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return "RequestHeaderItem{" +
                "headerName='" + headerName + '\'' +
                ", headerValue='" + headerValue + '\'' +
                '}';
    }
}
