/*
 * Retrofit declarations for kit payment status. Both methods hit the same path with an id query
 * parameter, but they differ in id type, element type and reactive type.
 */
package app.api;

import com.branebex.smartcare.pojos.KitPaymentStatus;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.PaymentStatusItem;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PaymentStatusApi {

    @GET("careplan/kit/paymentstatus")
    io.reactivex.Single<NetworkResponse<ArrayList<PaymentStatusItem>>> getPaymentStatus(@Header("Authorization") String authorization, @Query("id") int kitId);

    /**
     * The id is a String here, unlike the int in getPaymentStatus, and the result is a Maybe of
     * KitPaymentStatus items.
     */
    @GET("careplan/kit/paymentstatus")
    io.reactivex.Maybe<NetworkResponse<ArrayList<KitPaymentStatus>>> getKitPaymentStatuses(@Header("Authorization") String authorization, @Query("id") String kitId);
}
