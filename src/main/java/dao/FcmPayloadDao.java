package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.branebex.smartcare.pojos.fcm.FCMPayload;

/**
 * Push-message payloads kept in fcm_payload. A payload with the uniquekey of a stored one
 * replaces it.
 */
@Dao
public interface FcmPayloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FCMPayload payload);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM fcm_payload")
    int deleteAll();
}
