/*
 * Gson fills the envelope and its nested Offer and Duration from the JSON. The getters only read
 * those fields, and nothing here computes from them.
 */
package com.branebex.smartcare.pojos.acEwOffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "godrej_ac_ew_offer" document: whether the air-conditioner extended-warranty offer is shown,
 * the product price range it applies to, and the offer table price for each plan length in months.
 */
public class AcEwOfferResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Offer data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Offer getData() {
        return data;
    }

    /**
     * Any key missing from the JSON leaves its field at the Java default: showOffer false, both
     * amounts 0, duration null.
     */
    public static class Offer implements Serializable {

        @SerializedName("show_offer")
        @Expose
        private boolean showOffer;

        @SerializedName("min_amount")
        @Expose
        private int minAmount;

        /**
         * Both amounts are ints, so a fractional amount in the JSON fails to parse instead of
         * being rounded.
         */
        @SerializedName("max_amount")
        @Expose
        private int maxAmount;

        @SerializedName("duration")
        @Expose
        private Duration duration;

        /**
         * Returns false both when the server turns the offer off and when show_offer is absent.
         */
        public boolean getShowOffer() {
            return showOffer;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public int getMaxAmount() {
            return maxAmount;
        }

        public Duration getDuration() {
            return duration;
        }
    }

    /**
     * Offer table price keyed by the extended warranty length in months.
     */
    public static class Duration implements Serializable {

        @SerializedName("12")
        @Expose
        private float months12;

        @SerializedName("24")
        @Expose
        private float months24;

        @SerializedName("36")
        @Expose
        private float months36;

        @SerializedName("48")
        @Expose
        private float months48;

        /**
         * The getters get12 to get48 return 0.0 for any length the document omits, which a caller
         * cannot tell apart from a price of zero.
         */
        public float get12() {
            return months12;
        }

        public float get24() {
            return months24;
        }

        public float get36() {
            return months36;
        }

        public float get48() {
            return months48;
        }
    }
}
