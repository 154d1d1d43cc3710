/*
 * Runs each screen request as an RxJava Single from SelsaViaRepository, subscribed on the io
 * scheduler and observed on the Android main thread. Each outcome goes to the attached
 * KitsAndItemsView as a success flag, a message and a list. attachView must run before any result
 * arrives, because every callback calls the view without a null check. Each request keeps its
 * subscription in its own Disposable field, and rxUnsubscribe disposes whichever of them are still
 * live. Category and brand lists are sorted by name and can get a leading placeholder row.
 */
package app.selsavia;

import com.branebex.smartcare.pojos.AppUpdate;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.common.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import com.branebex.smartcare.pojos.SpinnerItem;

public class KitsAndItemsPresenterImpl implements KitsAndItemsPresenter {
    /**
     * Source of all data and of the label strings used as messages; set once in the constructor.
     */
    private SelsaViaRepository repository;
    /**
     * Set by attachView and read on the main thread by every callback.
     */
    private KitsAndItemsView view;

    /**
     * Each of these fields holds only the latest subscription of its request. A second call before
     * the first finishes overwrites the field, so rxUnsubscribe can no longer reach the earlier
     * subscription.
     */
    private Disposable categoryDisposable;
    private Disposable businessTypeDisposable;
    private Disposable appUpdateDisposable;
    private Disposable clearDisposable;
    private Disposable brandDisposable;
    private Disposable pinDisposable;
    private Disposable cityDisposable;

    private Disposable stateDisposable,extraDisposable;

    private final String tag="KitsAndItemsStatusPresenter";

    public KitsAndItemsPresenterImpl(SelsaViaRepository r) {
        this.repository=r;
    }

    /**
     * Passes the four arguments to getLocations unchanged and reports the result through
     * onPinsLoaded.
     */
    @Override
    public void loadPins(int level,int parent,int id, boolean addSelect) {
        pinDisposable = repository.getLocations(level,parent,id,addSelect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<Location>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The location label is read when the answer is delivered, not when the
                        // request starts. When AppUtil.isEmpty reports it empty, fixed text
                        // replaces it; for example, an empty label on failure gives "Loading pins
                        // list failed".
                        String mes=repository.getLocationLabel();
                        if (e instanceof HttpException) {
                            view.onPinsLoaded(false, AppUtil.isEmpty(mes)?"Loading pins list failed":mes, null);
                        } else {
                            view.onPinsLoaded(false, AppUtil.isEmpty(mes)?"Loading pins list failed":mes, null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<Location> pincodeDetailsList) {
                        String mes=repository.getLocationLabel();
                        // A null list is reported as a failure with the same label fallback, and
                        // the null is passed on to the view.
                        if (pincodeDetailsList != null) {
                            view.onPinsLoaded(true, AppUtil.isEmpty(mes)?"Loading pins list success":mes, pincodeDetailsList);
                        } else {
                            view.onPinsLoaded(false, AppUtil.isEmpty(mes)?"Loading pins list failed":mes, pincodeDetailsList);
                        }
                    }
                });
    }

    /**
     * The update answer is carried through the deletion step. map discards the deleted rows and
     * re-emits appUpdate, and onErrorReturnItem does the same when deletion fails. A failure of
     * getAppUpdate itself skips the deletion and goes straight to onError.
     */
    @Override
    public void checkAppUpdate() {
        // The cache is cleared on every answer, before it is reported, so the startup loads that
        // follow cannot have their fresh rows deleted by the clearing. A failed clearing still
        // reports the answer.
        appUpdateDisposable = repository.getAppUpdate().flatMap(appUpdate -> repository.getDeletedDetails()
                .map(deleted -> appUpdate).onErrorReturnItem(appUpdate)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AppUpdate>() {
                    @Override
                    public void onSuccess(AppUpdate appUpdate) {
                        // A null answer is treated as no update available.
                        if(appUpdate!=null){
                            // version name with the dots removed, e.g. 1.0.22 -> 1022
                            long latestVersion = Long.valueOf("1.0.22".replaceAll("\\.",""));
                            // An update is offered only when the server version is strictly
                            // greater than the current one. A version of 1022 or lower gives
                            // (false, false), while 1023 gives (true, isForceUpdate()).
                            if(appUpdate.getVersion()<=latestVersion)
                                view.onAppUpdateChecked(false,false);
                            else
                                view.onAppUpdateChecked(true,appUpdate.isForceUpdate());
                        }
                        else
                            view.onAppUpdateChecked(false,false);

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Any failure is reported the same way as "no update", so the view never
                        // gets a forced-update flag from an error.
                        view.onAppUpdateChecked(false, false);
                    }
                });
    }


