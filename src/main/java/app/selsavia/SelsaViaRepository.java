/*
 * Data source the presenter reads. Each fetch returns an RxJava Single that emits a list or an
 * update answer, and the three label getters return message strings shown with results.
 * getLocations serves the state, city and pin loads alike, with their arguments passed through.
 */
package app.selsavia;

import com.branebex.smartcare.pojos.AppUpdate;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;

import java.util.ArrayList;

import io.reactivex.Single;

public interface SelsaViaRepository {
    Single<ArrayList<BusinessTypes>> getBusinessTypes();
    Single<AppUpdate> getAppUpdate();
    Single<ArrayList<Brand>> getBrands(String tabtext);
    Single<ArrayList<Category>> getCategories(int x);
    String getBrandLabel();
    Single<ArrayList<DeletedDetails>> getDeletedDetails();
    Single<ArrayList<Location>> getLocations(int level,int parent,int id,boolean addSelect);
    String getCategoryLabel();
    String getLocationLabel();
}
