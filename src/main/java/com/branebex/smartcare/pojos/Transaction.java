/*
 * Gson model of one wallet transaction, with helpers that turn the raw amount and timestamp into
 * display text. Gson fills date, amount, id and description from the renamed keys "created",
 * "amount", "reference_number" and "comment". It fills the other fields by their own names.
 * getFormattedDate trims the timestamp to its day part and reformats it through
 * formattedDateFromString. getFormattedAmount formats the amount with the device locale.
 */
package com.branebex.smartcare.pojos;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Transaction {

    private int createdby;
    @SerializedName("created")
    private String date;
    @SerializedName("amount")
    private float amount;
    @SerializedName("reference_number")
    private String id;
    @SerializedName("comment")
    private String description;
    private float closing_amount;
    private int narration;


    /**
     * An empty inputFormat or outputFormat is swapped for a built-in default pattern. Any parse
     * failure is logged and gives "n/a" rather than an exception. Both formatters use the device's
     * default locale, so month names follow it.
     */
    private String formattedDateFromString(String inputFormat, String outputFormat, String inputDate) {

        if (inputFormat.equals("")) {
            inputFormat = "yyyy-MM-dd hh:mm:ss";
        }
        if (outputFormat.equals("")) {
            outputFormat = "EEEE d 'de' MMMM 'del' yyyy";
        }
        SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat outputParser = new SimpleDateFormat(outputFormat, Locale.getDefault());
        String outputDate = "n/a";
        try {
            outputDate = outputParser.format(inputParser.parse(inputDate));
        } catch (Exception e) {
            Log.e("formattedDateFromString", "Exception in formateDateFromstring(): " + e.getMessage());
        }


        return outputDate;

    }


    public float getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        if(description==null){
            // Returns the four-letter text "null", not a null reference, so callers can display it
            // directly.
            return "null";
        }else{
            return description;
        }
    }

    public String getFormattedAmount(){

        // Formats using the default locale's separators. For example, 1234.5 becomes "1,234.5"
        // under an English locale.
        return  NumberFormat.getNumberInstance(Locale.getDefault()).format(this.amount);
    }

    public String getFormattedDate(){

        // Keeps only the text before "T", so a value shaped yyyy-MM-ddTHH:mm:ss is parsed as
        // yyyy-MM-dd and shown as dd MMM, yyyy. A string with no "T" is passed whole. date must be
        // non-null here.
        return formattedDateFromString("yyyy-MM-dd","dd MMM, yyyy",this.date.split("T")[0]);
    }

    public String getId() {
        return id;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }
}
