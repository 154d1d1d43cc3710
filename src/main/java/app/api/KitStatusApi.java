/*
 * Retrofit GET that returns kit statuses as a string map; it takes no Authorization parameter.
 */
package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;

import java.util.HashMap;

import retrofit2.http.GET;

public interface KitStatusApi {

    @GET("careplan/noauth/kitstatuses")
    io.reactivex.Maybe<NetworkResponse<HashMap<String, String>>> getKitStatuses();
}
