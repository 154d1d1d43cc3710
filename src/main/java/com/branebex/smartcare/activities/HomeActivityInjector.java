/*
 * Dagger member injector for HomeActivity that fills four fields from four providers given at
 * construction. The setter names differ from the fields they write: the common-task value goes to
 * dialogHelper, the logout presenter to sessionPresenter and the splash presenter to
 * cachePresenter.
 */
package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import notification.SessionPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityInjector implements MembersInjector<HomeActivity> {
    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    private final Provider<CommonTaskHelper> commonTaskProvider;

    /**
     * Typed as SessionPresenter; its value ends up in sessionPresenter, not a field named after
     * logout.
     */
    private final Provider<SessionPresenter> logoutPresenterProvider;

    /**
     * Supplies a KitsAndItemsPresenter that HomeActivity holds as cachePresenter.
     */
    private final Provider<KitsAndItemsPresenter> splashPresenterProvider;

    public HomeActivityInjector(Provider<BranebexSharedPreferences> sharedPreferencesProvider,
            Provider<CommonTaskHelper> commonTaskProvider,
            Provider<SessionPresenter> logoutPresenterProvider,
            Provider<KitsAndItemsPresenter> splashPresenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.commonTaskProvider = commonTaskProvider;
        this.logoutPresenterProvider = logoutPresenterProvider;
        this.splashPresenterProvider = splashPresenterProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<BranebexSharedPreferences> sharedPreferencesProvider,
            Provider<CommonTaskHelper> commonTaskProvider,
            Provider<SessionPresenter> logoutPresenterProvider,
            Provider<KitsAndItemsPresenter> splashPresenterProvider) {
        return new HomeActivityInjector(sharedPreferencesProvider, commonTaskProvider, logoutPresenterProvider, splashPresenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // Calls each provider once, then sets preferences, helper, session presenter and cache
        // presenter in that order.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectCommonTask(instance, commonTaskProvider.get());
        injectLogoutPresenter(instance, logoutPresenterProvider.get());
        injectSplashPresenter(instance, splashPresenterProvider.get());
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.dialogHelper")
    public static void injectCommonTask(HomeActivity instance, CommonTaskHelper commonTask) {
        // The CommonTaskHelper is stored under the name dialogHelper in HomeActivity.
        instance.dialogHelper = commonTask;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.sessionPresenter")
    public static void injectLogoutPresenter(HomeActivity instance, SessionPresenter logoutPresenter) {
        // Writes sessionPresenter directly; nothing here attaches a view or starts a session.
        instance.sessionPresenter = logoutPresenter;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.sharedPreferences")
    public static void injectSharedPreferences(HomeActivity instance, BranebexSharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.HomeActivity.cachePresenter")
    public static void injectSplashPresenter(HomeActivity instance, KitsAndItemsPresenter splashPresenter) {
        // The same presenter type the splash screen uses is stored here as cachePresenter.
        instance.cachePresenter = splashPresenter;
    }
}
