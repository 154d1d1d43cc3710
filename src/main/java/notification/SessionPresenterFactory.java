/*
 * Produces a new SessionPresenter on every get(). It resolves a DeviceManager and hands it to the
 * module, which wraps it in SessionPresenterImpl.
 */
package notification;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls NotificationModule.provideSessionPresenter.
 * It throws a NullPointerException if the module returns null.
 */
public final class SessionPresenterFactory implements Provider<SessionPresenter> {
    private final NotificationModule module;

    /**
     * Asked for a DeviceManager on every get(); this factory caches none.
     */
    private final Provider<DeviceManager> deviceManagerProvider;

    public SessionPresenterFactory(NotificationModule module, Provider<DeviceManager> deviceManagerProvider) {
        this.module = module;
        this.deviceManagerProvider = deviceManagerProvider;
    }

    @Override
    public SessionPresenter get() {
        return provide(module, deviceManagerProvider.get());
    }

    /**
     * Static path for callers that already have a DeviceManager.
     */
    public static SessionPresenter provide(NotificationModule module, DeviceManager deviceManager) {
        return Preconditions.checkNotNull(module.provideSessionPresenter(deviceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
