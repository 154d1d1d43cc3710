package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import dagger.Provides;

import ec.t_2;

import fc.g_2;

import gc.a_2;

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

    /**
     * Builds a new API instance on the injected OkHttpClient every time it is provided.
     */
    @Provides
    public TransactionListApi providesTransactionApi(OkHttpClient okHttpClient){
        return provideRetrofit(okHttpClient).b(TransactionListApi.class);
    }

    private t_2 provideRetrofit(OkHttpClient okHttpClient){
        return new t_2.b_2()
                .c("https://api.example/").g(okHttpClient)
                .b(a_2.f())
                .a(g_2.d()).e();
    }


}
