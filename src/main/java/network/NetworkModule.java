package network;

import dagger.Module;

/**
 * Listed in the component and built by its Builder, but it binds nothing: the HTTP client and
 * Retrofit come from modules.AppModule.
 */
@Module
public class NetworkModule {
}
