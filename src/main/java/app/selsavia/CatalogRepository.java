/*
 * Turns catalog responses from CatalogApi into lists of Brand, Category, BusinessTypes and
 * Location objects and writes the parsed lists into BranebexDatabase tables before emitting them.
 * Each fetch reads a map whose keys are parsed as int ids, saves the response message in a field
 * that a matching getter returns later, and then inserts and emits the list. Locations are read
 * from the database first and fetched from the network only when the local list is shorter than a
 * size threshold. The network path stores every state, city and pin code and then filters its own
 * in-memory lists the same way the local path does. getDeletedDetails clears five tables and
 * reports one DeletedDetails for each table in a fixed order.
 */
package app.selsavia;

import app.api.CatalogApi;

import app.common.AppUtil;

import com.branebex.smartcare.pojos.AppUpdate;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;
import com.branebex.smartcare.pojos.sellkitspojos.TempCity;
import com.branebex.smartcare.pojos.sellkitspojos.TempState;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.functions.Function;
import com.branebex.smartcare.pojos.SpinnerItem;

/**
 * Loads brands, categories, business types and locations from CatalogApi and caches them in
 * BranebexDatabase. The message fields hold the text of the most recent response of each kind, so
 * they are overwritten by every call.
 */
public class CatalogRepository {

    /**
     * Every DAO call on it sits inside defer or a flatMap, so reads, inserts and deletes happen
     * when a returned stream runs, not when the method that built the stream is called.
     */
    private BranebexDatabase database;
    private BranebexSharedPreferences preferences;

    /**
     * brandMessage is written by fetchBrands and getBrandMap, categoryMessage by fetchCategories
     * and getCategoryMap, and locationMessage by fetchLocations, so each holds a value only after
     * a response has arrived; a request that fails before any response leaves the previous text in
     * place.
     */
    private String brandMessage;
    private String categoryMessage;
    private String locationMessage;

    /**
     * Both are set from the same business type response in fetchBusinessTypes and keep their
     * defaults, null and 0, until the first such response arrives.
     */
    private String businessTypeMessage;
    private int businessTypeStatus;

    /**
     * Every network request in this class starts here: the brand, category and business type calls
     * return a Maybe, while the location and update calls return a Single.
     */
    private CatalogApi api;

    /**
     * Only stores the three references; nothing is requested or read until a returned stream is
     * subscribed.
     */
    public CatalogRepository(CatalogApi api, BranebexDatabase database, BranebexSharedPreferences preferences) {
        this.api = api;
        this.database = database;
        this.preferences = preferences;
    }

    /**
     * Sorts valueSet in place and returns that same list, so the caller's list is changed too.
     * Names are compared with String.compareTo, which works character by character and is
     * case-sensitive: pin names are digit strings, so "110001" sorts before "90001" because '1' is
     * below '9'.
     */
    private ArrayList<Location> sortAndAddSelectOption(int level, ArrayList<Location> valueSet, boolean addSelect) {
        Collections.sort(valueSet, new Comparator<Location>() {
            @Override
            public int compare(Location o1, Location o2) {
                // Any pair in which either Location or either name is null counts as equal, so
                // such entries are not ordered by name.
                if (o1 != null && o2 != null && o1.getName() != null && o2.getName() != null) {
                    return o1.getName().compareTo(o2.getName());
                }
                return 0;
            }
        });
        // The placeholder is inserted at index 0 after sorting, so it always stays first and is
        // never ordered among the real names. Levels other than 1, 2 or 3 get no placeholder, even
        // when addSelect is true.
        if (addSelect) {
            switch (level) {
                case 1:
                    valueSet.add(0, new Location(SpinnerItem.SELECT_FILED, SpinnerItem.SELECT_FILED, 1, "Select State"));
                    break;
                case 2:
                    valueSet.add(0, new Location(SpinnerItem.SELECT_FILED, SpinnerItem.SELECT_FILED, 2, "Select City"));
                    break;
                case 3:
                    valueSet.add(0, new Location(SpinnerItem.SELECT_FILED, SpinnerItem.SELECT_FILED, 3, "Select Pin"));
                    break;
            }
        }
        return valueSet;
    }

