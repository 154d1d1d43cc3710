/*
 * Wraps one pincode so that a list of integers can fill a NamedValue spinner; the number is shown
 * as its name, and the select marker shows a placeholder label.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import java.util.ArrayList;

import app.kits.NamedValue;
import com.branebex.smartcare.pojos.SpinnerItem;

public class Pin implements NamedValue {
    Integer integer;

    public Pin(Integer integer) {
        this.integer = integer;
    }

    /**
     * A null list gives an empty result; the list 560001, 560002 becomes two Pins in that order.
     */
    public static ArrayList<NamedValue> getPins(ArrayList<Integer> integers) {
        ArrayList<NamedValue> spinnerItems = new ArrayList<>();
        for (int i = 0; integers != null && i < integers.size(); i++) {
            spinnerItems.add(new Pin(integers.get(i)));
        }
        return spinnerItems;
    }

    @Override
    public String getName() {
        // 1222222222 marks the placeholder entry
        return (integer == SpinnerItem.SELECT_FILED) ? "Select Pin" : integer + "";
    }

    /**
     * Unboxes the wrapped Integer, so a Pin built from null throws NullPointerException here.
     */
    @Override
    public int getValue() {
        return integer;
    }
}
