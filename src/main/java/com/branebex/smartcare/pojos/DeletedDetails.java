/*
 * Pairs a name with a count of deleted items, as a Serializable holder. It has no Gson key
 * mapping, so JSON keys would match the field names.
 */
package com.branebex.smartcare.pojos;

import java.io.Serializable;

public class DeletedDetails implements Serializable {

    /**
     * Count comes before name here, the reverse of the field order.
     */
    public DeletedDetails(int count, String name) {
        this.count = count;
        this.name = name;
    }

    String name;

    public String getName() { return name; }

    int count;
    public int getcount() { return count; }

    public void setName(String name) { this.name = name; }

    public void setcount(int count) { this.count = count;  }

    @Override
    public String toString() {
        return "DeletedDetails{" +
                "count=" + count +
                ", name='" + name + '\'' +
                '}';
    }
}
