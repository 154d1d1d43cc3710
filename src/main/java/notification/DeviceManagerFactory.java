/*
 * Gives out a new DeviceManager on every get(). It first resolves a NotificationRepository from
 * its provider, then has NotificationModule wrap it.
 */
package notification;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls NotificationModule.provideDeviceManager.
 * It throws a NullPointerException if the module returns null.
 */
public final class DeviceManagerFactory implements Provider<DeviceManager> {
    private final NotificationModule module;

    /**
     * Queried once per get(); this factory keeps no repository of its own.
     */
    private final Provider<NotificationRepository> repositoryProvider;

    public DeviceManagerFactory(NotificationModule module, Provider<NotificationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeviceManager get() {
        return provide(module, repositoryProvider.get());
    }

    /**
     * Static path used by get() and by callers that already hold a repository.
     */
    public static DeviceManager provide(NotificationModule module, NotificationRepository repository) {
        return Preconditions.checkNotNull(module.provideDeviceManager(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
