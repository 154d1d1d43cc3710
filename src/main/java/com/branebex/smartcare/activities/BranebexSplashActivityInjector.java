/*
 * Dagger member injector for the splash activity, built from four providers that are fixed at
 * construction.
 */
package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

import fcm.FcmPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of BranebexSplashActivity. onCreate runs the injection before
 * attaching presenters or reading login state, which depends on these being set.
 */
public final class BranebexSplashActivityInjector implements MembersInjector<BranebexSplashActivity> {
    /**
     * Each provider is asked once per injectMembers call, so scoping on the provider's binding
     * decides whether instances are shared.
     */
    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    private final Provider<CommonTaskHelper> commonTaskProvider;

    private final Provider<KitsAndItemsPresenter> splashPresenterProvider;

    private final Provider<FcmPresenter> fcmPresenterProvider;

    public BranebexSplashActivityInjector(Provider<BranebexSharedPreferences> sharedPreferencesProvider,
            Provider<CommonTaskHelper> commonTaskProvider,
            Provider<KitsAndItemsPresenter> splashPresenterProvider,
            Provider<FcmPresenter> fcmPresenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.commonTaskProvider = commonTaskProvider;
        this.splashPresenterProvider = splashPresenterProvider;
        this.fcmPresenterProvider = fcmPresenterProvider;
    }

    public static MembersInjector<BranebexSplashActivity> create(Provider<BranebexSharedPreferences> sharedPreferencesProvider,
            Provider<CommonTaskHelper> commonTaskProvider,
            Provider<KitsAndItemsPresenter> splashPresenterProvider,
            Provider<FcmPresenter> fcmPresenterProvider) {
        // Builds a new injector each time; the providers are only stored, not called, until
        // injectMembers runs.
        return new BranebexSplashActivityInjector(sharedPreferencesProvider, commonTaskProvider, splashPresenterProvider, fcmPresenterProvider);
    }

    @Override
    public void injectMembers(BranebexSplashActivity instance) {
        // Preferences, helper, splash presenter and FCM presenter are set in that order; all four
        // must be in place before onCreate uses any of them.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectCommonTask(instance, commonTaskProvider.get());
        injectSplashPresenter(instance, splashPresenterProvider.get());
        injectFcmPresenter(instance, fcmPresenterProvider.get());
    }

    /**
     * The static setters let a caller set one field alone; each writes the field named in its
     * annotation and nothing else.
     */
    @InjectedFieldSignature("com.branebex.smartcare.activities.BranebexSplashActivity.commonTask")
    public static void injectCommonTask(BranebexSplashActivity instance, CommonTaskHelper commonTask) {
        instance.commonTask = commonTask;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.BranebexSplashActivity.fcmPresenter")
    public static void injectFcmPresenter(BranebexSplashActivity instance, FcmPresenter fcmPresenter) {
        // Plain field assignment, so the field needs package visibility.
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
        // The presenter is stored without attaching a view; onCreate does the attach.
        instance.splashPresenter = splashPresenter;
    }
}
