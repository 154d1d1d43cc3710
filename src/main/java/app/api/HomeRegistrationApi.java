/*
 * Retrofit call that form-posts a registration token with the caller's Authorization header and
 * returns a NetworkResponse carrying a string.
 */
package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HomeRegistrationApi {

    @POST("homeassure/register")
    @FormUrlEncoded
    io.reactivex.Single<NetworkResponse<String>> register(@Header("Authorization") String authorization,
                                              @Field("token") String registrationToken);
}
