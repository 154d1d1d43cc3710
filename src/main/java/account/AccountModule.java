/*
 * Dagger module with one unscoped binding: each call turns the injected Retrofit into a new
 * KitStatusApi proxy.
 */
package account;

import app.api.KitStatusApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Provides KitStatusApi on the shared Retrofit.
 */
@Module
public class AccountModule {

    @Provides
    public KitStatusApi provideKitStatusApi(Retrofit retrofit) {
        return retrofit.create(KitStatusApi.class);
    }
}
