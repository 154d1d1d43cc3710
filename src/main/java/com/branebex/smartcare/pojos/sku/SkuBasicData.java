/*
 * Carries the product-type and technology option maps and the list of available capacities, and
 * turns capacities into spinner entries.
 */
package com.branebex.smartcare.pojos.sku;

import com.branebex.smartcare.pojos.SpinnerItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SkuBasicData implements Serializable {


    public static final String INVERTER_TEXT = "Inverter";
    public static final String NO_INVERTER_TEXT = "Non-Inverter";
    public static final String WINDOW_TEXT = "Window";
    public static final String SPLIT_TEXT = "Split";

    public HashMap<String, Integer> product_type;
    public HashMap<String, Integer> tech_options;
    public ArrayList<Float> capacity;

    /**
     * Builds one SpinnerItem per capacity. The label is the number plus "Ton" when it equals 1 and
     * "Tons" otherwise, and the value is capacity times ten truncated to int. So 1.5 gives "1.5
     * Tons" with value 15, and 1.0 gives "1.0 Ton" with value 10. A null list yields an empty
     * list.
     */
    public static ArrayList<SpinnerItem> getTons(ArrayList<Float> capacities) {
        ArrayList<SpinnerItem> tons = new ArrayList<>();
        if (capacities != null) {
            for (int i = 0; i < capacities.size(); i++)
                tons.add(new SpinnerItem(capacities.get(i) + " " + ((capacities.get(i) == 1) ? "Ton" : "Tons"), (int) (capacities.get(i) * 10)));
        }
        return tons;
    }
}
