package app.salesreport;

import javax.inject.Provider;

import app.api.PerformanceApi;
import ec.t_2;

public final class ApiServiceProvider implements Provider {

    public static PerformanceApi provideApiService(SalesModule module, t_2 factory) {
        // Calls the module's method, passing its result with the non-null @Provides message.
        return t9.b_2.c(module.provideApiService(factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
