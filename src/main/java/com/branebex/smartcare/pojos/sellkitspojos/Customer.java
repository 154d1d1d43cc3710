/*
 * In-memory record of a customer's name, contact, email and street address, plus state, city and
 * pin, each held as a Location object. It implements Serializable so it can be passed whole
 * through Java serialization, and it has no Gson or Room annotations.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.branebex.smartcare.pojos.Location;

import java.io.Serializable;

public class Customer implements Serializable {
    String customerName;
    String contact;
    String email;
    String address;

    /**
     * State, city and pin each hold a Location rather than a plain string or number, so callers
     * read the parts they need from that object.
     */
    Location state;
    Location city;
    Location pin;

    public Customer(String customerName, String contact, String email, String address, Location state, Location city, Location pin) {
        this.customerName = customerName;
        this.contact = contact;
        this.email = email;
        this.address = address;
        this.state = state;
        this.city = city;
        this.pin = pin;
    }

    public String getAddress() {
        return address;
    }

    public Location getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public Location getPin() {
        return pin;
    }

    public Location getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(Location city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPin(Location pin) {
        this.pin = pin;
    }

    public void setState(Location state) {
        this.state = state;
    }

    /**
     * Lists every field except email.
     */
    @Override
    public String toString() {
        return "Customer{" +
                "customerName='" + customerName + '\'' +
                ", contact='" + contact + '\'' +
                ", address='" + address + '\'' +
                ", state=" + state +
                ", city=" + city +
                ", pin=" + pin +
                '}';
    }
}
