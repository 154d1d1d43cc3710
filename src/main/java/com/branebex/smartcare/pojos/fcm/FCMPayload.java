/*
 * Holds one push-message payload that Gson reads from JSON and Room stores as a row of the
 * fcm_payload table. Each field maps to a JSON key and a column of the same name, except isUsed,
 * whose column is is_used. Rows are keyed by uniquekey, so two payloads with the same key map to
 * the same row. The isUsed flag can be flipped through setUsed after loading, and toString renders
 * every field for logging.
 */
package com.branebex.smartcare.pojos.fcm;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "fcm_payload")
public class FCMPayload implements Serializable {

    @Expose
    @SerializedName("reason")
    @ColumnInfo(name = "reason")
    String reason;

    /**
     * Primitive numbers read as 0 (floats as 0.0) when the JSON omits them, so a missing result,
     * bid, pid, pprice, ppremium or pcoverage looks the same as a real zero.
     */
    @Expose
    @SerializedName("result")
    @ColumnInfo(name = "result")
    int result;

    @Expose
    @SerializedName("msg")
    @ColumnInfo(name = "msg")
    String msg;

    @Expose
    @SerializedName("bid")
    @ColumnInfo(name = "bid")
    int bid;

    @Expose
    @SerializedName("bname")
    @ColumnInfo(name = "bname")
    String bname;

    @Expose
    @SerializedName("pid")
    @ColumnInfo(name = "pid")
    int pid;

    @Expose
    @SerializedName("pname")
    @ColumnInfo(name = "pname")
    String pname;

    @Expose
    @SerializedName("pprice")
    @ColumnInfo(name = "pprice")
    float pprice;

    @Expose
    @SerializedName("ppremium")
    @ColumnInfo(name = "ppremium")
    float ppremium;

    @Expose
    @SerializedName("pcoverage")
    @ColumnInfo(name = "pcoverage")
    float pcoverage;

    /**
     * Primary key; Room makes this column NOT NULL, so a payload whose JSON lacks uniquekey leaves
     * it null and cannot be inserted.
     */
    @NonNull
    @Expose
    @SerializedName("uniquekey")
    @ColumnInfo(name = "uniquekey")
    @PrimaryKey
    String uniquekey;

    /**
     * JSON key isUsed but column is_used; when the JSON omits it the flag reads false, the default
     * for an unset boolean.
     */
    @Expose
    @SerializedName("isUsed")
    @ColumnInfo(name = "is_used")
    boolean isUsed;

    /**
     * Parameters match the field names one for one, which lets Room build objects through this
     * constructor when it reads rows back.
     */
    public FCMPayload(String reason, int result, String msg, int bid, String bname, int pid, String pname, float pprice, float ppremium, float pcoverage, String uniquekey, boolean isUsed) {
        this.reason = reason;
        this.result = result;
        this.msg = msg;
        this.bid = bid;
        this.bname = bname;
        this.pid = pid;
        this.pname = pname;
        this.pprice = pprice;
        this.ppremium = ppremium;
        this.pcoverage = pcoverage;
        this.uniquekey = uniquekey;
        this.isUsed = isUsed;
    }

    public int getBid() {
        return bid;
    }

    public String getBname() {
        return bname;
    }

    public String getMsg() {
        return msg;
    }

    public float getPcoverage() {
        return pcoverage;
    }

    public int getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public float getPpremium() {
        return ppremium;
    }

    public float getPprice() {
        return pprice;
    }

    public String getReason() {
        return reason;
    }

    public int getResult() {
        return result;
    }

    public String getUniquekey() {
        return uniquekey;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPcoverage(float pcoverage) {
        this.pcoverage = pcoverage;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPpremium(float ppremium) {
        this.ppremium = ppremium;
    }

    public void setPprice(float pprice) {
        this.pprice = pprice;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setUniquekey(String uniquekey) {
        this.uniquekey = uniquekey;
    }

    /**
     * Only changes the in-memory object; the table sees the new flag once the object is written
     * back through Room.
     */
    public void setUsed(boolean used) {
        isUsed = used;
    }

    /**
     * Renders all twelve fields in declaration order, strings quoted, e.g. ending with
     * uniquekey='k1', isUsed=false}.
     */
    @Override
    public String toString() {
        return "FCMPayload{" +
                "reason='" + reason + '\'' +
                ", result=" + result +
                ", msg='" + msg + '\'' +
                ", bid=" + bid +
                ", bname='" + bname + '\'' +
                ", pid=" + pid +
                ", pname='" + pname + '\'' +
                ", pprice=" + pprice +
                ", ppremium=" + ppremium +
                ", pcoverage=" + pcoverage +
                ", uniquekey='" + uniquekey + '\'' +
                ", isUsed=" + isUsed +
                '}';
    }
}
