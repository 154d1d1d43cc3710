package modules;

import android.content.Context;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.Preconditions;

/**
 * Each call returns a new wrapper over the one preferences file.
 */
public final class SharedPreferencesProvider {
    public static BranebexSharedPreferences provide(PreferencesModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
