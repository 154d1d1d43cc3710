/*
 * Dagger module that builds the send-money chain from the network client upward: the API proxy,
 * then the repository, the Model and the Presenter. Each @Provides method receives the layer below
 * it as a parameter. No method here carries a scope annotation.
 */
package com.branebex.smartcare.sendmoney;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class SendMoneyModule {

    private Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public SendMoneyMVP.Presenter providePresenter(SendMoneyMVP.Model model, BranebexSharedPreferences sharedPreferences) {
        return new SendMoneyPresenter(model, sharedPreferences);
    }

    @Provides
    public SendMoneyMVP.Model provideModel(SendMoneyRepository repository) {
        return new SendMoneyModel(repository);
    }

    @Provides
    public SendMoneyRepository provideRepository(SendMoneyAPI api, BranebexSharedPreferences sharedPreferences) {
        return new SendMoneyRepository(api, sharedPreferences);
    }

    @Provides
    public SendMoneyAPI providesApi(OkHttpClient client) {
        return provideRetrofit(client).create(SendMoneyAPI.class);
    }
}
