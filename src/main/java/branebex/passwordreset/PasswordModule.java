package branebex.passwordreset;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import ec.t_2;

import okhttp3.OkHttpClient;

/**
 * Dagger module wiring PasswordApi, PasswordRepository, PasswordService and the presenter. None of
 * these methods has a scope annotation, so each injection builds new objects.
 */
@Module
public class PasswordModule {

    /**
     * The base URL is fixed here, and PasswordApi paths resolve against it.
     */
    private t_2 createRetrofit(OkHttpClient client) {
        return new t_2.b_2()
                .c("https://api.example/")
                .g(client)
                .b(gc.a_2.f())
                .a(fc.g_2.d()).e();
    }

    @Provides
    public PasswordApi providePasswordApi(OkHttpClient client) {
        return createRetrofit(client).b(PasswordApi.class);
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
