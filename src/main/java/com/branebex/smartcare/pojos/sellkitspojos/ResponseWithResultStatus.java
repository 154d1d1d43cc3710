/*
 * Wraps the integer "result" field of a JSON response, with getStatus and setStatus as its
 * accessors.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseWithResultStatus
    implements Serializable
{

  /**
   * Maps to the JSON key "result", although the constructor and accessors call it status.
   */
  @Expose
  @SerializedName("result")
  int result;

  public ResponseWithResultStatus(int status) {
    this.result = status;
  }

  public int getStatus() {
    return result;
  }

  public void setStatus(int status) {
    this.result = status;
  }

  @Override
  public String toString() {
    return "ResponseWithResultStatus{" +
        "result=" + result +
        '}';
  }
}
