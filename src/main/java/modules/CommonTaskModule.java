/*
 * Binds CommonTaskHelper under @Singleton and builds it from the application object, not from any
 * screen.
 */
package modules;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.BranebexApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * One CommonTaskHelper per component, shared by every screen.
 */
@Module
public class CommonTaskModule {

    @Provides
    @Singleton
    public CommonTaskHelper provideCommonTaskHelper(BranebexApplication application) {
        return new CommonTaskHelper(application);
    }
}
