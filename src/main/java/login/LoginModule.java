/*
 * Wires the login stack from the bottom up: an OkHttpClient becomes a Retrofit-backed AccountApi,
 * which feeds LoginDataSource, then LoginRepositoryImpl, then LoginPresenterImpl. No provider
 * method has a scope annotation, so each injection builds new instances.
 */
package login;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.api.AccountApi;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

@Module
public class LoginModule {

    /**
     * Gson converts bodies, and the RxJava2 call adapter lets AccountApi methods return Single.
     */
    private Retrofit createRetrofit(OkHttpClient client) {
        Retrofit factory = new Retrofit.Builder()
                .baseUrl("https://apis.service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return  factory;
    }

    @Provides
    public AccountApi provideService(OkHttpClient client) {
        return createRetrofit(client).create(AccountApi.class);
    }

    @Provides
    public LoginRepository provideRepository(LoginDataSource dataSource) {
        return new LoginRepositoryImpl(dataSource);
    }

    @Provides
    public LoginPresenter providePresenter(LoginRepository repository) {
        return new LoginPresenterImpl(repository);
    }

    @Provides
    public LoginDataSource provideDataSource(AccountApi service) {
        return new LoginDataSource(service);
    }
}
