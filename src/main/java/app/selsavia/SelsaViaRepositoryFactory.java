/*
 * Supplies SelsaViaRepository instances to Dagger. Each get() resolves a CatalogRepository and
 * passes it to SelsaViaModule.provideSelsaViaRepository, which wraps it in a new
 * SelsaViaRepositoryImpl. A null result is rejected with the message below rather than returned.
 */
package app.selsavia;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelsaViaRepositoryFactory implements Provider<SelsaViaRepository> {
  private final SelsaViaModule module;

  private final Provider<CatalogRepository> repositoryProvider;

  public SelsaViaRepositoryFactory(SelsaViaModule module, Provider<CatalogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelsaViaRepository get() {
    return provideSelsaViaRepository(module, repositoryProvider.get());
  }

  public static SelsaViaRepository provideSelsaViaRepository(
      SelsaViaModule module, CatalogRepository r) {
    return Preconditions.checkNotNull(
        module.provideSelsaViaRepository(r),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
