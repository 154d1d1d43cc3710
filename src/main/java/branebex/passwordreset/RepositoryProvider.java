package branebex.passwordreset;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import t9.b_2;

public final class RepositoryProvider implements Provider
{
    /**
     * Static factory that delegates to provideRepository with the API and preferences.
     */
    public static PasswordRepository create(PasswordModule module, PasswordApi api, BranebexSharedPreferences preferences) {
        return b_2.c(module.provideRepository(api, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
