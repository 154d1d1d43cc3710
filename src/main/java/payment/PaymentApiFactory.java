/*
 * Supplies PaymentApi instances: get() pulls a Retrofit from its provider and hands it with the
 * module to provide, which PaymentModule turns into the API.
 */
package payment;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PaymentApi, created on the shared Retrofit.
 */
public final class PaymentApiFactory implements Provider<PaymentApi> {
    private final PaymentModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PaymentApiFactory(PaymentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static PaymentApi provide(PaymentModule module, Retrofit retrofit) {
        // A null from the module method makes checkNotNull throw a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(module.providePaymentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
