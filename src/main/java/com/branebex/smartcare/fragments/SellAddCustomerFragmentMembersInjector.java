package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import dagger.internal.InjectedFieldSignature;

/**
 * Writes SVC_SellAddCustomerFragment's fields directly, so those fields must not be private.
 */
public final class SellAddCustomerFragmentMembersInjector implements s9.a_2<SVC_SellAddCustomerFragment> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddCustomerFragment.commonTask")
  public static void injectCommonTask(SVC_SellAddCustomerFragment instance, CommonTaskHelper object) {
    // The annotation names commonTask, but the value lands in uiHelper.
    instance.uiHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddCustomerFragment.splashPresenter")
  public static void injectSplashPresenter(SVC_SellAddCustomerFragment instance, KitsAndItemsPresenter object) {
    // splashPresenter in the annotation maps to locationPresenter.
    instance.locationPresenter = object;
  }
}
