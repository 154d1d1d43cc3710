package com.branebex.smartcare.fcm;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

public final class BranebexFirebaseMessagingServiceMembersInjector implements s9.a_2<BranebexFirebaseMessagingService> {
  @InjectedFieldSignature("com.branebex.smartcare.fcm.BranebexFirebaseMessagingService.preferences")
  public static void injectPreferences(BranebexFirebaseMessagingService instance,
      BranebexSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
