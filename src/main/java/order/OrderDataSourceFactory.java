/*
 * Links the repository provider to the data source: each get() builds a new OrderDataSource and
 * rejects a null from the module.
 */
package order;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for OrderDataSource. Each get() resolves a repository first, then wraps it through the
 * module.
 */
public final class OrderDataSourceFactory implements Provider<OrderDataSource> {
    private final OrderModule module;

    /**
     * When this provider builds a new OrderRepository, that repository reads the user token as it
     * is built, so the data source uses the token current at get() time.
     */
    private final Provider<OrderRepository> repositoryProvider;

    public OrderDataSourceFactory(OrderModule module, Provider<OrderRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OrderDataSource get() {
        return provide(module, repositoryProvider.get());
    }

    /**
     * Static form for a repository already resolved.
     */
    public static OrderDataSource provide(OrderModule module, OrderRepository repository) {
        return Preconditions.checkNotNull(module.provideOrderDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
