/*
 * Retrofit declarations for listing kits and adding them to the cart, plus a Single-typed cart
 * view. Kit lists come from one GET path, either paged or by date range.
 */
package app.api;

import com.branebex.smartcare.pojos.KitsSummaryWrapper;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CartKitsApi {

    /**
     * Same endpoint as CartApi.viewCart, but with a Single return type.
     */
    @POST("careplan/cart/view-from-cart")
    io.reactivex.Single<NetworkResponse<KitsSummaryWrapper>> viewCart(@Header("Authorization") String authorizationKey, @Body ViewCart body);

    /**
     * start and limit are always sent as query parameters; Retrofit leaves filter out of the URL
     * when it is null.
     */
    @GET("careplan/kits")
    io.reactivex.Maybe<NetworkResponse<KitsSummaryWrapper>> getKits(@Header("Authorization") String authorizationKey, @Query("start") int start, @Query("limit") int limit, @Query("filter") String filter);

    @POST("careplan/cart/add-to-cart")
    io.reactivex.Single<NetworkResponseWithoutData> addToCart(@Header("Authorization") String authorizationKey, @Body AddtoCartRequest add);

    /**
     * Same path as getKits, but only from and to are sent, so no start, limit or filter appears in
     * the query.
     */
    @GET("careplan/kits")
    io.reactivex.Maybe<NetworkResponse<KitsSummaryWrapper>> getKitsByDate(@Header("Authorization") String authorizationKey, @Query("from") String from,@Query("to") String to);
}