    /**
     * Fetches categories for the pick-up id, sorts them, and optionally puts a "Select Category"
     * entry in front before calling onCategoriesLoaded.
     */
    @Override
    public void loadCategories(boolean addTitle,int pickUpId) {
        categoryDisposable = repository.getCategories(pickUpId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<Category>>() {
                    @Override
                    public void onSuccess(ArrayList<Category> categories) {
                        // String.compareTo is case-sensitive, so "Zinc" sorts before "apple". Null
                        // entries, or entries with a null name, compare equal to any other entry.
                        Collections.sort(categories, new Comparator<Category>() {
                            @Override
                            public int compare(Category o1, Category o2) {
                                if(o1!=null && o2!=null && o1.getName()!=null && o2.getName()!=null)
                                    return o1.getName().compareTo(o2.getName());
                                return 0;
                            }
                        });
                        // The placeholder is inserted after sorting so it stays at index 0
                        // whatever the names are. Its id is SpinnerItem.SELECT_FILED.
                        if(addTitle)
                        categories.add(0,new Category("Select Category",SpinnerItem.SELECT_FILED,null));
                        // On success the repository's category label is used as the message as is,
                        // with no fallback text.
                        view.onCategoriesLoaded(true, repository.getCategoryLabel(), categories);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On failure the label is appended to a fixed prefix, and the list is
                        // null.
                        view.onCategoriesLoaded(false, "No categories details found:"+repository.getCategoryLabel(), null);
                    }
                });
    }

