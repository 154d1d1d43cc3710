/*
 * Dagger factory for the Context binding of ApplicationModule. provide calls provideContext and
 * rejects a null result with the given message.
 */
package modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again. DaggerAppComponent wraps this in DoubleCheck to keep one.
 */
public final class ContextProvider implements Factory<Context> {
    private final ApplicationModule module;

    public ContextProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provide(module);
    }

    public static ContextProvider create(ApplicationModule module) {
        return new ContextProvider(module);
    }

    /**
     * Returns the module's application typed as Context, the same object that ApplicationProvider
     * returns.
     */
    public static Context provide(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
