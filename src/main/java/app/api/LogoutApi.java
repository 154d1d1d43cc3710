package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LogoutApi {

    /**
     * The response data is parsed as Object, so any payload shape is accepted.
     */
    @POST("accounts/logout")
    v9.k_2<NetworkResponse<Object>> logout(@Header("Authorization") String authorization);
}
