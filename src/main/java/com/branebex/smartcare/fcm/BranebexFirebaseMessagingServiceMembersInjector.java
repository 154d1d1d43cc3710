/*
 * Fills the preferences field of BranebexFirebaseMessagingService. injectMembers asks the provider
 * for an instance on each call and passes it to injectPreferences, which assigns it straight to
 * the package-private field. create only wraps the provider in a new injector, and nothing here is
 * checked for null.
 */
package com.branebex.smartcare.fcm;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BranebexFirebaseMessagingServiceMembersInjector implements MembersInjector<BranebexFirebaseMessagingService> {
  private final Provider<BranebexSharedPreferences> preferencesProvider;

  public BranebexFirebaseMessagingServiceMembersInjector(
      Provider<BranebexSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BranebexFirebaseMessagingService> create(
      Provider<BranebexSharedPreferences> preferencesProvider) {
    return new BranebexFirebaseMessagingServiceMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(BranebexFirebaseMessagingService instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fcm.BranebexFirebaseMessagingService.preferences")
  public static void injectPreferences(BranebexFirebaseMessagingService instance,
      BranebexSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
