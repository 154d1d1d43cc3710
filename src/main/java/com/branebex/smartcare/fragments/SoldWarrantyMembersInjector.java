/*
 * Injects a CommonTaskHelper, a KitsPresenter and BranebexSharedPreferences into a SoldWarranty
 * fragment. injectMembers reads the three stored providers in turn and passes each value to a
 * static setter that assigns one field. Nothing is checked, so a null value or a repeated
 * injection simply overwrites the fields.
 */
package com.branebex.smartcare.fragments;

import app.cart.KitsPresenter;
import app.common.CommonTaskHelper;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SoldWarrantyMembersInjector implements MembersInjector<SoldWarranty> {
  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<KitsPresenter> presenterProvider;

  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  public SoldWarrantyMembersInjector(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<KitsPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
    this.commonTaskProvider = commonTaskProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SoldWarranty> create(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<KitsPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
    return new SoldWarrantyMembersInjector(commonTaskProvider, presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SoldWarranty instance) {
    // The order is commonTask, presenter, then sharedPreferences. A failure in a later get leaves
    // the earlier fields already set.
    injectCommonTask(instance, commonTaskProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SoldWarranty.commonTask")
  public static void injectCommonTask(SoldWarranty instance, CommonTaskHelper object) {
    // The helper bound as commonTask is stored in dialogHelper, which must be reachable from this
    // package.
    instance.dialogHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SoldWarranty.presenter")
  public static void injectPresenter(SoldWarranty instance, KitsPresenter object) {
    // The KitsPresenter bound as presenter goes to cartPresenter.
    instance.cartPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SoldWarranty.sharedPreferences")
  public static void injectSharedPreferences(SoldWarranty instance, BranebexSharedPreferences object) {
    // sharedPreferences maps to preferences.
    instance.preferences = object;
  }
}
