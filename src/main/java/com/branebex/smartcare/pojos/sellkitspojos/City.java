/*
 * City with a name, an id and its list of pincodes, read from JSON and offered to spinners through
 * NamedValue, with id as the value. PincodeConverter turns the pincode list into JSON text and
 * back, the form Room needs for a list column, and is attached to the pincodes field. getCities
 * accepts a null list and yields an empty one.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.kits.NamedValue;

public class City implements Serializable, NamedValue {
    @Expose
    @SerializedName("name")
    String name;

    /**
     * Room cannot store a list column directly, so PincodeConverter keeps it as a JSON string.
     */
    @Expose
    @SerializedName("pincodes")
    @TypeConverters(City.PincodeConverter.class)
    ArrayList<Integer> pincodes;

    @Expose
    @SerializedName("id")
    @PrimaryKey
    int id;

    public City(String name, ArrayList<Integer> pincodes, int id) {
        this.name = name;
        this.pincodes = pincodes;
        this.id = id;
    }

    /**
     * The null check sits in the loop condition, so a null list gives an empty result instead of
     * an exception; three cities give three items in the same order.
     */
    public static ArrayList<NamedValue> getCities(ArrayList<City> cities) {
        ArrayList<NamedValue> spinnerItems = new ArrayList<>();
        for (int i = 0; cities != null && i < cities.size(); i++) {
            spinnerItems.add(cities.get(i));
        }
        return spinnerItems;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public ArrayList<Integer> getPincodes() {
        return pincodes;
    }

    @Override
    public int getValue() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincodes(ArrayList<Integer> pincodes) {
        this.pincodes = pincodes;
    }

    @Override
    public String toString() {
        return "City{" +
                "name='" + name + '\'' +
                ", pincodes=" + pincodes +
                ", id=" + id +
                '}';
    }

    public static class PincodeConverter implements Serializable {

        /**
         * A null list maps to a null string; otherwise the list 560001, 560002 becomes the text
         * [560001,560002].
         */
        @TypeConverter
        public String fromPincodeList(List<Integer> pincodes) {
            if (pincodes == null) {
                return null;
            }
            Gson gson = new Gson();
            Type type = new TypeToken<List<Integer>>() {}.getType();
            String json = gson.toJson(pincodes, type);
            return json;
        }

        /**
         * Reverse of fromPincodeList: null stays null, and [560001,560002] parses into an
         * ArrayList of two Integers, the concrete type Gson builds for a List target; text that is
         * not a JSON array makes Gson throw JsonSyntaxException.
         */
        @TypeConverter
        public ArrayList<Integer> toPincodeList(String pincodeListString) {
            if (pincodeListString == null) {
                return null;
            }
            Gson gson = new Gson();
            Type type = new TypeToken<List<Integer>>() {}.getType();
            ArrayList<Integer> pincodesList = gson.fromJson(pincodeListString, type);
            return pincodesList;
        }
    }
}
