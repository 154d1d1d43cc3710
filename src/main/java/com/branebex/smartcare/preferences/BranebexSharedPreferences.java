/*
 * Reads and writes the login session, user profile, bank details and push token in one private
 * SharedPreferences file named by PrefConst.PREFERENCE_NAME. Every typed setter goes through
 * putBoolean, putInt, putLong or putString. Each of these opens a fresh editor and commits, so the
 * value is written before the call returns. Getters fall back to fixed defaults: an empty string
 * for text, false for flags, 0 for business and unique id, and -1 for user type.
 */
package com.branebex.smartcare.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppUtil;

public class BranebexSharedPreferences {
    private Context context;
    private SharedPreferences sharedPref;

    public BranebexSharedPreferences(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app's own user id.
        sharedPref = context.getSharedPreferences(PrefConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the three bank keys with empty strings rather than removing them, so the bank
     * getters return "" afterwards. Each putString commits on its own, so this is three separate
     * writes.
     */
    public void clearBankDetails() {
        putString(PrefConst.BANK_ACC_HOLDER_NAME, "");
        putString(PrefConst.BANK_ACC_NUMBER, "");
        putString(PrefConst.BANK_IFSC, "");
    }

    /**
     * commit() writes synchronously on the calling thread, so this and the other put methods block
     * until the file is saved.
     */
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value){
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Stores only the token. Whether it has been sent on is tracked separately through
     * setFCMTokenUpdated.
     */
    public void setFCMToken(String token) {
        putString(PrefConst.FCM_TOKEN, token);
        AppUtil.logDebug("FCM_SAVING", "SAVED");
    }

    public void setFCMTokenUpdated(boolean flag){
        putBoolean(PrefConst.FCM_TOKEN_UPDATED, flag);
        AppUtil.logDebug("FCM_SAVING_UPADATED", "SAVED:" + flag);
    }

    public String getBankAccountHolderName() {
        return getString(PrefConst.BANK_ACC_HOLDER_NAME, "");
    }

    public String getBankAccountNumber() {
        return getString(PrefConst.BANK_ACC_NUMBER, "");
    }

    public String getBankIFSC() {
        return getString(PrefConst.BANK_IFSC, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPref.getBoolean(key, defValue);
    }


    public String getFCMToken() {
        return getString(PrefConst.FCM_TOKEN, "");
    }

    public int getInt(String key, int defValue) {
        return sharedPref.getInt(key, defValue);
    }

    public long getLong(String key, long defVal){
        return sharedPref.getLong(key,defVal);
    }

    public String getString(String key, String defValue) {
        return sharedPref.getString(key, defValue);
    }

    public int getUserBusiness() {
        return getInt(PrefConst.USER_BUSINESS, 0);
    }

    public String getUserEmail() {
        return getString(PrefConst.USER_EMAIL, "");
    }

    public String getUserId() {
        return getString(PrefConst.USER_ID, "");
    }

    public String getUserName() {
        return getString(PrefConst.USER_NAME, "");
    }

    public String getUserPhoneNumber() {
        return getString(PrefConst.USER_PHONE, "");
    }

    public String getUserProfile() {
        return getString(PrefConst.USER_PROFILE, "");
    }

    public String getUserToke() {
        return getString(PrefConst.USER_TOKEN, "");
    }

    /**
     * -1 means no user type has been stored, which sets it apart from a stored value of 0.
     */
    public int getUserType() {
        return getInt(PrefConst.LOGIN_USER_TYPE, -1);
    }

    /**
     * The id is stored as an int but returned as text. A stored 42 gives "42", and nothing stored
     * gives "0".
     */
    public String getUserUniqueId() {
        return "" + getInt(PrefConst.USER_UNIQUE_ID, 0);
    }

    /**
     * Availability is judged by the holder name alone; the account number and IFSC are not
     * checked.
     */
    public boolean isBankDetailsAvailable() {
        String holderName = getString(PrefConst.BANK_ACC_HOLDER_NAME, "");
        return (!AppUtil.isEmpty(holderName));
    }

    public boolean isFCMTokenUpdated(){
        return getBoolean(PrefConst.FCM_TOKEN_UPDATED, false);
    }

    public boolean isLoggedIn() {
        return getBoolean(PrefConst.LOGIN_SESSION, false);
    }

    public void setBankAccountHolderName(String value) {
        putString(PrefConst.BANK_ACC_HOLDER_NAME, value);
    }

    public void setBankAccountNumber(String value) {
        putString(PrefConst.BANK_ACC_NUMBER, value);
    }

    public void setBankIFSC(String value) {
        putString(PrefConst.BANK_IFSC, value);
    }

    public void setLoggedIn(boolean value) {
        putBoolean(PrefConst.LOGIN_SESSION, value);
    }

    public void setUserBusiness(int value) {
        putInt(PrefConst.USER_BUSINESS, value);
    }

    public void setUserEmail(String value) {
        putString(PrefConst.USER_EMAIL, value);
    }

    public void setUserId(String value) {
        putString(PrefConst.USER_ID, value);
    }

    public void setUserName(String value) {
        putString(PrefConst.USER_NAME, value);
    }

    /**
     * Null is turned into "" so the key holds a string. The other string setters pass null
     * straight to the editor.
     */
    public void setUserPhoneNumber(String value) {
        if (value == null)
            value = "";

        putString(PrefConst.USER_PHONE, value);
    }

    public void setUserProfile(String value) {
        putString(PrefConst.USER_PROFILE, value);
    }

    public void setUserToke(String value) {
        putString(PrefConst.USER_TOKEN, value);
    }

    public void setUserType(final int value) {
        putInt(PrefConst.LOGIN_USER_TYPE, value);
    }

    public void setUserUniqueId(int value) {
        putInt(PrefConst.USER_UNIQUE_ID, value);
    }
}
