package dao;

import androidx.room.Dao;

/**
 * The signed-in user's record (UserDetail). Nothing in the app reads or writes these rows.
 */
@Dao
public interface ProfileDao {
}
