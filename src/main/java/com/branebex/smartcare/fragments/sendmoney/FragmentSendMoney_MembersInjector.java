/*
 * Fills FragmentSendMoney's two @Inject fields for Dagger. Each field takes a value from its own
 * Provider. injectMembers asks each provider once per call, preferences first and presenter
 * second, and assigns the results directly to the fields. The static inject methods do the same
 * for one field at a time. They can reach the fields because they sit in the same package.
 */
package com.branebex.smartcare.fragments.sendmoney;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.sendmoney.SendMoneyMVP;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentSendMoney_MembersInjector implements MembersInjector<FragmentSendMoney> {
  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  private final Provider<SendMoneyMVP.Presenter> presenterProvider;

  public FragmentSendMoney_MembersInjector(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<SendMoneyMVP.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FragmentSendMoney> create(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<SendMoneyMVP.Presenter> presenterProvider) {
    return new FragmentSendMoney_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  /**
   * Called by the app component from FragmentSendMoney.onCreate, before presenter.setView.
   */
  @Override
  public void injectMembers(FragmentSendMoney instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the exact field this method assigns.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.sendmoney.FragmentSendMoney.sharedPreferences")
  public static void injectSharedPreferences(
      FragmentSendMoney instance,
      BranebexSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.sendmoney.FragmentSendMoney.presenter")
  public static void injectPresenter(
      FragmentSendMoney instance, SendMoneyMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
