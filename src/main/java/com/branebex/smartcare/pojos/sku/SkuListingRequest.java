/*
 * Parameters for the SKU listing call; the repository sends only technology and product_type.
 */
package com.branebex.smartcare.pojos.sku;

import java.io.Serializable;

public class SkuListingRequest implements Serializable {

    public int technology;
    public int product_type;
    public float capacity;
    public String brand;
    public Float rating;
}
