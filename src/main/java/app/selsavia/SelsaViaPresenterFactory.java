/*
 * Supplies KitsAndItemsPresenter instances to Dagger. Each get() resolves a SelsaViaRepository and
 * has SelsaViaModule build a new KitsAndItemsPresenterImpl around it, rejecting a null result with
 * the message below. Every call gives a separate presenter with no view attached.
 */
package app.selsavia;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelsaViaPresenterFactory implements Provider<KitsAndItemsPresenter> {
  private final SelsaViaModule module;

  private final Provider<SelsaViaRepository> repositoryProvider;

  public SelsaViaPresenterFactory(SelsaViaModule module, Provider<SelsaViaRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KitsAndItemsPresenter get() {
    return provideKitsAndItemsPresenter(module, repositoryProvider.get());
  }

  public static KitsAndItemsPresenter provideKitsAndItemsPresenter(
      SelsaViaModule module, SelsaViaRepository r) {
    return Preconditions.checkNotNull(
        module.provideKitsAndItemsPresenter(r),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
