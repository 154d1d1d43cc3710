/*
 * Retrofit call that posts to the logout path with only the Authorization header and no body.
 */
package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LogoutApi {

    @POST("accounts/logout")
    io.reactivex.Single<NetworkResponse<Object>> logout(@Header("Authorization") String authorization);
}
