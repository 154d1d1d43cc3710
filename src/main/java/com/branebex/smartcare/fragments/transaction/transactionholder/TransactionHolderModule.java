/*
 * Dagger module that builds the transaction holder chain: the Retrofit API, then the repository,
 * the model and the presenter, each fed by the one before. None of the methods has a scope
 * annotation, so each injection builds new instances, including a new Retrofit each time the API
 * is provided.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class TransactionHolderModule {
    @Provides
    public TransactionHolderMVP.Model provideModel(TransactionHolderRepository repository) {
        return new TransactionHolderModel(repository);
    }

    @Provides
    public TransactionHolderMVP.Presenter providePresenter(TransactionHolderMVP.Model model) {
        return new TransactionHolderPresenter(model);
    }

    @Provides
    public TransactionHolderRepository provideRepository(TransactionHolderApi api, BranebexDatabase database, BranebexSharedPreferences preferences) {
        return new TransactionHolderRepository(api, preferences);
    }

    @Provides
    public TransactionHolderApi providesTransactionApi(OkHttpClient okHttpClient) {
        // The OkHttpClient comes from elsewhere in the graph, so its interceptors and settings
        // apply to these calls.
        return provideRetrofit(okHttpClient).create(TransactionHolderApi.class);
    }


    private Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit requires the base URL to end in a slash, so relative paths such as
        // wallet/wallets resolve beneath it.
        return new Retrofit.Builder()
                .baseUrl( "https://api.wallet-service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
