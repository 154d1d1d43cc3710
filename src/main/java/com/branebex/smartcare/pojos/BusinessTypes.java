package com.branebex.smartcare.pojos;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A business type as cached in Room. The server sends a map from the id to a BusinessWrapper, so
 * the id comes from the map key and the name from the wrapper.
 */
@Entity(tableName = "business_types")
public class BusinessTypes implements Serializable {

    @PrimaryKey
    @ColumnInfo(name = "id")
    int id;

    @ColumnInfo(name = "name")
    String name;

    public BusinessTypes(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "BusinessTypes{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * The JSON value of one business type; its id is the key it is filed under.
     */
    public static class BusinessWrapper implements Serializable {
        @Expose
        @SerializedName("name")
        String name;

        public String getName() {
            return name;
        }
    }
}
