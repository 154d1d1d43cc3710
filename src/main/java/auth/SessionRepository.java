package auth;

import com.branebex.smartcare.pojos.NetworkResponse;

import io.reactivex.Single;

/**
 * Layer the FcmPresenter calls. It passes each request unchanged to AuthRepository.
 */
public class SessionRepository {

    private AuthRepository repository;

    public SessionRepository(AuthRepository repository) {
        this.repository = repository;
    }

    public Single<NetworkResponse<String>> registerToken(String fcmToken, String authToken) {
        return repository.registerToken(fcmToken, authToken);
    }
}
