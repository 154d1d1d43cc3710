package com.branebex.smartcare.sendmoney;

import ba.i_2;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserList;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;

import v9.k_2;
import v9.m_2;

/**
 * Wraps SendMoneyAPI calls. It adds the auth header to each call and keeps the message from the
 * latest successful response.
 */
public class SendMoneyRepository {

    private SendMoneyAPI sendMoneyAPI;
    private String token;
    private String responseMessage;
    private BranebexSharedPreferences sharedPreferences;

    public SendMoneyRepository(SendMoneyAPI sendMoneyAPI, BranebexSharedPreferences sharedPreferences) {
        this.sendMoneyAPI = sendMoneyAPI;
        this.sharedPreferences = sharedPreferences;
        // The token is read once, here. If the stored token changes later, this instance keeps
        // sending the old one. A null token becomes the text "Token null".
        token = "Token " + sharedPreferences.getUserToke();
    }

    public k_2<NetworkResponseWithoutData> addBankAccountDetails(AddBankAccountDetailsRequest request, String refId) {
        // Prefers the phone number and falls back to the email only when the phone number is
        // empty.
        String userContact = AppUtil.isEmpty(sharedPreferences.getUserPhoneNumber()) ? sharedPreferences.getUserEmail() : sharedPreferences.getUserPhoneNumber();
        // The reference is sent as "refId|contact", e.g. "R1|9876543210". When refId is null, null
        // is sent instead.
        return sendMoneyAPI.addBankAccountDetails(sharedPreferences.getUserUniqueId(), token, refId != null ? refId.concat("|").concat(userContact) : null, request).e(new i_2<NetworkResponseWithoutData, m_2<? extends NetworkResponseWithoutData>>() {
            @Override
            public m_2<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData stores) {
                // Every successful call overwrites this one field, so it holds whichever response
                // arrived last.
                responseMessage = stores.getMessage();
                return k_2.f(stores);
            }
        });
    }

    public k_2<UserList> getUserDetails() {
        return sendMoneyAPI.getUserDetails(sharedPreferences.getUserUniqueId(), token).e(new i_2<UserList, m_2<? extends UserList>>() {
            @Override
            public m_2<? extends UserList> apply(UserList stores) {
                responseMessage = stores.getMessage();
                return k_2.f(stores);
            }
        });
    }

    public k_2<NetworkResponseWithoutData> sendMoneyToAccount(SendMoneyToAccountRequest request) {
        return sendMoneyAPI.sendMoneyToAccount(token, request).e(new i_2<NetworkResponseWithoutData, m_2<? extends NetworkResponseWithoutData>>() {
            @Override
            public m_2<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData data) {
                responseMessage = data.getMessage();
                return k_2.f(data);
            }
        });
    }

    public k_2<NetworkResponseWithoutData> sendOTP(SendOtpRequest request) {
        return sendMoneyAPI.sendOTP(token, request).e(new i_2<NetworkResponseWithoutData, m_2<? extends NetworkResponseWithoutData>>() {
            @Override
            public m_2<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData data) {
                responseMessage = data.getMessage();
                return k_2.f(data);
            }
        });
    }

    public k_2<NetworkResponseWithoutData> verifyOtp(VerifyOtpRequest request) {
        return sendMoneyAPI.verifyOTP(token, request).e(new i_2<NetworkResponseWithoutData, m_2<? extends NetworkResponseWithoutData>>() {
            @Override
            public m_2<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData data) {
                responseMessage = data.getMessage();
                return k_2.f(data);
            }
        });
    }

    /**
     * Null until a response has arrived.
     */
    public String getResponseMessage() {
        return responseMessage;
    }

}
