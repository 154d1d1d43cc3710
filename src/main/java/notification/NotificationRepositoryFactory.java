/*
 * Builds a new NotificationRepository on every get(). It pulls a LogoutApi, then a preferences
 * wrapper, from their providers and passes both to the module.
 */
package notification;

import app.api.LogoutApi;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls NotificationModule.provideNotificationRepository.
 * It throws a NullPointerException if the module returns null.
 */
public final class NotificationRepositoryFactory implements Provider<NotificationRepository> {
    private final NotificationModule module;

    /**
     * Each get() takes an API from here; when this is NotificationApiFactory, that means a new
     * Retrofit per repository.
     */
    private final Provider<LogoutApi> apiProvider;

    /**
     * The repository reads the token from this wrapper at logout time, not when it is built.
     */
    private final Provider<BranebexSharedPreferences> preferencesProvider;

    public NotificationRepositoryFactory(NotificationModule module, Provider<LogoutApi> apiProvider, Provider<BranebexSharedPreferences> preferencesProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NotificationRepository get() {
        return provide(module, apiProvider.get(), preferencesProvider.get());
    }

    /**
     * Static form for callers that already hold both dependencies.
     */
    public static NotificationRepository provide(NotificationModule module, LogoutApi api, BranebexSharedPreferences preferences) {
        return Preconditions.checkNotNull(module.provideNotificationRepository(api, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
