/*
 * Supplies PaymentCartApi instances: get() takes a Retrofit from its provider and ReportModule
 * creates the API implementation on it.
 */
package paymentlink;

import app.api.PaymentCartApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PaymentCartApi, created on the shared Retrofit.
 */
public final class PaymentCartApiFactory implements Provider<PaymentCartApi> {
    private final ReportModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PaymentCartApiFactory(ReportModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentCartApi get() {
        // retrofit.create runs on each call, so each get() returns a new proxy.
        return provide(module, retrofitProvider.get());
    }

    public static PaymentCartApi provide(ReportModule module, Retrofit retrofit) {
        // checkNotNull turns a null from the module into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.providePaymentCartApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
