/*
 * Fills the two dependency fields of an SVC_SellAddCustomerFragment. injectMembers pulls a
 * CommonTaskHelper and a KitsAndItemsPresenter from their providers and passes each one to a
 * static setter that assigns one field. Calling injectMembers again on the same fragment replaces
 * both fields with whatever the providers return at that time.
 */
package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SellAddCustomerFragmentMembersInjector implements MembersInjector<SVC_SellAddCustomerFragment> {
  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<KitsAndItemsPresenter> splashPresenterProvider;

  public SellAddCustomerFragmentMembersInjector(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<KitsAndItemsPresenter> splashPresenterProvider) {
    this.commonTaskProvider = commonTaskProvider;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SVC_SellAddCustomerFragment> create(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<KitsAndItemsPresenter> splashPresenterProvider) {
    return new SellAddCustomerFragmentMembersInjector(commonTaskProvider, splashPresenterProvider);
  }

  @Override
  public void injectMembers(SVC_SellAddCustomerFragment instance) {
    injectCommonTask(instance, commonTaskProvider.get());
    injectSplashPresenter(instance, splashPresenterProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddCustomerFragment.commonTask")
  public static void injectCommonTask(SVC_SellAddCustomerFragment instance, CommonTaskHelper object) {
    instance.uiHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddCustomerFragment.splashPresenter")
  public static void injectSplashPresenter(SVC_SellAddCustomerFragment instance, KitsAndItemsPresenter object) {
    // The KitsAndItemsPresenter bound under splashPresenter ends up in locationPresenter, so a
    // rename of that fragment field must also be made here.
    instance.locationPresenter = object;
  }
}
