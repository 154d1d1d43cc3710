/*
 * Dagger member injector for LoginActivity that fills four fields from providers fixed at
 * construction. injectMembers calls each provider once and assigns helper, preferences, login
 * presenter and FCM presenter in that order. The setters keep the provider names, but the fields
 * they write are uiHelper, prefs, loginPresenter and fcmPresenter.
 */
package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

import fcm.FcmPresenter;
import dagger.MembersInjector;
import login.LoginPresenter;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    private final Provider<CommonTaskHelper> commonTaskProvider;

    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    private final Provider<LoginPresenter> presenterProvider;

    /**
     * The same FcmPresenter type the splash screen gets; whether both share one instance depends
     * on how the provider is bound.
     */
    private final Provider<FcmPresenter> fcmPresenterProvider;

    public LoginActivityInjector(Provider<CommonTaskHelper> commonTaskProvider,
            Provider<BranebexSharedPreferences> sharedPreferencesProvider,
            Provider<LoginPresenter> presenterProvider,
            Provider<FcmPresenter> fcmPresenterProvider) {
        this.commonTaskProvider = commonTaskProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
        this.fcmPresenterProvider = fcmPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<CommonTaskHelper> commonTaskProvider,
            Provider<BranebexSharedPreferences> sharedPreferencesProvider,
            Provider<LoginPresenter> presenterProvider,
            Provider<FcmPresenter> fcmPresenterProvider) {
        // Builds a new injector; the providers are only stored until injectMembers runs.
        return new LoginActivityInjector(commonTaskProvider, sharedPreferencesProvider, presenterProvider, fcmPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectCommonTask(instance, commonTaskProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectFcmPresenter(instance, fcmPresenterProvider.get());
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.uiHelper")
    public static void injectCommonTask(LoginActivity instance, CommonTaskHelper commonTask) {
        // The CommonTaskHelper goes into the field named uiHelper.
        instance.uiHelper = commonTask;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.fcmPresenter")
    public static void injectFcmPresenter(LoginActivity instance, FcmPresenter fcmPresenter) {
        instance.fcmPresenter = fcmPresenter;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.loginPresenter")
    public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
        // Stored as loginPresenter; attaching a view is up to the activity.
        instance.loginPresenter = presenter;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.LoginActivity.prefs")
    public static void injectSharedPreferences(LoginActivity instance, BranebexSharedPreferences sharedPreferences) {
        // Preferences land in the field named prefs.
        instance.prefs = sharedPreferences;
    }
}
