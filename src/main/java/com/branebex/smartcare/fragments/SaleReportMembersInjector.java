/*
 * Fills the three dependency fields of a SaleReport fragment from Dagger providers. The injector
 * is built through create or the constructor. Then injectMembers takes a fragment, asks each
 * provider for a value and hands that value to a static setter that assigns one field. The static
 * setters also work on their own, writing one field without touching the others.
 */
package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;
import app.salesreport.SalesPresenter;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SaleReportMembersInjector implements MembersInjector<SaleReport> {
  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<SalesPresenter> presenterProvider;

  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  public SaleReportMembersInjector(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<SalesPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
    this.commonTaskProvider = commonTaskProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SaleReport> create(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<SalesPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
    return new SaleReportMembersInjector(commonTaskProvider, presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SaleReport instance) {
    // Fields are set in this order. If a provider's get throws, the fields before it keep their
    // new values and the ones after it stay as they were.
    injectCommonTask(instance, commonTaskProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SaleReport.commonTask")
  public static void injectCommonTask(SaleReport instance, CommonTaskHelper object) {
    // Writes the helper straight into utils, so SaleReport must keep utils visible to this
    // package. A null argument is stored as is.
    instance.utils = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SaleReport.presenter")
  public static void injectPresenter(SaleReport instance, SalesPresenter object) {
    instance.presenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SaleReport.sharedPreferences")
  public static void injectSharedPreferences(SaleReport instance, BranebexSharedPreferences object) {
    instance.prefs = object;
  }
}
