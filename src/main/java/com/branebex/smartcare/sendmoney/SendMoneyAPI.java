/*
 * Declares the Retrofit endpoints of the send-money flow. Each call returns an RxJava Single that
 * emits one parsed response or an error. Every call takes the Authorization header as a plain
 * string argument.
 */
package com.branebex.smartcare.sendmoney;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserList;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SendMoneyAPI {

    @GET("/accounts/users")
    Single<UserList> getUserDetails(
            @Query("id") String id,
            @Header("Authorization") String Authorization
    );

    /**
     * Updates the user whose id fills {id}. The account fields go in the body, and an extra
     * Authorization-otp header is sent alongside the usual token.
     */
    @PATCH("/accounts/user/{id}")
    Single<NetworkResponseWithoutData> addBankAccountDetails(
            @Path("id") String id,
            @Header("Authorization") String Authorization,
            @Header("Authorization-otp") String authorizationOtp,
            @Body AddBankAccountDetailsRequest addBankAccountDetailsRequest
    );

    @POST("/wallet/payout")
    Single<NetworkResponseWithoutData> sendMoneyToAccount(
            @Header("Authorization") String token,
            @Body SendMoneyToAccountRequest sendMoneyToAccountRequest
    );

    /**
     * sendOTP and verifyOTP share one response type; the presenter treats status 200 as success
     * for both.
     */
    @POST("/otp/send")
    Single<NetworkResponseWithoutData> sendOTP(
            @Header("Authorization") String token,
            @Body SendOtpRequest sendOtpRequest
    );

    @POST("/otp/verify")
    Single<NetworkResponseWithoutData> verifyOTP(
            @Header("Authorization") String token,
            @Body VerifyOtpRequest verifyOtpRequest
    );
}
