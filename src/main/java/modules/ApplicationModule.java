package modules;

import android.content.Context;

import com.branebex.smartcare.BranebexApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the running application, the one module DaggerAppComponent.Builder must be given. Both
 * bindings hand out that same object: once as the app's Context, once as BranebexApplication.
 */
@Module
public class ApplicationModule {
    private final BranebexApplication application;

    public ApplicationModule(BranebexApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    public BranebexApplication provideApplication() {
        return application;
    }
}
