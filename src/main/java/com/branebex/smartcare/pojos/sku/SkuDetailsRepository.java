/*
 * Performs the SKU network calls through SkuApi and remembers the message of each kind's latest
 * response for the presenter's error path. Each public method returns a Single whose flatMap step
 * stores the message when a response arrives and then passes the response through unchanged. The
 * offer, basic-data and sub-category calls all write one shared message field, while listing has
 * its own. The Authorization value is built once, in the constructor, from the stored user token.
 */
package com.branebex.smartcare.pojos.sku;

import io.reactivex.functions.Function;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.acEwOffer.AcEwOfferResponse;
import com.branebex.smartcare.pojos.promoter;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import java.util.ArrayList;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class SkuDetailsRepository {

    private SkuApi skuApi;
    private BranebexSharedPreferences sharedPreferences;
    /**
     * Written by three different calls, so it reflects whichever of them responded last; it stays
     * null until one of them gets a response.
     */
    private String skuBasicDataMessage;
    private String skuListingMessage;
    private String token;

    public SkuDetailsRepository(SkuApi skuApi, BranebexSharedPreferences sharedPreferences) {
        this.skuApi = skuApi;
        this.sharedPreferences = sharedPreferences;
        // Read only here, so a token saved to the preferences later is not seen by this instance;
        // a stored token abc is sent as "Token abc".
        token = "Token " + sharedPreferences.getUserToke();
    }


    public Single<AcEwOfferResponse> getAcEwOffer(){
        // The message is stored on the thread the caller subscribed on (the IO scheduler in the
        // presenter), while the presenter reads it on the main thread.
        return skuApi.getAcEwOffer(token, "godrej_ac_ew_offer").flatMap(new Function<AcEwOfferResponse, SingleSource<? extends AcEwOfferResponse>>() {
            @Override
            public SingleSource<? extends AcEwOfferResponse> apply(AcEwOfferResponse response) {
                skuBasicDataMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    public Single<NetworkResponse<SkuBasicData>> getSkuBasicData() {
        return skuApi.geSkuBasicData(token, "sku-details").flatMap(new Function<NetworkResponse<SkuBasicData>, SingleSource<NetworkResponse<SkuBasicData>>>() {
            @Override
            public SingleSource<NetworkResponse<SkuBasicData>> apply(NetworkResponse<SkuBasicData> response) {
                skuBasicDataMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    public Single<NetworkResponse<ArrayList<SKUItem>>> getSkuListingData(SkuListingRequest request) {
        // Only technology and product_type reach the server; the request's capacity, brand and
        // rating are not sent.
        return skuApi.getSkuListing(token, request.technology, request.product_type).flatMap(new Function<NetworkResponse<ArrayList<SKUItem>>, SingleSource<NetworkResponse<ArrayList<SKUItem>>>>() {
            @Override
            public SingleSource<NetworkResponse<ArrayList<SKUItem>>> apply(NetworkResponse<ArrayList<SKUItem>> response) {
                skuListingMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    public Single<SkuGetSubCategoryData> getSubCategory() {
        // Sends no token, unlike the offer and basic-data calls.
        return skuApi.getSubCategory("godrej-category-map").flatMap(new Function<SkuGetSubCategoryData, SingleSource<? extends SkuGetSubCategoryData>>() {
            @Override
            public SingleSource<? extends SkuGetSubCategoryData> apply(SkuGetSubCategoryData data) {
                skuBasicDataMessage = data.getMessage();
                return Single.just(data);
            }
        });
    }

    private Maybe<ArrayList<promoter>> getPromterIdFromNetwork() {
        return skuApi.getPromotersIds().flatMap(new Function<NetworkResponse<ArrayList<promoter>>, MaybeSource<? extends ArrayList<promoter>>>() {
            @Override
            public MaybeSource<? extends ArrayList<promoter>> apply(NetworkResponse<ArrayList<promoter>> response) {
                // Unwraps the payload; if getData() returns null, Maybe.just throws, and the
                // stream ends in an error instead of an item.
                return Maybe.just(response.getData());
            }
        });
    }

    public Single<ArrayList<promoter>> getPromoterId(){
        // toSingle turns an empty completion into a NoSuchElementException error, so subscribers
        // get either a list or an error.
        return getPromterIdFromNetwork().toSingle();
    }

    public String getSkuBasicDataMessage() {
        return skuBasicDataMessage;
    }

    public String getSkuListingMessage() {
        return skuListingMessage;
    }
}
