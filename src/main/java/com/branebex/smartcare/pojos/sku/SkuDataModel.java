/*
 * Implements the Model role by passing each call straight through to SkuDetailsRepository, which
 * does the network work and keeps the latest response messages. It holds no state besides the
 * repository reference.
 */
package com.branebex.smartcare.pojos.sku;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.acEwOffer.AcEwOfferResponse;
import com.branebex.smartcare.pojos.promoter;

import java.util.ArrayList;

import io.reactivex.Single;

public class SkuDataModel implements SkuDataMVP.Model {
    private SkuDetailsRepository repository;

    public SkuDataModel(SkuDetailsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<AcEwOfferResponse> getAcEwOffer() {
        return repository.getAcEwOffer();
    }

    @Override
    public Single<ArrayList<promoter>> getPromoterId() {
        return repository.getPromoterId();
    }

    @Override
    public Single<NetworkResponse<SkuBasicData>> getSkuBasicData() {
        return repository.getSkuBasicData();
    }

    @Override
    public String getSkuBasicDataMessage() {
        // Shared by the offer, basic-data and sub-category requests, because the repository writes
        // all three messages into one field.
        return repository.getSkuBasicDataMessage();
    }

    @Override
    public Single<NetworkResponse<ArrayList<SKUItem>>> getSkuItemListingData(SkuListingRequest request) {
        return repository.getSkuListingData(request);
    }

    @Override
    public String getSkuListingMessage() {
        // Set only by listing responses, so it is independent of the basic-data message.
        return repository.getSkuListingMessage();
    }

    @Override
    public Single<SkuGetSubCategoryData> getSubCategory() {
        return repository.getSubCategory();
    }
}
