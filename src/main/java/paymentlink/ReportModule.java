/*
 * Declares how each link in the payment link chain is built from the one below it, from the
 * Retrofit-created API up to the presenter.
 */
package paymentlink;

import app.api.PaymentCartApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Payment link chain: PaymentCartApi, PaymentCartRepository, PaymentLinkDataSource and
 * GetPaymentLinkPresenter. Nothing is scoped, so each injection builds a new chain.
 */
@Module
public class ReportModule {

    @Provides
    public PaymentCartApi providePaymentCartApi(Retrofit retrofit) {
        // retrofit.create builds the API from the annotations on PaymentCartApi, using this
        // Retrofit's base URL and converters.
        return retrofit.create(PaymentCartApi.class);
    }

    @Provides
    public PaymentCartRepository providePaymentCartRepository(PaymentCartApi paymentCartApi, BranebexSharedPreferences sharedPreferences) {
        // The repository reads the user token in its constructor, so the token is taken when this
        // method runs.
        return new PaymentCartRepository(paymentCartApi, sharedPreferences);
    }

    @Provides
    public PaymentLinkDataSource providePaymentLinkDataSource(PaymentCartRepository repository) {
        return new PaymentLinkDataSource(repository);
    }

    @Provides
    public GetPaymentLinkPresenter provideGetPaymentLinkPresenter(PaymentLinkDataSource dataSource) {
        return new GetPaymentLinkPresenter(dataSource);
    }
}
