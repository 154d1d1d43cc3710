package com.branebex.smartcare.pojos.sku;

import functions.Function;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.acEwOffer.AcEwOfferResponse;
import com.branebex.smartcare.pojos.promoter;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import java.util.ArrayList;

import reactive.ApiSingle;
import reactive.SingleSource;
import reactive.ApiCall;
import reactive.SourceWrapper;

/**
 * Saves each response's message as a side effect. This lets the presenter still show the last
 * server message when a later call fails.
 */
public class SkuDetailsRepository {

    private SkuApi skuApi;
    private BranebexSharedPreferences sharedPreferences;
    private String skuBasicDataMessage;
    private String skuListingMessage;
    private String token;

    public SkuDetailsRepository(SkuApi skuApi, BranebexSharedPreferences sharedPreferences) {
        this.skuApi = skuApi;
        this.sharedPreferences = sharedPreferences;
        // Built once here, so a token saved after construction is not picked up by this instance.
        token = "Token " + sharedPreferences.getUserToke();
    }


    public ApiCall<AcEwOfferResponse> getAcEwOffer(){
        return skuApi.getAcEwOffer(token, "godrej_ac_ew_offer").flatMap(new Function<AcEwOfferResponse, SourceWrapper<? extends AcEwOfferResponse>>() {
            @Override
            public SourceWrapper<? extends AcEwOfferResponse> apply(AcEwOfferResponse response) {
                // Offer, basic-data and sub-category responses all overwrite this same message
                // field.
                skuBasicDataMessage = response.getMessage();
                return ApiCall.just(response);
            }
        });
    }

    public ApiCall<NetworkResponse<SkuBasicData>> getSkuBasicData() {
        return skuApi.geSkuBasicData(token, "sku-details").flatMap(new Function<NetworkResponse<SkuBasicData>, SourceWrapper<NetworkResponse<SkuBasicData>>>() {
            @Override
            public SourceWrapper<NetworkResponse<SkuBasicData>> apply(NetworkResponse<SkuBasicData> response) {
                skuBasicDataMessage = response.getMessage();
                return ApiCall.just(response);
            }
        });
    }

    public ApiCall<NetworkResponse<ArrayList<SKUItem>>> getSkuListingData(SkuListingRequest request) {
        return skuApi.getSkuListing(token, request.technology, request.product_type).flatMap(new Function<NetworkResponse<ArrayList<SKUItem>>, SourceWrapper<NetworkResponse<ArrayList<SKUItem>>>>() {
            @Override
            public SourceWrapper<NetworkResponse<ArrayList<SKUItem>>> apply(NetworkResponse<ArrayList<SKUItem>> response) {
                skuListingMessage = response.getMessage();
                return ApiCall.just(response);
            }
        });
    }

    public ApiCall<SkuGetSubCategoryData> getSubCategory() {
        // Sent without the token, unlike the other document requests.
        return skuApi.getSubCategory("godrej-category-map").flatMap(new Function<SkuGetSubCategoryData, SourceWrapper<? extends SkuGetSubCategoryData>>() {
            @Override
            public SourceWrapper<? extends SkuGetSubCategoryData> apply(SkuGetSubCategoryData data) {
                skuBasicDataMessage = data.getMessage();
                return ApiCall.just(data);
            }
        });
    }

    private ApiSingle<ArrayList<promoter>> getPromterIdFromNetwork() {
        // Keeps only the data list and discards the wrapper's status and message.
        return skuApi.getPromotersIds().flatMap(new Function<NetworkResponse<ArrayList<promoter>>, SingleSource<? extends ArrayList<promoter>>>() {
            @Override
            public SingleSource<? extends ArrayList<promoter>> apply(NetworkResponse<ArrayList<promoter>> response) {
                return ApiSingle.just(response.getData());
            }
        });
    }

    public ApiCall<ArrayList<promoter>> getPromoterId(){
        return getPromterIdFromNetwork().toCall();
    }

    public String getSkuBasicDataMessage() {
        return skuBasicDataMessage;
    }

    public String getSkuListingMessage() {
        return skuListingMessage;
    }
}
