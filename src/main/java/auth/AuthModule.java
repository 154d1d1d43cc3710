/*
 * Each provider feeds the next: the Retrofit gives the API proxy, which together with preferences
 * and database builds AuthRepository, which SessionRepository wraps, which FcmPresenterImpl uses.
 * Each method constructs a new object per call, so any sharing depends on how the component caches
 * these objects.
 */
package auth;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import app.api.HomeRegistrationApi;

import dagger.Module;
import dagger.Provides;

import fcm.FcmPresenter;
import fcm.FcmPresenterImpl;

import retrofit2.Retrofit;

/**
 * Wires the push token registration: HomeRegistrationApi on the shared Retrofit, AuthRepository,
 * SessionRepository and the FcmPresenter. Nothing here is scoped.
 */
@Module
public class AuthModule {

    @Provides
    public HomeRegistrationApi provideAuthApi(Retrofit retrofit) {
        return retrofit.create(HomeRegistrationApi.class);
    }

    @Provides
    public AuthRepository provideAuthRepository(HomeRegistrationApi api, BranebexSharedPreferences preferences, BranebexDatabase database) {
        return new AuthRepository(api, preferences, database);
    }

    @Provides
    public SessionRepository provideSessionRepository(AuthRepository repository) {
        return new SessionRepository(repository);
    }

    @Provides
    public FcmPresenter provideFcmPresenter(SessionRepository repository) {
        return new FcmPresenterImpl(repository);
    }
}
