package notification;

import com.branebex.smartcare.pojos.NetworkResponse;

import io.reactivex.Single;

/**
 * Layer the SessionPresenter calls. It passes each request unchanged to NotificationRepository.
 */
public class DeviceManager {

    private NotificationRepository repository;

    public DeviceManager(NotificationRepository repository) {
        this.repository = repository;
    }

    public Single<NetworkResponse<Object>> logout() {
        return repository.logout();
    }
}
