package app.salesreport;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import app.api.PerformanceApi;

public final class SalesNetworkClientProvider implements Provider {

    public static SalesNetworkClient provideSalesNetworkClient(SalesModule module,
                                                        PerformanceApi api,
                                                        BranebexSharedPreferences preferences) {
        // Calls the module's method, passing its result with the non-null @Provides message; the
        // token is read when the client is built.
        return t9.b_2.c(module.provideSalesNetworkClient(api, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
