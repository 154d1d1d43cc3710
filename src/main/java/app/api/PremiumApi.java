/*
 * Retrofit call that asks for a premium calculation, sending price, category, duration, business
 * and warranty type as integer query parameters with the caller's Authorization header.
 */
package app.api;

import com.branebex.smartcare.pojos.CalcPremiumResponse;
import com.branebex.smartcare.pojos.NetworkResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PremiumApi {

    /**
     * The Java name extWtyYear goes out under the query name duration, so the parameter name and
     * the wire name differ.
     */
    @GET("careplan/premium")
    io.reactivex.Single<NetworkResponse<CalcPremiumResponse>> calculatePremium(@Header("Authorization") String authorizationKey,
                                                                      @Query("price") int productPrice,
                                                                      @Query("category") int category,
                                                                      @Query("duration") int extWtyYear,
                                                                      @Query("business") int business,
                                                                      @Query("warrantytype") int warrantyType);
}
