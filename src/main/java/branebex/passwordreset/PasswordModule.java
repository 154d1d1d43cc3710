/*
 * Wires the password-reset chain: PasswordApi feeds PasswordRepository, which
 * PasswordServiceAdapter wraps as PasswordService, which PasswordResetPresenterImpl uses. No
 * method carries a scope annotation, so each provision builds a new instance, including a new
 * Retrofit for each PasswordApi.
 */
package branebex.passwordreset;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

@Module
public class PasswordModule {

    /**
     * The RxJava2 call adapter lets PasswordApi methods return Single, and the Gson converter
     * turns request objects into JSON bodies. Retrofit requires the base URL to end in a slash.
     */
    private Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    public PasswordApi providePasswordApi(OkHttpClient client) {
        return createRetrofit(client).create(PasswordApi.class);
    }

    @Provides
    public PasswordService providePasswordService(PasswordRepository repository) {
        return new PasswordServiceAdapter(repository);
    }

    @Provides
    public PasswordResetPresenter providePresenter(PasswordService service) {
        return new PasswordResetPresenterImpl(service);
    }

    @Provides
    public PasswordRepository provideRepository(PasswordApi api, BranebexSharedPreferences preferences) {
        return new PasswordRepository(api, preferences);
    }
}
