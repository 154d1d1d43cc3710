package com.branebex.smartcare.fragments.dialogs;

import app.common.CommonTaskHelper;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the injected preferences and helper directly to TrainingFragment's fields, so those
 * fields must stay non-private for this to compile.
 */
public final class TrainingFragmentMembersInjector implements s9.a_2<TrainingFragment> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.TrainingFragment.sharedPreferences")
  public static void injectSharedPreferences(TrainingFragment instance, BranebexSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.TrainingFragment.commonTask")
  public static void injectCommonTask(TrainingFragment instance, CommonTaskHelper commonTask) {
    instance.commonTask = commonTask;
  }
}
