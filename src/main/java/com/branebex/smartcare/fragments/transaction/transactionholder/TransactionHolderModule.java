package com.branebex.smartcare.fragments.transaction.transactionholder;

import adapter.ApiCallAdapterFactory;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import converter.ResponseConverterFactory;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import service.ServiceFactory;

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
        return provideRetrofit(okHttpClient).create(TransactionHolderApi.class);
    }


    private ServiceFactory provideRetrofit(OkHttpClient okHttpClient) {
        // Relative paths such as wallet/wallets are appended to this base. The CSV download in
        // FragmentTransactionsHolder builds its own URL on the same host with a separate
        // OkHttpClient, so a host change must be made in both places.
        return new ServiceFactory.Builder()
                .baseUrl( "https://api.wallet-service.example/")
                .client(okHttpClient)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(ApiCallAdapterFactory.create())
                .build();
    }
}
