/*
 * Declares the app's Room database over ten entity tables, with schema version 1 and no exported
 * schema. getInstance hands out one shared instance per process. Room generates the code behind
 * this abstract class and its DAO getters, and callers take DAOs from the instance to read and
 * write these tables.
 */
package com.branebex.smartcare.room_db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.KitItemStatus;
import com.branebex.smartcare.pojos.KitStatus;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.Role;
import com.branebex.smartcare.pojos.UserDetail;
import com.branebex.smartcare.pojos.fcm.FCMPayload;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;
import com.branebex.smartcare.pojos.sellkitspojos.State;

import dao.BrandDao;
import dao.BusinessTypesDao;
import dao.CategoryDao;
import dao.FcmPayloadDao;
import dao.KitStatusDao;
import dao.LocationDao;
import dao.ProfileDao;
import dao.RoleDao;

@Database(entities = {UserDetail.class,
        State.class,
        Brand.class,
        Category.class,
        FCMPayload.class,
        KitItemStatus.class,
        KitStatus.class,
        Role.class,
        Location.class,
        BusinessTypes.class},
        version = 1, exportSchema = false)
public abstract class BranebexDatabase extends RoomDatabase {
    // volatile so that a thread seeing a non-null instance also sees it fully built, which the
    // double-checked lock in getInstance relies on.
    private static volatile BranebexDatabase instance;

    public static BranebexDatabase getInstance(final Context context) {
        // The outer check skips locking once the database exists. The inner check stops two
        // threads that both passed the first check from building two databases.
        if (instance == null) {
            synchronized (BranebexDatabase.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding an Activity.
                    // No migrations are added, so raising the version needs one or opening the
                    // database fails. Without allowMainThreadQueries, Room rejects queries on the
                    // main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BranebexDatabase.class, "com.branebex.smartcare.zopperdb").build();
                }
            }
        }
        return instance;
    }

    public abstract ProfileDao getProfileDao();
    public abstract RoleDao getRoleDao();

    public abstract LocationDao getLocationDao();

    public abstract KitStatusDao getKitStatusDao();

    public abstract FcmPayloadDao getFcmPayloadDao();

    public abstract BrandDao getBrandDao();

    public abstract BusinessTypesDao getBusinessTypesDao();

    public abstract CategoryDao getCategoryDao();
}
