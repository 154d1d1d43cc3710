package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;

import dagger.internal.InjectedFieldSignature;

/**
 * Injects only the CommonTaskHelper, which is stored in utils.
 */
public final class SellWarrantyMembersInjector implements s9.a_2<SellWarranty> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SellWarranty.commonTask")
  public static void injectCommonTask(SellWarranty instance, CommonTaskHelper object) {
    instance.utils = object;
  }
}
