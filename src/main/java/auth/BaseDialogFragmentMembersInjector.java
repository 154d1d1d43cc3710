/*
 * Writes BaseDialogFragment's fcmPresenter field: injectMembers takes a value from the provider on
 * each call and hands it to the static injectFcmPresenter. That method can assign the
 * package-private field because both classes are in the auth package.
 */
package auth;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import fcm.FcmPresenter;

import javax.inject.Provider;

public final class BaseDialogFragmentMembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<FcmPresenter> fcmPresenterProvider;

  public BaseDialogFragmentMembersInjector(Provider<FcmPresenter> fcmPresenterProvider) {
    this.fcmPresenterProvider = fcmPresenterProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<FcmPresenter> fcmPresenterProvider) {
    return new BaseDialogFragmentMembersInjector(fcmPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectFcmPresenter(instance, fcmPresenterProvider.get());
  }

  /**
   * The annotation names the field this method writes.
   */
  @InjectedFieldSignature("auth.BaseDialogFragment.fcmPresenter")
  public static void injectFcmPresenter(BaseDialogFragment instance, FcmPresenter fcmPresenter) {
    instance.fcmPresenter = fcmPresenter;
  }
}
