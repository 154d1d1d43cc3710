/*
 * Hands out kit details presenters. get() resolves an OrderDataSource, whose constructor needs an
 * OrderRepository, and passes it to OrderModule, which builds the presenter.
 */
package order;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import kitdetails.KitDetailsPresenter;

/**
 * Provider for KitDetailsPresenter. Each get() resolves a data source, then builds a new presenter
 * through the module.
 */
public final class KitDetailsPresenterFactory implements Provider<KitDetailsPresenter> {
    private final OrderModule module;

    /**
     * Looked up anew on each get(), with no caching in this factory.
     */
    private final Provider<OrderDataSource> dataSourceProvider;

    public KitDetailsPresenterFactory(OrderModule module, Provider<OrderDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public KitDetailsPresenter get() {
        return provide(module, dataSourceProvider.get());
    }

    /**
     * Static form. A null from the module surfaces as a NullPointerException instead of reaching
     * the caller.
     */
    public static KitDetailsPresenter provide(OrderModule module, OrderDataSource dataSource) {
        return Preconditions.checkNotNull(module.provideKitDetailsPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
