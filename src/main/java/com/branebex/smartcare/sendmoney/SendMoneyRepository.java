/*
 * Wraps the send-money network API so each call adds the stored auth token, returns the reply as
 * an RxJava Single, and records the server's message from the latest reply. The constructor builds
 * the token header once from shared preferences. Each request method then passes that header to
 * the API and flatMaps the reply through a function that saves its message in responseMessage
 * before re-emitting the same object. getResponseMessage exposes that one shared field, so it
 * reflects whichever call emitted last and holds null until any call has emitted.
 */
package com.branebex.smartcare.sendmoney;

import io.reactivex.functions.Function;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserList;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class SendMoneyRepository {

    private SendMoneyAPI sendMoneyAPI;
    /**
     * Built once as "Token " plus the stored token, so a token saved to preferences after
     * construction is not picked up by this instance.
     */
    private String token;
    /**
     * Written from inside the flatMap functions, which run only when a reply arrives; an error
     * skips them and leaves the previous message in place.
     */
    private String responseMessage;
    private BranebexSharedPreferences sharedPreferences;

    public SendMoneyRepository(SendMoneyAPI sendMoneyAPI, BranebexSharedPreferences sharedPreferences) {
        this.sendMoneyAPI = sendMoneyAPI;
        this.sharedPreferences = sharedPreferences;
        token = "Token " + sharedPreferences.getUserToke();
    }

    public Single<NetworkResponseWithoutData> addBankAccountDetails(AddBankAccountDetailsRequest request, String refId) {
        // Falls back to the stored email when AppUtil.isEmpty reports the phone number empty.
        String userContact = AppUtil.isEmpty(sharedPreferences.getUserPhoneNumber()) ? sharedPreferences.getUserEmail() : sharedPreferences.getUserPhoneNumber();
        // With refId "R7" and contact "X" the reference argument becomes "R7|X"; a null refId
        // sends null and the contact goes unused.
        return sendMoneyAPI.addBankAccountDetails(sharedPreferences.getUserUniqueId(), token, refId != null ? refId.concat("|").concat(userContact) : null, request).flatMap(new Function<NetworkResponseWithoutData, SingleSource<? extends NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData stores) {
                responseMessage = stores.getMessage();
                return Single.just(stores);
            }
        });
    }

    public Single<UserList> getUserDetails() {
        // Like addBankAccountDetails, and unlike the money and OTP calls, this passes the user's
        // unique id as well as the token.
        return sendMoneyAPI.getUserDetails(sharedPreferences.getUserUniqueId(), token).flatMap(new Function<UserList, SingleSource<? extends UserList>>() {
            @Override
            public SingleSource<? extends UserList> apply(UserList stores) {
                responseMessage = stores.getMessage();
                return Single.just(stores);
            }
        });
    }

    public Single<NetworkResponseWithoutData> sendMoneyToAccount(SendMoneyToAccountRequest request) {
        return sendMoneyAPI.sendMoneyToAccount(token, request).flatMap(new Function<NetworkResponseWithoutData, SingleSource<? extends NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData data) {
                responseMessage = data.getMessage();
                return Single.just(data);
            }
        });
    }

    public Single<NetworkResponseWithoutData> sendOTP(SendOtpRequest request) {
        return sendMoneyAPI.sendOTP(token, request).flatMap(new Function<NetworkResponseWithoutData, SingleSource<? extends NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData data) {
                responseMessage = data.getMessage();
                return Single.just(data);
            }
        });
    }

    public Single<NetworkResponseWithoutData> verifyOtp(VerifyOtpRequest request) {
        return sendMoneyAPI.verifyOTP(token, request).flatMap(new Function<NetworkResponseWithoutData, SingleSource<? extends NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData data) {
                responseMessage = data.getMessage();
                return Single.just(data);
            }
        });
    }

    public String getResponseMessage() {
        return responseMessage;
    }

}
