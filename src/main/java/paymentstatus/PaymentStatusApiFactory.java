/*
 * Supplies PaymentStatusApi instances: get() takes a Retrofit from its provider and HolderModule
 * creates the API on it.
 */
package paymentstatus;

import app.api.PaymentStatusApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PaymentStatusApi, created on the shared Retrofit.
 */
public final class PaymentStatusApiFactory implements Provider<PaymentStatusApi> {
    private final HolderModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PaymentStatusApiFactory(HolderModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentStatusApi get() {
        // retrofit.create runs on each call, so each get() returns a new proxy.
        return provide(module, retrofitProvider.get());
    }

    public static PaymentStatusApi provide(HolderModule module, Retrofit retrofit) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePaymentStatusApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
