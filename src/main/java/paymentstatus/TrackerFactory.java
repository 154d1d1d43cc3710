/*
 * Supplies Tracker instances: get() pulls a PaymentStatusApi and the shared preferences from their
 * providers, and HolderModule builds a Tracker from both.
 */
package paymentstatus;

import app.api.PaymentStatusApi;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for Tracker. Each get() builds a new Tracker, which reads the user token when it
 * is built.
 */
public final class TrackerFactory implements Provider<Tracker> {
    private final HolderModule module;

    private final Provider<PaymentStatusApi> paymentStatusApiProvider;

    /**
     * Only read while the Tracker is constructed, where the user token is joined into its header
     * value.
     */
    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    public TrackerFactory(HolderModule module, Provider<PaymentStatusApi> paymentStatusApiProvider, Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.paymentStatusApiProvider = paymentStatusApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Tracker get() {
        // Both providers are asked on every call, so a Tracker built after the stored token
        // changes carries the new token while older ones keep theirs.
        return provide(module, paymentStatusApiProvider.get(), sharedPreferencesProvider.get());
    }

    public static Tracker provide(HolderModule module, PaymentStatusApi paymentStatusApi, BranebexSharedPreferences sharedPreferences) {
        // checkNotNull throws if the module returns null.
        return Preconditions.checkNotNull(module.provideTracker(paymentStatusApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
