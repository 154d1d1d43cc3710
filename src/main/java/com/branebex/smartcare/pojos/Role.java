/*
 * Describes a role both as a Room row in the table roles and as Gson JSON with the keys id, name
 * and managedby. The id column is the primary key. Room cannot store a list directly, so the
 * managedby integer list is kept in one column through IntegerListConverter. TempRoleItem carries
 * the same name and managedby data with no id and no Room annotations.
 */
package com.branebex.smartcare.pojos;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import converters.IntegerListConverter;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "roles")
public class Role implements Serializable {

    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    @NonNull
    @Expose
    int id;

    @SerializedName("name")
    @ColumnInfo(name = "name")
    @Expose
    String name;

    @SerializedName("managedby")
    @ColumnInfo(name = "managedby")
    @TypeConverters(IntegerListConverter.class)
    @Expose
    public ArrayList<Integer> managedby;

    /**
     * Room can build rows through this constructor because its parameter names match the fields
     * id, name and managedby.
     */
    public Role(int id, String name, ArrayList<Integer> managedby) {
        this.id = id;
        this.name = name;
        this.managedby = managedby;
    }

    public int getId() {
        return id;
    }

    /**
     * getManagedBy and setManagedBy read and replace the managedby field, and toString labels that
     * same list as privileges.
     */
    public ArrayList<Integer> getManagedBy() {
        return managedby;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManagedBy(ArrayList<Integer> managedby) {
        this.managedby = managedby;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Role{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", privileges='" + managedby + '\'' +
                '}';
    }

    public static class TempRoleItem implements Serializable {

        @SerializedName("name")
        @Expose
        String name;

        @SerializedName("managedby")
        @Expose
        ArrayList<Integer> managedby;

        public TempRoleItem(String name, ArrayList<Integer> managedby) {
            this.name = name;
            this.managedby = managedby;
        }

        public String getName() {
            return name;
        }

        /**
         * getPrivileges and setPrivileges return and replace managedby as well; the JSON key stays
         * managedby.
         */
        public ArrayList<Integer> getPrivileges() {
            return managedby;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrivileges(ArrayList<Integer> managedby) {
            this.managedby = managedby;
        }

        @Override
        public String toString() {
            return "TempRoleItem{" +
                    "name='" + name + '\'' +
                    ", privileges='" + managedby + '\'' +
                    '}';
        }
    }
}
