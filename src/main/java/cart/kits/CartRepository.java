/*
 * Talks to the cart API and merges its results with lookup data before they reach the adapter.
 * fetchKitsSummary waits for kit status names, four category maps, a brand map and the cart
 * contents. It fills in each cart item's status name, trimmed sale date and category name, then
 * adds payment statuses from the tracker and emits the item list. deleteCart and fetchPaymentLink
 * pass single API calls through. Every request sends the authorization string built at
 * construction, and the message from the last non-empty cart load is kept for getCartMessage.
 */
package cart.kits;

import android.util.Log;

import io.reactivex.functions.Function7;
import io.reactivex.functions.Function;

import com.branebex.smartcare.pojos.DeleteCartRequest;
import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.KitsSummaryWrapper;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.CartApi;
import app.api.KitStatusApi;
import app.common.AppUtil;
import app.selsavia.CatalogRepository;
import paymentstatus.Tracker;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class CartRepository {

    /**
     * Written only on the non-empty path of the fetchKitsSummary combiner and read by the
     * presenter through the adapter; it is null until then.
     */
    private String cartMessage;
    /**
     * Holds the message and status of the latest fetchPaymentLink response and is overwritten by
     * each new one.
     */
    private String paymentMessage;
    private int paymentStatus;
    private CartApi cartApi;
    private KitStatusApi lookupApi;
    private CatalogRepository catalogRepository;
    private Tracker paymentStatusTracker;
    private String authToken;

    public CartRepository(CartApi cartApi, KitStatusApi lookupApi, CatalogRepository catalogRepository, BranebexSharedPreferences sharedPreferences, Tracker paymentStatusTracker) {
        this.cartApi = cartApi;
        this.lookupApi = lookupApi;
        this.catalogRepository = catalogRepository;
        this.paymentStatusTracker = paymentStatusTracker;
        // The token is read once here, so a token stored after this repository is built is not
        // sent by it.
        this.authToken = "Token " + sharedPreferences.getUserToke();
    }

    public Single<NetworkResponseWithoutData> deleteCart(DeleteCartRequest deleteCartRequest) {
        // The flatMap re-emits the response unchanged, so callers receive exactly what
        // removeFromCart returns.
        return cartApi.removeFromCart(authToken, deleteCartRequest).flatMap(new Function<NetworkResponseWithoutData, SingleSource<NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<NetworkResponseWithoutData> apply(NetworkResponseWithoutData networkResponse) {
                return Single.just(networkResponse);
            }
        });
    }

    /**
     * Mutates the given list in place and emits that same list once the tracker's status map
     * arrives. If the map or the list is null or empty, the list is emitted untouched.
     */
    private Maybe<ArrayList<KitsSummaryItem>> applyPaymentStatus(String kitIds, ArrayList<KitsSummaryItem> list) {
        return paymentStatusTracker.getPaymentStatuses(kitIds).flatMap(new Function<HashMap<Integer, String>, MaybeSource<ArrayList<KitsSummaryItem>>>() {
            @Override
            public MaybeSource<ArrayList<KitsSummaryItem>> apply(HashMap<Integer, String> itemHashMap) {

                if (itemHashMap != null && itemHashMap.size() > 0 && list != null && list.size() > 0)
                    for (int kitCounter = 0; kitCounter < list.size(); kitCounter++) {

                        //check if the given kit's payment status is available in status map
                        String paymentStatus = itemHashMap.get(list.get(kitCounter).getKit().getId());

                        if (paymentStatus != null) {
                            list.get(kitCounter).setPaymentStatus(paymentStatus);

                            // A status other than SUCCESS, compared ignoring case, leaves the
                            // item's payment-active flag as it already was.
                            if (paymentStatus.equalsIgnoreCase("SUCCESS")) {
                                list.get(kitCounter).setPaymentActive(true);
                            }
                        } else {
                            list.get(kitCounter).setPaymentStatus("");
                            list.get(kitCounter).setPaymentActive(false);
                        }
                    }

                return Maybe.just(list);
            }
        });
    }

    /**
     * If any source errors, the whole zip fails. If any source completes empty, the zip completes
     * empty, and toSingle turns that into a NoSuchElementException error.
     */
    public Single<ArrayList<KitsSummaryItem>> fetchKitsSummary(ViewCart viewCart) {
        // Calls toString on the retailer id, so a null id throws before any request is made.
        Log.d("token", viewCart.getRetailerId().toString());
        // combine kit statuses, category maps, brand map and cart contents
        return Maybe.zip(lookupApi.getKitStatuses(),
                catalogRepository.getCategoryMap(4),
                catalogRepository.getCategoryMap(128),
                catalogRepository.getCategoryMap(256),
                catalogRepository.getCategoryMap(512),
                catalogRepository.getBrandMap(null),
                cartApi.viewCart(authToken, viewCart),
                new Function7<NetworkResponse<HashMap<String, String>>, HashMap<String, String>, HashMap<String, String>, HashMap<String, String>, HashMap<String, String>, HashMap<String, String>, NetworkResponse<KitsSummaryWrapper>, NetworkResponse<KitsSummaryWrapper>>() {
                    @NonNull
                    @Override
                    public NetworkResponse<KitsSummaryWrapper> apply(@NonNull NetworkResponse<HashMap<String, String>> items, @NonNull HashMap<String, String> homeAppliances, @NonNull HashMap<String, String> furniture, @NonNull HashMap<String, String> healthCare, @NonNull HashMap<String, String> premiumWatches, @NonNull HashMap<String, String> itemHashMappedBrand, @NonNull NetworkResponse<KitsSummaryWrapper> networkResponse) {
                        // On this early return nothing is filled in and cartMessage keeps its
                        // previous value.
                        if (items == null || networkResponse == null || items.getData() == null || networkResponse.getData() == null || networkResponse.getData().getResults() == null || networkResponse.getData().getResults().size() <= 0) {
                            return networkResponse;
                        }

                        HashMap<String, String> kitsMap = items.getData();
                        // Later maps overwrite earlier ones on duplicate category ids, so the last
                        // map added wins.
                        HashMap<String, String> itemHashMap = new HashMap<>();

                        if (homeAppliances != null)
                            itemHashMap.putAll(homeAppliances);

                        if (furniture != null)
                            itemHashMap.putAll(furniture);

                        if (healthCare != null)
                            itemHashMap.putAll(healthCare);

                        if (premiumWatches != null)
                            itemHashMap.putAll(premiumWatches);


                        for (int i = 0; i < networkResponse.getData().getResults().size(); i++) {

                            // Status codes are looked up as strings, so status 3 uses the key "3".
                            // Missing or empty names become "Unknown".
                            String kitStatus = kitsMap.get("" + networkResponse.getData().getResults().get(i).getKit().getStatus());

                            networkResponse.getData().getResults().get(i).getKit().setStatusName(AppUtil.isEmpty(kitStatus) ? "Unknown" : kitStatus);

                            // Trims the sale date, then keeps at most its first 10 characters: a
                            // 19-character value becomes its first 10, and shorter values stay as
                            // they are. trim requires the value to be non-null.
                            networkResponse.getData().getResults().get(i).getKit().setSoldon(networkResponse.getData().getResults().get(i).getKit().getSoldon().trim());
                            networkResponse.getData().getResults().get(i).getKit().setSoldon(networkResponse.getData().getResults().get(i).getKit().getSoldon().length() > 10 ? networkResponse.getData().getResults().get(i).getKit().getSoldon().substring(0, 10) : networkResponse.getData().getResults().get(i).getKit().getSoldon());

                            // The category name is replaced only when the item exists and its id
                            // appears in the merged map; otherwise the item's existing name is
                            // kept.
                            if (networkResponse.getData().getResults().get(i).getItem() != null && itemHashMap.size() > 0 && itemHashMap.get("" + networkResponse.getData().getResults().get(i).getItem().getCategory_id()) != null) {
                                networkResponse.getData().getResults().get(i).getItem().setCategory_name(itemHashMap.get("" + networkResponse.getData().getResults().get(i).getItem().getCategory_id()));
                            }
                        }

                        cartMessage = networkResponse.getMessage();

                        return networkResponse;
                    }
                }).flatMap(new Function<NetworkResponse<KitsSummaryWrapper>, MaybeSource<KitsSummaryWrapper>>() {
            @Override
            public MaybeSource<KitsSummaryWrapper> apply(NetworkResponse<KitsSummaryWrapper> kitsSummaryWrapperNetworkResponse) {

                // If the early return above passed on a response without data, Maybe.just rejects
                // the null and the chain ends in an error.
                return Maybe.just(kitsSummaryWrapperNetworkResponse.getData());
            }
        }).flatMap(new Function<KitsSummaryWrapper, MaybeSource<ArrayList<KitsSummaryItem>>>() {
            @Override
            public MaybeSource<ArrayList<KitsSummaryItem>> apply(KitsSummaryWrapper kitsSummaryWrapper) {
                return Maybe.just(kitsSummaryWrapper.getResults());
            }
        }).flatMap(new Function<ArrayList<KitsSummaryItem>, MaybeSource<ArrayList<KitsSummaryItem>>>() {
            @Override
            public MaybeSource<ArrayList<KitsSummaryItem>> apply(ArrayList<KitsSummaryItem> kitsSummaryItems) {

                // Joins kit ids with commas, so ids 3, 5 and 8 give "3,5,8"; an empty result list
                // gives "".
                String kitIds = "";
                for (int i = 0; i < kitsSummaryItems.size(); i++) {
                    if (i == 0) {
                        kitIds = kitIds + kitsSummaryItems.get(i).getKit().getId();
                    } else {
                        kitIds = kitIds + "," + kitsSummaryItems.get(i).getKit().getId();
                    }
                }

                return applyPaymentStatus(kitIds, kitsSummaryItems);
            }
        }).toSingle();
    }

    public Single<NetworkResponse<GetCartPaymentLinkResponse>> fetchPaymentLink(PaymentCartRequest request) {
        // The first argument is the JSON media type string. Each response's message and status are
        // recorded in the fields before it is re-emitted unchanged.
        return cartApi.payCart("application/json", authToken, request).flatMap(new Function<NetworkResponse<GetCartPaymentLinkResponse>, SingleSource<NetworkResponse<GetCartPaymentLinkResponse>>>() {
            @Override
            public SingleSource<NetworkResponse<GetCartPaymentLinkResponse>> apply(NetworkResponse<GetCartPaymentLinkResponse> getCartPaymentLinkResponseNetworkResponse) {
                paymentMessage = getCartPaymentLinkResponseNetworkResponse.getMessage();
                paymentStatus = getCartPaymentLinkResponseNetworkResponse.getStatus();

                return Single.just(getCartPaymentLinkResponseNetworkResponse);
            }
        });
    }

    /**
     * Presenters use this as the fallback text for failures of every request kind.
     */
    public String getCartMessage() {
        return cartMessage;
    }
}
