package modules;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client and the Retrofit that the API modules share. DaggerAppComponent asks for them
 * again on every use, so this module builds each once and then hands out the same instance.
 */
@Module
public class AppModule {
    private OkHttpClient client;
    private Retrofit retrofit;

    /**
     * Every request of the app that goes through Dagger passes this client, so the server
     * setting of ServerRedirectInterceptor applies to all of them.
     */
    @Provides
    public synchronized OkHttpClient provideOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new ServerRedirectInterceptor())
                    .build();
        }
        return client;
    }

    @Provides
    public synchronized Retrofit provideRetrofit(OkHttpClient client) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