    /**
     * Fetches brands map from network and stores the brands in local db
     */
    private Maybe<ArrayList<Brand>> fetchBrands(String categoryIds) {
        // Holds one of two requests; both yield a map whose keys are parsed as int ids, so a
        // single parsing step below serves both.
        Maybe<NetworkResponse<HashMap<String, String>>> networkCall;
        // A null categoryIds requests all brands. Otherwise it requests only the brands of the
        // given categories.
        if (categoryIds == null) {
            networkCall = this.api.getAllBrands();
        } else {
            // categoryIds is spliced into the JSON array as is, with no quoting. For example,
            // categoryIds = "3,5" sends {"category":[3,5]}, so categoryIds must already be a
            // comma-separated list of valid JSON values.
            networkCall = this.api.getBrands("{\"category\":[" + categoryIds + "]}");
        }
        return networkCall.flatMap(new Function<NetworkResponse<HashMap<String, String>>, MaybeSource<HashMap<String, String>>>() {
            @Override
            public MaybeSource<HashMap<String, String>> apply(NetworkResponse<HashMap<String, String>> response) {
                // The message is saved before the data is unwrapped, so getBrandMessage reflects
                // this response even when its payload is empty.
                brandMessage = response.getMessage();
                // Maybe.just rejects null in RxJava 2, so a response with null data ends the
                // stream with an error and never reaches the parsing step.
                return Maybe.just(response.getData());
            }
        }).flatMap(new Function<HashMap<String, String>, MaybeSource<ArrayList<Brand>>>() {
            @Override
            public MaybeSource<ArrayList<Brand>> apply(HashMap<String, String> brandHashMap) {
                ArrayList<Brand> brands = new ArrayList<>();
                Set<Map.Entry<String, String>> entrySet = brandHashMap.entrySet();
                if (entrySet != null) {
                    for (Map.Entry<String, String> entry : entrySet) {
                        if (entry != null) {
                            String key = entry.getKey(); //Actually id
                            String value = entry.getValue(); //Actually name

                            if (key != null && value != null) {
                                // Entries with a null key or a null value are dropped, and the key
                                // becomes the Brand's int id through AppUtil.parseIntSafe. The
                                // list follows HashMap iteration order, not the order of the
                                // response.
                                brands.add(new Brand(value, AppUtil.parseIntSafe(key), null));
                            }
                        }
                    }
                }
                // The insert happens before the list is emitted, so subscribers receive brands
                // that have already been written to the brand table. An empty response inserts
                // an empty list.
                database.getBrandDao().insertAll(brands);
                return Maybe.just(brands);
            }
        });
    }

    /**
     * Fetches business types map from network and stores them in local db
     */
    private Maybe<ArrayList<BusinessTypes>> fetchBusinessTypes() {
        // Follows the same shape as fetchBrands with a single request, but the values are
        // BusinessWrapper objects and only each wrapper's name is kept with the parsed key.
        // concatMap on a Maybe acts like flatMap here, because a Maybe emits at most once.
        return this.api.getBusinessTypes()
                .concatMap(new Function<NetworkResponse<HashMap<String, BusinessTypes.BusinessWrapper>>, MaybeSource<HashMap<String, BusinessTypes.BusinessWrapper>>>() {
                    @Override
                    public MaybeSource<HashMap<String, BusinessTypes.BusinessWrapper>> apply(NetworkResponse<HashMap<String, BusinessTypes.BusinessWrapper>> networkResponse) {
                        // Both the message and the status are taken from the envelope before its
                        // data is unwrapped.
                        businessTypeMessage = networkResponse.getMessage();
                        businessTypeStatus = networkResponse.getStatus();
                        return Maybe.just(networkResponse.getData());
                    }
                }).flatMap(new Function<HashMap<String, BusinessTypes.BusinessWrapper>, MaybeSource<ArrayList<BusinessTypes>>>() {
                    @Override
                    public MaybeSource<ArrayList<BusinessTypes>> apply(HashMap<String, BusinessTypes.BusinessWrapper> wrapperHashMap) {
                        ArrayList<BusinessTypes> butypes = new ArrayList<>();
                        if (wrapperHashMap != null) {
                            Set<Map.Entry<String, BusinessTypes.BusinessWrapper>> entrySet = wrapperHashMap.entrySet();
                            if (entrySet != null) {
                                for (Map.Entry<String, BusinessTypes.BusinessWrapper> entry : entrySet) {
                                    String key = entry.getKey();
                                    BusinessTypes.BusinessWrapper wrapper = entry.getValue();
                                    if (key != null && wrapper != null) {
                                        // A wrapper with a null name still produces an entry; only
                                        // a null key or a null wrapper is skipped.
                                        BusinessTypes businessTypes = new BusinessTypes(AppUtil.parseIntSafe(key), wrapper.getName());
                                        butypes.add(businessTypes);
                                    }
                                }

                            }
                        }
                        // The business type table is written before the list is emitted;
                        // deletedBusinessTypes clears this same table.
                        database.getBusinessTypesDao().insertAll(butypes);
                        return Maybe.just(butypes);
                    }
                });
    }

