package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branebex.smartcare.pojos.sellkitspojos.Category;

import java.util.List;

/**
 * Categories in category_table. A category already stored under the same id is replaced.
 */
@Dao
public interface CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Category> items);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM category_table")
    int deleteAll();
}
