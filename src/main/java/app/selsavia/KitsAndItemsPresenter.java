/*
 * Contract the kits-and-items screen uses to start catalog, location, update and cache requests.
 * Results come back through the KitsAndItemsView given to attachView, and rxUnsubscribe cancels
 * pending work.
 */
package app.selsavia;

public interface KitsAndItemsPresenter {

    void loadPins(int level,int parent,int id,boolean addSelect);

    void checkAppUpdate();

    void loadCategories(boolean default_category,int pick_up_id);

    void clearCache();

    void loadCities(int level,int parent,int id,boolean addSelect);

    void loadBrands(boolean addTitle, String storeTypeTabText);

    void loadBusinessTypes();

    void attachView(KitsAndItemsView kitsAndItemsView);

    void loadStates(int level,int parent,int id,boolean addSelect);

    void rxUnsubscribe();
}
