/*
 * Gives out LogoutApi instances. get() pulls an OkHttpClient from its provider, then the module
 * builds a Retrofit on that client, so each call yields a new Retrofit and a new API proxy.
 */
package notification;

import app.api.LogoutApi;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls NotificationModule.provideNotificationApi.
 * It throws a NullPointerException if the module returns null.
 */
public final class NotificationApiFactory implements Provider<LogoutApi> {
    private final NotificationModule module;

    /**
     * The client the logout API sends its requests through.
     */
    private final Provider<OkHttpClient> clientProvider;

    public NotificationApiFactory(NotificationModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public LogoutApi get() {
        return provide(module, clientProvider.get());
    }

    /**
     * Works without a factory instance when the client is already resolved.
     */
    public static LogoutApi provide(NotificationModule module, OkHttpClient client) {
        return Preconditions.checkNotNull(module.provideNotificationApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
