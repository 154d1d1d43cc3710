/*
 * Callbacks through which KitsAndItemsPresenterImpl delivers results on the main thread. Each load
 * callback gets a success flag, a message and the list, which is null on every failure.
 * onAppUpdateChecked gets whether an update exists and whether it is forced.
 */
package app.selsavia;

import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;

import java.util.ArrayList;

public interface KitsAndItemsView {

    void onStatesLoaded(boolean success,String message,ArrayList<Location> locations);

    void onCitiesLoaded(boolean success,String message,ArrayList<Location> locations);

    void onPinsLoaded(boolean success,String message,ArrayList<Location> locations);

    void onCategoriesLoaded(boolean t,String tMessage,ArrayList<Category> categoryList);

    void onBusinessTypesLoaded(boolean b,String tMessage,ArrayList<BusinessTypes> businessTypeLists);

    void onAppUpdateChecked(boolean t,boolean b);

    void onCacheCleared(boolean t,String tMessage,ArrayList<DeletedDetails> deletedDetailsList);

    void onBrandsLoaded(boolean t,String tMessage,ArrayList<Brand> brandList);

}
