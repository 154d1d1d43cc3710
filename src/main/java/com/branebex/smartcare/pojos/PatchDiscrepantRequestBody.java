/*
 * Wraps one reason string that Gson writes as the JSON field discrepant_reason; a null reason is
 * left out of the output unless the Gson instance is set to serialize nulls.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatchDiscrepantRequestBody {

    @Expose
    @SerializedName("discrepant_reason")
    private String discrepant_reason;

    public PatchDiscrepantRequestBody(String discrepant_reason) {
        this.discrepant_reason = discrepant_reason;
    }

    public String getDiscrepant_reason() {
        return discrepant_reason;
    }

    public void setDiscrepant_reason(String discrepant_reason) {
        this.discrepant_reason = discrepant_reason;
    }
}