    /**
     * Fetches categories map from network and stores them in local db
     */
    private Maybe<ArrayList<Category>> fetchCategories(boolean isTopLevel, int id) {
        // When isTopLevel is true, id is ignored and category 1 is requested. getCategories, the
        // only caller in this class, passes false, so its id reaches the api unchanged.
        int categoryId;
        if (isTopLevel) {
            categoryId = 1;
        } else {
            categoryId = id;
        }
        return this.api.getCategories(categoryId)
                .concatMap(new Function<NetworkResponse<HashMap<String, String>>, MaybeSource<HashMap<String, String>>>() {
                    @Override
                    public MaybeSource<HashMap<String, String>> apply(NetworkResponse<HashMap<String, String>> response) {
                        // This writes the same field that getCategoryMap writes, so whichever of
                        // the two responds last decides what getCategoryMessage returns.
                        categoryMessage = response.getMessage();
                        return Maybe.just(response.getData());
                    }
                }).flatMap(new Function<HashMap<String, String>, MaybeSource<ArrayList<Category>>>() {
                    @Override
                    public MaybeSource<ArrayList<Category>> apply(HashMap<String, String> categoryHashMap) {
                        ArrayList<Category> categories = new ArrayList<>();
                        if (categoryHashMap != null) {
                            Set<Map.Entry<String, String>> entrySet = categoryHashMap.entrySet();
                            if (entrySet != null) {
                                for (Map.Entry<String, String> entry : entrySet) {
                                    String key = entry.getKey(); //Actually id
                                    String value = entry.getValue(); //Actually name
                                    if (key != null && value != null) {
                                        // Parsed like brands: the key becomes the int id through
                                        // AppUtil.parseIntSafe, and entries with a null key or a
                                        // null value are skipped.
                                        categories.add(new Category(value, AppUtil.parseIntSafe(key), null));
                                    }
                                }
                            }
                        }
                        // Categories are written to the category table before being emitted.
                        database.getCategoryDao().insertAll(categories);
                        return Maybe.just(categories);
                    }
                });
    }

    /**
     * Gets application update information
     *
     * @return Single<AppUpdate>
     */
    public Single<AppUpdate> getAppUpdate() {

        // The flatMap returns the received AppUpdate unchanged, so the result emits exactly what
        // api.getAppUpdate emits, errors included.
        return api.getAppUpdate()
                .flatMap(new Function<AppUpdate, SingleSource<? extends AppUpdate>>() {
                    @Override
                    public SingleSource<? extends AppUpdate> apply(AppUpdate appUpdate) {
                        return Single.just(appUpdate);
                    }
                });
    }

