package modules;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to another server when the system property branebex.server is set (for
 * example "http://127.0.0.1:8080"): the scheme, host and port of the request are replaced by
 * those of that server, and the host the app meant goes along in the X-Original-Host header.
 * Without the property requests go out unchanged.
 */
public class ServerRedirectInterceptor implements Interceptor {
    public static final String SERVER_PROPERTY = "branebex.server";
    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(url)
                .header(ORIGINAL_HOST_HEADER, request.url().host())
                .build());
    }
}
