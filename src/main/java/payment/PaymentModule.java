package payment;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Sale submission chain of the sell-plan payment step: PaymentApi, PaymentRepository,
 * PaymentDataSource and FinalSubmissionPresenter. Nothing is scoped, so each injection builds a new
 * chain.
 */
@Module
public class PaymentModule {

    @Provides
    public PaymentApi providePaymentApi(Retrofit retrofit) {
        return retrofit.create(PaymentApi.class);
    }

    @Provides
    public PaymentRepository providePaymentRepository(PaymentApi paymentApi, BranebexSharedPreferences sharedPreferences) {
        return new PaymentRepository(paymentApi, sharedPreferences);
    }

    @Provides
    public PaymentDataSource providePaymentDataSource(PaymentRepository repository) {
        return new PaymentDataSource(repository);
    }

    @Provides
    public FinalSubmissionPresenter provideFinalSubmissionPresenter(PaymentDataSource dataSource) {
        return new FinalSubmissionPresenter(dataSource);
    }
}
