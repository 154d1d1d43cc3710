/*
 * User profile stored two ways: as a Room table row and as a Gson JSON string. Room persists each
 * annotated field under its @ColumnInfo name. It converts the two integer lists with
 * IntegerListConverter and builds rows through the all-fields constructor. userRole and
 * serializedString are marked @Ignore, so they live only in memory. getSerialized and
 * getuserDetailFromSerialize turn an instance into JSON and back with a plain Gson. getSerialized
 * caches its result, so the JSON reflects the fields as they were at its first call.
 */
package com.branebex.smartcare.pojos;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import converters.IntegerListConverter;

import java.io.Serializable;
import java.util.ArrayList;

@Entity
public class UserDetail implements Serializable {
    /**
     * Holds the cached JSON from getSerialized. It is skipped by Room but not by Gson. It is still
     * null during the first toJson call, and Gson skips null fields by default, so the cache never
     * ends up nested inside itself.
     */
    @Ignore
    private String serializedString = null;

    /**
     * Room's primary key, so saving another UserDetail with the same id targets the same row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "id")
    int id;
    @Expose
    @SerializedName("firstname")
    @ColumnInfo(name = "firstname")
    String firstName;
    @Expose
    @SerializedName("lastname")
    @ColumnInfo(name = "lastname")
    String lastName;
    @Expose
    @SerializedName("business")
    @ColumnInfo(name = "business")
    int business;
    @Expose
    @SerializedName("businessrole")
    @ColumnInfo(name = "businessrole")
    int businessrole;
    /**
     * Stored in one column through IntegerListConverter, because Room cannot store a list
     * directly.
     */
    @Expose
    @SerializedName("roles")
    @ColumnInfo(name = "roles")
    @TypeConverters({IntegerListConverter.class})
    ArrayList<Integer> roles;
    @Expose
    @SerializedName("phone")
    @ColumnInfo(name = "phone")
    String phone;
    @Expose
    @SerializedName("email")
    @ColumnInfo(name = "email")
    String email;
    @Expose
    @SerializedName("manager")
    @ColumnInfo(name = "manager")
    String manager;
    @Expose
    @SerializedName("authtoken")
    @ColumnInfo(name = "authtoken")
    String authtoken;
    @Expose
    @SerializedName("privileges")
    @ColumnInfo(name = "privileges")
    @TypeConverters({IntegerListConverter.class})
    ArrayList<Integer> privileges;

    /**
     * The JSON key is snake_case but the column is camelCase, so the database and the wire use
     * different names for the same value.
     */
    @Expose
    @SerializedName("bank_account_holder_name")
    @ColumnInfo(name = "bankAccountHolderName")
    String bank_account_holder_name;

    @Expose
    @SerializedName("bank_account_number")
    @ColumnInfo(name = "bankAccountNumber")
    String bank_account_number;

    @Expose
    @SerializedName("bank_ifsc")
    @ColumnInfo(name = "bankIfsc")
    String bank_ifsc;

    /**
     * In memory only. Room does not store it, and the constructor leaves it null until setUserRole
     * is called. A plain Gson still writes it when set.
     */
    @Ignore
    String userRole;

    public UserDetail(int id, String firstName, String lastName, int business, int businessrole, ArrayList<Integer> roles,
                      String phone, String email, String manager, String authtoken, ArrayList<Integer> privileges,
                      String bank_account_holder_name, String bank_account_number, String bank_ifsc) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.business = business;
        this.businessrole = businessrole;
        this.roles = roles;
        this.phone = phone;
        this.email = email;
        this.manager = manager;
        this.authtoken = authtoken;
        this.privileges = privileges;
        this.bank_account_holder_name = bank_account_holder_name;
        this.bank_account_number = bank_account_number;
        this.bank_ifsc = bank_ifsc;
    }

    public static UserDetail getuserDetailFromSerialize(String serializedData) {
        Gson gson = new Gson();

        return gson.fromJson(serializedData, UserDetail.class);
    }

    /**
     * Built once and reused. Setters called after the first call do not change the returned
     * string. Callers that edit fields and need fresh JSON must use a new instance.
     */
    public String getSerialized() {
        if (serializedString == null) {
            serializedString = new Gson().toJson(this);
        }

        return serializedString;
    }

    public String getAuthtoken() {
        return authtoken;
    }

    public String getBank_account_holder_name() {
        return bank_account_holder_name;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public String getBank_ifsc() {
        return bank_ifsc;
    }

    public int getBusiness() {
        return business;
    }

    public int getBusinessrole() {
        return businessrole;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getManager() {
        return manager;
    }

    public String getPhone() {
        return phone;
    }

    public ArrayList<Integer> getPrivileges() {
        return privileges;
    }

    public ArrayList<Integer> getRoles() {
        return roles;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setAuthtoken(String authtoken) {
        this.authtoken = authtoken;
    }

    public void setBank_account_holder_name(String bank_account_holder_name) {
        this.bank_account_holder_name = bank_account_holder_name;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public void setBank_ifsc(String bank_ifsc) {
        this.bank_ifsc = bank_ifsc;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public void setBusinessrole(int businessrole) {
        this.businessrole = businessrole;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivileges(ArrayList<Integer> privileges) {
        this.privileges = privileges;
    }

    public void setRoles(ArrayList<Integer> roles) {
        this.roles = roles;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }


    @Override
    public String toString() {
        return "UserDetail{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", business=" + business +
                ", businessrole=" + businessrole +
                ", roles=" + roles +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", manager='" + manager + '\'' +
                ", authtoken='" + authtoken + '\'' +
                ", privileges=" + privileges +
                ", userRole='" + userRole + '\'' +
                ", bank_account_holder_name='" + bank_account_holder_name + '\'' +
                ", bank_account_number='" + bank_account_number + '\'' +
                ", bank_ifsc='" + bank_ifsc + '\'' +
                ", serializedString='" + serializedString + '\'' +
                '}';
    }
}
