/*
 * Declares the Retrofit HTTP calls used by SkuDetailsRepository; SkuDataModule builds the
 * implementation with Retrofit.create. Three of the calls hit the same documents path and differ
 * only in the code query value and the response type they parse into.
 */
package com.branebex.smartcare.pojos.sku;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.acEwOffer.AcEwOfferResponse;
import com.branebex.smartcare.pojos.promoter;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface SkuApi {

    @GET("branebex/documents")
    Single<NetworkResponse<SkuBasicData>> geSkuBasicData(@Header("Authorization") String token, @Query("code") String type);

    @GET("branebex/documents")
    Single<AcEwOfferResponse> getAcEwOffer(@Header("Authorization") String token, @Query("code") String type);


    @GET("zopperassure/sku-details")
    Single<NetworkResponse<ArrayList<SKUItem>>> getSkuListing(@Header("Authorization") String token,@Query("technology") int technology,
                                                               @Query("product_type") int product_type);

    /**
     * Returns a Maybe and sends no Authorization header, unlike the calls above; the repository
     * converts the Maybe to a Single.
     */
    @GET("zopperassure/promoters")
    Maybe<NetworkResponse<ArrayList<promoter>>> getPromotersIds();

    /**
     * Also sends no Authorization header.
     */
    @GET("branebex/documents")
    Single<SkuGetSubCategoryData> getSubCategory(@Query("code") String code);
}
