/*
 * Sets the CommonTaskHelper field of a StartEndDateSelectorDialogFragment. create wraps a
 * provider, and injectMembers takes one helper from it on each call and passes it to
 * injectCommonTask, which assigns the field directly.
 */
package dialogbase;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.fragments.dialogs.StartEndDateSelectorDialogFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the public commonTask field of StartEndDateSelectorDialogFragment, the only member it
 * injects.
 */
public final class CommonTaskMembersInjector implements MembersInjector<StartEndDateSelectorDialogFragment> {
  private final Provider<CommonTaskHelper> commonTaskProvider;

  public CommonTaskMembersInjector(Provider<CommonTaskHelper> commonTaskProvider) {
    this.commonTaskProvider = commonTaskProvider;
  }

  public static MembersInjector<StartEndDateSelectorDialogFragment> create(Provider<CommonTaskHelper> commonTaskProvider) {
    return new CommonTaskMembersInjector(commonTaskProvider);
  }

  @Override
  public void injectMembers(StartEndDateSelectorDialogFragment instance) {
    // The provider is asked again on every injection, so the fragment gets whatever instance the
    // provider returns at that moment.
    injectCommonTask(instance, commonTaskProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.dialogs.StartEndDateSelectorDialogFragment.commonTask")
  public static void injectCommonTask(StartEndDateSelectorDialogFragment instance, CommonTaskHelper commonTask) {
    instance.commonTask = commonTask;
  }
}
