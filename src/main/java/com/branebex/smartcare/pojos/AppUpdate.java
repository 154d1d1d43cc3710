/*
 * Describes an available app update parsed by Gson: a numeric version from "version" and whether
 * installing it is mandatory from "force_update".
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.SerializedName;

public class AppUpdate {

    /**
     * Absent keys leave the defaults 0 and false.
     */
    @SerializedName("version")
    private long version;

    @SerializedName("force_update")
    private boolean forceUpdate;

    public long getVersion () {
        return version;
    }

    public boolean isForceUpdate () {
        return forceUpdate;
    }

    public void setForceUpdate (boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVersion (long version) {
        this.version = version;
    }
}
