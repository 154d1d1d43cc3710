/*
 * Retrofit interface for sign-in: it requests a one-time code for a phone number, logs in with
 * either that code or a password, and reads business roles with an Authorization header. Each
 * method returns an RxJava Single, so the request is made only when the Single is subscribed.
 */
package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.Role;
import com.branebex.smartcare.pojos.UserDetail;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AccountApi {

    @POST("otp/send")
    @FormUrlEncoded
    io.reactivex.Single<NetworkResponseWithoutData> sendOtp(@Field("phone") String phone, @Field("version") String version);

    /**
     * Posts to the same path as loginWithPassword; the only difference is that the otp field is
     * sent instead of password.
     */
    @POST("accounts/login")
    @FormUrlEncoded
    io.reactivex.Single<NetworkResponse<UserDetail>> loginWithOtp(@Field("username") String username, @Field("otp") String otp);

    @POST("accounts/login")
    @FormUrlEncoded
    io.reactivex.Single<NetworkResponse<UserDetail>> loginWithPassword(@Field("username") String username, @Field("password") String password);

    @GET("accounts/business-roles")
    io.reactivex.Single<NetworkResponse<HashMap<String, Role.TempRoleItem>>> getBusinessRoles(@Header("Authorization") String authorization);
}
