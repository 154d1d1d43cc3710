package modules;

import android.content.Context;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

/**
 * Unscoped: each injection gets its own wrapper, and all wrappers read and write the same
 * preferences file.
 */
@Module
public class PreferencesModule {

    @Provides
    public BranebexSharedPreferences provideSharedPreferences(Context context) {
        return new BranebexSharedPreferences(context);
    }
}
