/*
 * Declares how the feature's objects are built, as a chain. An OkHttpClient becomes a Retrofit
 * CatalogApi. That API, together with the database and preferences, forms a CatalogRepository,
 * which SelsaViaRepositoryImpl wraps for the presenter. No method is scoped, so Dagger calls each
 * one, and a new object is built, for every injection.
 */
package app.selsavia;

import app.api.CatalogApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

@Module
public class SelsaViaModule {

    @Provides
    public SelsaViaRepository provideSelsaViaRepository(CatalogRepository r){
        return new SelsaViaRepositoryImpl(r);
    }

    @Provides
    public KitsAndItemsPresenter provideKitsAndItemsPresenter(SelsaViaRepository r){
        return new KitsAndItemsPresenterImpl(r);
    }

    @Provides
    public CatalogRepository provideCatalogRepository(CatalogApi api, BranebexDatabase db, BranebexSharedPreferences sp){
        return new CatalogRepository(api,db,sp);
    }

    @Provides
    public CatalogApi provideCatalogApi(OkHttpClient client){
        return createRetrofit(client).create(CatalogApi.class);
    }

    /**
     * Builds a new Retrofit on each call. Gson parses response bodies, and the RxJava2 adapter
     * lets CatalogApi return Single types.
     */
    private Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
