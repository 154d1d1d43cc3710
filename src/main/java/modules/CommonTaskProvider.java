/*
 * Dagger factory for CommonTaskHelper. It resolves the application through applicationProvider and
 * passes it to CommonTaskModule.provideCommonTaskHelper, rejecting a null result.
 */
package modules;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.BranebexApplication;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new CommonTaskHelper from the current application. DaggerAppComponent wraps
 * this in DoubleCheck to keep one.
 */
public final class CommonTaskProvider implements Factory<CommonTaskHelper> {
    private final CommonTaskModule module;

    private final Provider<BranebexApplication> applicationProvider;

    public CommonTaskProvider(CommonTaskModule module, Provider<BranebexApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommonTaskHelper get() {
        // The application is fetched on each get(). A scoped applicationProvider therefore yields
        // the same application every time, while the helper itself is built anew.
        return provide(module, applicationProvider.get());
    }

    public static CommonTaskProvider create(CommonTaskModule module, Provider<BranebexApplication> applicationProvider) {
        return new CommonTaskProvider(module, applicationProvider);
    }

    public static CommonTaskHelper provide(CommonTaskModule instance, BranebexApplication application) {
        // A null helper from the module throws NullPointerException here instead of reaching an
        // injected field.
        return Preconditions.checkNotNull(instance.provideCommonTaskHelper(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
