/*
 * Supplies KitsPresenter instances on demand. get() takes a data source from the injected provider
 * and passes it to the module's binding method; the static helper then rejects a null result.
 */
package app.cart;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class KitsPresenterFactory implements Provider<KitsPresenter> {
    private final KitsModule module;

    private final Provider<KitsDataSource> kitsDataSourceProvider;

    public KitsPresenterFactory(KitsModule module, Provider<KitsDataSource> kitsDataSourceProvider) {
        this.module = module;
        this.kitsDataSourceProvider = kitsDataSourceProvider;
    }

    @Override
    public KitsPresenter get() {
        return provideKitsPresenter(module, kitsDataSourceProvider.get());
    }

    public static KitsPresenter provideKitsPresenter(KitsModule module, KitsDataSource kitsDataSource) {
        // checkNotNull throws a NullPointerException with this message when the module method
        // returns null, so no null presenter is handed out.
        return Preconditions.checkNotNull(module.provideKitsPresenter(kitsDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
