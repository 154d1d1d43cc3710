package com.branebex.smartcare.pojos;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

import app.kits.NamedValue;

/**
 * One row of the cached location tree: a state (type 1), a city (type 2) or a pin (type 3).
 * parent is the id of the state of a city and the id of the city of a pin, 0 for a state. The ids
 * of the three levels come from separate lists, so a row is keyed by its id together with its type.
 * As a spinner entry its value is the id.
 */
@Entity(tableName = "location_table", primaryKeys = {"id", "type"})
public class Location implements Serializable, NamedValue {

    @ColumnInfo(name = "id")
    int id;

    @ColumnInfo(name = "parent")
    int parent;

    @ColumnInfo(name = "type")
    int type;

    @ColumnInfo(name = "name")
    String name;

    public Location(int id, int parent, int type, String name) {
        this.id = id;
        this.parent = parent;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getParent() {
        return parent;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getValue() {
        return id;
    }

    @NonNull
    @Override
    public String toString() {
        return "Location{" +
                "id=" + id +
                ", parent=" + parent +
                ", type=" + type +
                ", name='" + name + '\'' +
                '}';
    }
}
