package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branebex.smartcare.pojos.Location;

import java.util.List;

/**
 * States, cities and pins, all in location_table. Writing a location that is already stored
 * replaces it, so a fresh download overwrites the cached tree.
 */
@Dao
public interface LocationDao {

    @Query("SELECT * FROM location_table WHERE type = :type")
    List<Location> getByType(int type);

    @Query("SELECT * FROM location_table WHERE parent = :parent")
    List<Location> getByParent(int parent);

    @Query("SELECT * FROM location_table WHERE id = :id LIMIT 1")
    Location getById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Location> locations);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM location_table")
    int deleteAll();
}
