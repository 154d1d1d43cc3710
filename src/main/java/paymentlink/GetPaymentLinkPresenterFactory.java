/*
 * Supplies GetPaymentLinkPresenter instances: get() obtains a PaymentLinkDataSource and lets
 * ReportModule wrap it in a new presenter.
 */
package paymentlink;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the payment link presenter used by the sell-plan and sold-plan screens.
 */
public final class GetPaymentLinkPresenterFactory implements Provider<GetPaymentLinkPresenter> {
    private final ReportModule module;

    private final Provider<PaymentLinkDataSource> dataSourceProvider;

    public GetPaymentLinkPresenterFactory(ReportModule module, Provider<PaymentLinkDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public GetPaymentLinkPresenter get() {
        // The data source provider is asked on every call, so with the unscoped module presenters
        // built here do not share message state with earlier ones.
        return provide(module, dataSourceProvider.get());
    }

    public static GetPaymentLinkPresenter provide(ReportModule module, PaymentLinkDataSource dataSource) {
        // A null presenter from the module makes checkNotNull throw.
        return Preconditions.checkNotNull(module.provideGetPaymentLinkPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
