/*
 * Supplies PaymentDataSource instances: each get() asks the repository provider for a
 * PaymentRepository and wraps it through PaymentModule.
 */
package payment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PaymentDataSource over a PaymentRepository.
 */
public final class PaymentDataSourceFactory implements Provider<PaymentDataSource> {
    private final PaymentModule module;

    private final Provider<PaymentRepository> repositoryProvider;

    public PaymentDataSourceFactory(PaymentModule module, Provider<PaymentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PaymentDataSource get() {
        // The repository provider is called on every get(), so with the unscoped module each data
        // source gets its own repository, token and message state.
        return provide(module, repositoryProvider.get());
    }

    public static PaymentDataSource provide(PaymentModule module, PaymentRepository repository) {
        // checkNotNull throws when the module method returns null.
        return Preconditions.checkNotNull(module.providePaymentDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
