/*
 * Dagger-style factory for SalesPresenter. Each get() fetches a repository from its provider and
 * passes it to SalesModule.provideSalesPresenter, so every call yields a separate
 * SalesPresenterImpl with its own view and subscriptions. A null from the module raises
 * NullPointerException with the given message.
 */
package app.salesreport;

import javax.inject.Provider;

public final class SalesPresenterProvider implements Provider<SalesPresenter> {
    private final SalesModule module;
    private final Provider<SalesRepository> repositoryProvider;

    public SalesPresenterProvider(SalesModule module, Provider<SalesRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SalesPresenter get() {
        return provideSalesPresenter(module, repositoryProvider.get());
    }

    public static SalesPresenter provideSalesPresenter(SalesModule module, SalesRepository repository) {
        return dagger.internal.Preconditions.checkNotNull(module.provideSalesPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
