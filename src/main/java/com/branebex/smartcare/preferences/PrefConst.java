/*
 * Collects the SharedPreferences file name and the key strings that BranebexSharedPreferences
 * reads and writes. Interface fields are implicitly public static final.
 */
package com.branebex.smartcare.preferences;

public interface PrefConst {
    String PREFERENCE_NAME = "com.branebex.smartcare.sharedpreference";

    String LOGIN_SESSION = "LOGIN_SESSION";
    String LOGIN_USER_TYPE = "LOGIN_USER_TYPE";
    String USER_BUSINESS = "USER_BUSINESS";
    String USER_ID = "USER_ID";
    String USER_NAME = "USER_NAME";
    String USER_EMAIL = "USER_EMAIL";
    String USER_PHONE = "USER_PHONE";
    String USER_PROFILE = "USER_PROFILE";
    String USER_TOKEN = "USER_TOKEN";
    String USER_UNIQUE_ID = "USER_UNIQUE_ID";
    String LOGIN_USER_DETAIL = "LOGIN_USER_DETAIL";
    /**
     * The constant name and the stored key differ: data is saved under "BANK_ACCOUNT_HOLDER_NAME",
     * so changing this string would leave values already saved under the old key unread.
     */
    String BANK_ACC_HOLDER_NAME = "BANK_ACCOUNT_HOLDER_NAME";
    String BANK_ACC_NUMBER = "BANK_ACCOUNT_NUMBER";
    String BANK_IFSC = "BANK_IFSC";
    String IS_BANK_DETAILS_AVAILABLE = "IS_BANK_DETAILS_AVAILABLE";
    String FCM_TOKEN = "FCM_TOKEN";
    String FCM_TOKEN_UPDATED = "FCM_TOKEN_UPDATED";
}
