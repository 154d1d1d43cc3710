package app.selsavia;

import com.branebex.smartcare.pojos.AppUpdate;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;

import java.util.ArrayList;

import v9.k_2;

/**
 * Data source the presenter uses. The label getters return plain strings right away, and the
 * presenter shows them instead of its fixed fallback messages.
 */
public interface SelsaViaRepository {
    k_2<ArrayList<BusinessTypes>> getBusinessTypes();
    k_2<AppUpdate> getAppUpdate();
    k_2<ArrayList<Brand>> getBrands(String tabtext);
    k_2<ArrayList<Category>> getCategories(int x);
    String getBrandLabel();
    k_2<ArrayList<DeletedDetails>> getDeletedDetails();
    k_2<ArrayList<Location>> getLocations(int countryId,int type,int x,boolean flag);
    String getCategoryLabel();
    String getLocationLabel();
}
