package app.selsavia;

import javax.inject.Provider;

/**
 * Static entry point that delegates to the module. Change the module method, not this.
 */
public final class SelsaViaRepositoryFactory implements Provider<SelsaViaRepository> {
  public static SelsaViaRepository provideSelsaViaRepository(
      SelsaViaModule module, CatalogRepository r) {
    return t9.b_2.c(
        module.provideSelsaViaRepository(r),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
