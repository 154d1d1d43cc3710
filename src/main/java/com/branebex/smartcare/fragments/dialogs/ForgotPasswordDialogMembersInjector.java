/*
 * Fills the two injected fields of ForgotPasswordDialog, the password-reset presenter and the
 * CommonTaskHelper, from Dagger providers. A component builds the injector through create or the
 * constructor and then calls injectMembers. That method asks each provider for a value and passes
 * it to the matching static setter. The setters can also be called on their own.
 */
package com.branebex.smartcare.fragments.dialogs;

import app.common.CommonTaskHelper;
import branebex.passwordreset.PasswordResetPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgotPasswordDialogMembersInjector implements MembersInjector<ForgotPasswordDialog> {
  private final Provider<PasswordResetPresenter> forgetPasswordPresenterProvider;

  private final Provider<CommonTaskHelper> commonTaskProvider;

  public ForgotPasswordDialogMembersInjector(
      Provider<PasswordResetPresenter> forgetPasswordPresenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider) {
    this.forgetPasswordPresenterProvider = forgetPasswordPresenterProvider;
    this.commonTaskProvider = commonTaskProvider;
  }

  public static MembersInjector<ForgotPasswordDialog> create(
      Provider<PasswordResetPresenter> forgetPasswordPresenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider) {
    return new ForgotPasswordDialogMembersInjector(forgetPasswordPresenterProvider, commonTaskProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialog instance) {
    // The presenter is set before the helper. Each injection calls get again, so a scoped provider
    // may return the same object each time while an unscoped one builds a new one.
    injectForgetPasswordPresenter(instance, forgetPasswordPresenterProvider.get());
    injectCommonTask(instance, commonTaskProvider.get());
  }

  /**
   * The field is package-visible and is assigned directly, so this class has to sit in the
   * dialog's package. The annotation records which field the method fills.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialog.commonTask")
  public static void injectCommonTask(ForgotPasswordDialog instance, CommonTaskHelper commonTask) {
    instance.commonTask = commonTask;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialog.presenter")
  public static void injectForgetPasswordPresenter(ForgotPasswordDialog instance,
      PasswordResetPresenter forgetPasswordPresenter) {
    instance.presenter = forgetPasswordPresenter;
  }
}
