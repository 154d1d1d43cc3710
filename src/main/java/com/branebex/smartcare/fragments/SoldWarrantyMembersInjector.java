package com.branebex.smartcare.fragments;

import app.cart.KitsPresenter;
import app.common.CommonTaskHelper;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets SoldWarranty's fields directly; none keeps its annotation name.
 */
public final class SoldWarrantyMembersInjector implements s9.a_2<SoldWarranty> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SoldWarranty.commonTask")
  public static void injectCommonTask(SoldWarranty instance, CommonTaskHelper object) {
    // commonTask lands in dialogHelper.
    instance.dialogHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SoldWarranty.presenter")
  public static void injectPresenter(SoldWarranty instance, KitsPresenter object) {
    // presenter lands in cartPresenter, holding a KitsPresenter.
    instance.cartPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SoldWarranty.sharedPreferences")
  public static void injectSharedPreferences(SoldWarranty instance, BranebexSharedPreferences object) {
    // sharedPreferences maps to preferences.
    instance.preferences = object;
  }
}
