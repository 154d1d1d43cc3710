package app.salesreport;

import javax.inject.Provider;

public final class SalesRepositoryProvider implements Provider {

    public static SalesRepository provideSalesRepository(SalesModule module, SalesNetworkClient client) {
        // Calls the module's method, passing its result with the non-null @Provides message.
        return t9.b_2.c(module.provideSalesRepository(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
