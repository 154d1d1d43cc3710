package login;

import adapter.CallAdapterFactory;

import app.api.AccountApi;

import converter.ConverterFactory;

import dagger.Module;
import dagger.Provides;

import network.ServiceFactory;

import okhttp3.OkHttpClient;

@Module
public class LoginModule {

    /**
     * Builds a new factory on every call, so each provided AccountApi is a separate instance
     * sharing the injected client.
     */
    private ServiceFactory createRetrofit(OkHttpClient client) {
        ServiceFactory factory = new ServiceFactory.Builder()
                .baseUrl("https://apis.service.example/")
                .client(client)
                .addConverterFactory(ConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactory.create())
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

    /**
     * Unscoped, so each injection gets a new data source with its own stored message and response.
     */
    @Provides
    public LoginDataSource provideDataSource(AccountApi service) {
        return new LoginDataSource(service);
    }
}