    public Single<ArrayList<DeletedDetails>> getDeletedDetails() {

        // Single.zip subscribes to the five deferred sources in argument order, so the tables are
        // cleared in this order: locations, categories, brands, push payloads, business types. The
        // list holds their results at indexes 0 to 4 in that same order. Indexes 3 and 4 both
        // carry the label "FCM", so callers tell them apart by position. If any source errors, zip
        // signals that error and no list is emitted.
        return Single.zip(deletedLocations(), deletedCategories(), deletedBrands(),
                deletedFcmRecords(), deletedBusinessTypes(), new io.reactivex.functions.Function5<DeletedDetails, DeletedDetails, DeletedDetails,
                        DeletedDetails, DeletedDetails, ArrayList<DeletedDetails>>() {

                    @Override
                    public ArrayList<DeletedDetails> apply(DeletedDetails deletedLocations, DeletedDetails deletedCategories,
                                                       DeletedDetails deletedBrands, DeletedDetails deletedFcmRecords,
                                                       DeletedDetails deletedBusinessTypes) {
                        ArrayList<DeletedDetails> deletedDetails = new ArrayList<>();
                        deletedDetails.add(deletedLocations);
                        deletedDetails.add(deletedCategories);
                        deletedDetails.add(deletedBrands);
                        deletedDetails.add(deletedFcmRecords);
                        deletedDetails.add(deletedBusinessTypes);

                        return deletedDetails;
                    }
                }).flatMap(new Function<ArrayList<DeletedDetails>, SingleSource<ArrayList<DeletedDetails>>>() {
                    @Override
                    public SingleSource<ArrayList<DeletedDetails>> apply(ArrayList<DeletedDetails> deletedDetails) {
                        // Identity step: the zipped list passes through unchanged.
                        return Single.just(deletedDetails);
                    }
                });
    }

    /**
     * Fetches brands map from network without inserting into local db
     */
    public Maybe<HashMap<String, String>> getBrandMap(String categoryIds) {
        // Builds the same two requests as fetchBrands, including the unquoted splice of
        // categoryIds, but emits the raw map with its string keys and writes nothing to the
        // database. It still overwrites brandMessage.
        Maybe<NetworkResponse<HashMap<String, String>>> networkCall;
        if (categoryIds == null) {
            networkCall = this.api.getAllBrands();
        } else {
            networkCall = this.api.getBrands("{\"category\":[" + categoryIds + "]}");
        }
        return networkCall.flatMap(new Function<NetworkResponse<HashMap<String, String>>, MaybeSource<HashMap<String, String>>>() {
            @Override
            public MaybeSource<HashMap<String, String>> apply(NetworkResponse<HashMap<String, String>> response) {
                brandMessage = response.getMessage();
                return Maybe.just(response.getData());
            }
        });
    }

    /**
     * Fetches categories map from network without inserting into local db
     */
    public Maybe<HashMap<String, String>> getCategoryMap(int categoryId) {
        // Unlike getCategories, this passes categoryId straight to the api with no top-level
        // substitution, and it emits the map with its string keys without writing the category
        // table.
        return this.api.getCategories(categoryId)
                .concatMap(new Function<NetworkResponse<HashMap<String, String>>, MaybeSource<HashMap<String, String>>>() {
                    @Override
                    public MaybeSource<HashMap<String, String>> apply(NetworkResponse<HashMap<String, String>> response) {
                        categoryMessage = response.getMessage();
                        return Maybe.just(response.getData());
                    }
                });
    }

