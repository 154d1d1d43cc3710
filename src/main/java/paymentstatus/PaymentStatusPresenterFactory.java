/*
 * Supplies PaymentStatusPresenter instances: get() obtains a CatalogDataSource and HolderModule
 * wraps it in a new presenter.
 */
package paymentstatus;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the payment status presenter used by the sell-plan, sold-plan and cart screens.
 */
public final class PaymentStatusPresenterFactory implements Provider<PaymentStatusPresenter> {
    private final HolderModule module;

    private final Provider<CatalogDataSource> dataSourceProvider;

    public PaymentStatusPresenterFactory(HolderModule module, Provider<CatalogDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PaymentStatusPresenter get() {
        // A new presenter comes back from each call, with no view attached and no status check
        // running.
        return provide(module, dataSourceProvider.get());
    }

    public static PaymentStatusPresenter provide(HolderModule module, CatalogDataSource dataSource) {
        // checkNotNull throws if the module returns null.
        return Preconditions.checkNotNull(module.providePaymentStatusPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
