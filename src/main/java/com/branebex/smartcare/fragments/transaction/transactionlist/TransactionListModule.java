/*
 * Dagger module that builds the transaction-list chain. A Retrofit-backed TransactionListApi feeds
 * TransactionListRepository, which feeds TransactionListModel, which feeds
 * TransactionListPresenter. None of the @Provides methods carries a scope annotation, so each one
 * creates a new instance every time it is asked.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import dagger.Provides;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

@dagger.Module
public class TransactionListModule {

    @Provides
    public TransactionListMVP.Model provideModel(TransactionListRepository repository){
        return new TransactionListModel(repository);
    }

    @Provides
    public TransactionListMVP.Presenter providePresenter(TransactionListMVP.Model model){
        return new TransactionListPresenter(model);
    }

    @Provides
    public TransactionListRepository provideRepository(TransactionListApi api, BranebexDatabase database, BranebexSharedPreferences preferences){
        return new TransactionListRepository(api,preferences);
    }

    @Provides
    public TransactionListApi providesTransactionApi(OkHttpClient okHttpClient){
        // Each request for the API builds a new Retrofit on the supplied OkHttpClient. Gson reads
        // the JSON bodies, and the RxJava 2 adapter lets calls return Single.
        return provideRetrofit(okHttpClient).create(TransactionListApi.class);
    }

    private Retrofit provideRetrofit(OkHttpClient okHttpClient){
        // Retrofit resolves relative paths such as wallet/{wallet_id}/transactions against this
        // base, which must end in a slash.
        return new Retrofit.Builder()
                .baseUrl("https://api.example/").client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }


}
