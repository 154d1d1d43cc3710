/*
 * Carries sales figures for one period as Gson reads them from JSON: counts and values for sold,
 * rejected and activated, three paid figures, and four breakdowns (total, total_activated,
 * total_pending, total_rejected), each held in a DataStep2. Each DataStep2 splits into paid and
 * not_paid DataStep1 objects, and each DataStep1 holds a count and a value. A paid activated count
 * is therefore read as getTotal_activated().getPaid().getCount(). Any level can be null when the
 * payload omits it, so callers must null-check each step of such a chain.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SVC_PerformanceItem implements Serializable{

    @SerializedName("sold")
    @Expose
    int sold;

    @SerializedName("soldvalue")
    @Expose
    float soldvalue;

    @SerializedName("rejected")
    @Expose
    int rejected;

    @SerializedName("rejectedvalue")
    @Expose
    float rejectedvalue;

    @SerializedName("activated")
    @Expose
    int activated;

    @SerializedName("activatedvalue")
    @Expose
    float activatedvalue;

    @SerializedName("period")
    @Expose
    String period;

    /**
     * The paid fields are int, unlike the float value fields above. Gson's int parsing rejects a
     * JSON number with a fractional part, so a payload value such as 99.5 here makes parsing throw
     * instead of truncating.
     */
    @SerializedName("paid_soldvalue")
    @Expose
    int paid_soldvalue;

    @SerializedName("paid_sold")
    @Expose
    int paid_sold;

    @SerializedName("paid_soldvalue_mrp")
    @Expose
    int paid_soldvalue_mrp;

    @SerializedName("total_activated")
    @Expose
    DataStep2 total_activated;

    @SerializedName("total")
    @Expose
    DataStep2 total;

    @SerializedName("total_pending")
    @Expose
    DataStep2 total_pending;

    @SerializedName("total_rejected")
    @Expose
    DataStep2 total_rejected;

    /**
     * Fills only the seven per-period fields. The three paid ints stay 0 and the four DataStep2
     * totals stay null until Gson or the setters supply them.
     */
    public SVC_PerformanceItem(int sold, float soldvalue, int rejected, float rejectedvalue, int activated, float activatedvalue, String period) {
        this.sold = sold;
        this.soldvalue = soldvalue;
        this.rejected = rejected;
        this.rejectedvalue = rejectedvalue;
        this.activated = activated;
        this.activatedvalue = activatedvalue;
        this.period = period;
    }

    public int getActivated() {
        return activated;
    }

    public float getActivatedvalue() {
        return activatedvalue;
    }

    public int getPaid_sold() {
        return paid_sold;
    }

    public int getPaid_soldvalue() {
        return paid_soldvalue;
    }

    public int getPaid_soldvalue_mrp() {
        return paid_soldvalue_mrp;
    }

    public String getPeriod() {
        return period;
    }

    public int getRejected() {
        return rejected;
    }

    public float getRejectedvalue() {
        return rejectedvalue;
    }

    public int getSold() {
        return sold;
    }

    public float getSoldvalue() {
        return soldvalue;
    }

    public DataStep2 getTotal() {
        return total;
    }

    public DataStep2 getTotal_activated() {
        return total_activated;
    }

    public DataStep2 getTotal_pending() {
        return total_pending;
    }

    public DataStep2 getTotal_rejected() {
        return total_rejected;
    }

    public void setActivated(int activated) {
        this.activated = activated;
    }

    public void setActivatedvalue(float activatedvalue) {
        this.activatedvalue = activatedvalue;
    }

    public void setPaid_sold(int paid_sold) {
        this.paid_sold = paid_sold;
    }

    public void setPaid_soldvalue(int paid_soldvalue) {
        this.paid_soldvalue = paid_soldvalue;
    }

    public void setPaid_soldvalue_mrp(int paid_soldvalue_mrp) {
        this.paid_soldvalue_mrp = paid_soldvalue_mrp;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRejected(int rejected) {
        this.rejected = rejected;
    }

    public void setRejectedvalue(float rejectedvalue) {
        this.rejectedvalue = rejectedvalue;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public void setSoldvalue(float soldvalue) {
        this.soldvalue = soldvalue;
    }

    public void setTotal(DataStep2 total) {
        this.total = total;
    }

    public void setTotal_activated(DataStep2 total_activated) {
        this.total_activated = total_activated;
    }

    public void setTotal_pending(DataStep2 total_pending) {
        this.total_pending = total_pending;
    }

    public void setTotal_rejected(DataStep2 total_rejected) {
        this.total_rejected = total_rejected;
    }

    /**
     * Nested totals print through the DataStep2 and DataStep1 toString methods, for example
     * total=DataStep2{not_paid=DataStep1{count=2, value=500}, paid=null}. A missing total prints
     * as null.
     */
    @Override
    public String toString() {
        return "SVC_PerformanceItem{" +
                "sold=" + sold +
                ", soldvalue=" + soldvalue +
                ", rejected=" + rejected +
                ", rejectedvalue=" + rejectedvalue +
                ", activated=" + activated +
                ", activatedvalue=" + activatedvalue +
                ", period='" + period + '\'' +
                ", paid_soldvalue=" + paid_soldvalue +
                ", paid_sold=" + paid_sold +
                ", paid_soldvalue_mrp=" + paid_soldvalue_mrp +
                ", total_activated=" + total_activated +
                ", total=" + total +
                ", total_pending=" + total_pending +
                ", total_rejected=" + total_rejected +
                '}';
    }

    /**
     * Holds one int count and one int value, both 0 when the JSON omits them. As an inner
     * (non-static) class, an instance created with new is tied to an enclosing
     * SVC_PerformanceItem, and Java serialization writes that enclosing object out along with it.
     */
    public class DataStep1 implements Serializable{

        @SerializedName("count")
        @Expose
        int count;

        @SerializedName("value")
        @Expose
        int value;

        public int getCount() {
            return count;
        }

        public int getValue() {
            return value;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "DataStep1{" +
                    "count=" + count +
                    ", value=" + value +
                    '}';
        }
    }

    /**
     * Splits one total into paid and not_paid parts. Either part is null when its key is missing,
     * so null-check the result of getPaid() or getNot_paid() before reading a count or value.
     */
    public class DataStep2 implements Serializable{
        @SerializedName("not_paid")
        @Expose
        DataStep1 not_paid;

        @SerializedName("paid")
        @Expose
        DataStep1 paid;

        public DataStep1 getNot_paid() {
            return not_paid;
        }

        public DataStep1 getPaid() {
            return paid;
        }

        public void setNot_paid(DataStep1 not_paid) {
            this.not_paid = not_paid;
        }

        public void setPaid(DataStep1 paid) {
            this.paid = paid;
        }

        @Override
        public String toString() {
            return "DataStep2{" +
                    "not_paid=" + not_paid +
                    ", paid=" + paid +
                    '}';
        }
    }
}
