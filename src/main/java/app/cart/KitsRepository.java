/*
 * Calls the cart and kit endpoints and shapes their replies into lists of KitsSummaryItem. Cart
 * calls go straight to CartKitsApi with an auth header built once in the constructor. The
 * sold-kits fetch runs seven sources through Maybe.zip: kit statuses, four category maps, the
 * brand map and the kits page. It merges their names into each item, then asks Tracker for payment
 * statuses keyed by kit id. The message of the last non-empty sold-kits response is kept for the
 * presenter to read.
 */
package app.cart;

import com.google.gson.Gson;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.KitsSummaryWrapper;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SoldKitsRequest;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.api.CartKitsApi;
import app.api.KitStatusApi;
import app.common.AppUtil;
import app.selsavia.CatalogRepository;

import paymentstatus.Tracker;

import io.reactivex.functions.Function7;
import io.reactivex.functions.Function;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class KitsRepository {

    private CartKitsApi service;
    private KitStatusApi kitStatusApi;
    private CatalogRepository resources;
    /**
     * Built once from the stored user token, so this instance never sees a token saved after it
     * was constructed.
     */
    private String token;
    private Tracker tracker;
    /**
     * Written only inside the sold-kits zip and never cleared, so it keeps its value until another
     * fetch with results replaces it.
     */
    private String message;

    public KitsRepository(CartKitsApi service,
                          KitStatusApi kitStatusApi,
                          CatalogRepository resources,
                          BranebexSharedPreferences branebexSharedPreferences,
                          Tracker tracker){
        this.service=service;
        this.kitStatusApi=kitStatusApi;
        this.resources=resources;
        this.tracker=tracker;
        // The header value is "Token " followed by the stored token; for example, a stored abc123
        // becomes "Token abc123".
        this.token="Token "+branebexSharedPreferences.getUserToke();
    }

    public Single<NetworkResponseWithoutData> addToCart(AddtoCartRequest request) {
        // The flatMap re-wraps each response in Single.just, so the result carries the same value
        // as the API Single.
        return service.addToCart(token,request).flatMap(new Function<NetworkResponseWithoutData, SingleSource<NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<NetworkResponseWithoutData> apply(NetworkResponseWithoutData response) {
                return Single.just(response);
            }
        });
    }
    public Single<ArrayList<KitsSummaryItem>> fetchCart (ViewCart viewCart) {
        return service.viewCart(token,viewCart).flatMap(new Function<NetworkResponse<KitsSummaryWrapper>, SingleSource<? extends ArrayList<KitsSummaryItem>>>() {
            @Override
            public SingleSource<? extends ArrayList<KitsSummaryItem>> apply(@NonNull NetworkResponse<KitsSummaryWrapper> response) {
                // Unwraps the envelope to its results list. getData() must be non-null here;
                // otherwise the Single fails and the presenter's onError runs.
                return Single.just(response.getData().getResults());
            }
        });
    }

    public Single<ArrayList<KitsSummaryItem>> fetchSoldKits(final boolean isShowAll, final String fromDate, final String toDate, final int pageNo, final int pageSize, final SoldKitsRequest soldKitsRequest) {
        // Maybe.zip waits for all seven sources and emits once. If any source fails the chain
        // fails, and if any completes empty the chain completes empty, which toSingle then turns
        // into an error.
        return Maybe.zip(kitStatusApi.getKitStatuses(),
                resources.getCategoryMap(4),
                resources.getCategoryMap(128),
                resources.getCategoryMap(256),
                resources.getCategoryMap(512),
                resources.getBrandMap(null),
                isShowAll?service.getKits(token,pageNo,pageSize,new Gson().toJson(soldKitsRequest)):service.getKitsByDate(token,fromDate,toDate),
                new Function7<NetworkResponse<HashMap<String, String>>, HashMap<String, String>, HashMap<String,String>, HashMap<String, String>, HashMap<String, String>, HashMap<String, String>, NetworkResponse<KitsSummaryWrapper>, NetworkResponse<KitsSummaryWrapper>>() {
                    // Fills in status names, trimmed sale dates and category names on the sold kits
                    @NonNull
                    @Override
                    public NetworkResponse<KitsSummaryWrapper> apply(@NonNull NetworkResponse<HashMap<String, String>> statuses, @NonNull HashMap<String, String> homeAppliances, @NonNull HashMap<String, String> furniture, @NonNull HashMap<String, String> healthCare, @NonNull HashMap<String, String> premiumWatches, @NonNull HashMap<String, String> brands, @NonNull NetworkResponse<KitsSummaryWrapper> kitsResponse) {
                        if (statuses != null) {
                            // Enrichment happens only when the statuses, the response, its data
                            // and a non-empty results list are all present. Otherwise the response
                            // passes through untouched and message keeps its old value.
                            if(kitsResponse!=null && statuses.getData()!=null && kitsResponse.getData()!=null && kitsResponse.getData().getResults()!=null && kitsResponse.getData().getResults().size()>0) {
                                HashMap<String, String> data = statuses.getData();
                                // Merged lookup from category id to name. On a duplicate id, later
                                // maps overwrite earlier ones, so the premium watches map wins.
                                HashMap<String, String> categoryHashMap=new HashMap<>();
                                // Each category map is merged only if present, so a missing map
                                // just leaves its names out of the lookup.
                                if(homeAppliances!=null){
                                    categoryHashMap.putAll(homeAppliances);
                                }
                                if(furniture!=null){
                                    categoryHashMap.putAll(furniture);
                                }
                                if(healthCare!=null){
                                    categoryHashMap.putAll(healthCare);
                                }
                                if(premiumWatches!=null) {
                                    categoryHashMap.putAll(premiumWatches);
                                }

                                for(int i=0;i<kitsResponse.getData().getResults().size();i++ ){
                                    // Status codes are looked up as strings; for example, a kit
                                    // status of 3 is looked up under the key "3". A missing or
                                    // empty name becomes "Unknown".
                                    String kitStatus = data.get(kitsResponse.getData().getResults().get(i).getKit().getStatus() + "");
                                    kitsResponse.getData().getResults().get(i).getKit().setStatusName(AppUtil.isEmpty(kitStatus) ? "Unknown" : kitStatus);
                                    // The sale date is trimmed and then cut to at most ten
                                    // characters. For example, a 19-character value keeps its
                                    // first 10 characters, and a value of 10 or fewer stays whole.
                                    kitsResponse.getData().getResults().get(i).getKit().setSoldon(kitsResponse.getData().getResults().get(i).getKit().getSoldon().trim());
                                    kitsResponse.getData().getResults().get(i).getKit().setSoldon(kitsResponse.getData().getResults().get(i).getKit().getSoldon().length() > 10 ? kitsResponse.getData().getResults().get(i).getKit().getSoldon().substring(0,10) : kitsResponse.getData().getResults().get(i).getKit().getSoldon());

                                    // The category name is set only when the item exists and its
                                    // id, as a string, is found in the merged map; otherwise the
                                    // item keeps whatever name it had. The brands map is not used
                                    // in this loop.
                                    if(kitsResponse.getData().getResults().get(i).getItem()!=null && categoryHashMap.size()>0 && categoryHashMap.get(kitsResponse.getData().getResults().get(i).getItem().getCategory_id()+"")!=null){
                                        kitsResponse.getData().getResults().get(i).getItem().setCategory_name(categoryHashMap.get(kitsResponse.getData().getResults().get(i).getItem().getCategory_id()+""));
                                    }
                                }
                                // This is the only place message is set, which is why cart and
                                // add-to-cart errors show it only after a successful sold-kits
                                // fetch.
                                message = kitsResponse.getMessage();
                            }
                        }
                        return kitsResponse;
                    }
                })
                .flatMap(new Function<NetworkResponse<KitsSummaryWrapper>, MaybeSource<KitsSummaryWrapper>>() {
                    @Override
                    public MaybeSource<KitsSummaryWrapper> apply(NetworkResponse<KitsSummaryWrapper> response) {
                        // Unwraps the response to its data object; the next step unwraps that to
                        // the item list.
                        return Maybe.just(response.getData());
                    }
                })
                .flatMap(new Function<KitsSummaryWrapper, MaybeSource<ArrayList<KitsSummaryItem>>>() {
                    @Override
                    public MaybeSource<ArrayList<KitsSummaryItem>> apply(KitsSummaryWrapper kitsSummaryWrapper) {
                        return Maybe.just(kitsSummaryWrapper.getResults());
                    }
                })
                .flatMap(new Function<ArrayList<KitsSummaryItem>, MaybeSource<ArrayList<KitsSummaryItem>>>() {
                    @Override
                    public MaybeSource<ArrayList<KitsSummaryItem>> apply(ArrayList<KitsSummaryItem> kitSummary) {
                        // Joins the kit ids with commas; for example, ids 5, 9 and 12 give
                        // "5,9,12", and an empty list gives "".
                        String str2 = "";
                        for (int i = 0; i < kitSummary.size(); i++) {
                            if (i == 0) {
                                str2 = str2 + kitSummary.get(i).getKit().getId();
                            } else {
                                str2 = str2 + "," + kitSummary.get(i).getKit().getId();
                            }
                        }
                        // The payment lookup is the final step, so the list the presenter receives
                        // already carries its payment fields.
                        return applyPaymentStatus(str2, kitSummary);
                    }
                })
                .toSingle();
    }

    // Looks up payment statuses for the comma-separated kit ids and marks the items
    private Maybe<ArrayList<KitsSummaryItem>> applyPaymentStatus(final String kitAndItemId, final ArrayList<KitsSummaryItem> items) {
        // The list returned is the same list that was passed in, with its items changed in place.
        return tracker.getPaymentStatuses(kitAndItemId)
                .flatMap(new Function<HashMap<Integer, String>, MaybeSource<ArrayList<KitsSummaryItem>>>() {
                    @Override
                    public MaybeSource<ArrayList<KitsSummaryItem>> apply(HashMap<Integer, String> responseMap) {
                        // If the status map is null or empty, the items come back unchanged and
                        // keep any payment fields they already had.
                        if (responseMap!=null && responseMap.size()>0) {
                            if(items!=null && items.size()>0){
                                for (int i = 0; i < items.size(); i++) {
                                    String paymentStatus = responseMap.get(items.get(i).getKit().getId());
                                    if (paymentStatus != null) {
                                        items.get(i).setPaymentStatus(paymentStatus);
                                        // The item is marked active only when its status is
                                        // "SUCCESS", in any letter case. Other statuses are
                                        // stored, but the active flag is left as it was.
                                        if (paymentStatus.equalsIgnoreCase("SUCCESS")) {
                                            items.get(i).setPaymentActive(true);
                                        }
                                    } else {
                                        // Kits absent from the map get an empty status and are
                                        // marked inactive.
                                        items.get(i).setPaymentStatus("");
                                        items.get(i).setPaymentActive(false);
                                    }
                                }
                            }
                        }
                        return Maybe.just(items);
                    }
                });
    }

    public String getMessage() {
        // Returns null until the first sold-kits fetch with results has stored a message.
        return message;
    }
}
