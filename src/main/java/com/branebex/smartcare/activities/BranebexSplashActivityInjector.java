package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

import fcm.FcmPresenter;
import inject.Injector;

/**
 * Fills the four injected fields of BranebexSplashActivity. onCreate runs the injection before
 * attaching presenters or reading login state, which depends on these being set.
 */
public final class BranebexSplashActivityInjector implements Injector<BranebexSplashActivity> {
    @InjectedFieldSignature("com.branebex.smartcare.activities.BranebexSplashActivity.commonTask")
    public static void injectCommonTask(BranebexSplashActivity instance, CommonTaskHelper commonTask) {
        instance.commonTask = commonTask;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.BranebexSplashActivity.fcmPresenter")
    public static void injectFcmPresenter(BranebexSplashActivity instance, FcmPresenter fcmPresenter) {
        instance.fcmPresenter = fcmPresenter;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.BranebexSplashActivity.sharedPreferences")
    public static void injectSharedPreferences(BranebexSplashActivity instance,
            BranebexSharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.BranebexSplashActivity.splashPresenter")
    public static void injectSplashPresenter(BranebexSplashActivity instance,
            KitsAndItemsPresenter splashPresenter) {
        instance.splashPresenter = splashPresenter;
    }
}