    /**
     * Returns desired locations from locally cached data,
     * and wraps it inside api call.
     *
     * @param level     int.
     * @param parent    int.
     * @param id        int.
     * @param addSelect boolean.
     * @return Single<ArrayList<Location>>
     */
    private synchronized Single<ArrayList<Location>> loadLocalLocations(final int level, final int parent, final int id, final boolean addSelect) {

        // Single.defer delays the queries until subscription, so each subscriber reads the
        // database at that moment. The synchronized modifier covers only the creation of this
        // deferred Single, not the queries inside it.
        return Single.defer(new Callable<SingleSource<ArrayList<Location>>>() {
            @Override
            public SingleSource<ArrayList<Location>> call() {

                ArrayList<Location> desiredLoc = new ArrayList<>();
                switch (level) {
                    case 1:
                        AppUtil.logDebug("SPLASH_GETTING:", "STATE");
                        desiredLoc.clear();
                        // States are selected by type alone; parent plays no part at level 1.
                        List<Location> states = database.getLocationDao().getByType(level);
                        if (states != null && states.size() > 0) {
                            desiredLoc.addAll(states);
                        }
                        break;
                    case 2:
                        AppUtil.logDebug("SPLASH_GETTING:", "CITY");
                        desiredLoc.clear();
                        // Cities take their parent from state ids and pins take theirs from city
                        // ids, so with parent 5 a city of state 5 and a pin of city 5 both carry
                        // parent 5; the type check keeps only the city.
                        List<Location> cities = database.getLocationDao().getByParent(parent);
                        if (cities != null && cities.size() > 0) {
                            for (Location c : cities) {
                                if (c != null && c.getType() == level) {
                                    desiredLoc.add(c);
                                }
                            }
                        }
                        break;
                    case 3:
                        AppUtil.logDebug("SPLASH_GETTING:", "PIN");
                        desiredLoc.clear();
                        List<Location> pins = database.getLocationDao().getByParent(parent);
                        if (pins != null && pins.size() > 0) {
                            for (Location p : pins) {
                                if (p != null && p.getType() == level) {
                                    desiredLoc.add(p);
                                }
                            }
                        }
                        break;
                    default:
                        AppUtil.logDebug("SPLASH_GETTING:", "DEFAULT");
                        desiredLoc.clear();
                        // Any level other than 1, 2 or 3 looks up one row by id and ignores
                        // parent; a missing row leaves the list empty.
                        Location tmLocation = database.getLocationDao().getById(id);
                        if (tmLocation != null) {
                            desiredLoc.add(tmLocation);
                        }
                        break;
                }
                // Sorting and the placeholder are applied here just as on the network path, so
                // local and fetched results come back in the same form.
                return Single.just(sortAndAddSelectOption(level, desiredLoc, addSelect));
            }
        });
    }

