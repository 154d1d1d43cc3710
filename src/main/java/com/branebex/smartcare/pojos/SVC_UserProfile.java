/*
 * Holds a service-center user's name, contact, email, center name and address, and carries them
 * between Android components as a Parcelable. A Parcel is read back by position, so writeToParcel
 * and the Parcel constructor must handle the five strings in the same order. CREATOR is the static
 * entry point Android calls to rebuild an instance from such a parcel.
 */
package com.branebex.smartcare.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class SVC_UserProfile implements Parcelable {
    String name;
    String contact;
    String emailId;
    String serviceCenterName;
    String address;

    /**
     * Takes only name, contact and email; the center name and address are meant to be filled
     * through their setters or read from a parcel.
     */
    public SVC_UserProfile(String name, String contact, String emailId) {
        this.name = name;
        this.contact = contact;
        this.emailId = emailId;
        this.serviceCenterName=serviceCenterName;
        this.address=address;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is name, contact, email, center name, address, and the Parcel
        // constructor reads in exactly this order. A new field must be appended at the same
        // position in both methods, or every later string is read into the wrong field.
        parcel.writeString(this.name);
        parcel.writeString(this.contact);
        parcel.writeString(this.emailId);
        parcel.writeString(this.serviceCenterName);
        parcel.writeString(this.address);
    }

    /**
     * Reads the five strings back in the order writeToParcel wrote them; a null written with
     * writeString comes back as null.
     */
    protected SVC_UserProfile(Parcel in) {
        this.name = in.readString();
        this.contact = in.readString();
        this.emailId = in.readString();
        this.serviceCenterName = in.readString();
        this.address = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getName() {
        return name;
    }

    public String getServiceCenterName() {
        return serviceCenterName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceCenterName(String serviceCenterName) {
        this.serviceCenterName = serviceCenterName;
    }

    @Override
    public String toString() {
        return "SVC_UserProfile{" +
                "name='" + name + '\'' +
                ", contact='" + contact + '\'' +
                ", emailId='" + emailId + '\'' +
                ", serviceCenterName='" + serviceCenterName + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
    /**
     * Android finds this static field by name when it unparcels the class. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Parcelable.Creator<SVC_UserProfile> CREATOR = new Parcelable.Creator<SVC_UserProfile>() {
        @Override
        public SVC_UserProfile createFromParcel(Parcel source) {
            return new SVC_UserProfile(source);
        }

        @Override
        public SVC_UserProfile[] newArray(int size) {
            return new SVC_UserProfile[size];
        }
    };

}
