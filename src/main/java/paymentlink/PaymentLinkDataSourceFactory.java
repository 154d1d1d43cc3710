/*
 * Supplies PaymentLinkDataSource instances: get() obtains a PaymentCartRepository from its
 * provider and ReportModule wraps it in a data source.
 */
package paymentlink;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PaymentLinkDataSource over a PaymentCartRepository.
 */
public final class PaymentLinkDataSourceFactory implements Provider<PaymentLinkDataSource> {
    private final ReportModule module;

    private final Provider<PaymentCartRepository> repositoryProvider;

    public PaymentLinkDataSourceFactory(ReportModule module, Provider<PaymentCartRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PaymentLinkDataSource get() {
        // The repository provider is asked on every call, so each data source wraps the repository
        // it got then.
        return provide(module, repositoryProvider.get());
    }

    public static PaymentLinkDataSource provide(ReportModule module, PaymentCartRepository repository) {
        // checkNotNull throws on a null from the module.
        return Preconditions.checkNotNull(module.providePaymentLinkDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