    /**
     * Fetches all locations from network and returns desired locations as well,
     * and wraps it inside api call.
     *
     * @param level     int.
     * @param parent    int.
     * @param id        int.
     * @param addSelect boolean.
     * @return Single<ArrayList<Location>>
     */
    private Single<ArrayList<Location>> fetchLocations(final int level, final int parent, final int id, final boolean addSelect) {
        // Downloads the whole state, city and pin tree on every call, whatever the level, and
        // stores all of it; level, parent and id only choose which slice is returned.
        return api.getLocations()
                .flatMap(new Function<NetworkResponse<HashMap<String, TempState>>, SingleSource<ArrayList<Location>>>() {
                    @Override
                    public SingleSource<ArrayList<Location>> apply(NetworkResponse<HashMap<String, TempState>> response) {
                        // The message is saved before parsing, so getLocationMessage reflects this
                        // response even when its data map is null.
                        locationMessage = response.getMessage();
                        HashMap<String, TempState> tmStateHashMap = response.getData();
                        ArrayList<Location> states = new ArrayList<>();
                        ArrayList<Location> cities = new ArrayList<>();
                        ArrayList<Location> pins = new ArrayList<>();
                        if (tmStateHashMap != null) {
                            for (Map.Entry<String, TempState> entry : tmStateHashMap.entrySet()) {
                                // The map is nested: each state entry holds its cities, and each
                                // city holds its pin codes. A state key "7" with a city key "12"
                                // holding pin 560001 yields Location(7, 0, 1, name), Location(12,
                                // 7, 2, name) and Location(560001, 12, 3, "560001"). States get
                                // parent 0 and type 1, cities point at their state with type 2,
                                // and pins point at their city with type 3.
                                int state_id = AppUtil.parseIntSafe(entry.getKey());
                                TempState tmState = entry.getValue();
                                if (tmState != null) {
                                    states.add(new Location(state_id, 0, 1, tmState.getName()));
                                    HashMap<String, TempCity> tmCityHashMap = tmState.getCities();
                                    if (tmCityHashMap != null) {
                                        Set<Map.Entry<String, TempCity>> tmCityEntrySet = tmCityHashMap.entrySet();
                                        if (tmCityEntrySet != null) {
                                            for (Map.Entry<String, TempCity> tmCityEntry : tmCityEntrySet) {

                                                int city_id = AppUtil.parseIntSafe(tmCityEntry.getKey());
                                                TempCity tmCity = tmCityEntry.getValue();
                                                if (tmCity != null) {
                                                    cities.add(new Location(city_id, state_id, 2, tmCity.getName()));
                                                    ArrayList<Integer> pinCodes = tmCity.getPinCodes();
                                                    if (pinCodes != null) {
                                                        for (Integer tPin : pinCodes) {
                                                            // A pin's id is the pin code itself, and its name is
                                                            // that code as a decimal string.
                                                            pins.add(new Location(tPin, city_id, 3, tPin + ""));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //Placed states, cities and pins fetched from network into database.
                        ArrayList<Location> allLocations = new ArrayList<>();
                        // Any exception from building or inserting the combined list is dropped,
                        // so a failed write still lets the fetched slice be returned; the
                        // selection below reads the in-memory lists, not the database.
                        try {
                            allLocations.addAll(states);
                            allLocations.addAll(cities);
                            allLocations.addAll(pins);
                            database.getLocationDao().insertAll(allLocations);
                        } catch (Exception onEr) {
                        }
                        // These filters mirror loadLocalLocations but run over the lists that were
                        // just built.
                        ArrayList<Location> desiredLoc = new ArrayList<>();
                        switch (level) {
                            case 1:
                                desiredLoc.addAll(states);
                                break;
                            case 2:
                                // Only the chosen type's list is scanned, so a pin whose city id
                                // equals parent is not pulled into a city result.
                                for (Location c : cities) {
                                    if (c.getParent() == parent) {
                                        desiredLoc.add(c);
                                    }
                                }
                                break;
                            case 3:
                                for (Location p : pins) {
                                    if (p.getParent() == parent) {
                                        desiredLoc.add(p);
                                    }
                                }
                                break;
                            default:
                                // The default case scans states, cities and pins together, so if a
                                // state and a city share the id, both are returned.
                                for (int k = 0; k < allLocations.size(); k++) {
                                    if (allLocations.get(k).getId() == id) {
                                        desiredLoc.add(allLocations.get(k));
                                    }
                                }
                                break;
                        }
                        // Goes through the same sort and placeholder step as the local path.
                        return Single.just(sortAndAddSelectOption(level, desiredLoc, addSelect));
                    }
                });
    }

    /**
     * Gets deleted brand details, and wraps it inside api call.
     *
     * @return Single<DeletedDetails>
     */
    private Single<DeletedDetails> deletedBrands() {

        // Deferred, so the table is cleared only when getDeletedDetails is subscribed, and again
        // on each later subscription.
        return Single.defer(new Callable<SingleSource<DeletedDetails>>() {
            @Override
            public SingleSource<DeletedDetails> call() {
                // DeletedDetails pairs the value that deleteAll returns with a label naming the
                // table.
                return Single.just(new DeletedDetails(database.getBrandDao().deleteAll(), "Brands"));
            }
        });
    }

    /**
     * Gets deleted business type details, reported as "FCM", and wraps it inside api call.
     *
     * @return Single<DeletedDetails>
     */
    private Single<DeletedDetails> deletedBusinessTypes() {

        return Single.defer(new Callable<SingleSource<DeletedDetails>>() {
            @Override
            public SingleSource<DeletedDetails> call() {
                // Clears the business type table, which is the table that fetchBusinessTypes fills,
                // under the label "FCM".
                return Single.just(new DeletedDetails(database.getBusinessTypesDao().deleteAll(), "FCM"));
            }
        });
    }

    /**
     * Gets deleted category details, and wraps it inside api call.
     *
     * @return Single<DeletedDetails>
     */
    private Single<DeletedDetails> deletedCategories() {

        return Single.defer(new Callable<SingleSource<DeletedDetails>>() {
            @Override
            public SingleSource<DeletedDetails> call() {
                // Clears the category table that fetchCategories fills.
                return Single.just(new DeletedDetails(database.getCategoryDao().deleteAll(), "Categories"));
            }
        });
    }

    /**
     * Gets deleted fcm record details, and wraps it inside api call.
     *
     * @return Single<DeletedDetails>
     */
    private Single<DeletedDetails> deletedFcmRecords() {

        return Single.defer(new Callable<SingleSource<DeletedDetails>>() {
            @Override
            public SingleSource<DeletedDetails> call() {
                // Clears the push payload table, also under the label "FCM".
                return Single.just(new DeletedDetails(database.getFcmPayloadDao().deleteAll(), "FCM"));
            }
        });
    }

    /**
     * Gets deleted location details, and wraps it inside api call.
     *
     * @return Single<DeletedDetails>
     */
    private Single<DeletedDetails> deletedLocations() {

        return Single.defer(new Callable<SingleSource<DeletedDetails>>() {
            @Override
            public SingleSource<DeletedDetails> call() {
                // Clears the location table, which holds states, cities and pins together.
                return Single.just(new DeletedDetails(database.getLocationDao().deleteAll(), "Locations"));
            }
        });
    }

    /**
     * Gets brand response message.
     */
    public String getBrandMessage() {
        // Returns the message from the last brand response handled by fetchBrands or getBrandMap,
        // or null before any response; read it after the brand stream has emitted.
        return brandMessage;
    }

    /**
     * Gets brands, and wraps it inside api call.
     */
    public Single<ArrayList<Brand>> getBrands(String categoryIds) {
        // Each call makes a network request and rewrites the brand table.
        return fetchBrands(categoryIds).toSingle();
    }

    /**
     * Gets business types, and wraps it inside api call.
     */
    public Single<ArrayList<BusinessTypes>> getBusinessTypes() {
        // toSingle turns an empty Maybe into a NoSuchElementException error, so a business type
        // request that completes without a value fails instead of emitting nothing.
        return fetchBusinessTypes().toSingle();
    }

    /**
     * Gets categories, and wraps it inside api call.
     */
    public Single<ArrayList<Category>> getCategories(int id) {
        // Passes false, so id is sent as given, and the parsed categories are written to the
        // category table before they are emitted.
        return fetchCategories(false, id).toSingle();
    }

    /**
     * Gets categories response message.
     */
    public String getCategoryMessage() {
        // Returns the message from the last category response, whether it came from getCategories
        // or getCategoryMap, or null before any response.
        return categoryMessage;
    }

    /**
     * Gets desired locations from local db or network call if needed.
     *
     * @param level     int.
     * @param parent    int.
     * @param id        int.
     * @param addSelect boolean.
     * @return Single<ArrayList<Location>>
     */
    public synchronized Single<ArrayList<Location>> getLocations(final int level, final int parent, final int id, final boolean addSelect) {

        // Reads the cache first and calls fetchLocations only when the cached list is too short,
        // so both paths give results with the same sorting and placeholder.
        return loadLocalLocations(level, parent, id, addSelect)
                .flatMap(new Function<ArrayList<Location>, SingleSource<ArrayList<Location>>>() {
                    @Override
                    public SingleSource<ArrayList<Location>> apply(ArrayList<Location> locations) {
                        // With addSelect, the list already starts with a placeholder, so more than
                        // one entry means at least one real row. For example, at level 2 with no
                        // cached cities the list is just [Select City], size 1, so the network is
                        // used. Without addSelect, any entry at all counts as a hit.
                        if (addSelect && locations.size() > 1) {
                            return Single.just(locations);
                        } else if (!addSelect && locations.size() > 0) {
                            return Single.just(locations);
                        }
                        // The network result is emitted as it is, even if it is also empty or
                        // holds only the placeholder; no second size check is made.
                        return fetchLocations(level, parent, id, addSelect);
                    }
                });
    }

    /**
     * Gets location response message
     */
    public String getLocationMessage() {
        // Returns the message from the last location response, or null if no network fetch has run
        // yet; a fully cached lookup leaves it unchanged.
        return locationMessage;
    }
}
