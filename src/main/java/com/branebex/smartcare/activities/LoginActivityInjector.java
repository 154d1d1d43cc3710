package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

import fcm.FcmPresenter;
import inject.Injector;
import login.LoginPresenter;

/**
 * Writes the four LoginActivity fields marked for injection. Each annotation names its target
 * field, so renaming a field means updating the matching string.
 */
public final class LoginActivityInjector implements Injector<LoginActivity> {
    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.commonTask")
    public static void injectCommonTask(LoginActivity instance, CommonTaskHelper commonTask) {
        instance.commonTask = commonTask;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.fcmPresenter")
    public static void injectFcmPresenter(LoginActivity instance, FcmPresenter fcmPresenter) {
        instance.fcmPresenter = fcmPresenter;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.presenter")
    public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.sharedPreferences")
    public static void injectSharedPreferences(LoginActivity instance, BranebexSharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
