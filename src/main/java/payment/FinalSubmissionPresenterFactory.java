/*
 * Creates a new FinalSubmissionPresenter on every get() from a freshly resolved PaymentDataSource,
 * through PaymentModule.
 */
package payment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the presenter that submits the sale from the payment step.
 */
public final class FinalSubmissionPresenterFactory implements Provider<FinalSubmissionPresenter> {
    private final PaymentModule module;

    /**
     * Asked once per get(); this factory caches nothing.
     */
    private final Provider<PaymentDataSource> dataSourceProvider;

    public FinalSubmissionPresenterFactory(PaymentModule module, Provider<PaymentDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public FinalSubmissionPresenter get() {
        return provide(module, dataSourceProvider.get());
    }

    /**
     * Static form for a data source already in hand; a null presenter from the module throws a
     * NullPointerException.
     */
    public static FinalSubmissionPresenter provide(PaymentModule module, PaymentDataSource dataSource) {
        return Preconditions.checkNotNull(module.provideFinalSubmissionPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
