/*
 * Groups the three roles of the SKU screen. The Presenter starts requests and routes each outcome
 * to a View callback, and the Model supplies those requests as RxJava Singles. Each callback
 * receives a success flag, a message, the response (null when the call threw), and, for all but
 * the promoter callback, a status code.
 */
package com.branebex.smartcare.pojos.sku;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.acEwOffer.AcEwOfferResponse;
import com.branebex.smartcare.pojos.promoter;

import java.util.ArrayList;

import io.reactivex.Single;

public interface SkuDataMVP {


    interface View {
        void foundAcEwOffer(boolean success,String message, AcEwOfferResponse response, int statusCode);
        void foundSkuBasicData(boolean success,String message, NetworkResponse<SkuBasicData> response,int statusCode);
        void loadedPromterId(boolean success,String message,ArrayList<promoter> response);
        void foundSkuItemListingData(boolean success,String message, NetworkResponse<ArrayList<SKUItem>> response,int statusCode);
        void foundSubCategoryData(boolean success,String message,SkuGetSubCategoryData response,int statusCode);
    }

    /**
     * The presenter calls the view without a null check, so setView must run before any result
     * arrives; rxUnsubscribe cancels requests still pending.
     */
    interface Presenter {
        void setView(SkuDataMVP.View view);
        void getAcEwOffer();
        void loadPromoterId();
        void getSkuBasicData();
        void getSkuItemListingData(SkuListingRequest request);
        void getSubCategory();
        void rxUnsubscribe();
    }

    interface Model {
        Single<AcEwOfferResponse> getAcEwOffer();
        Single<ArrayList<promoter>> getPromoterId();
        Single<NetworkResponse<SkuBasicData>> getSkuBasicData();
        /**
         * Message from the latest offer, basic-data or sub-category response, read by the
         * presenter when one of those requests fails.
         */
        String getSkuBasicDataMessage();
        Single<NetworkResponse<ArrayList<SKUItem>>> getSkuItemListingData(SkuListingRequest request);
        String getSkuListingMessage();
        Single<SkuGetSubCategoryData> getSubCategory();
    }
}
