/*
 * Declares the upload chain. The client feeds a private Retrofit builder for the media host, and
 * the resulting MediaApi goes into ProofUploadService together with the preferences. That service
 * then goes into ProofUploadRepository, and the repository into ProofUploadPresenter; each step
 * only wraps the one before it.
 */
package product;

import app.api.MediaApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import upload.ProofUploadPresenter;

/**
 * Image upload chain: MediaApi on the media host, ProofUploadService, ProofUploadRepository and
 * ProofUploadPresenter. Nothing is scoped, so each injection builds a new chain.
 */
@Module
public class ProductModule {

    /**
     * Private and not annotated, so it is not part of the graph; the Gson converter parses JSON
     * bodies and the RxJava2 adapter lets MediaApi methods return Single.
     */
    private Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://media.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public MediaApi provideMediaApi(OkHttpClient client) {
        // Builds its own Retrofit instead of taking an injected one, so this API gets the media
        // base address and the given client.
        return provideRetrofit(client).create(MediaApi.class);
    }

    @Provides
    public ProofUploadService provideProofUploadService(MediaApi mediaApi, BranebexSharedPreferences sharedPreferences) {
        return new ProofUploadService(mediaApi, sharedPreferences);
    }

    @Provides
    public ProofUploadRepository provideProofUploadRepository(ProofUploadService service) {
        return new ProofUploadRepository(service);
    }

    @Provides
    public ProofUploadPresenter provideProofUploadPresenter(ProofUploadRepository repository) {
        return new ProofUploadPresenter(repository);
    }
}
