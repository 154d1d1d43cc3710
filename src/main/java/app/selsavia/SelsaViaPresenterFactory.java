package app.selsavia;

import javax.inject.Provider;

/**
 * Static entry point that delegates to the module. Change the module method, not this.
 */
public final class SelsaViaPresenterFactory implements Provider<KitsAndItemsPresenter> {
  public static KitsAndItemsPresenter provideKitsAndItemsPresenter(
      SelsaViaModule module, SelsaViaRepository r) {
    return t9.b_2.c(
        module.provideKitsAndItemsPresenter(r),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
