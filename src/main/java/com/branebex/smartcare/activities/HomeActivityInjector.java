package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import session.SessionPresenter;

import dagger.internal.InjectedFieldSignature;

import inject.Injector;

/**
 * Each static method writes one HomeActivity field directly. Those fields must stay visible to
 * this package, and making one private breaks the assignment.
 */
public final class HomeActivityInjector implements Injector<HomeActivity> {
    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.commonTask")
    public static void injectCommonTask(HomeActivity instance, CommonTaskHelper commonTask) {
        instance.commonTask = commonTask;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.logoutPresenter")
    public static void injectLogoutPresenter(HomeActivity instance, SessionPresenter logoutPresenter) {
        instance.logoutPresenter = logoutPresenter;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.sharedPreferences")
    public static void injectSharedPreferences(HomeActivity instance, BranebexSharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.splashPresenter")
    public static void injectSplashPresenter(HomeActivity instance, KitsAndItemsPresenter splashPresenter) {
        instance.splashPresenter = splashPresenter;
    }
}
