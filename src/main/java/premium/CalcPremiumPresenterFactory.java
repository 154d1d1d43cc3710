/*
 * Turns a PremiumDataSource from its provider into a presenter through InventoryModule; get() and
 * the static provide run the same path, so both reject a null result.
 */
package premium;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the premium presenter of the sell-plan product step.
 */
public final class CalcPremiumPresenterFactory implements Provider<CalculatePremiumPresenter> {
    private final InventoryModule module;

    private final Provider<PremiumDataSource> dataSourceProvider;

    public CalcPremiumPresenterFactory(InventoryModule module, Provider<PremiumDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public CalculatePremiumPresenter get() {
        // Asks the data source provider again on each call, so each presenter gets whatever
        // instance that provider yields at that moment.
        return provide(module, dataSourceProvider.get());
    }

    public static CalculatePremiumPresenter provide(InventoryModule module, PremiumDataSource dataSource) {
        return Preconditions.checkNotNull(module.provideCalculatePremiumPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
