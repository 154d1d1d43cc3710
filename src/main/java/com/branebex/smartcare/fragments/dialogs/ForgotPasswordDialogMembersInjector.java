package com.branebex.smartcare.fragments.dialogs;

import app.common.CommonTaskHelper;
import branebex.passwordreset.PasswordResetPresenter;

import dagger.internal.InjectedFieldSignature;

/**
 * Static setters that assign injected values directly to ForgotPasswordDialog's fields. Each
 * annotation string must name the field its method assigns.
 */
public final class ForgotPasswordDialogMembersInjector implements s9.a_2<ForgotPasswordDialog> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialog.commonTask")
  public static void injectCommonTask(ForgotPasswordDialog instance, CommonTaskHelper commonTask) {
    instance.commonTask = commonTask;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialog.forgetPasswordPresenter")
  public static void injectForgetPasswordPresenter(ForgotPasswordDialog instance,
      PasswordResetPresenter forgetPasswordPresenter) {
    instance.forgetPasswordPresenter = forgetPasswordPresenter;
  }
}
