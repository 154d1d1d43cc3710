package app.selsavia;

/**
 * Every load reports through the attached view, so attachView must come first. Call rxUnsubscribe
 * when finished.
 */
public interface KitsAndItemsPresenter {

    void loadPins(int id,int type1,int type,boolean flag);

    void checkAppUpdate();

    void loadCategories(boolean default_category,int pick_up_id);

    void clearCache();

    void loadCities(int countryId,int type ,int x_ ,boolean f);

    void loadBrands(boolean addTitle, String storeTypeTabText);

    void loadBusinessTypes();

    void attachView(KitsAndItemsView kitsAndItemsView);

    void loadStates(int countryId,int type ,int x_, boolean f);

    void rxUnsubscribe();
}
