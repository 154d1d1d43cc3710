package app.salesreport;

import javax.inject.Provider;

public final class SalesPresenterProvider implements Provider {

    public static SalesPresenter provideSalesPresenter(SalesModule module, SalesRepository repository) {
        // Calls the module's method, passing its result with the non-null @Provides message.
        return t9.b_2.c(module.provideSalesPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
