/*
 * Binds the Room database for injection; the @Singleton scope makes the component keep the first
 * result and hand that same object out afterwards.
 */
package modules;

import android.content.Context;

import com.branebex.smartcare.room_db.BranebexDatabase;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The Room database, opened through its process-wide instance.
 */
@Module
public class DatabaseModule {

    @Provides
    @Singleton
    public BranebexDatabase provideDatabase(Context context) {
        return BranebexDatabase.getInstance(context);
    }
}
