/*
 * Sets TrainingFragment's two injected fields, the shared-preferences wrapper and the
 * CommonTaskHelper, from Dagger providers. injectMembers asks each provider for a value,
 * preferences first, and passes it to the matching static setter.
 */
package com.branebex.smartcare.fragments.dialogs;

import app.common.CommonTaskHelper;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TrainingFragmentMembersInjector implements MembersInjector<TrainingFragment> {
  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  private final Provider<CommonTaskHelper> commonTaskProvider;

  /**
   * Keeps both providers for the injector's lifetime. create is a static shorthand for this
   * constructor.
   */
  public TrainingFragmentMembersInjector(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<CommonTaskHelper> commonTaskProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.commonTaskProvider = commonTaskProvider;
  }

  public static MembersInjector<TrainingFragment> create(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<CommonTaskHelper> commonTaskProvider) {
    return new TrainingFragmentMembersInjector(sharedPreferencesProvider, commonTaskProvider);
  }

  @Override
  public void injectMembers(TrainingFragment instance) {
    // get is called on every injection, so a scoped provider may return the same object again
    // while an unscoped one builds a new one.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectCommonTask(instance, commonTaskProvider.get());
  }

  /**
   * The field is package-visible and is assigned directly, so this class must share
   * TrainingFragment's package. The annotation names the field being filled, and either setter can
   * be called on its own.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.TrainingFragment.sharedPreferences")
  public static void injectSharedPreferences(TrainingFragment instance, BranebexSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.TrainingFragment.commonTask")
  public static void injectCommonTask(TrainingFragment instance, CommonTaskHelper commonTask) {
    instance.commonTask = commonTask;
  }
}
