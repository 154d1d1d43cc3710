/*
 * Sets the single CommonTaskHelper dependency of a SellWarranty fragment: injectMembers reads the
 * one provider, and the static setter assigns the result to utils.
 */
package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SellWarrantyMembersInjector implements MembersInjector<SellWarranty> {
  private final Provider<CommonTaskHelper> commonTaskProvider;

  public SellWarrantyMembersInjector(
      Provider<CommonTaskHelper> commonTaskProvider) {
    this.commonTaskProvider = commonTaskProvider;
  }

  public static MembersInjector<SellWarranty> create(
      Provider<CommonTaskHelper> commonTaskProvider) {
    return new SellWarrantyMembersInjector(commonTaskProvider);
  }

  @Override
  public void injectMembers(SellWarranty instance) {
    // Each call reads the provider again and overwrites utils, so injecting twice replaces the
    // first helper.
    injectCommonTask(instance, commonTaskProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SellWarranty.commonTask")
  public static void injectCommonTask(SellWarranty instance, CommonTaskHelper object) {
    instance.utils = object;
  }
}