    /**
     * Deletes cached details through the repository. On success the deleted rows go to
     * onCacheCleared along with a fixed message.
     */
    @Override
    public void clearCache() {
        // Called from Home's clear-cache menu entry. Each call replaces clearDisposable.
        clearDisposable = repository.getDeletedDetails().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<DeletedDetails>>() {
                    @Override
                    public void onSuccess(ArrayList<DeletedDetails> deletedDetailsList) {
                        view.onCacheCleared(true,"Cache cleared successfully",deletedDetailsList);
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.onCacheCleared(false,"Clearing cache failed",null);
                    }
                });
    }

    /**
     * Same flow as loadPins, but results go through onCitiesLoaded and the fallback texts mention
     * cities.
     */
    @Override
    public void loadCities(int level,int parent,int id , boolean addSelect){
        cityDisposable = repository.getLocations(level,parent,id,addSelect).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<Location>>() {
                    @Override
                    public void onError(Throwable e) {
                        String mes=repository.getLocationLabel();
                        if (e instanceof HttpException) {
                            view.onCitiesLoaded(false, AppUtil.isEmpty(mes)?"Loading cities list failed":mes, null);
                        } else {
                            view.onCitiesLoaded(false, AppUtil.isEmpty(mes)?"Loading cities list failed":mes, null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<Location> cityDetailsList) {
                        String mes=repository.getLocationLabel();
                        if (cityDetailsList != null) {
                            view.onCitiesLoaded(true, AppUtil.isEmpty(mes)?"Loading cities list success":mes, cityDetailsList);
                        } else {
                            view.onCitiesLoaded(false, AppUtil.isEmpty(mes)?"Loading cities list failed":mes, cityDetailsList);
                        }
                    }
                });
    }

    /**
     * tabText goes straight to getBrands. The result is sorted and can get a "Select Brand"
     * placeholder, the same way categories do.
     */
    @Override
    public void loadBrands(boolean addTitle, String tabText) {
        brandDisposable = repository.getBrands(tabText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<Brand>>() {
                    @Override
                    public void onSuccess(ArrayList<Brand> brandList) {
                        // Uses the same ordering rules as the category sort: case-sensitive by
                        // name, with null entries or names comparing equal.
                        Collections.sort(brandList, new Comparator<Brand>() {
                            @Override
                            public int compare(Brand o1, Brand o2) {
                                if(o1!=null && o2!=null && o1.getName()!=null && o2.getName()!=null)
                                    return o1.getName().compareTo(o2.getName());
                                return 0;
                            }
                        });
                        if(addTitle)
                        brandList.add(0,new Brand("Select Brand",SpinnerItem.SELECT_FILED,null));
                        // On success the brand label is used as the message, with no fallback
                        // text.
                        view.onBrandsLoaded(true, repository.getBrandLabel(), brandList);
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.onBrandsLoaded(false, "No brand details found :"+repository.getBrandLabel(), null);
                    }
                });
    }

    /**
     * Business types are passed on unsorted and without a placeholder. A null list is reported as
     * a failure.
     */
    @Override
    public void loadBusinessTypes() {
        businessTypeDisposable = repository.getBusinessTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<BusinessTypes>>() {
                    @Override
                    public void onSuccess(ArrayList<BusinessTypes> businessTypeLists) {
                    if(businessTypeLists!=null)
                        view.onBusinessTypesLoaded(true, repository.getCategoryLabel(), businessTypeLists);
                    else view.onBusinessTypesLoaded(false, repository.getCategoryLabel(), businessTypeLists);
                }
                    @Override
                    public void onError(Throwable e) {
                        view.onBusinessTypesLoaded(false, "No business types found:"+repository.getCategoryLabel(), null);
                    }
                });
    }

    @Override
    public void attachView(KitsAndItemsView v) {
        // Replacing the view also redirects callbacks from requests that are already in flight.
        this.view=v;
    }


    /**
     * Same flow as loadPins, but results go through onStatesLoaded and the fallback texts mention
     * the state list.
     */
    @Override
    public void loadStates(int level,int parent,int id,boolean addSelect) {
        stateDisposable = repository.getLocations(level,parent,id,addSelect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<Location>>() {
                    @Override
                    public void onError(Throwable e) {
                        String mes=repository.getLocationLabel();
                        if (e instanceof HttpException) {
                            view.onStatesLoaded(false, AppUtil.isEmpty(mes)?"Loading state list failed":mes, null);
                        } else {
                            view.onStatesLoaded(false, AppUtil.isEmpty(mes)?"Loading state list failed":mes, null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<Location> stateDetailsList) {
                        String mes=repository.getLocationLabel();
                        if (stateDetailsList != null) {
                            view.onStatesLoaded(true, AppUtil.isEmpty(mes)?"Loading state list success":mes, stateDetailsList);
                        } else {
                            view.onStatesLoaded(false, AppUtil.isEmpty(mes)?"Loading state list failed":mes, stateDetailsList);
                        }
                    }
                });
    }

    /**
     * Disposing keeps pending callbacks from reaching the view. The null checks cover requests
     * that were never started. The fields are not cleared, so later loads simply replace them.
     */
    @Override
    public void rxUnsubscribe() {
        if(stateDisposable!=null && !stateDisposable.isDisposed())
            stateDisposable.dispose();
        if(cityDisposable!=null && !cityDisposable.isDisposed())
            cityDisposable.dispose();
        if(pinDisposable!=null && !pinDisposable.isDisposed())
            pinDisposable.dispose();
        if(extraDisposable!=null && !extraDisposable.isDisposed())
            extraDisposable.dispose();
        if(categoryDisposable!=null && !categoryDisposable.isDisposed())
            categoryDisposable.dispose();
        if(brandDisposable!=null && !brandDisposable.isDisposed())
            brandDisposable.dispose();
        if(clearDisposable!=null && !clearDisposable.isDisposed())
            clearDisposable.dispose();
        if(appUpdateDisposable!=null && !appUpdateDisposable.isDisposed())
            appUpdateDisposable.dispose();
        if(businessTypeDisposable!=null && !businessTypeDisposable.isDisposed())
            businessTypeDisposable.dispose();

    }

}
