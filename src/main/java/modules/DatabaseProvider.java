/*
 * Supplies the database through DatabaseModule. It asks its provider for a Context on every get(),
 * and a null from the module ends in a NullPointerException.
 */
package modules;

import android.content.Context;

import com.branebex.smartcare.room_db.BranebexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the Context only when get() is called, so nothing is opened while the component is built.
 */
public final class DatabaseProvider implements Factory<BranebexDatabase> {
    private final DatabaseModule module;

    private final Provider<Context> contextProvider;

    public DatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BranebexDatabase get() {
        return provide(module, contextProvider.get());
    }

    /**
     * Static equivalent of the constructor; it only stores the module and the Context provider.
     */
    public static DatabaseProvider create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseProvider(module, contextProvider);
    }

    /**
     * Can be called without a factory instance when a module and a Context are already at hand.
     */
    public static BranebexDatabase provide(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
