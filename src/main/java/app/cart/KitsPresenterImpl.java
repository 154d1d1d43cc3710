/*
 * Runs the three cart requests off the main thread and reports each outcome to the attached
 * KitsView on the Android main thread. Each load subscribes to a Single from the data source and
 * stores the Disposable in its own field. It then turns success or failure into one view call with
 * a success flag, a message and a status code. attachView must come before results arrive, since
 * every callback dereferences the view, and rxUnsubscribe disposes whatever is still pending.
 */
package app.cart;

import android.util.Log;

import app.common.AppUtil;

import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SoldKitsRequest;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

import retrofit2.HttpException;

public class KitsPresenterImpl implements KitsPresenter {

    private KitsDataSource dataSource;
    private KitsView view;
    /**
     * Each subscription field keeps only the latest subscription of its kind. A new load replaces
     * the reference, so rxUnsubscribe reaches only the most recent one.
     */
    private io.reactivex.disposables.Disposable soldKitsSubscription;
    private io.reactivex.disposables.Disposable cartSubscription;
    private io.reactivex.disposables.Disposable addToCartSubscription;

    public KitsPresenterImpl(KitsDataSource kitsDataSource){
        this.dataSource=kitsDataSource;
    }

    @Override
    public void loadCart(ViewCart  viewCart) {
         // subscribeOn moves the repository work to the io pool, and observeOn delivers the
         // callbacks on the main thread, where the view may be touched.
         cartSubscription= this.dataSource.fetchCart(viewCart)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<KitsSummaryItem>>() {
            @Override
            public void onError(Throwable e) {
                // The fallback text comes from the repository message, which only a sold-kits
                // fetch with results sets. After such a fetch, that message is shown here instead
                // of the default text.
                String message=dataSource.getMessage();
                if(e instanceof HttpException){
                     HttpException error= (HttpException) e;
                     // HTTP errors pass the server's status code through unchanged; for example, a
                     // 404 reply reaches the view as 404.
                     KitsPresenterImpl.this.view.showCart(false, AppUtil.isEmpty(message)?"There no data present in cart":message, error.code() , null);
                     Log.d("oncalldata","onSuccesserror1");
                 }else{
                     Log.d("oncalldata","onSuccesserror2");
                     // Failures that are not HTTP errors, such as a network or parsing failure,
                     // are reported with code 800 so the view can tell them apart from server
                     // codes.
                     KitsPresenterImpl.this.view.showCart(false, AppUtil.isEmpty(message)?"There is no data present in cart":message , 800 , null);
                 }
            }
            @Override
            public void onSuccess(ArrayList<KitsSummaryItem> kits) {
                // Success always reports 200, and the list is passed on as the repository returned
                // it, even when empty.
                KitsPresenterImpl.this.view.showCart(true, dataSource.getMessage() , 200 , kits);
                Log.d("oncalldata","onSuccess");
            }
        });
    }

    @Override
    public void addToCart(AddtoCartRequest request) {
         addToCartSubscription=this.dataSource.addToCart(request)
                 .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                 .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                 .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
            @Override
            public void onError(Throwable e) {
                String message=dataSource.getMessage();
                 if(e instanceof HttpException){
                     HttpException error=(HttpException) e;
                     KitsPresenterImpl.this.view.showAddToCartResult(false, AppUtil.isEmpty(message)?"Something went wrong":message, error.code() , null);
                 }else{
                     // Failures that are not HTTP errors are reported here with code 400, unlike
                     // the 800 used by loadCart.
                     KitsPresenterImpl.this.view.showAddToCartResult(false, AppUtil.isEmpty(message)?"Something went wrong":message , 400 , null);
                 }
            }

            @Override
            public void onSuccess(NetworkResponseWithoutData result) {
                // A reply counts as a success only when its status field equals 200. Any other
                // status is reported as a failure with the server's message but still with code
                // 200.
                if (result!=null && result.getStatus()==200) {
                    KitsPresenterImpl.this.view.showAddToCartResult(true, result.getMessage() , 200 , result);
                } else {
                    KitsPresenterImpl.this.view.showAddToCartResult(false, result.getMessage(), 200 , result);
                }
            }
        });
    }

    @Override
    public void loadSoldKits(boolean isShowAll, String tag, String fromDate, String toDate, final int pageNo, int pageSize, SoldKitsRequest soldKitsRequest) {
        soldKitsSubscription=this.dataSource.fetchSoldKits(isShowAll, fromDate, toDate, pageNo, pageSize, soldKitsRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<KitsSummaryItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        String message=dataSource.getMessage();
                        if(e instanceof HttpException){
                            HttpException error=(HttpException) e;
                            // Uses the same fallback rule as loadCart: the repository message if
                            // not empty, otherwise the default text, with the HTTP code passed
                            // through.
                            KitsPresenterImpl.this.view.showSoldKits(false, AppUtil.isEmpty(message)?"Sorry loading sold kits data failed":message, error.code() , null);
                        }else{
                            KitsPresenterImpl.this.view.showSoldKits(false, AppUtil.isEmpty(message)?"Sorry loading sold kits data failed":message , 400 , null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<KitsSummaryItem> kitsSummaryItems) {
                        // A null or empty list is reported as a failure with code 400 and "No Data
                        // Found", the same code used for failures that are not HTTP errors.
                        if(kitsSummaryItems!=null && !kitsSummaryItems.isEmpty()){
                            KitsPresenterImpl.this.view.showSoldKits(true, dataSource.getMessage() , 200 , kitsSummaryItems);
                        }else{
                            KitsPresenterImpl.this.view.showSoldKits(false,"No Data Found",400,null);

                        }
                    }
                });
    }

    @Override
    public void rxUnsubscribe(){
        // Each field is checked for null because its load may never have run, and isDisposed skips
        // subscriptions that already finished or were cancelled.
        if(cartSubscription!=null && !cartSubscription.isDisposed()){
            cartSubscription.dispose();
        }
        if(soldKitsSubscription!=null && !soldKitsSubscription.isDisposed()){
            soldKitsSubscription.dispose();
        }
        if(addToCartSubscription!=null && !addToCartSubscription.isDisposed()){
            addToCartSubscription.dispose();
        }
    }
    @Override
    public void attachView(KitsView view) {
        this.view=view;
    }
}
