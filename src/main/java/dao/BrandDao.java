package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branebex.smartcare.pojos.sellkitspojos.Brand;

import java.util.List;

/**
 * Brands in brand_table. A brand already stored under the same id is replaced.
 */
@Dao
public interface BrandDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Brand> items);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM brand_table")
    int deleteAll();
}
