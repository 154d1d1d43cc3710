/*
 * Binds the logout path from the HTTP client up to the presenter. The client feeds LogoutApi;
 * LogoutApi and the stored preferences form the repository; the repository goes into
 * DeviceManager, which goes into the presenter. Every provider here runs again on each injection.
 */
package notification;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.api.LogoutApi;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wires the logout chain: LogoutApi on its own Retrofit, NotificationRepository, DeviceManager and
 * the SessionPresenter. Nothing here is scoped.
 */
@Module
public class NotificationModule {

    /**
     * Builds a separate Retrofit for each LogoutApi, with Gson for bodies and the RxJava2 adapter
     * so logout calls come back as Single.
     */
    private Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public LogoutApi provideNotificationApi(OkHttpClient client) {
        return createRetrofit(client).create(LogoutApi.class);
    }

    @Provides
    public NotificationRepository provideNotificationRepository(LogoutApi api, BranebexSharedPreferences preferences) {
        return new NotificationRepository(api, preferences);
    }

    @Provides
    public DeviceManager provideDeviceManager(NotificationRepository repository) {
        return new DeviceManager(repository);
    }

    /**
     * Callers receive the SessionPresenter interface, and SessionPresenterImpl stays behind it.
     */
    @Provides
    public SessionPresenter provideSessionPresenter(DeviceManager deviceManager) {
        return new SessionPresenterImpl(deviceManager);
    }
}
