/*
 * Supplies PaymentCartRepository instances: get() pulls a PaymentCartApi and the shared
 * preferences from their providers and lets ReportModule build the repository from them.
 */
package paymentlink;

import app.api.PaymentCartApi;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PaymentCartRepository. Each get() builds a new repository, which reads the
 * user token when it is built.
 */
public final class PaymentCartRepositoryFactory implements Provider<PaymentCartRepository> {
    private final ReportModule module;

    private final Provider<PaymentCartApi> paymentCartApiProvider;

    /**
     * Read through the repository constructor, so the token the repository sends is the one stored
     * when get() ran.
     */
    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    public PaymentCartRepositoryFactory(ReportModule module, Provider<PaymentCartApi> paymentCartApiProvider, Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.paymentCartApiProvider = paymentCartApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PaymentCartRepository get() {
        // Both providers are asked on each call, so every get() returns a separate repository with
        // its own message state.
        return provide(module, paymentCartApiProvider.get(), sharedPreferencesProvider.get());
    }

    public static PaymentCartRepository provide(ReportModule module, PaymentCartApi paymentCartApi, BranebexSharedPreferences sharedPreferences) {
        // checkNotNull throws if the module returns null.
        return Preconditions.checkNotNull(module.providePaymentCartRepository(paymentCartApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
