package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branebex.smartcare.pojos.BusinessTypes;

import java.util.List;

/**
 * Business types in business_types. A type already stored under the same id is replaced.
 */
@Dao
public interface BusinessTypesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BusinessTypes> items);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM business_types")
    int deleteAll();
}
