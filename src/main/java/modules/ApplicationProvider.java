/*
 * Dagger factory that returns the application held by ApplicationModule. get passes the module to
 * the static provide, which calls provideApplication and rejects a null result.
 */
package modules;

import com.branebex.smartcare.BranebexApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again. DaggerAppComponent wraps this in DoubleCheck to keep one.
 */
public final class ApplicationProvider implements Factory<BranebexApplication> {
    private final ApplicationModule module;

    public ApplicationProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public BranebexApplication get() {
        return provide(module);
    }

    public static ApplicationProvider create(ApplicationModule module) {
        return new ApplicationProvider(module);
    }

    public static BranebexApplication provide(ApplicationModule instance) {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
