/*
 * Supplies PaymentRepository instances: get() fetches a PaymentApi and the shared preferences from
 * their providers, then PaymentModule builds the repository from both.
 */
package payment;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PaymentRepository. Each get() builds a new repository, which reads the user
 * token when it is built.
 */
public final class PaymentRepositoryFactory implements Provider<PaymentRepository> {
    private final PaymentModule module;

    private final Provider<PaymentApi> paymentApiProvider;

    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    public PaymentRepositoryFactory(PaymentModule module, Provider<PaymentApi> paymentApiProvider, Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.paymentApiProvider = paymentApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PaymentRepository get() {
        // Both providers are asked on every call, so each repository is built against the token
        // stored at that moment.
        return provide(module, paymentApiProvider.get(), sharedPreferencesProvider.get());
    }

    public static PaymentRepository provide(PaymentModule module, PaymentApi paymentApi, BranebexSharedPreferences sharedPreferences) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePaymentRepository(paymentApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
