/*
 * Drives the SKU screen's requests. Each public method subscribes to a Model Single on the IO
 * scheduler, receives the outcome on the Android main thread, and maps it to one View callback.
 * Except for promoters, a response whose status field is 200 counts as success, and any other
 * status is reported as failure with the response attached. A thrown error is reported with a null
 * response and the HTTP code, or 400 when it is not an HttpException. Fallback texts replace empty
 * server messages.
 */
package com.branebex.smartcare.pojos.sku;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.acEwOffer.AcEwOfferResponse;
import com.branebex.smartcare.pojos.promoter;

import java.util.ArrayList;

import retrofit2.HttpException;

import app.common.AppUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SkuDataPresenter implements SkuDataMVP.Presenter {
    /**
     * Set once by the constructor; every request and every error-message lookup goes through it.
     */
    private SkuDataMVP.Model model;
    private SkuDataMVP.View view;
    /**
     * Holds whichever of the offer, basic-data, sub-category or promoter requests started last.
     * Starting another replaces it; each one is also kept in disposables, which rxUnsubscribe clears.
     */
    private Disposable skuBasiDataDisposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable skuListingDataDisposable;


    public SkuDataPresenter(SkuDataMVP.Model model) {
        this.model = model;
    }

    @Override
    public void getAcEwOffer() {
        // subscribeOn moves the network call onto the IO pool, and observeOn delivers onSuccess
        // and onError on the main thread, where the View may touch its widgets.
        skuBasiDataDisposable = model.getAcEwOffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<AcEwOfferResponse>() {
            @Override
            public void onSuccess(AcEwOfferResponse response) {
                String message = response.getMessage();
                // The body's own status field decides success. For onSuccess to run at all, the
                // HTTP reply was already a success code.
                if (response.getStatus() == 200) {
                    view.foundAcEwOffer(true, AppUtil.isEmpty(message) ? "Found Sku basic data" : message, response, 200);
                } else {
                    // The statusCode argument is 200 here too; the failing status is visible only
                    // through response.getStatus().
                    view.foundAcEwOffer(false, AppUtil.isEmpty(message) ? "Getting Sku basic data failed" : message, response, 200);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Message the repository kept from the latest offer, basic-data or sub-category
                // response. It is null if none has arrived yet, and it may come from an earlier
                // request.
                String message = model.getSkuBasicDataMessage();
                // Retrofit signals a non-2xx HTTP reply as HttpException, so its code() is
                // forwarded; any other throwable, such as a connection failure, is reported as
                // 400.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    view.foundAcEwOffer(false, AppUtil.isEmpty(message) ? "No Data Found" : message, null, exception.code());
                } else {
                    view.foundAcEwOffer(false, AppUtil.isEmpty(message) ? "No Data Found" : message, null, 400);
                }
            }
        });
        // Also tracked in the composite, so rxUnsubscribe can still cancel it after another
        // request has replaced skuBasiDataDisposable.
        disposables.add(skuBasiDataDisposable);
    }

    @Override
    public void getSkuBasicData() {
        skuBasiDataDisposable = model.getSkuBasicData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<NetworkResponse<SkuBasicData>>() {
            @Override
            public void onSuccess(NetworkResponse<SkuBasicData> response) {
                String message = response.getMessage();
                if (response.getStatus() == 200) {
                    view.foundSkuBasicData(true, AppUtil.isEmpty(message) ? "Found Sku basic data" : message, response, 200);
                } else {
                    view.foundSkuBasicData(false, AppUtil.isEmpty(message) ? "Getting Sku basic data failed" : message, response, 200);
                }
            }

            @Override
            public void onError(Throwable e) {
                String message = model.getSkuBasicDataMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    view.foundSkuBasicData(false, AppUtil.isEmpty(message) ? "Getting Sku basic data failed" : message, null, exception.code());
                } else {
                    view.foundSkuBasicData(false, AppUtil.isEmpty(message) ? "Getting Sku basic data failed" : message, null, 400);
                }
            }
        });
        disposables.add(skuBasiDataDisposable);
    }

    @Override
    public void getSkuItemListingData(SkuListingRequest request) {
        // Held only in skuListingDataDisposable and not added to disposables; rxUnsubscribe
        // cancels it through that field.
        skuListingDataDisposable = model.getSkuItemListingData(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<NetworkResponse<ArrayList<SKUItem>>>() {
            @Override
            public void onSuccess(NetworkResponse<ArrayList<SKUItem>> response) {
                String message = response.getMessage();
                if (response.getStatus() == 200) {
                    view.foundSkuItemListingData(true, AppUtil.isEmpty(message) ? "Found Sku listing data" : message, response, 200);
                } else {
                    view.foundSkuItemListingData(false, AppUtil.isEmpty(message) ? "Getting Sku listing data failed" : message, response, 200);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Uses the listing message, which only listing responses set, so it is unaffected
                // by the other requests.
                String message = model.getSkuListingMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    view.foundSkuItemListingData(false, AppUtil.isEmpty(message) ? "Getting Sku listing data failed" : message, null, exception.code());
                } else {
                    view.foundSkuItemListingData(false, AppUtil.isEmpty(message) ? "Getting Sku listing data failed" : message, null, 400);
                }
            }
        });
    }

    @Override
    public void getSubCategory() {
        // Shares skuBasiDataDisposable and the basic-data fallback texts with getSkuBasicData, but
        // reports through foundSubCategoryData.
        skuBasiDataDisposable = model.getSubCategory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<SkuGetSubCategoryData>() {
            @Override
            public void onSuccess(SkuGetSubCategoryData data) {
                String message = data.getMessage();
                if (data.getStatus() == 200) {
                    view.foundSubCategoryData(true, AppUtil.isEmpty(message) ? "Found Sku basic data" : message, data, 200);
                } else {
                    view.foundSubCategoryData(false, AppUtil.isEmpty(message) ? "Getting Sku basic data failed" : message, data, 200);
                }
            }

            @Override
            public void onError(Throwable e) {
                String message = model.getSkuBasicDataMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    view.foundSubCategoryData(false, AppUtil.isEmpty(message) ? "Getting Sku basic data failed" : message, null, exception.code());
                } else {
                    view.foundSubCategoryData(false, AppUtil.isEmpty(message) ? "Getting Sku basic data failed" : message, null, 400);
                }
            }
        });
        disposables.add(skuBasiDataDisposable);
    }

    @Override
    public void loadPromoterId() {
        // No status check here: any emitted list counts as success and is passed with an empty
        // message.
        skuBasiDataDisposable = model.getPromoterId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<ArrayList<promoter>>() {
            @Override
            public void onSuccess(ArrayList<promoter> promoters) {
                view.loadedPromterId(true, "", promoters);
            }

            @Override
            public void onError(Throwable e) {
                // Every error, HTTP or not, becomes one fixed message with a null list and no
                // status code.
                view.loadedPromterId(false, "No categories details found:", null);
            }
        });
        disposables.add(skuBasiDataDisposable);
    }

    @Override
    public void setView(SkuDataMVP.View view) {
        this.view = view;
    }

    @Override
    public void rxUnsubscribe() {
        // The latest basic-data handle is also disposed by clear below. The listing handle is not
        // in the composite, so this explicit dispose is what cancels it.
        if (skuBasiDataDisposable != null && !skuBasiDataDisposable.isDisposed())
            skuBasiDataDisposable.dispose();
        if (skuListingDataDisposable != null && !skuListingDataDisposable.isDisposed())
            skuListingDataDisposable.dispose();
        // clear, unlike dispose, leaves the composite usable, so new requests can still be started
        // after this call.
        disposables.clear();
    }
}
