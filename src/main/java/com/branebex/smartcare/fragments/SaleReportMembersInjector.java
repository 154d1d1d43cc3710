package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;
import app.salesreport.SalesPresenter;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets SaleReport's fields directly; only presenter keeps its annotation name.
 */
public final class SaleReportMembersInjector implements s9.a_2<SaleReport> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SaleReport.commonTask")
  public static void injectCommonTask(SaleReport instance, CommonTaskHelper object) {
    // commonTask goes to utils.
    instance.utils = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SaleReport.presenter")
  public static void injectPresenter(SaleReport instance, SalesPresenter object) {
    instance.presenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SaleReport.sharedPreferences")
  public static void injectSharedPreferences(SaleReport instance, BranebexSharedPreferences object) {
    // sharedPreferences goes to prefs.
    instance.prefs = object;
  }
}
