package app.selsavia;

import app.api.CatalogApi;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import dagger.Module;
import dagger.Provides;

import ec.t_2;

import okhttp3.OkHttpClient;

/**
 * No provider here is scoped, so each injection builds a new presenter, repository and API
 * instance.
 */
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
        return createService(client).b(CatalogApi.class);
    }

    /**
     * A fresh builder and service are created on every provideCatalogApi call. Only the given
     * OkHttpClient is shared.
     */
    private t_2 createService(OkHttpClient client) {
        return new t_2.b_2()
                .c("https://api.example/")
                .g(client)
                .b(gc.a_2.f())
                .a(fc.g_2.d())
                .e();
    }
}
