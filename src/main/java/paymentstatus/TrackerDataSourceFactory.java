/*
 * Supplies CatalogDataSource instances: get() asks for a Tracker and HolderModule wraps it, so the
 * data source reads status through that Tracker.
 */
package paymentstatus;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the payment status data source over a Tracker.
 */
public final class TrackerDataSourceFactory implements Provider<CatalogDataSource> {
    private final HolderModule module;

    private final Provider<Tracker> trackerProvider;

    public TrackerDataSourceFactory(HolderModule module, Provider<Tracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public CatalogDataSource get() {
        // The Tracker provider is asked on each call, so each data source keeps its own message
        // state.
        return provide(module, trackerProvider.get());
    }

    public static CatalogDataSource provide(HolderModule module, Tracker tracker) {
        return Preconditions.checkNotNull(module.provideCatalogDataSource(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
