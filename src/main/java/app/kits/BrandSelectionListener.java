/*
 * Callback receiving a selected Brand plus a caller-supplied shouldSetBrand flag.
 */
package app.kits;

import com.branebex.smartcare.pojos.sellkitspojos.Brand;

public interface BrandSelectionListener {

    void onBrandSelected(Brand brand, boolean shouldSetBrand);
}
